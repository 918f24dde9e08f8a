/*
 * Displays one place fetched from the server and lets the user act on it: mark it visited,
 * favourite it, report a problem, edit or delete it, and open its map, links, gallery, country and
 * city. Each action builds a multipart body with the place id and an Authorization header from
 * StorageUtil, then hands it to PlaceViewPresenter. The presenter answers through the
 * IPlaceDetailView callbacks at the end of the class, which update the screen.
 * onPlaceDetailSuccess stores the loaded place in contournablePlace and renders it through
 * setData; the owner-dependent menu needs that field to be set. The flags isPlaceDelete,
 * isCreatePlace and isPlaceEdit collect what happened and are sent back to the caller as result
 * extras in onBackPressed.
 */
package com.lorvera.globter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.globter.adapter.HotelCityAdapter;
import com.lorvera.globter.adapter.ImageAdapter;
import com.lorvera.globter.adapter.ProfileImageAdapter;
import com.lorvera.globter.apiPresenter.PlaceViewPresenter;
import com.lorvera.globter.databinding.DialogProfileImagesBinding;
import com.lorvera.globter.databinding.IntrestDetailActivityBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.IPlaceDetailView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelAddCountryPlace;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponsePlacesDetail;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.lorvera.globter.model.ResponseTravelImage;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.CustomTypefaceSpan;
import com.lorvera.globter.utility.SoftKeyboard;
import com.lorvera.globter.utility.StatusBarWork;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceDetailActivity extends baseactivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, IPlaceDetailView {

    /**
     * Generated binding for intrest_detail_activity. It is assigned first in onCreate, and every
     * view access in this class goes through it.
     */
    IntrestDetailActivityBinding intrestDetailBinding;
    /**
     * Set up in onCreate with this activity as its view, before the first request is sent. Every
     * Call*Api method depends on it.
     */
    private PlaceViewPresenter PlacDetailPresenter;
    /**
     * Kept so a second ReportBugDialog call can dismiss an earlier dialog that is still showing;
     * the delayed cancel runnables also refer to it.
     */
    AlertDialog alertDialogReport;
    /**
     * Kept for the same reason as alertDialogReport, so visitedDialog and placeDeleteDialog never
     * stack two copies of themselves.
     */
    private AlertDialog alertDialogVisited,alertDialogDeletePlace;
    /**
     * Signed-in user's profile, read once in onCreate. Its user id is compared with the place's
     * user id to decide which menu items are shown.
     */
    private ResponseGetProfile responseGetProfile;
    /**
     * Last place detail received. It stays null until onPlaceDetailSuccess runs, and the more
     * button does nothing while it is null.
     */
    private ResponseContournablePlace contournablePlace;
    /**
     * Place id from the "PlaceId" extra, 0 if it is absent. It is sent as place_id in every
     * request.
     */
    private int PlaceId;
    /**
     * Default coordinates for the map button. setData replaces each one only when the server's
     * string for it is non-empty.
     */
    Double latitude = 26.9124;
    Double longitude = 75.7873;
    /**
     * Set from the "ChangeLocationActivity" extra. When true, onBackPressed skips the slide-down
     * exit animation.
     */
    boolean isLocationActivity = false;
    private Country mCountry;
    /**
     * Gallery shown in the header pager: the place's main image at index 0, followed by the
     * gallery images. fullImgesSheet reads the same list.
     */
    private ArrayList<ResponseTravelImage> travelImageArrayList = new ArrayList<>();
    /**
     * Set only by onDeletePlaceSuccess, and returned as the "PlaceDelete" result extra.
     */
    private boolean isPlaceDelete = false;
    private boolean isCreatePlace =false;
    private String placeName ="";
    /**
     * Mirrors the server's visited flag after a load, and is flipped locally after each successful
     * visited call.
     */
    private boolean isVisited = false;
    private boolean PlaceCreate;
    /**
     * Request code for the edit screen; onActivityResult matches results against it.
     */
    private int EditPlaceCode =106;
    /**
     * True after CreatePlaceActivity returns "isEdited" true. Returned to the caller as
     * "isPlaceEdit".
     */
    private boolean isPlaceEdit = false;
    /**
     * Chip list for the location row: the country at index 0 and, when present, the city at index
     * 1. It is rebuilt on every setData call.
     */
    private ArrayList<ModelAddCountryPlace> countryPlaceArrayList = new ArrayList<>();
    /**
     * Link targets for the four share icons. Each stays empty, and its icon is left as the layout
     * defines it, unless the detail carries that link.
     */
    private String webLink = "";
    private String facebookLink = "";
    private String instaLink = "";
    private String twitterLink = "";
    /**
     * Country id of the place, 0 until setData has run. It is sent as pays_id with the visited
     * request.
     */
    private int paysId = 0;
    /**
     * Google place id passed to Common.openGoogleMap alongside the coordinates; empty unless the
     * detail supplies one.
     */
    private String googlePlaceId ="";
    /**
     * Sets up the collapsing header, listeners and presenter, then requests the place detail.
     * Everything else on screen fills in later through onPlaceDetailSuccess.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be created before any other view work here, since every later step reads
        // views through it.
        intrestDetailBinding = DataBindingUtil.setContentView(this, R.layout.intrest_detail_activity);
        new StatusBarWork(this).setWindowDataDrak();

        float density = getResources().getDisplayMetrics().density;

        intrestDetailBinding.constraintLayout.measure(0, 0);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        // Header target is 4/10 of the screen height, computed with integer division first. A 2340
        // px screen gives (2340 / 10) * 4 = 936 px; a 700 px screen gives 280, which the check
        // below raises to 300.
        int headerHeight = (height / 10) * 4;

        ViewGroup.LayoutParams appbarParams = intrestDetailBinding.collapsingToolbarAppbarlayout.getLayoutParams();

        responseGetProfile = new StorageUtil(PlaceDetailActivity.this).getUserDetail();

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarParams;

        // 300 px is the minimum header height, whatever the screen size.
        if (headerHeight < 300) {
            params.height = 300;
        } else {
            params.height = headerHeight;
        }

        // Custom behavior whose drag callback returns false, so a touch on the app bar itself
        // cannot drag it; it moves only with the scrolling content.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });

        // The heart's selected state is flipped before the request, and the new state picks the
        // status: "1" when it becomes selected, "0" when it is cleared. Nothing here restores the
        // old state if the request fails.
        intrestDetailBinding.constraintHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(intrestDetailBinding.ivHeart.isSelected()){
                    intrestDetailBinding.ivHeart.setSelected(false);
                    CallFavoritePlaceApi("0");
                }else{
                    intrestDetailBinding.ivHeart.setSelected(true);
                    CallFavoritePlaceApi("1");
                }
            }
        });

        // Behavior is attached to the app bar's CoordinatorLayout params, and only after that is
        // an initial offset of -300 applied to it.
        params.setBehavior(behavior);
        behavior.setTopAndBottomOffset(-300);
        intrestDetailBinding.collapsingToolbarAppbarlayout.setExpanded(true);

        // Drives the collapsed and expanded styling in onOffsetChanged.
        intrestDetailBinding.collapsingToolbarAppbarlayout.addOnOffsetChangedListener(this);
        // Posted so it runs after layout, once the window can report the status bar height. The
        // new FrameLayout params add that height as a top margin so the top controls sit below the
        // status bar.
        intrestDetailBinding.clTopLayout.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = Common.getStatusBarHeight(PlaceDetailActivity.this);
                Log.e("Statusbar height",""+statusBarHeight);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.setMargins(0, statusBarHeight, 0,0);
                intrestDetailBinding.clTopLayout.setLayoutParams(lp);
            }
        });

        // Both extras are read before the presenter is created; PlaceId must be set before
        // CallPlaceDetailApi builds its body.
        PlaceId = getIntent().getIntExtra("PlaceId",0);
        // isCreatePlace is passed back unchanged as the "isCreatePlace" result extra.
        isCreatePlace = getIntent().getBooleanExtra("PlaceCreate",false);
        PlacDetailPresenter = new PlaceViewPresenter();
        PlacDetailPresenter.setView(this);

        intrestDetailBinding.ivMore.setOnClickListener(this);
        intrestDetailBinding.ivBack.setOnClickListener(this);
        intrestDetailBinding.ivBgBack.setOnClickListener(this);
        intrestDetailBinding.constraintBack.setOnClickListener(this);
        intrestDetailBinding.content.tvSeeOnTheMap.setOnClickListener(this);
        intrestDetailBinding.btnfilter.setOnClickListener(this);
        intrestDetailBinding.content.imgShareNet.setOnClickListener(this);
        intrestDetailBinding.content.imgShareFacebbok.setOnClickListener(this);
        intrestDetailBinding.content.imgShareInsta.setOnClickListener(this);
        intrestDetailBinding.content.imgSharetwiter.setOnClickListener(this);

        // Read here, but only onBackPressed uses it.
        isLocationActivity = getIntent().getBooleanExtra("ChangeLocationActivity",false);

        // The first load. If there is no stored token, nothing is requested and the screen keeps
        // its layout defaults.
        CallPlaceDetailApi();
    }

    /**
     * Every way of leaving this screen comes through here: back key, back icons and successful
     * delete. That keeps the result intent consistent. The three extras tell the caller whether
     * the place was deleted, created or edited; RESULT_OK is used in all cases.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("PlaceDelete", isPlaceDelete);
        intent.putExtra("isCreatePlace", isCreatePlace);
        intent.putExtra("isPlaceEdit", isPlaceEdit);
        setResult(RESULT_OK, intent);
        finish();

        // Transition is overridden after finish(), which is where Android applies an exit
        // animation for the finishing activity.
        if(!isLocationActivity) {
            overridePendingTransition(0, R.anim.slide_down);
        }
    }

    /**
     * Back is reported as handled and routed through onBackPressed so the result extras are always
     * set. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Single dispatcher for the views registered in onCreate. The three back views all behave like
     * the system back key.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bg_back:
                onBackPressed();
                break;
            case R.id.constraintBack:
                onBackPressed();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;

            // The menu compares the signed-in user with contournablePlace.getUserId(), so it is
            // not offered until the detail has loaded.
            case R.id.iv_more:
                if (contournablePlace != null) {
                    optionUserPlaceMenu(view);
                }
                break;

            // Uses the default coordinates until setData replaces them, so tapping before the load
            // opens the map at those defaults.
            case R.id.tvSeeOnTheMap:
                Common.openGoogleMap(this, latitude, longitude,googlePlaceId);
                break;
            case R.id.btnfilter:
                // isVisited is the loaded detail's flag, flipped by onPlaceVisitedSuccess since.
                if(isVisited) {
                    visitedDialog();
                } else {
                    CallPlaceVisitedApi();
                }
                break;
            case R.id.imgShareNet:
               Common.openWebUrl(PlaceDetailActivity.this,webLink);
                break;
            case R.id.imgShareFacebbok:
                Common.openWebUrl(PlaceDetailActivity.this,facebookLink);
                break;
            case R.id.imgShareInsta:
                Common.openWebUrl(PlaceDetailActivity.this,instaLink);
                break;
            case R.id.imgSharetwiter:
                Common.openWebUrl(PlaceDetailActivity.this,twitterLink);
                break;
        }
    }

    /**
     * Links the dot indicator to the gallery pager, then gives each tab view 8 px left and right
     * margins. The tab views live inside the TabLayout's first child, which is the strip that
     * holds them.
     */
    public void setTabLyaoutWithViewPager(ViewPager viewPager) {
        intrestDetailBinding.tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < intrestDetailBinding.tabLayout.getTabCount(); i++) {
            // The strip is looked up again for each tab; when it is missing, that tab is simply
            // skipped.
            View tabStrip = intrestDetailBinding.tabLayout.getChildAt(0);
            if (tabStrip != null) {
                View tab = ((ViewGroup) tabStrip).getChildAt(i);
                ViewGroup.LayoutParams p = tab.getLayoutParams();
                // Only margin-capable params are changed, and requestLayout makes the new margins
                // take effect.
                if (p != null) {
                    ((ViewGroup.MarginLayoutParams) p).setMargins(8, 0, 8, 0);
                    tab.requestLayout();
                }
            }
        }
    }

    /**
     * Popup menu for the more button, styled through MyPopupMenuStyle. Item visibility depends on
     * ownership: when the signed-in user id equals the place's user id, change location and delete
     * are shown and report is hidden; for anyone else the reverse. Include location is always
     * shown.
     */
    private void optionUserPlaceMenu(View view) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(PlaceDetailActivity.this, R.style.MyPopupMenuStyle);
        PopupMenu popup = new PopupMenu(ctw, view);
        popup.getMenuInflater()
                .inflate(R.menu.menu_intrest_detail_option, popup.getMenu());
        popup.show();
        Typeface myFont = ResourcesCompat.getFont(this, R.font.roboto_regular);
        Typeface myFontSemiBold = ResourcesCompat.getFont(this, R.font.metropolis_semibold);

        MenuItem includeLocationItem = popup.getMenu().findItem(R.id.menu_include_location);
        setMenuItemFontColor(includeLocationItem, myFont, R.color.color007CFF);

        MenuItem changeLocationItem = popup.getMenu().findItem(R.id.menu_change_location);
        setMenuItemFontColor(changeLocationItem, myFont, R.color.color007CFF);
        // Ids are compared with != and ==. Both sides have to be the same numeric type for this to
        // compare values; boxed types would compare references.
        if(responseGetProfile.getData().getUser_id() != contournablePlace.getUserId()) {
            changeLocationItem.setVisible(false);
        }

        MenuItem reportProblemItem = popup.getMenu().findItem(R.id.menu_problem_report);
        setMenuItemFontColor(reportProblemItem, myFont, R.color.color007CFF);
        // An owner cannot report a problem with their own place.
        if(responseGetProfile.getData().getUser_id() == contournablePlace.getUserId()){
            reportProblemItem.setVisible(false);
        }

        MenuItem deletePlaceItem = popup.getMenu().findItem(R.id.menu_delete_place);
        setMenuItemFontColor(deletePlaceItem, myFont, R.color.btn_action_negative);
        // Only the owner sees delete, and that path goes through placeDeleteDialog for
        // confirmation.
        if(responseGetProfile.getData().getUser_id() != contournablePlace.getUserId()) {
            deletePlaceItem.setVisible(false);
        }


        // Listener returns false in every case, so the menu applies its default handling after
        // each item is processed here.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_include_location:
                        Intent intent = new Intent(PlaceDetailActivity.this, SearchActivity.class);
                        intent.putExtra("PlaceName", placeName);
                        startActivity(intent);
                        break;

                    case R.id.menu_change_location:
                        moveCreatePlace();
                        break;

                    case R.id.menu_problem_report:
                        ReportBugDialog();
                        break;

                    case R.id.menu_delete_place:
                        placeDeleteDialog();
                        break;
                }
                // Include location opens SearchActivity with the current title as "PlaceName",
                // which is empty until setData runs.
                return false;
            }
        });
    }

    /**
     * Variant of the place menu with no ownership checks. All four items keep their styled titles,
     * but only report and delete respond. Delete here calls CallPlaceDeleteApi straight away,
     * without placeDeleteDialog.
     */
    private void optionOtherUserPlaceMenu(View view) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(PlaceDetailActivity.this, R.style.MyPopupMenuStyle);
        PopupMenu popup = new PopupMenu(ctw, view);
        popup.getMenuInflater()
                .inflate(R.menu.menu_intrest_detail_option, popup.getMenu());
        popup.show();
        Typeface myFont = ResourcesCompat.getFont(this, R.font.roboto_regular);
        Typeface myFontSemiBold = ResourcesCompat.getFont(this, R.font.metropolis_semibold);

        MenuItem includeLocationItem = popup.getMenu().findItem(R.id.menu_include_location);
        setMenuItemFontColor(includeLocationItem, myFont, R.color.color007CFF);

        MenuItem changeLocationItem = popup.getMenu().findItem(R.id.menu_change_location);
        setMenuItemFontColor(changeLocationItem, myFont, R.color.color007CFF);

        MenuItem reportProblemItem = popup.getMenu().findItem(R.id.menu_problem_report);
        setMenuItemFontColor(reportProblemItem, myFont, R.color.color007CFF);

        MenuItem deletePlaceItem = popup.getMenu().findItem(R.id.menu_delete_place);
        setMenuItemFontColor(deletePlaceItem, myFont, R.color.btn_action_negative);


        // Clicks on include location and change location fall through the switch and do nothing.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.menu_problem_report:
                        ReportBugDialog();
                        break;

                    case R.id.menu_delete_place:
                       CallPlaceDeleteApi();
                        break;
                }
                return false;
            }
        });
    }


    /**
     * Replaces the item's title with a SpannableString carrying the given color and typeface
     * across the whole text. The color is a resource id, resolved here through ContextCompat.
     */
    public void setMenuItemFontColor(MenuItem item, Typeface tf, int color) {
        SpannableString spannableString = new SpannableString(item.getTitle().toString());
        // A flags value of 0 is used for the color span; the typeface span below uses
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PlaceDetailActivity.this, color)), 0, spannableString.length(), 0);
        spannableString.setSpan(new CustomTypefaceSpan("", tf), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(spannableString);
    }

    /**
     * Collapse threshold, recomputed on every offset change from current view heights.
     */
    int privousValue = 0;

    /**
     * Switches the header between two styles. Collapsed: white scrim, place name in the toolbar
     * title, overlay icons hidden. Expanded: empty title, overlay icons visible.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The threshold is the negative of how far the app bar can move before the toolbar alone
        // remains. With a 936 px pager and a 168 px toolbar it is -768, so any offset of -768 or
        // less counts as collapsed.
        privousValue = -1 * (intrestDetailBinding.viewpager.getHeight() - intrestDetailBinding.toolbar.getHeight());
        // Offsets are zero or negative, and become more negative as the header collapses.
        if (verticalOffset <= privousValue) {
            intrestDetailBinding.frameView.setVisibility(View.GONE);
            intrestDetailBinding.collapsingToolbarLayout.setContentScrimColor(getColor(R.color.white));
            intrestDetailBinding.tvAbTitle.setText(placeName);
            intrestDetailBinding.ivLike.setVisibility(View.GONE);
            intrestDetailBinding.ivBgBack.setVisibility(View.GONE);
            intrestDetailBinding.ivBgMore.setVisibility(View.GONE);

        }
        else {
            // The scrim color is not reset on this branch, so it stays white after the first
            // collapse.
            intrestDetailBinding.frameView.setVisibility(View.VISIBLE);
            intrestDetailBinding.tvAbTitle.setText("");
            intrestDetailBinding.ivLike.setVisibility(View.VISIBLE);
            intrestDetailBinding.ivBgBack.setVisibility(View.VISIBLE);
            intrestDetailBinding.ivBgMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Report dialog that stays open until a non-empty reason is sent or Cancel is pressed. Any
     * report dialog still showing is dismissed first so only one exists at a time.
     */
    public void ReportBugDialog(){
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }

        // Inflated with a null parent because AlertDialog supplies the container through setView.
        View reportView = getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        EditText reasonEditText = (EditText) reportView.findViewById(R.id.edt_text);
        reasonEditText.setHint(getString(R.string.txt_placeholder_travel_bug_reason));

        // dialog_soft_input style is applied to this builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaceDetailActivity.this, R.style.dialog_soft_input);
        builder.setTitle(getString(R.string.txt_report_travel_bug));
        builder.setView(reportView);
        builder.setMessage(getString(R.string.txt_bug_report_place_msg));
        // Both buttons get null listeners here and real ones in the show listener below. That
        // stops AlertDialog from closing automatically on a tap, so an empty reason can keep the
        // dialog open.
        builder.setPositiveButton(getString(R.string.txt_send), null);
        builder.setNegativeButton(getString(R.string.txt_cancel), null);
        alertDialogReport = builder.create();
        // Back and outside taps do not close the dialog; only its buttons do.
        alertDialogReport.setCancelable(false);
        // AlertDialog sets these flags when it holds no focusable view at creation. Clearing them
        // lets the soft keyboard open for the reason field.
        alertDialogReport.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Window resizes when the keyboard opens, keeping the buttons visible above it.
        alertDialogReport.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getButton returns the buttons only once the dialog is shown, so the click handlers and
        // button colors are attached here.
        alertDialogReport.setOnShowListener(dialogInterface -> {

            AlertDialog dialog = (AlertDialog) dialogInterface;
            Button sendButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            sendButton.setOnClickListener(view -> {
                Editable textVal = reasonEditText.getText();
                Objects.requireNonNull(textVal);
                String text = textVal.toString().trim();
                // Trimmed text decides: whitespace only counts as empty, shows the error
                // notification and leaves the dialog open.
                if (!text.isEmpty()) {

                    SoftKeyboard softKeyboard = new SoftKeyboard(this);
                    softKeyboard.edtRequestKeyboard(reasonEditText,false);
                    // The report request goes out at once, and the dialog is cancelled 400 ms
                    // later. alertDialogReport is read when the runnable runs, so opening a new
                    // dialog within that window would cancel the new one.
                    CallPlaceReportApi(text);
                    // close the dialog once the keyboard has been hidden
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        public void run() {
                            alertDialogReport.cancel();
                        }
                    }, 400);

                } else {

                    // Same keyboard call as on success. The message comes from creating
                    // CustomToastNotification; the instance itself is not kept.
                    SoftKeyboard softKeyboard = new SoftKeyboard(this);
                    softKeyboard.edtRequestKeyboard(reasonEditText,false);
                    CustomToastNotification customToastNotification = new CustomToastNotification(this, getString(R.string.error_enter_reason_setting_travel), 2);
                }
            });

            // Cancel closes the dialog after the same 400 ms delay as Send, after the keyboard
            // call has been made.
            Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            cancelButton.setOnClickListener(view -> {
                SoftKeyboard softKeyboard = new SoftKeyboard(this);
                softKeyboard.edtRequestKeyboard(reasonEditText,false);
                // Posted to the main looper; the Send path uses Looper.myLooper(), which is the
                // main looper too because click handlers run on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        alertDialogReport.cancel();
                    }
                }, 400);
            });
            alertDialogReport.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(true);
            sendButton.setTextColor(getResources().getColor(R.color.colorRed));
            alertDialogReport.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(true);
            cancelButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        });

        // Runs the keyboard call on every way the dialog closes, including the delayed cancel()
        // calls above.
        alertDialogReport.setOnDismissListener(dialog -> {
            SoftKeyboard softKeyboard = new SoftKeyboard(this);
            softKeyboard.edtRequestKeyboard(reasonEditText,false);
        });

        alertDialogReport.show();
    }

    /**
     * Sends the trimmed reason as "message" with the place id. With no stored token nothing is
     * sent and the user gets no message. When offline, the network alert is shown instead.
     */
    public void CallPlaceReportApi(String value) {
        String token = new StorageUtil(PlaceDetailActivity.this).getAccessToken();
        String tokenType = new StorageUtil(PlaceDetailActivity.this).getTokenType();

        // This token check and the connectivity check are repeated the same way in each Call*Api
        // method.
        if(token != null) {
            if (NetworkAlertUtility.isInternetConnection(PlaceDetailActivity.this)) {
                Map<String, RequestBody> body = new HashMap<>();
                body.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                // Numbers are sent as text parts; place_id 42 becomes the string "42".
                body.put("place_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + PlaceId));
                body.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), value));
                Map<String, String> headerMap = new HashMap<>();
                // Header value is the token type and the token joined by one space, for example
                // "Bearer abc123".
                headerMap.put("Authorization", tokenType + " " + token);
                PlacDetailPresenter.placesReportView(PlaceDetailActivity.this, body, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(PlaceDetailActivity.this);
            }
        }
    }

    /**
     * Deletes the place on the server. Success lands in onDeletePlaceSuccess, which closes this
     * screen and reports PlaceDelete=true. Both menu paths to delete end here.
     */
    public void CallPlaceDeleteApi() {
        String token = new StorageUtil(PlaceDetailActivity.this).getAccessToken();
        String tokenType = new StorageUtil(PlaceDetailActivity.this).getTokenType();

        if(token != null) {
            if (NetworkAlertUtility.isInternetConnection(PlaceDetailActivity.this)) {
                Map<String, RequestBody> body = new HashMap<>();
                body.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                body.put("place_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + PlaceId));
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + token);
                PlacDetailPresenter.deletePlaceView(PlaceDetailActivity.this, body, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(PlaceDetailActivity.this);
            }
        }
    }

    /**
     * Sets the favourite state: status "1" adds the place and "0" removes it, as chosen by the
     * heart click handler from the heart's new selected state.
     */
    public void CallFavoritePlaceApi(String value) {
        String token = new StorageUtil(PlaceDetailActivity.this).getAccessToken();
        String tokenType = new StorageUtil(PlaceDetailActivity.this).getTokenType();

        if(token != null) {
            if (NetworkAlertUtility.isInternetConnection(PlaceDetailActivity.this)) {
                Map<String, RequestBody> body = new HashMap<>();
                body.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                body.put("place_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + PlaceId));
                // Value is sent exactly as passed in, so callers must pass "0" or "1".
                body.put("status", RequestBody.create(MediaType.parse("multipart/form-data"), value));

                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + token);
                PlacDetailPresenter.favoritePlaceView(PlaceDetailActivity.this, body, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(PlaceDetailActivity.this);
            }
        }
    }


    /**
     * Loads the full place detail. It runs from onCreate and again after a successful edit, and
     * each time its success callback re-renders the screen through setData.
     */
    public void CallPlaceDetailApi() {
        String token = new StorageUtil(PlaceDetailActivity.this).getAccessToken();
        String tokenType = new StorageUtil(PlaceDetailActivity.this).getTokenType();

        if(token != null) {
            if (NetworkAlertUtility.isInternetConnection(PlaceDetailActivity.this)) {
                Map<String, RequestBody> body = new HashMap<>();
                body.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                body.put("place_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + PlaceId));
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + token);
                PlacDetailPresenter.getPlacesView(PlaceDetailActivity.this, body, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(PlaceDetailActivity.this);
            }
        }
    }


    /**
     * Sends the visited request. onPlaceVisitedSuccess treats every success as a toggle of the
     * current state, so the same call both marks and unmarks.
     */
    public void CallPlaceVisitedApi() {
        String token = new StorageUtil(PlaceDetailActivity.this).getAccessToken();
        String tokenType = new StorageUtil(PlaceDetailActivity.this).getTokenType();

        if(token != null) {
            if (NetworkAlertUtility.isInternetConnection(PlaceDetailActivity.this)) {
                Map<String, RequestBody> body = new HashMap<>();
                body.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                body.put("place_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + PlaceId));
                // pays_id is sent as 0 if this runs before setData has stored the place's country
                // id.
                body.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + paysId));

                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + token);
                PlacDetailPresenter.placeVisited(PlaceDetailActivity.this, body, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(PlaceDetailActivity.this);
            }
        }
    }

    /**
     * Renders one place detail into the screen and refreshes the fields other handlers read:
     * paysId, placeName, isVisited, coordinates, links, gallery list and country list. It can run
     * more than once, after an edit, so both lists are cleared before refilling. Views are only
     * ever made visible here, so a link or description section shown by an earlier load stays
     * visible.
     */
    public void setData(ResponseContournablePlace responseContournablePlace) {
        // Detail with no category, title or address is treated as empty and nothing is rendered.
        // The fields from any earlier load then stay as they were.
        if(responseContournablePlace.getCatName() == null && responseContournablePlace.getTitle() == null && responseContournablePlace.getAddress() == null) {
            return;
        }
        // Stored before anything else so a later visited request sends the right country.
        paysId = responseContournablePlace.getPaysId();
        setCategory(responseContournablePlace.getCatName(),responseContournablePlace.isRecommended(),responseContournablePlace.isContournable());
        placeName = responseContournablePlace.getTitle();
        intrestDetailBinding.content.tvHotelName.setText(responseContournablePlace.getTitle());
        intrestDetailBinding.content.tvHotelAddtress.setText(responseContournablePlace.getAddress());
        intrestDetailBinding.content.tvHotelSmallDes.setText(responseContournablePlace.getSmallDescripton());
        isVisited = responseContournablePlace.isVisited;

        // Empty strings keep the current values, the defaults on a first load. Non-empty strings
        // are parsed with Double.parseDouble, for example "48.8584" gives 48.8584.
        if(!responseContournablePlace.getPlaceLat().isEmpty())
            latitude = Double.parseDouble(responseContournablePlace.getPlaceLat());

        if(!responseContournablePlace.getPlaceLong().isEmpty())
            longitude = Double.parseDouble(responseContournablePlace.getPlaceLong());

        if(!responseContournablePlace.getGooglePlaceId().isEmpty())
            googlePlaceId = responseContournablePlace.getGooglePlaceId();

        if(!responseContournablePlace.getBigDescription().isEmpty()) {
            intrestDetailBinding.content.txtlandname.setVisibility(View.VISIBLE);
            intrestDetailBinding.content.viewInfo.setVisibility(View.VISIBLE);
            intrestDetailBinding.content.tvInformation.setText(responseContournablePlace.getBigDescription());
        }

        // Price decides the fare row. "B2cvertical", matched in any letter case, hides it. "0"
        // shows the free text. Any other value is shown with a euro sign and the price type, so
        // "15" with type "/ personne" displays "15€ / personne".
        if(responseContournablePlace.getPrice().equalsIgnoreCase("B2cvertical")){
            intrestDetailBinding.content.tvTarifMoney.setVisibility(View.GONE);
            intrestDetailBinding.content.viewMoney.setVisibility(View.GONE);
        }else if(responseContournablePlace.getPrice().equalsIgnoreCase("0")){
            intrestDetailBinding.content.tvTarifMoney.setVisibility(View.VISIBLE);
            intrestDetailBinding.content.viewMoney.setVisibility(View.VISIBLE);
            intrestDetailBinding.content.tvRate.setText(""+getResources().getString(R.string.txt_free));
        }
        else{
            // Catch-all branch also covers an empty price string, which would display as just the
            // euro sign and the type.
            intrestDetailBinding.content.tvTarifMoney.setVisibility(View.VISIBLE);
            intrestDetailBinding.content.viewMoney.setVisibility(View.VISIBLE);
            intrestDetailBinding.content.tvRate.setText(""+responseContournablePlace.getPrice() + "\u20ac"+" "+responseContournablePlace.getPriceType());
        }
        // The links header and its divider appear when at least one of the four links is present;
        // each icon below is then shown only for its own link.
        if(!responseContournablePlace.getWebLink().isEmpty() || !responseContournablePlace.getFbLink().isEmpty() ||
                !responseContournablePlace.getInstaLink().isEmpty() || !responseContournablePlace.getTwitterLink().isEmpty()){
            intrestDetailBinding.content.tvConnection.setVisibility(View.VISIBLE);
            intrestDetailBinding.content.viewLiens.setVisibility(View.VISIBLE);
        }
        if(!responseContournablePlace.getWebLink().isEmpty()){
            webLink = responseContournablePlace.getWebLink();
            intrestDetailBinding.content.imgShareNet.setVisibility(View.VISIBLE);
        }
        if(!responseContournablePlace.getFbLink().isEmpty()){
            facebookLink = responseContournablePlace.getFbLink();
            intrestDetailBinding.content.imgShareFacebbok.setVisibility(View.VISIBLE);
        }
        if(!responseContournablePlace.getInstaLink().isEmpty()){
            instaLink = responseContournablePlace.getInstaLink();
            intrestDetailBinding.content.imgShareInsta.setVisibility(View.VISIBLE);
        }
        if(!responseContournablePlace.getTwitterLink().isEmpty()){
            twitterLink = responseContournablePlace.getTwitterLink();
            intrestDetailBinding.content.imgSharetwiter.setVisibility(View.VISIBLE);
        }

        if(responseContournablePlace.isVisited) {
            setVisitedButton(true);
        } else {
            setVisitedButton(false);
        }

        if(responseContournablePlace.isFavorite()){
            intrestDetailBinding.ivHeart.setSelected(true);
        }else{
            intrestDetailBinding.ivHeart.setSelected(false);
        }

        // Gallery entries are added first, then the main place image is inserted at index 0. Pager
        // position 0 is therefore always the main image, and the gallery entries move up by one.
        if(travelImageArrayList.size() > 0)
            travelImageArrayList.clear();
        travelImageArrayList.addAll(responseContournablePlace.getPlace_gallery());
        // The main image entry is built from the place image and the place's user id.
        travelImageArrayList.add(0,new ResponseTravelImage(responseContournablePlace.getPlaceImage(),responseContournablePlace.getUserId()));

        // Pager, placeholder and tabs are swapped together so only one of image and placeholder is
        // visible at a time.
        if(travelImageArrayList.size() > 0){
            intrestDetailBinding.imagePlaceholder.setVisibility( View.GONE);
            intrestDetailBinding.viewpager.setVisibility(View.VISIBLE);
            intrestDetailBinding.tabLayout.setVisibility(View.VISIBLE);
            ImageAdapter galleryAdapter = new ImageAdapter(PlaceDetailActivity.this, travelImageArrayList, imageClickListener);
            intrestDetailBinding.viewpager.setAdapter(galleryAdapter);

            intrestDetailBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.transparent, null));
            // Dot tabs are linked only when there is more than one image; with a single image the
            // tab layout is shown but has no tabs.
            if (travelImageArrayList.size() > 1) {
                setTabLyaoutWithViewPager(intrestDetailBinding.viewpager);
            }

        }else{
            intrestDetailBinding.imagePlaceholder.setVisibility( View.VISIBLE);
            intrestDetailBinding.viewpager.setVisibility(View.GONE);
            intrestDetailBinding.tabLayout.setVisibility(View.GONE);
        }

        // Rebuilt on each render, so the country chip is always index 0 and the city chip index 1.
        // The click handler depends on that order.
        if(countryPlaceArrayList.size() > 0)
        countryPlaceArrayList.clear();

        // Country lookup uses the lowercased ISO code, for example "FR" becomes "fr". mCountry is
        // only assigned when a code is present.
        if(!responseContournablePlace.getPaysCode().isEmpty()) {
            mCountry = CountryUtils.getCountryDataByISO(responseContournablePlace.getPaysCode().toLowerCase());
        }

        // Without country data the chip is built with an empty flag string.
        if(mCountry != null) {
            countryPlaceArrayList.add(0, new ModelAddCountryPlace(responseContournablePlace.getPaysId(), responseContournablePlace.getPaysName(), mCountry.getFlag(), "", true));
        }else{
            countryPlaceArrayList.add(0, new ModelAddCountryPlace(responseContournablePlace.getPaysId(), responseContournablePlace.getPaysName(), "", "", true));
        }
        // The city chip reuses ModelAddCountryPlace, storing the city id in the same slot as a
        // country id and marking the chip as not a country.
        if(!responseContournablePlace.getCity().isEmpty()) {
            countryPlaceArrayList.add(1, new ModelAddCountryPlace(responseContournablePlace.getCityId(), "", "", responseContournablePlace.getCity(), false));
        }

        LinearLayoutManager horizontalLayoutManager =
                new LinearLayoutManager(PlaceDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        intrestDetailBinding.content.rvHotalCity.setLayoutManager(horizontalLayoutManager);

        // Zero change duration stops item change animations in this row.
        intrestDetailBinding.content.rvHotalCity.getItemAnimator().setChangeDuration(0);

        HotelCityAdapter placesAdapter = new HotelCityAdapter(this, countryPlaceArrayList,intrestClickListener);
        intrestDetailBinding.content.rvHotalCity.setAdapter(placesAdapter);
        intrestDetailBinding.content.rvHotalCity.setNestedScrollingEnabled(false);
    }

    /**
     * Styles the category badge for the four category strings matched exactly below, accented
     * "Activité" included. Any other string leaves the badge as it was, and also skips
     * setShowHideContournable, so the essential and recommended markers stay hidden.
     */
    public void setCategory(String cat,boolean isRecommended,boolean isEssential){

        // A switch on a String throws NullPointerException when cat is null. setData only
        // guarantees that category, title and address are not all null together.
        switch (cat){
            case "Restaurant":
                intrestDetailBinding.content.imgInfinity.setImageResource(R.drawable.ic_restaurant_icon);
                intrestDetailBinding.content.txthousing.setText(getResources().getString(R.string.txt_restaurants));
                intrestDetailBinding.content.txthousing.setTextColor(getResources().getColor(R.color.btn_action_negative, null));
                intrestDetailBinding.content.llhousing.setBackground(getResources().getDrawable(R.drawable.bg_rounded_light_red, null));
                intrestDetailBinding.txtbtn.setTextColor(getResources().getColor(R.color.colorWhite, null));

                setShowHideContournable(isEssential,isRecommended);
                break;

            case "Monument":
                intrestDetailBinding.content.imgInfinity.setImageResource(R.drawable.ic_monument_icon);
                intrestDetailBinding.content.txthousing.setText(getResources().getString(R.string.txt_monument));
                intrestDetailBinding.content.txthousing.setTextColor(getResources().getColor(R.color.color717171, null));
                intrestDetailBinding.content.llhousing.setBackground(getResources().getDrawable(R.drawable.bg_rounded_gray, null));
                // Monument hides the essential marker before calling setShowHideContournable,
                // which can show it again when isEssential is true. Monument is also the only case
                // that leaves the txtbtn color unchanged.
                intrestDetailBinding.content.llessential.setVisibility(View.GONE);
                setShowHideContournable(isEssential,isRecommended);
                break;

            case "Logement":
                intrestDetailBinding.content.imgInfinity.setImageResource(R.drawable.icon_do_not_disturb);
                intrestDetailBinding.content.txthousing.setText(getResources().getString(R.string.txt_housing));
                intrestDetailBinding.content.txthousing.setTextColor(getResources().getColor(R.color.color007CFF, null));
                intrestDetailBinding.content.llhousing.setBackground(getResources().getDrawable(R.drawable.bg_rounded_skyblue, null));
                intrestDetailBinding.txtbtn.setTextColor(getResources().getColor(R.color.colorWhite, null));
                setShowHideContournable(isEssential,isRecommended);
                break;

            case "Activité":
                intrestDetailBinding.content.imgInfinity.setImageResource(R.drawable.flag_active_icon);
                intrestDetailBinding.content.txthousing.setText(getResources().getString(R.string.txt_activity));
                intrestDetailBinding.content.txthousing.setTextColor(getResources().getColor(R.color.color539E00, null));
                intrestDetailBinding.content.llhousing.setBackground(getResources().getDrawable(R.drawable.bg_rounded_lightgreen, null));
                intrestDetailBinding.txtbtn.setTextColor(getResources().getColor(R.color.colorF5A623, null));
                setShowHideContournable(isEssential,isRecommended);
                break;
        }
    }

    /**
     * Two fixed styles for the visited button. Visited: white background, check icon, accent text.
     * Not visited: accent background with white icon and text.
     */
    public void setVisitedButton(boolean isVisited) {
        if(isVisited) {
            intrestDetailBinding.btnfilter.setIcon(getResources().getDrawable(R.drawable.selected_icon, null));
            intrestDetailBinding.btnfilter.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.colorF5A623, null)));
            intrestDetailBinding.btnfilter.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white, null)));
            intrestDetailBinding.btnfilter.setText(getResources().getString(R.string.txt_already_visited));
            intrestDetailBinding.btnfilter.setTextColor(getResources().getColor(R.color.colorF5A623, null));
        } else {
            intrestDetailBinding.btnfilter.setIcon(getResources().getDrawable(R.drawable.round_right_icon, null));
            intrestDetailBinding.btnfilter.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.white, null)));
            intrestDetailBinding.btnfilter.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorF5A623, null)));
            intrestDetailBinding.btnfilter.setText(getResources().getString(R.string.txt_mark_as_visited));
            intrestDetailBinding.btnfilter.setTextColor(getResources().getColor(R.color.white, null));
        }
    }

    /**
     * Confirmation shown when the place is already marked visited. Confirming sends the same
     * visited request, which the success callback treats as a toggle back to not visited.
     */
    public void visitedDialog(){
        if (alertDialogVisited != null && alertDialogVisited.isShowing()) {
            alertDialogVisited.dismiss();
        }
        // Default theme here, unlike the report dialog's dialog_soft_input.
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaceDetailActivity.this);
        builder.setTitle(getString(R.string.txt_visited));
        // The request is sent before the dialog is cancelled. The result comes later through
        // onPlaceVisitedSuccess or onError.
        builder.setPositiveButton(getString(R.string.txt_btn_visited),
                (dialog, id) -> {
                    CallPlaceVisitedApi();
                    dialog.cancel();
                });
        builder.setNegativeButton(getString(R.string.txt_cancel),
                (dialog, id) -> dialog.cancel());

        // Buttons can only be styled after show(), because AlertDialog creates them when the
        // dialog is shown.
        alertDialogVisited = builder.create();
        alertDialogVisited.show();

        Typeface myFont = ResourcesCompat.getFont(PlaceDetailActivity.this, R.font.metropolis_medium);
        Typeface mediumFont = ResourcesCompat.getFont(PlaceDetailActivity.this, R.font.metropolis_medium);
        // Both buttons end up in metropolis_medium, upper case, with red for the confirm button.
        Button positiveMedium = alertDialogVisited.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveMedium.setTextColor(getResources().getColor(R.color.colorRed));
        positiveMedium.setAllCaps(true);

        positiveMedium.setTypeface(myFont);
        Button negativeRegular = alertDialogVisited.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeRegular.setTextColor(getResources().getColor(R.color.color_option_menu));
        negativeRegular.setTypeface(mediumFont);
        negativeRegular.setAllCaps(true);
    }

    /**
     * Handles taps on the country and city chips built in setData. Only the one-argument itemClick
     * does anything; the position-based overload is empty.
     */
    ItemClickListener intrestClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object, int position, String type) {

        }

        // A country chip opens CountryDetailActivity. A city chip opens CityDetailActivity with
        // the city id and name, plus country details taken from the chip at index 0.
        @Override
        public void itemClick(Object object) {
            // The cast assumes HotelCityAdapter passes ModelAddCountryPlace items; anything else
            // throws ClassCastException.
            ModelAddCountryPlace place = (ModelAddCountryPlace) object;
            if(place != null) {
                // isCountry is true only for the index-0 chip that setData creates.
                if (place.isCountry()) {

                    Intent intentHome = new Intent(PlaceDetailActivity.this, CountryDetailActivity.class);
                    intentHome.putExtra("CountryId", place.getCountryId());
                    startActivity(intentHome);
                    overridePendingTransition(R.anim.slide_up, R.anim.stay);
                } else {

                    // City chips store their id in the country-id slot, so getCountryId() returns
                    // the city id here.
                    Intent intentHome = new Intent(PlaceDetailActivity.this, CityDetailActivity.class);
                    intentHome.putExtra("CityId", place.getCountryId());
                    intentHome.putExtra("CityName",place.getCityName());
                    intentHome.putExtra("FromCountry",false);

                    // Index 0 is always the country chip once setData has run; the else branch
                    // sends 0 and empty strings instead.
                    if(countryPlaceArrayList != null && countryPlaceArrayList.size() > 0) {
                        intentHome.putExtra("CountryId", countryPlaceArrayList.get(0).getCountryId());
                        intentHome.putExtra("CountryName", countryPlaceArrayList.get(0).getCountryName());
                        intentHome.putExtra("CountryFlag", countryPlaceArrayList.get(0).getCountryFlag());

                    } else {
                        intentHome.putExtra("CountryId", 0);
                        intentHome.putExtra("CountryName", "");
                        intentHome.putExtra("CountryFlag", "");
                    }
                    startActivity(intentHome);
                    overridePendingTransition(R.anim.slide_up, R.anim.nothing);
                }
            }
        }
    };

    /**
     * Opens CreatePlaceActivity in edit mode ("CREATE_PLACE" = "editPlace") and waits for its
     * result under EditPlaceCode. No place id is put in the intent. onPlaceDetailSuccess has saved
     * the place to StorageUtil before this menu can be reached.
     */
    public void moveCreatePlace(){
        Intent intentHome = new Intent(PlaceDetailActivity.this, CreatePlaceActivity.class);
        intentHome.putExtra("CREATE_PLACE","editPlace");
        startActivityForResult(intentHome,EditPlaceCode);
    }

    /**
     * Gallery rebuilt from travelImageArrayList each time the full-screen viewer opens.
     */
    ArrayList<ResponseTravelActivityGallery> galleryArrayList = new ArrayList<>();
    /**
     * Handles taps on the header gallery. The position-based overload opens the full-screen viewer
     * at the tapped image; the one-argument overload does nothing.
     */
    ItemClickListener imageClickListener = new ItemClickListener() {

        @Override
        public void itemClick(Object object) {

        }

        // Position uses the same indexing as travelImageArrayList, so 0 opens the main image.
        @Override
        public void itemClick(Object object, int position, String type) {
            fullImgesSheet(position);
        }
    };
    /**
     * Results without an intent are ignored. For the edit request, an "isEdited" extra of true
     * reloads the detail so the screen shows the edited place; isPlaceEdit also records the value
     * for the caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Other request codes fall through with no action.
        if (requestCode == EditPlaceCode) {
            if (data == null) {
                return;
            }

            // isPlaceEdit is overwritten by each edit result, so a later edit that returns false
            // sets it back to false.
            if(data != null && data.hasExtra("isEdited")){
                isPlaceEdit = data.getBooleanExtra("isEdited",false);

                if(isPlaceEdit)
                    CallPlaceDetailApi();
            }
        }
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. If the resource is missing, it
     * falls back to the app's _22sdp dimension.
     */
    public int getStatusBarheignt() {
        int result = 0;
        // getIdentifier returns 0 when no such resource exists, which the check below relies on.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            // getDimension returns a float, and the cast truncates it; 63.8 becomes 63.
            result = (int)getResources().getDimension(R.dimen._22sdp);
        }
        return result;
    }

    /***************************************delete place **************************************************************/

    public void placeDeleteDialog() {
        // Any previous delete dialog is dismissed so two confirmations never stack. Confirm sends
        // the delete request. onDeletePlaceSuccess then closes this screen and reports the
        // deletion.
        if (alertDialogDeletePlace != null && alertDialogDeletePlace.isShowing()) {
            alertDialogDeletePlace.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(PlaceDetailActivity.this);
        builder.setTitle(getString(R.string.txt_delete_place_title));
        builder.setMessage(getString(R.string.txt_delete_place_des));
        // The request is sent before the dialog is cancelled; the screen closes only after the
        // server reports success.
        builder.setPositiveButton(getString(R.string.txt_confirm),
                (dialog, id) -> {
                    CallPlaceDeleteApi();
                    dialog.cancel();
                });
        builder.setNegativeButton(getString(R.string.txt_cancel),
                (dialog, id) -> dialog.cancel());

        // Styling is applied after show() for the same reason as in visitedDialog.
        alertDialogDeletePlace  = builder.create();
        alertDialogDeletePlace.show();

        Typeface myFont = ResourcesCompat.getFont(PlaceDetailActivity.this, R.font.metropolis_medium);
        Typeface mediumFont = ResourcesCompat.getFont(PlaceDetailActivity.this, R.font.metropolis_medium);
        // Red confirm text and neutral cancel text, both upper case in metropolis_medium.
        Button positiveMedium = alertDialogDeletePlace.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveMedium.setTextColor(getResources().getColor(R.color.colorRed, null));
        positiveMedium.setAllCaps(true);

        positiveMedium.setTypeface(myFont);
        Button negativeRegular = alertDialogDeletePlace.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeRegular.setTextColor(getResources().getColor(R.color.color_option_menu, null));
        negativeRegular.setTypeface(mediumFont);
        negativeRegular.setAllCaps(true);
    }

    /**
     * Only ever shows the essential and recommended markers and never hides them. Their hidden
     * starting state has to come from the layout or, for essential, from the Monument case in
     * setCategory.
     */
    public void setShowHideContournable(boolean showEssential, boolean showRecommended){
        if(showEssential){
            intrestDetailBinding.content.llessential.setVisibility(View.VISIBLE);
        }

        if(showRecommended){
            intrestDetailBinding.content.llRecommended.setVisibility(View.VISIBLE);
        }
    }

     /**
      * Opens a full-screen bottom sheet of the current gallery, starting at the tapped position.
      * The list is converted into ResponseTravelActivityGallery items because ProfileImageAdapter
      * is given a list of that type.
      */
     private void fullImgesSheet(int normalPostion) {

        BottomSheetDialog sheetDialog = new BottomSheetDialog(PlaceDetailActivity.this, R.style.CustomBottomSheetDialogThemeWithDim);
        DialogProfileImagesBinding bindingSheet = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_profile_images, null, false);
        sheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Size for Common.setupFullHeight, 97% of the window height with integer division first. A
        // 2000 px window gives (2000 / 100) * 97 = 1940; 2050 px also gives 1940.
        int screenHeight = Common.getWindowHeight(PlaceDetailActivity.this);
        // The value comes from the screen height even though the variable is named widthSet.
        int widthSet = (screenHeight / 100) * 97;

        // With an empty gallery no adapter is set, and the sheet opens with only its close button.
        if(travelImageArrayList != null && travelImageArrayList.size() > 0) {

            if(galleryArrayList.size() > 0)
                galleryArrayList.clear();

            // Only the image id and the image are carried over. The other constructor arguments
            // are fixed zeros, null, an empty string and false.
            for (int i = 0; i < travelImageArrayList.size(); i++) {
                galleryArrayList.add(new ResponseTravelActivityGallery(0,0,travelImageArrayList.get(i).getIamgeId(),0,travelImageArrayList.get(i).getImage(),null,"",false));
            }
            ProfileImageAdapter fullImageAdapter = new ProfileImageAdapter(PlaceDetailActivity.this, galleryArrayList, sheetDialog, bindingSheet.viewpager);
            bindingSheet.viewpager.setAdapter(fullImageAdapter);

            // Ring tabs are linked only for more than one image; otherwise the tab layout has no
            // tabs.
            if(galleryArrayList.size() > 1) {

                bindingSheet.tabLayoutRing.setupWithViewPager(bindingSheet.viewpager);
            }

            // setCurrentItem runs only when the position exists in the adapter; otherwise the
            // pager stays at index 0.
            if(fullImageAdapter.getCount()>normalPostion){
                bindingSheet.viewpager.setCurrentItem(normalPostion,true);
            }

        }

        // Sizing is applied in the show listener because it operates on the displayed sheet.
        sheetDialog.setOnShowListener(dialog -> {
            Common.setupFullHeight(sheetDialog,widthSet);
        });
        sheetDialog.setContentView(bindingSheet.getRoot());

        bindingSheet.crossImage.setOnClickListener(view -> sheetDialog.dismiss());

        // getTabCount is 0 when the tabs were never linked, so this margin loop only runs for
        // galleries of two or more images. It gives each ring tab 8 px left and right margins,
        // like setTabLyaoutWithViewPager.
        for (int i = 0; i < bindingSheet.tabLayoutRing.getTabCount(); i++) {
            View tab = ((ViewGroup) bindingSheet.tabLayoutRing.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(8, 0, 8, 0);
            tab.requestLayout();
        }
        bindingSheet.tabLayoutRing.setVisibility(View.VISIBLE);

        // The animation style is set on the window attributes before show(), so it applies to this
        // sheet's entry.
        sheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        sheetDialog.show();
    }

    /*********************************** Implements callbacks **********************************************/

    @Override
    public void onPlaceDetailSuccess(ResponsePlacesDetail responsePlacesDetail) {
        // A null response is ignored. Otherwise the place is stored for the menu checks, saved
        // through StorageUtil, and rendered. A reload after an edit goes through the same steps.
        if(responsePlacesDetail != null){
            contournablePlace = responsePlacesDetail.getData();
            new StorageUtil(PlaceDetailActivity.this).savePlaceDetail(contournablePlace);
            setData(responsePlacesDetail.getData());
        }
    }

    /**
     * Report success only shows the server's message. The dialog has already been cancelled on its
     * own timer.
     */
    @Override
    public void onPlaceReportSuccess(ResponseDefault responseDefault) {
        if(responseDefault != null){
            CustomToastNotification toastNotification = new CustomToastNotification(PlaceDetailActivity.this,responseDefault.getMessage(), 2);
        }
    }

    /**
     * On success, shows the server's message, sets isPlaceDelete, and leaves through onBackPressed
     * so the caller receives PlaceDelete=true.
     */
    @Override
    public void onDeletePlaceSuccess(ResponseDefault responseAddPlace) {
        if(responseAddPlace != null) {
            CustomToastNotification toastNotification = new CustomToastNotification(PlaceDetailActivity.this,responseAddPlace.getMessage(), 2);
            isPlaceDelete = true;
            onBackPressed();
        }
    }

    /**
     * Only the message is shown. The heart was already flipped when it was tapped.
     */
    @Override
    public void onFavoritePlaceSuccess(ResponseDefault response) {
        if(response != null) {
            CustomToastNotification toastNotification = new CustomToastNotification(PlaceDetailActivity.this,response.getMessage(), 2);
        }
    }

    /**
     * Empty; messages routed here are not shown.
     */
    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Any non-null success is taken as a state change, and the message is shown after the flip.
     */
    @Override
    public void onPlaceVisitedSuccess(ResponseDefault response) {
        if(response != null) {
            // Assumes the server toggled the state. It flips the local flag and the button.
            if(isVisited) {
                isVisited = false;
                setVisitedButton(false);
            } else {
                isVisited = true;
                setVisitedButton(true);
            }
            CustomToastNotification toastNotification = new CustomToastNotification(PlaceDetailActivity.this,response.getMessage(), 2);
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    /**
     * Shows or hides the progress bar through loadProgressBar and dismissProgressBar; the message
     * argument is not used.
     */
    @Override
    public void enableLoadingBar(boolean show, String message) {
        if (show) {
            loadProgressBar(PlaceDetailActivity.this);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Expects the error as a JSON string. The "message" field is shown, or an empty message if it
     * is absent; "title" is read but never shown. When "active" is true, the user is logged out
     * through userLogoutDeleteAccount. For example {"message":"Session expired","active":true}
     * shows "Session expired" and then logs out.
     */
    @Override
    public void onError(String message) {
        try {
            if (message != null) {
                // A message that is not valid JSON throws JSONException, which is only printed, so
                // the user sees nothing.
                JSONObject jsonObject = new JSONObject(message);
                String title = "";
                String msg = "";
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("message")) {
                    msg = jsonObject.getString("message");
                }
                // Toast.LENGTH_SHORT is passed as the third argument, which is 0. The other calls
                // in this class pass 2.
                CustomToastNotification toastNotification = new CustomToastNotification(this, msg, Toast.LENGTH_SHORT);
                // getBoolean also accepts the strings "true" and "false"; any other value throws
                // JSONException, after the message has already been shown.
                if (jsonObject.has("active")) {
                    Boolean active = jsonObject.getBoolean("active");
                    if (active) {
                        userLogoutDeleteAccount(PlaceDetailActivity.this);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

}
