/*
 * Shows one travel's detail screen and lets the user act on it. The travel id comes from the
 * launching intent, and TravelDetailPresenter fetches the detail. On success,
 * onTravelDetailSuccess stores the detail in responseTravelDetail and in StorageUtil, picks or
 * refreshes the fragment under the tabs, and setData fills the header: image pager, name, dates,
 * duration, rating, owner and a country/city row. responseTravelDetail stays null until the first
 * success, and most user actions check it first. The owner gets edit, step, archive and delete
 * options, while other users get a report option. Each child-screen result with a change triggers
 * a new fetch, and back returns change flags to the caller.
 */
package com.lorvera.globter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.lorvera.globter.apiPresenter.TravelDetailPresenter;
import com.lorvera.globter.databinding.DialogLikeBinding;
import com.lorvera.globter.databinding.DialogProfileImagesBinding;
import com.lorvera.globter.databinding.LayoutRatingTripBinding;
import com.lorvera.globter.databinding.TripDetailActivityBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.fragment.PresentationFragment;
import com.lorvera.globter.fragment.TravelRattingFragment;
import com.lorvera.globter.fragment.TravelStepFragment;
import com.lorvera.globter.interfaces.ITravelDetailView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelAddCountryPlace;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.model.ResponseTravelImage;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.ChangeDateFormat;
import com.lorvera.globter.utility.CustomTypefaceSpan;
import com.lorvera.globter.utility.SoftKeyboard;
import com.lorvera.globter.utility.StatusBarWork;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for TravelDetailPresenter. Each Call* method builds a multipart request and
 * hands it to the presenter, and the answer comes back through the matching on*Success callback or
 * through onError.
 */
public class TravelDeatilActivity extends baseactivity implements View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener, ITravelDetailView {
    /**
     * Created and given this view in onCreate before the first CallTravelDetail. Every request
     * method depends on it being set.
     */
    private TravelDetailPresenter travelDetailPresenter;
    public TripDetailActivityBinding detailActivityBinding;
    /**
     * Read from the "TravelId" extra, defaulting to 0, and sent as the travel_id part of every
     * request. moveMap also passes this field rather than the id inside the loaded detail.
     */
    private int travelId = 0;
    /**
     * Only echoed back to the caller in onBackPressed under the same "CreateTravel" key.
     */
    private boolean isCreateTravel = false;
    /**
     * Last successful detail response. It is null until onTravelDetailSuccess first runs, so tab
     * switching, the menus and the profile link check it before reading getData().
     */
    private ResponseTravelDetail responseTravelDetail;
    /**
     * Kept as a field so likeTripDialog can dismiss this sheet together with its own.
     */
    BottomSheetDialog rattingBottomSheetDialog;
    PresentationFragment presentationFragment = null;
    TravelStepFragment travelStepFragment = null;
    /**
     * Reused by onActivityResult to push fresh rating data into the fragment currently on screen.
     */
    TravelRattingFragment travelRattingFragment = null;
    /**
     * Signed-in user's profile from storage. openMenu compares its user id with the travel's owner
     * id to decide which popup to show.
     */
    private ResponseGetProfile responseGetProfile;
    /**
     * Set in setData and shown as the toolbar title once the header is fully collapsed.
     */
    private String travelerName = "";
    /**
     * Pager source: the cover image at index 0 followed by the gallery images. fullImgesSheet
     * reuses it so positions match the tapped page.
     */
    private ArrayList<ResponseTravelImage> travelImageArrayList = new ArrayList<>();
    /**
     * Request codes 101, 104 and 105 must stay distinct, because onActivityResult tells the three
     * child screens apart only by these values.
     */
    private int RattingCode = 101;
    /**
     * These three flags are returned to the caller by onBackPressed. Archive and delete set theirs
     * just before closing the screen.
     */
    private boolean isTravelDelete = false;
    private boolean isTravelArchive = false;
    private boolean isTRavelEdit = false;
    /**
     * Set from the steps screen result and used only to decide whether to refetch.
     */
    private boolean isAddTravelStep = false;
    private int EditTravelCode = 104;
    private int EditTravelStepsCode = 105;
    /**
     * Index 0 always holds the country entry and any city entries follow it. The city click
     * handler relies on index 0 to send country data.
     */
    private ArrayList<ModelAddCountryPlace> countryPlaceArrayList = new ArrayList<>();
    /**
     * Rebuilt from travelImageArrayList each time the full-screen image sheet opens.
     */
    ArrayList<ResponseTravelActivityGallery> galleryArrayList= new ArrayList<>();
    /**
     * Only reassigned when the response carries a non-empty country code, so an empty code leaves
     * the value from an earlier setData in place.
     */
    private Country mCountry;
    /**
     * Assigned in onCreate and handed out by getTravelDetailInstance.
     */
    private static TravelDeatilActivity instance;
    /**
     * The two dialogs are kept as fields so that opening one again first dismisses a copy still
     * showing.
     */
    private AlertDialog alertDialogDeleteTravel;
    AlertDialog alertDialogReport;

    /**
     * Order matters here: the binding is inflated first, then the header is sized and listeners
     * attached, then the extras and presenter are set up. The detail fetch runs last, because it
     * needs both travelId and the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailActivityBinding = DataBindingUtil.setContentView(this, R.layout.trip_detail_activity);
        instance = this;
        new StatusBarWork(this).setWindowDataDrak();

        final float scale = getResources().getDisplayMetrics().density;
        detailActivityBinding.constraintLayout.measure(0, 0);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // The header takes four tenths of the screen height, with integer division first: a 1920
        // px display gives 1920/10 = 192, then 192*4 = 768 px.
        int headerHeight = height / 10;
        headerHeight = headerHeight * 4;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) detailActivityBinding.collapsingToolbarAppbarlayout.getLayoutParams();
        // Floor of 300 px for short screens: a 700 px display gives 70*4 = 280, which is raised to
        // 300.
        if (headerHeight < 300) {
            layoutParams.height = 300;
        } else {
            layoutParams.height = headerHeight;
        }

        // A fresh behavior whose drag callback always refuses, so touching the header itself never
        // drags the bar.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                // Disable dragging of the app bar.
                return false;
            }
        });
        // Restyles the row tabs that exist at this point; tabs added later are not restyled.
        changeTabsFont();
        layoutParams.setBehavior(behavior);
        // Sets a starting offset of -300 px on the behavior just before the bar is asked to expand
        // fully.
        behavior.setTopAndBottomOffset(-300);
        detailActivityBinding.collapsingToolbarAppbarlayout.setExpanded(true);
        // Lets onOffsetChanged swap the header between expanded and collapsed looks as the bar
        // scrolls.
        detailActivityBinding.collapsingToolbarAppbarlayout.addOnOffsetChangedListener(this);

        // Posted so it runs after the root view is attached. The top margin equal to the status
        // bar height keeps the content below the status bar. New FrameLayout params replace the
        // old ones, so the root's parent is expected to accept FrameLayout params.
        detailActivityBinding.rootLayout.post(new Runnable() {
            @Override
            public void run() {
                int statusBar_Height = Common.getStatusBarHeight(TravelDeatilActivity.this);
                Log.e("Statusbar height", "" + statusBar_Height);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((FrameLayout.LayoutParams.MATCH_PARENT), FrameLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(0, statusBar_Height, 0, 0);
                detailActivityBinding.rootLayout.setLayoutParams(params);
            }
        });


        detailActivityBinding.ivMore.setOnClickListener(this);
        detailActivityBinding.ivBgMore.setOnClickListener(this);
        detailActivityBinding.ivBack.setOnClickListener(this);
        detailActivityBinding.btnfilter.setOnClickListener(this);
        detailActivityBinding.btnMap.setOnClickListener(this);
        detailActivityBinding.content.llProfile.setOnClickListener(this);
        detailActivityBinding.constraintBack.setOnClickListener(this);
        detailActivityBinding.constraintMenu.setOnClickListener(this);

        // heart click
        detailActivityBinding.constraintHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The heart flips its selected state before the request is sent: "1" when it
                // becomes selected, "0" when cleared. onError leaves the heart untouched, and a
                // later setData resets it from the server's isFavorite value.
                if (detailActivityBinding.ivHeart.isSelected()) {
                    detailActivityBinding.ivHeart.setSelected(false);
                    CallTravelFavoriteApi("0");
                } else {
                    detailActivityBinding.ivHeart.setSelected(true);
                    CallTravelFavoriteApi("1");
                }
            }
        });

        // Both extras fall back to defaults when absent: id 0 and not-created.
        travelId = getIntent().getIntExtra("TravelId", 0);
        isCreateTravel = getIntent().getBooleanExtra("CreateTravel", false);
        responseGetProfile = new StorageUtil(this).getUserDetail();

        travelDetailPresenter = new TravelDetailPresenter();
        travelDetailPresenter.setView(this);

        // Each tab rebuilds its fragment only if a fragment of that type is not already showing.
        // The tabs read responseTravelDetail.getData(), so until the detail has loaded the first
        // tab is selected again and nothing is rebuilt.
        detailActivityBinding.content.rowtabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Re-selecting tab 0 inside this callback triggers the callback again. With a null
            // detail, that call selects tab 0 once more and returns.
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                if (responseTravelDetail == null) {
                    detailActivityBinding.content.rowtabLayout.selectTab(detailActivityBinding.content.rowtabLayout.getTabAt(0));
                    return;
                }
                switch (tab.getPosition()) {
                    case 0:
                        // The empty branch means the presentation is already showing, so nothing
                        // is rebuilt.
                        if (getcurrentfragment() instanceof PresentationFragment) {

                        } else {
                            // Builds the presentation from the cached detail and also refetches.
                            // When the fresh detail arrives, onTravelDetailSuccess sees a
                            // PresentationFragment and rebuilds it once more with the new data.
                            movePersentaion(responseTravelDetail);
                            CallTravelDetail();
                            setButton(false);
                        }
                        break;
                    case 1:
                        if (getcurrentfragment() instanceof TravelStepFragment) {
                        } else {
                            // Passes the travel id and the whole cached detail.
                            // onTravelDetailSuccess later updates this same instance in place
                            // while it is showing.
                            travelStepFragment = new TravelStepFragment();
                            travelStepFragment.setData(responseTravelDetail.getData().getTravelId(), responseTravelDetail);
                            replaceFragment(travelStepFragment, false, false);
                            setButton(false);
                        }
                        break;
                    case 2:
                        if (getcurrentfragment() instanceof TravelRattingFragment) {
                        } else {
                            // Passes the travel id, the owner id and false; onActivityResult later
                            // calls setData on this instance with true after a rating change.
                            // setButton(true) turns the floating button into the add-review
                            // action.
                            travelRattingFragment = new TravelRattingFragment();
                            travelRattingFragment.setData(responseTravelDetail.getData().getTravelId(),
                                    responseTravelDetail.getData().getUserId(), false);
                            replaceFragment(travelRattingFragment, false, false);
                            setButton(true);
                        }
                        break;
                }

            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        // First load of the detail. Its success callback fills the header and places the first
        // fragment.
        CallTravelDetail();
    }

    /**
     * Returns the activity instance most recently created, or null if onCreate has not run yet.
     */
    public static TravelDeatilActivity getTravelDetailInstance(){
        return instance;
    }

    /**
     * Walks the tab strip (the layout's first child), then each tab view's children, and applies
     * bold Roboto to every TextView found. The font is looked up again for each text view.
     */
    private void changeTabsFont() {
        ViewGroup vg = (ViewGroup) detailActivityBinding.content.rowtabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface robotoBold = ResourcesCompat.getFont(getApplicationContext(), R.font.roboto_bold);
                    ((TextView) tabViewChild).setTypeface(robotoBold, Typeface.BOLD);
                }
            }
        }
    }

    /**
     * setupWithViewPager creates one tab per pager page. Each tab then gets 8 px left and right
     * margins (raw pixels, not dp), and requestLayout applies them. setData only calls this when
     * there are at least two images.
     */
    public void setTabLyaoutWithViewPager(ViewPager viewPager) {
        detailActivityBinding.tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < detailActivityBinding.tabLayout.getTabCount(); i++) {
            View tabStrip = detailActivityBinding.tabLayout.getChildAt(0);
            if (tabStrip != null) {
                View tab = ((ViewGroup) tabStrip).getChildAt(i);
                ViewGroup.LayoutParams p = tab.getLayoutParams();
                if (p != null) {
                    ((ViewGroup.MarginLayoutParams) p).setMargins(8, 0, 8, 0);
                    tab.requestLayout();
                }
            }
        }
    }

    /**
     * Writes the loaded detail back to storage each time the screen returns to the front. Before
     * the first load there is nothing to write.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (responseTravelDetail != null)
            new StorageUtil(this).saveTravelDetail(responseTravelDetail);
    }

    /**
     * Always finishes with RESULT_OK and all four flags, whether reached by the back key, the back
     * icons, or archive or delete success. The caller reads the flags to see what changed. The
     * exit uses a slide-down animation.
     */
    @Override
    public void onBackPressed() {
        Intent aIntent = new Intent();
        aIntent.putExtra("TravelDelete", isTravelDelete);
        aIntent.putExtra("TravelArchive", isTravelArchive);
        aIntent.putExtra("TravelEdit", isTRavelEdit);
        aIntent.putExtra("CreateTravel", isCreateTravel);
        setResult(RESULT_OK, aIntent);
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys get default handling. Back is routed to onBackPressed
        // so it returns the same result as the on-screen back buttons.
        switch (keyCode) {
            // Returning true marks the back key as consumed, so the default key handling does not
            // also run.
            case KeyEvent.KEYCODE_BACK: {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Popup for the travel's owner, styled through a themed context. Clicks are handled by the
     * listener below, which returns false after dispatching.
     */
    private void optionTripEdit(View view) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.MyPopupMenuStyle);
        final PopupMenu popup = new PopupMenu(ctw, view);
        popup.getMenuInflater().inflate(R.menu.menu_trip_detail_option, popup.getMenu());
        popup.show();

        Typeface typefaceR = ResourcesCompat.getFont(this, R.font.roboto_regular);
        Typeface typefaceM = ResourcesCompat.getFont(this, R.font.metropolis_semibold);

        MenuItem archive_trip = popup.getMenu().findItem(R.id.menu_archive_trip);

        // check travel archive or unarchive
        if (responseTravelDetail != null && responseTravelDetail.getData().isArchived()) {
            // One menu entry serves both directions: when the loaded travel is archived, its title
            // becomes the unarchive text. The same archive request is sent in both cases.
            archive_trip.setTitle(getResources().getString(R.string.txt_unarchive_trip));
        }

        // Delete uses the negative action colour and the other three items use the same blue
        // resource.
        setMenuItemFontColor(archive_trip, typefaceR, R.color.color007CFF);
        setMenuItemFontColor(popup.getMenu().findItem(R.id.menu_edit_trip), typefaceR, R.color.color007CFF);
        setMenuItemFontColor(popup.getMenu().findItem(R.id.menu_edit_step), typefaceR, R.color.color007CFF);
        setMenuItemFontColor(popup.getMenu().findItem(R.id.menu_delete_trip), typefaceR, R.color.btn_action_negative);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    // Each item opens a child screen for result, calls the archive API directly,
                    // or asks for delete confirmation first.
                    case R.id.menu_edit_trip:
                        moveCreateTravel();
                        break;
                    case R.id.menu_edit_step:
                        moveTravelSteps();
                        break;
                    case R.id.menu_archive_trip:
                        CallTravelArchivesApi();
                        break;
                    case R.id.menu_delete_trip:
                        placeDeleteDialog();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Popup for users who do not own the travel, with a single problem-report item.
     */
    private void optionTravelReport(View view) {

        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.MyPopupMenuStyle);
        final PopupMenu popup = new PopupMenu(ctw, view);
        popup.getMenuInflater().inflate(R.menu.report_option, popup.getMenu());
        popup.show();

        Typeface typefaceR = ResourcesCompat.getFont(this, R.font.roboto_regular);

        setMenuItemFontColor(popup.getMenu().findItem(R.id.txtProblemReport), typefaceR, R.color.color007CFF);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.txtProblemReport:
                        ReportBugDialog();
                        break;

                }
                return false;
            }
        });

    }

    /**
     * Any earlier report dialog still showing is dismissed first so two never stack. Both buttons
     * are created with null listeners. Their real click handlers are attached in the show
     * listener, which stops AlertDialog from closing the dialog automatically and lets an empty
     * reason keep it open.
     */
    public void ReportBugDialog() {
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }

        View alertView = getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        final EditText edtReason;
        edtReason = (EditText) alertView.findViewById(R.id.edt_text);
        edtReason.setHint(getString(R.string.txt_placeholder_travel_bug_reason));

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_soft_input);
        builder.setTitle(getString(R.string.txt_report_travel_title));
        builder.setView(alertView);
        builder.setMessage(getString(R.string.txt_bug_report_travel_msg));
        builder.setPositiveButton(getString(R.string.txt_send), null);
        builder.setNegativeButton(getString(R.string.txt_cancel), null);

        alertDialogReport = builder.create();
        // Back and outside touches do not close the dialog; only the two buttons do.
        alertDialogReport.setCancelable(false);

        // Clearing these window flags lets the EditText inside the AlertDialog take focus and
        // raise the soft keyboard. Adjust-resize then shrinks the dialog window instead of letting
        // the keyboard cover it.
        alertDialogReport.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        alertDialogReport.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        alertDialogReport.setOnShowListener(dialog -> {
            AlertDialog reportDialog = (AlertDialog) dialog;


            // ok button
            Button btnOk = (reportDialog.getButton(AlertDialog.BUTTON_POSITIVE));
            // Buttons exist only once the dialog is shown, which is why they are looked up inside
            // the show listener.
            btnOk.setOnClickListener(view -> {
                // The text is trimmed, so input made only of spaces counts as empty and goes to
                // the error branch.
                String strEditText = Objects.requireNonNull(edtReason.getText()).toString().trim();
                if (!strEditText.isEmpty()) {
                    //close keyboard
                    new SoftKeyboard(TravelDeatilActivity.this).edtRequestKeyboard(edtReason, false);

                    // The report is sent before closing. The close is posted 400 ms later, after
                    // the keyboard hide request.
                    CallReportApi(strEditText);
                    // close dialog box
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alertDialogReport.cancel();
                        }
                    },400);

                } else {
                    // close keyboard
                    new SoftKeyboard(TravelDeatilActivity.this).edtRequestKeyboard(edtReason,false);
                    // On empty input the dialog stays open, the keyboard is hidden, and a toast
                    // asks for a reason.
                    new CustomToastNotification(this, getString(R.string.error_enter_reason_setting_travel), 2);
                }
            });

            //cancel button
            Button btnCancel = (reportDialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            // Cancel also hides the keyboard first and closes the dialog after the same 400 ms
            // delay.
            btnCancel.setOnClickListener(view -> {
                // close keyboard
                new SoftKeyboard(TravelDeatilActivity.this).edtRequestKeyboard(edtReason,false);
                // close dialog box
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alertDialogReport.cancel();
                    }
                },400);
            });

            // Set Font
            Typeface typefaceM = ResourcesCompat.getFont(this, R.font.helvetica_neue_medium);


            // Ok Button
            Button positiveDialogButton = alertDialogReport.getButton(AlertDialog.BUTTON_POSITIVE);
            // Send is shown in red capitals and cancel in capitals with the option-menu colour.
            positiveDialogButton.setAllCaps(true);
            positiveDialogButton.setTextColor(getResources().getColor(R.color.colorRed));

            // Cancel Button
            Button negativeDialogButton =
                    alertDialogReport.getButton(
                            AlertDialog.BUTTON_NEGATIVE);
            negativeDialogButton.setAllCaps(true);
            negativeDialogButton.setTextColor(getResources().getColor(R.color.color_option_menu));

        });
        // Hides the keyboard however the dialog ends, covering both buttons.
        alertDialogReport.setOnDismissListener(dialogInterface -> {
            new SoftKeyboard(TravelDeatilActivity.this).edtRequestKeyboard(edtReason, false);
        });
        alertDialogReport.show();
    }


    // API call to report a travel problem
    public void CallReportApi(String strMessage) {
        // Runs only when an access token is stored; without one the call does nothing and shows no
        // alert. The language part is fixed to "fr" here, while the detail and favourite calls use
        // the app's default language code. The header joins token type and token with a space, so
        // type "Bearer" gives "Bearer <token>".
        String token = new StorageUtil(this).getAccessToken();
        String token_type = new StorageUtil(this).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(TravelDeatilActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                RequestBody client_secret = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET");
                map.put("client_secret", client_secret);
                RequestBody languageCode = RequestBody.create(MediaType.parse("multipart/form-data"), "fr");
                map.put("lc", languageCode);
                RequestBody travelIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId);
                map.put("travel_id", travelIdPart);
                RequestBody bugMessage = RequestBody.create(MediaType.parse("multipart/form-data"), strMessage);
                map.put("message", bugMessage);

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", token_type + " " + token);

                travelDetailPresenter.reportTravelProblem(TravelDeatilActivity.this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(TravelDeatilActivity.this);
            }
        }

    }

    /**
     * The title is rebuilt from its plain string, so any earlier spans are dropped. A colour span
     * and a typeface span are then laid over the whole title. The span name passed as the first
     * argument is empty.
     */
    public void setMenuItemFontColor(MenuItem v, Typeface typefaceR, int color) {
        SpannableString mNewTitle = new SpannableString(v.getTitle().toString());
        mNewTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, color)), 0, mNewTitle.length(), 0);
        mNewTitle.setSpan(new CustomTypefaceSpan("", typefaceR), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setTitle(mNewTitle);
    }

    /**
     * Several views share this handler. Both back controls go to onBackPressed, and all three menu
     * views go to openMenu.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.constraintMenu:
                openMenu(v);
                break;
            case R.id.constraintBack:
                onBackPressed();
                break;
            case R.id.btnMap:
                // The floating button has two roles. On the ratings tab it opens the rating screen
                // for a result under RattingCode, with the id and "AddRatting" extras only when
                // the detail is loaded. On any other fragment it opens the map.
                if (getcurrentfragment() instanceof  TravelRattingFragment) {
                    Intent aIntent = new Intent(TravelDeatilActivity.this, RattingActivity.class);
                    if (responseTravelDetail != null) {
                        aIntent.putExtra("TravelId", responseTravelDetail.getData().getTravelId() );
                        aIntent.putExtra("TravelUpdate", "AddRatting");
                    }
                    startActivityForResult(aIntent, RattingCode);
                    overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }else {
                    moveMap();
                }
                break;

            case R.id.llProfile:
                callOtherUserProfile();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.iv_more:
                openMenu(v);
                break;
            case R.id.iv_bg_more:
                openMenu(v);
                break;
        }
    }

    /**
     * Does nothing until both the signed-in profile and the travel detail exist. Matching user ids
     * mean the viewer owns the travel and gets the edit popup; anyone else gets the report popup.
     */
    public void openMenu(View view) {
        if (responseGetProfile != null) {
            if (responseTravelDetail != null) {
                if (responseGetProfile.getData().getUser_id() == responseTravelDetail.getData().getUserId()) {
                    optionTripEdit(view);
                } else {
                    optionTravelReport(view);
                }
            }
        }
    }

    /**
     * Opens the map for the intent's travel id, with a slide-up entrance animation.
     */
    public void moveMap() {
        Intent aIntent = new Intent(this, MapActivity.class);
        aIntent.putExtra("TravelId", travelId );
        startActivity(aIntent);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Non-draggable bottom sheet sized by Common.setupFullHeight when shown. The height is the
     * window height rounded down to whole hundreds: 1920 px gives (1920/100)*100 = 1900. The add
     * button opens likeTripDialog on top, and the back icon closes this sheet.
     */
    private void ratingDialog() {
        rattingBottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        LayoutRatingTripBinding rattingTripBinding = (LayoutRatingTripBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_rating_trip, null, false);
        rattingBottomSheetDialog.setContentView(rattingTripBinding.getRoot());
        rattingBottomSheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int windowHeight = Common.getWindowHeight(TravelDeatilActivity.this);
        int dialogHeight = (windowHeight / 100) * 100;

        FrameLayout frameLayout = rattingBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = null;
        if (frameLayout != null) {
            behavior = BottomSheetBehavior.from(frameLayout);
            // With dragging off, the sheet can only be closed through its buttons or by dismiss
            // calls.
            behavior.setDraggable(false);
        }
        rattingBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(rattingBottomSheetDialog, dialogHeight);
            }
        });

        View.OnClickListener viewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btnAdd:
                        likeTripDialog();
                        break;
                    case R.id.ivBack:
                        rattingBottomSheetDialog.dismiss();
                        break;
                }
            }
        };

        rattingTripBinding.btnAdd.setOnClickListener(viewOnClickListener);
        rattingTripBinding.includeLayout.ivBack.setOnClickListener(viewOnClickListener);
        rattingTripBinding.includeLayout.title.setText(getResources().getString(R.string.txt_high));
        rattingBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        rattingBottomSheetDialog.show();

    }

    // show like the review
    private void likeTripDialog() {
        // Confirmation sheet with the same non-draggable setup and hundreds-rounded height as
        // ratingDialog. Its add button also dismisses the rating sheet underneath if that sheet is
        // still showing. Its texts are fixed French strings rather than resources.
        BottomSheetDialog addBottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        DialogLikeBinding dialogLikeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_like, null, false);
        addBottomSheetDialog.setContentView(dialogLikeBinding.getRoot());
        addBottomSheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        int windowHeight = Common.getWindowHeight(this);
        int dialogHeight = (windowHeight / 100) * 100;

        FrameLayout frameLayout = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = null;
        if (frameLayout != null) {
            behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setDraggable(false);
        }
        addBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(addBottomSheetDialog, dialogHeight);

            }
        });
        View.OnClickListener viewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btnAdd:
                        // Closes the rating sheet first so that both sheets go away together and
                        // the travel screen is shown again.
                        if (rattingBottomSheetDialog != null && rattingBottomSheetDialog.isShowing()){
                            rattingBottomSheetDialog.dismiss();
                        }
                        addBottomSheetDialog.dismiss();
                        break;

                    case R.id.ivBack:
                        addBottomSheetDialog.dismiss();
                        break;
                }
            }
        };

        dialogLikeBinding.btnAdd.setOnClickListener(viewOnClickListener);
        dialogLikeBinding.includeLayout.ivBack.setOnClickListener(viewOnClickListener);
        dialogLikeBinding.includeLayout.title.setText(getResources().getString(R.string.txt_high));
        dialogLikeBinding.txtSuper.setText("Merci !");
        dialogLikeBinding.txthotelname.setText("Votre avis a bien été publié.");
        dialogLikeBinding.tvBtn.setText("Retour au voyage");

        addBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();

    }

    /**
     * In both branches visibility depends only on whether the travel has points of interest. The
     * flag only picks the icon and label: true gives the edit icon with add-review text, false
     * gives the map icon with see-on-map text. Both branches read responseTravelDetail.
     */
    public void setButton(boolean b) {
        if (responseTravelDetail != null && b) {
            if (!responseTravelDetail.getData().isPoiAdded()) {
                detailActivityBinding.btnMap.setVisibility(View.GONE);
            } else {
                detailActivityBinding.btnMap.setVisibility(View.VISIBLE);
            }
            detailActivityBinding.btnMap.setIcon(getResources().getDrawable(R.drawable.ic_edit_icon, null));
            detailActivityBinding.btnMap.setText(getResources().getString(R.string.txt_add_review));
        } else {
            if (!responseTravelDetail.getData().isPoiAdded()) {
                detailActivityBinding.btnMap.setVisibility(View.GONE);
            } else {
                detailActivityBinding.btnMap.setVisibility(View.VISIBLE);
            }
            detailActivityBinding.btnMap.setIcon(getResources().getDrawable(R.drawable.ic_street_map_icon, null));
            detailActivityBinding.btnMap.setText(getResources().getString(R.string.txt_see_on_map));
        }
    }

    /**
     * Offsets are zero or negative while the bar collapses. The header counts as collapsed once
     * the offset reaches minus (pager height minus toolbar height): with a 768 px pager and a 168
     * px toolbar, any offset at or below -600 switches to the white scrim with the title and hides
     * the overlay icons.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i <= (detailActivityBinding.viewpager.getHeight() - detailActivityBinding.toolbar.getHeight()) * -1) {
            detailActivityBinding.frameView.setVisibility(View.GONE);
            detailActivityBinding.collapsingToolbarLayout.setContentScrimColor(getColor(R.color.white));
            detailActivityBinding.tvAbTitle.setText(travelerName);
            detailActivityBinding.ivLike.setVisibility(View.GONE);
            detailActivityBinding.ivBgBack.setVisibility(View.GONE);
            detailActivityBinding.ivBgMore.setVisibility(View.GONE);
        } else {
            // Going back toward expanded clears the title and shows the overlay icons again. The
            // scrim colour set on collapse is not changed here.
            detailActivityBinding.frameView.setVisibility(View.VISIBLE);
            detailActivityBinding.tvAbTitle.setText("");
            detailActivityBinding.ivLike.setVisibility(View.VISIBLE);
            detailActivityBinding.ivBgBack.setVisibility(View.VISIBLE);
            detailActivityBinding.ivBgMore.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Multipart fields: client secret, default language code, travel id, travel_type
     * "Presentations" and step_day "1". Like the other calls, it needs a stored token and shows
     * the network alert when offline. The answer arrives in onTravelDetailSuccess.
     */
    public void CallTravelDetail() {
        String token = new StorageUtil(this).getAccessToken();
        String token_type = new StorageUtil(this).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(TravelDeatilActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                RequestBody client_secret = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET");
                map.put("client_secret", client_secret);
                RequestBody languageCode = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
                map.put("lc", languageCode);
                RequestBody travelIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId);
                map.put("travel_id", travelIdPart);
                RequestBody travel_type = RequestBody.create(MediaType.parse("multipart/form-data"), "Presentations");
                map.put("travel_type", travel_type);
                RequestBody step_day = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
                map.put("step_day", step_day);

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", token_type + " " + token);

                travelDetailPresenter.getTravelView(TravelDeatilActivity.this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(TravelDeatilActivity.this);
            }
        }
    }

    /**
     * The status is sent as received, "1" to mark as favourite and "0" to clear. Only a toast
     * follows on success; the heart was already changed by the click handler.
     */
    public void CallTravelFavoriteApi(String strStatus) {
        String token = new StorageUtil(this).getAccessToken();
        String token_type = new StorageUtil(this).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(TravelDeatilActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                RequestBody client_secret = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET");
                map.put("client_secret", client_secret);
                RequestBody languageCode = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
                map.put("lc", languageCode);
                RequestBody travelIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId);
                map.put("travel_id", travelIdPart);
                RequestBody status = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strStatus);
                map.put("status", status);

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", token_type + " " + token);

                travelDetailPresenter.favoriteTravel(TravelDeatilActivity.this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(TravelDeatilActivity.this);
            }
        }
    }

    /**
     * Same request shape as the others, with only id, secret and a fixed "fr" language code.
     * Success is handled in onTravelArchivesSuccess, which closes the screen.
     */
    public void CallTravelArchivesApi() {
        String token = new StorageUtil(this).getAccessToken();
        String token_type = new StorageUtil(this).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(TravelDeatilActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                RequestBody client_secret = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET");
                map.put("client_secret", client_secret);
                RequestBody languageCode = RequestBody.create(MediaType.parse("multipart/form-data"), "fr");
                map.put("lc", languageCode);
                RequestBody travelIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId);
                map.put("travel_id", travelIdPart);

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", token_type + " " + token);

                travelDetailPresenter.travelArchives(TravelDeatilActivity.this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(TravelDeatilActivity.this);
            }
        }
    }

    /**
     * Reached only through the confirm button of placeDeleteDialog. On success the screen closes
     * with TravelDelete set.
     */
    public void CallDeleteTravelApi() {
        String token = new StorageUtil(this).getAccessToken();
        String token_type = new StorageUtil(this).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(TravelDeatilActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                RequestBody client_secret = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET");
                map.put("client_secret", client_secret);
                RequestBody languageCode = RequestBody.create(MediaType.parse("multipart/form-data"), "fr");
                map.put("lc", languageCode);
                RequestBody travelIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId);
                map.put("travel_id", travelIdPart);

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", token_type + " " + token);

                travelDetailPresenter.deleteTravel(TravelDeatilActivity.this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(TravelDeatilActivity.this);
            }
        }
    }

    /**
     * Steps, in order: cache and persist the detail, hide the map button when there are no points
     * of interest, refresh or choose the fragment, then fill the header. This method only hides
     * the button; setButton is what shows it again.
     */
    @Override
    public void onTravelDetailSuccess(ResponseTravelDetail responseTravelDetail) {
        if (responseTravelDetail != null) {
            this.responseTravelDetail = responseTravelDetail;
            new StorageUtil(TravelDeatilActivity.this).saveTravelDetail(responseTravelDetail);
            if (!responseTravelDetail.getData().isPoiAdded()) {
                detailActivityBinding.btnMap.setVisibility(View.GONE);
            }

            // A showing steps fragment is updated in place instead of being replaced. This keeps
            // the user on the steps tab after an edit-driven refetch.
            if (travelStepFragment != null && getcurrentfragment() instanceof TravelStepFragment) {
                travelStepFragment.setData(this.responseTravelDetail.getData().getTravelId(), this.responseTravelDetail);
            } else {
                // While the ratings tab is showing it is kept; otherwise the presentation
                // fragment is rebuilt with the fresh detail.
                if (getcurrentfragment() instanceof TravelRattingFragment) {

                } else {
                    movePersentaion(responseTravelDetail);
                }

            }
            setData(responseTravelDetail);
        }
    }

    @Override
    public void onFavoriteTravelSuccess(ResponseDefault responseDefault) {
        // Only a toast here; the heart state was set at click time.
        if (responseDefault != null) {
            new CustomToastNotification(this, responseDefault.getMessage(), 2);
        }
    }

    @Override
    public void onTravelArchivesSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            // Sets the archive flag before closing so the caller learns of the change through the
            // result intent.
            isTravelArchive = true;
            new CustomToastNotification(this, responseDefault.getMessage(), 2);
            onBackPressed();
        }
    }

    @Override
    public void onDeleteTravelSuccess(ResponseDefault responseDelete) {
        if (responseDelete != null) {
            // Sets the delete flag before closing, the same way archive does.
            isTravelDelete = true;
            new CustomToastNotification(this, responseDelete.getMessage(), 2);
            onBackPressed();
        }
    }

    @Override
    public void onReportTravelProblemSuccess(ResponseDefault responseDefault) {
        // Only a confirmation toast. The report dialog has already closed on its own timer.
        if (responseDefault != null) {
            new CustomToastNotification(this, responseDefault.getMessage(), 2);
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        // message is not used; only the flag decides whether the progress bar is shown.
        if (show)
            loadProgressBar(this);
        else
            dismissProgressBar();
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * The error is expected to be a JSON object. The "message" value is shown as a toast, and an
     * empty string is used when the key is absent. A true "active" value logs the user out through
     * userLogoutDeleteAccount. Text that is not JSON only prints a stack trace.
     */
    @Override
    public void onError(String error) {
        if (error != null) {
            try {
                JSONObject object = new JSONObject(error);
                String title = "";
                String message = "";
                if (object.has("title")) {
                    title = object.getString("title");
                }

                if (object.has("message")) {
                    message = object.getString("message");
                }
                new CustomToastNotification(this, message, Toast.LENGTH_SHORT);
                if (object.has("active")) {
                    boolean active = object.getBoolean("active");
                    if (active) {
                        userLogoutDeleteAccount(TravelDeatilActivity.this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String messages) {

    }

    /**
     * Fills the header from one detail response and rebuilds both adapters each call, so it can
     * run again after every refetch.
     */
    public void setData(ResponseTravelDetail response) {
        travelerName = response.getData().getNameOfTravel();
        detailActivityBinding.content.tvTravelerName.setText(travelerName);
        detailActivityBinding.content.tvSmallDes.setText(response.getData().getSmallDescription());
        // Converts the creation date from the year-month-day pattern to day, full month name and
        // year, then prefixes "Publié".
        String createDate = ChangeDateFormat.getDateFormatFromOneToOther(response.getData().getCreatedAt(), "yyyy-MM-dd", "dd MMMM yyyy");
        detailActivityBinding.content.tvPublishDate.setText("Publié " + createDate);

        // DAYS
        if (response.getData().getTravelStep().size() == 1 && response.getData().getTravelStepCount()<=0) {
            // "n/c" is shown when there is exactly one step and the step count is zero or below.
            detailActivityBinding.content.tvDays.setText("n/c");
        } else {
            // Duration picks the singular or plural resource: 3 gives "3" plus the days string,
            // while 1 or 0 gets the singular day string.
            detailActivityBinding.content.tvDays.setText((response.getData().getUserRatting().getDuration() > 1 ? response.getData().getUserRatting().getDuration() + " " + getResources().getString(R.string.txt_days) :
                    response.getData().getUserRatting().getDuration() + " " + getResources().getString(R.string.txt_day)));

        }

        // A zero or negative average hides the stars and shows "n/c". Otherwise the stars and the
        // numeric text both show the average.
        if (response.getData().getUserRatting().getAvgRatting() > 0) {
            detailActivityBinding.content.rbRating.setVisibility(View.VISIBLE);
            detailActivityBinding.content.rbRating.setRating((float) response.getData().getUserRatting().getAvgRatting());
            detailActivityBinding.content.txtrating.setText("" + response.getData().getUserRatting().getAvgRatting());

        } else {
            detailActivityBinding.content.rbRating.setVisibility(View.GONE);
            detailActivityBinding.content.txtrating.setText("n/c");

        }
        detailActivityBinding.content.tvName.setText(response.getData().getUserRatting().getUserFirstName());
        ImageLoadInView.setUserImageSrcUrl(this, detailActivityBinding.content.imgProfile, response.getData().getUserRatting().getCreatorUserProfilePic());

        // isFavorite
        if (response.getData().isFavorite) {
            // Sets the heart from the server value, which replaces any toggle made before the
            // refetch.
            detailActivityBinding.ivHeart.setSelected(true);
        } else {
            detailActivityBinding.ivHeart.setSelected(false);
        }

        //travel detail image gallery

        if (travelImageArrayList.size() > 0) {
            // Cleared and refilled so repeated calls do not stack images.
            travelImageArrayList.clear();
        }
        travelImageArrayList.addAll(response.getData().getTravelGallery());
        // The cover image is inserted at index 0 after the gallery is added. The list therefore
        // has at least one entry from here on, and pager position 0 is always the cover.
        travelImageArrayList.add(0, new ResponseTravelImage(response.getData().getTravelImage(), response.getData().getUserId()));

        if (travelImageArrayList.size() > 0) {
            detailActivityBinding.imagePlaceholder.setVisibility(View.GONE);
            detailActivityBinding.viewpager.setVisibility(View.VISIBLE);
            detailActivityBinding.tabLayout.setVisibility(View.VISIBLE);
            ImageAdapter galleryAdapter = new ImageAdapter(this, travelImageArrayList, imageClickListener);
            detailActivityBinding.viewpager.setAdapter(galleryAdapter);
            detailActivityBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.transparent, null));
            // Position dots appear only for two or more images. One image gets no tab setup.
            if (travelImageArrayList.size() > 1) {
                setTabLyaoutWithViewPager(detailActivityBinding.viewpager);
            }

        } else {
            detailActivityBinding.imagePlaceholder.setVisibility(View.GONE);
            detailActivityBinding.viewpager.setVisibility(View.VISIBLE);
            detailActivityBinding.tabLayout.setVisibility(View.VISIBLE);
        }

        //city and country

        if (countryPlaceArrayList.size() > 0) {
            // Emptied before each rebuild so a refetch does not duplicate entries.
            countryPlaceArrayList.clear();
        }

        // country code to Country Name and CountryFlag
        if (!response.getData().getPaysCode().isEmpty()){
            // The country code is lower-cased before the ISO lookup. An empty code skips the
            // lookup.
            mCountry = CountryUtils.getCountryDataByISO(response.getData().getPaysCode().toLowerCase());
        }

        if (mCountry!=null) {
            // The country entry goes first with its flag when the lookup found one, and with an
            // empty flag otherwise. The last argument true marks it as the country.
            countryPlaceArrayList.add(0, new ModelAddCountryPlace(response.getData().getPaysId(), response.getData().getPaysName(), mCountry.getFlag(), "", true));
        } else {
            countryPlaceArrayList.add(0, new ModelAddCountryPlace(response.getData().getPaysId(), response.getData().getPaysName(), "", "", true));
        }


        if (response.getData().getPoiCity().size() > 0) {
            for (int i = 0; i < response.getData().getPoiCity().size(); i++) {
                // Each city reuses the model's first field for its city id, leaves the country
                // name and flag empty, and is marked false. The click handler reads the city id
                // back through getCountryId.
                countryPlaceArrayList.add(new ModelAddCountryPlace(response.getData().getPoiCity().get(i).getCityId(), "", "",
                        response.getData().getPoiCity().get(i).getCityName(), false));
            }
        }

        // A new horizontal layout manager and adapter are set on each call. A zero change duration
        // stops item change animations.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,  LinearLayoutManager.HORIZONTAL, false);
        detailActivityBinding.content.rvHotalCity.setLayoutManager(layoutManager);
        detailActivityBinding.content.rvHotalCity.getItemAnimator().setChangeDuration(0);
        HotelCityAdapter cityAdapter = new HotelCityAdapter(this, countryPlaceArrayList, intrestClickListener);
        detailActivityBinding.content.rvHotalCity.setAdapter(cityAdapter);
        detailActivityBinding.content.rvHotalCity.setNestedScrollingEnabled(false);

    }

    // Show the presentation fragment
    public void movePersentaion(ResponseTravelDetail responseTravelDetail) {
        // Always builds a new presentation fragment and sets the floating button to its map mode.
        presentationFragment = new PresentationFragment();
        presentationFragment.setData(responseTravelDetail);
        replaceFragment(presentationFragment, false, false);
        setButton(false);
    }

    /**
     * Results without an intent are ignored, so backing out of a child screen without data changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Rating results act only while the ratings tab is showing. Then the existing ratings
            // fragment reloads with the true flag, the button stays in review mode, and the detail
            // is refetched so the header average updates.
            if (requestCode == RattingCode) {
                boolean isRaating = data.getBooleanExtra("AddRatting", false);
                boolean isRaatingUpdate = data.getBooleanExtra("UpdateRatting", false);
                if (getcurrentfragment() instanceof TravelRattingFragment) {
                    if (isRaating || isRaatingUpdate){
                        if (responseTravelDetail != null) {
                            travelRattingFragment.setData(responseTravelDetail.getData().getTravelId(),
                                    responseTravelDetail.getData().getUserId(), true);
                        }
                        setButton(true);
                        CallTravelDetail();
                    }
                }
            } else if (requestCode == EditTravelCode) {
                // Each edit result overwrites the flag, so a later result without "isEdited"
                // clears it again before onBackPressed reports it.
                isTRavelEdit = data.getBooleanExtra("isEdited", false);
                if (isTRavelEdit){
                    CallTravelDetail();
                }
            }else if (requestCode == EditTravelStepsCode) {
                isAddTravelStep = data.getBooleanExtra("isAddTravelStep", false);
                // A new step only triggers a refetch. The step flag is not passed back to the
                // caller.
                if (isAddTravelStep){
                    CallTravelDetail();
                }
            }
        }

    }

    /**
     * Row click handler. The country entry opens the country screen with its id. A city opens the
     * city screen with its id and name, plus the country id, name and flag read from index 0.
     */
    ItemClickListener intrestClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
            ModelAddCountryPlace place = (ModelAddCountryPlace) object;
            if (place != null) {
                if (place.isCountry()) {
                    Intent intent = new Intent(TravelDeatilActivity.this, CountryDetailActivity.class);
                    intent.putExtra("CountryId", place.getCountryId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.stay);
                } else {
                    Intent intent = new Intent(TravelDeatilActivity.this, CityDetailActivity.class);
                    // The city id travels in the model's country-id field, as set when the list
                    // was built in setData.
                    intent.putExtra("CityId", place.getCountryId());
                    intent.putExtra("CityName", place.getCityName());
                    if (countryPlaceArrayList != null && countryPlaceArrayList.size() > 0) {
                        intent.putExtra("CountryId", countryPlaceArrayList.get(0).getCountryId());
                        intent.putExtra("CountryName", countryPlaceArrayList.get(0).getCountryName());
                        intent.putExtra("CountryFlag", countryPlaceArrayList.get(0).getCountryFlag());
                    } else {
                        // With an empty list the country extras are sent as empty strings and the country id as 0.
                        intent.putExtra("CountryId", 0);
                        intent.putExtra("CountryName", "");
                        intent.putExtra("CountryFlag", "");
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up, R.anim.nothing);
                }
            }
        }

        @Override
        public void itemClick(Object object, int pos, String s) {

        }
    };
    // user Profile

    public void callOtherUserProfile() {
        // Does nothing until the travel detail is loaded, since the owner id comes from it.
        if (responseTravelDetail != null) {
            // Opens the owner's profile using the owner id from the loaded detail.
            Intent intent = new Intent(TravelDeatilActivity.this, OtherUserProfile.class);
            intent.putExtra("UserProfile", responseTravelDetail.getData().getUserId());
            startActivity(intent);
        }

    }

    // Move Create Travel Edit Mode
    public void moveCreateTravel() {
        // Opens the travel editor in edit mode. The result comes back under EditTravelCode, and an
        // "isEdited" result triggers a refetch.
        Intent CreateTravel = new Intent(this, CreateTravelActivity.class);
        CreateTravel.putExtra("CREATE_TRAVEL", "editTravel");
        startActivityForResult(CreateTravel, EditTravelCode);
    }

    // Move Travel Steps
    public void moveTravelSteps() {
        // Opens the step editor. Its result arrives under EditTravelStepsCode and refetches when a
        // step was added.
        Intent CreateTravel = new Intent(TravelDeatilActivity.this, AddTravelStepsActivity.class);
        startActivityForResult(CreateTravel, EditTravelStepsCode);
    }

    // Show the travel steps fragment
    public void setDataOnSteps() {
        // Does the same as selecting tab 1 but without checking which fragment is current, so it
        // always replaces it. It reads responseTravelDetail directly.
        travelStepFragment = new TravelStepFragment();
        travelStepFragment.setData(responseTravelDetail.getData().getTravelId(), responseTravelDetail);
        replaceFragment(travelStepFragment, false, false);
        setButton(false);
    }


    /**
     * A delete confirmation still showing is closed before a new one is built. Confirm sends the
     * delete request, then closes the dialog.
     */
    public void placeDeleteDialog() {
        if (alertDialogDeleteTravel != null && alertDialogDeleteTravel.isShowing()) {

            alertDialogDeleteTravel.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(TravelDeatilActivity.this);
        builder.setTitle(getString(R.string.txt_delete_place_title));
        builder.setMessage(getString(R.string.txt_delete_travel_des))
                .setPositiveButton(getString(R.string.txt_confirm), (dialogInterface, i) -> {
                    CallDeleteTravelApi();
                    dialogInterface.cancel();
                })
                .setNegativeButton(getString(R.string.txt_cancel), (dialogInterface, i) -> dialogInterface.cancel());
        // Create the alert dialog
        alertDialogDeleteTravel = builder.create();
        // Show the alert dialog
        alertDialogDeleteTravel.show();
        // AlertDialog buttons are only available after show(), so colour, capitals and font are
        // applied after the dialog is displayed.
        Typeface typefaceM = ResourcesCompat.getFont(this, R.font.metropolis_medium);
        Typeface mediumFont = ResourcesCompat.getFont(this, R.font.metropolis_medium);

        // Ok Button
        Button positiveDialogButton = alertDialogDeleteTravel.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveDialogButton.setTextColor(getResources().getColor(R.color.colorRed, null));
        positiveDialogButton.setAllCaps(true);
        positiveDialogButton.setTypeface(typefaceM);


        // Cancel Button
        Button negativeDialogButton = alertDialogDeleteTravel.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeDialogButton.setTextColor(getResources().getColor(R.color.color_option_menu, null));
        negativeDialogButton.setTypeface(mediumFont);
        negativeDialogButton.setAllCaps(true);

    }


    /**
     * The image adapter reports taps through the three-argument form. The position opens the
     * full-screen sheet at the same image.
     */
    ItemClickListener imageClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {

        }

        @Override
        public void itemClick(Object object, int pos, String s) {
            fullImgesSheet(pos);
        }

    };

    /**
     * Full-screen image sheet at 97% of the window height, rounded to whole hundredths first: 2000
     * px gives (2000/100)*97 = 1940. The list is rebuilt from travelImageArrayList with zero ids,
     * the image id and the image URL. It then opens on the tapped position when that position is
     * in range.
     */
    private void fullImgesSheet(int pos) {
        BottomSheetDialog addBottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        DialogProfileImagesBinding dialogProfileImagesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_profile_images, null, false);
        addBottomSheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int windowHeight = Common.getWindowHeight(this);
        int dialogHeight = (windowHeight / 100) * 97;
        if (travelImageArrayList != null && travelImageArrayList.size() > 0) {
            if (galleryArrayList.size() > 0){
                galleryArrayList.clear();
            }
            // convert ResponseTravelImage into ResponseTravelActivityGallery
            for (int i=0; i<travelImageArrayList.size(); i++){
                // Only the image id and the image URL carry real values. The other fields are
                // fixed to zero, null, empty or false.
                galleryArrayList.add(new ResponseTravelActivityGallery(0, 0,
                        travelImageArrayList.get(i).getIamgeId(), 0,
                        travelImageArrayList.get(i).getImage(), null, "", false));
            }
            ProfileImageAdapter userProfileImageAdapter = new ProfileImageAdapter(this, galleryArrayList, addBottomSheetDialog, dialogProfileImagesBinding.viewpager);
            dialogProfileImagesBinding.viewpager.setAdapter(userProfileImageAdapter);
            // Dots are attached only for two or more images. With one image the tab count is zero
            // and the margin loop below does nothing.
            if (galleryArrayList.size() > 1) {
                dialogProfileImagesBinding.tabLayoutRing.setupWithViewPager(dialogProfileImagesBinding.viewpager);
            }
            // A position beyond the adapter count leaves the pager on its first page.
            if (userProfileImageAdapter.getCount() > pos) {
                dialogProfileImagesBinding.viewpager.setCurrentItem(pos, true);
            }
        }

        addBottomSheetDialog.setOnShowListener(dialog -> {
            Common.setupFullHeight(addBottomSheetDialog, dialogHeight);

        });
        // Content is set after the adapter and tabs are prepared. The cross icon is the only close
        // control added here.
        addBottomSheetDialog.setContentView(dialogProfileImagesBinding.getRoot());
        dialogProfileImagesBinding.crossImage.setOnClickListener(view -> addBottomSheetDialog.dismiss());
        for (int i = 0; i < dialogProfileImagesBinding.tabLayoutRing.getTabCount(); i++) {

            // Each dot gets the same 8 px side margins as the header tabs, taken from the tab
            // strip that is the layout's first child.
            View tab = ((ViewGroup) dialogProfileImagesBinding.tabLayoutRing.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(8, 0, 8, 0);
            tab.requestLayout();
        }
        dialogProfileImagesBinding.tabLayoutRing.setVisibility(View.VISIBLE);

        addBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();

    }

}
