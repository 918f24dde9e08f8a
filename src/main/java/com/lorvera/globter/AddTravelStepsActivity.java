/*
 * Drives the screen where a travel's days and each day's activities are edited. Days come from a
 * just-created travel passed as JSON in the intent, or else from the travel detail in StorageUtil;
 * they show in a horizontal list while the selected day's activities show in a vertical list, and
 * both lists can be reordered by dragging. Adapter events reach three ItemClickListener objects,
 * which call the call* methods; each builds an authorised multipart form and hands it to
 * AddTravelStepPresenter. The presenter answers through the ITravelStepsView callbacks, which
 * update the lists and usually fetch the current day's activities again. Two lists of activity
 * ids, blankArrayList and noteArrayList, stop the user from leaving while an activity has no place
 * or a new note has not been updated yet.
 */
package com.lorvera.globter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.adapter.IntrestSearchAdapter;
import com.lorvera.globter.adapter.PersentaionDaysAdapter;
import com.lorvera.globter.adapter.TripAddAdapter;
import com.lorvera.globter.apiPresenter.AddTravelStepPresenter;
import com.lorvera.globter.databinding.ActivityPersentaionBinding;
import com.lorvera.globter.databinding.DialogAddTripBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.FileUtil;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.interfaces.ITravelStepsView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.interfaces.StartDragListener;
import com.lorvera.globter.model.AddTravelStep;
import com.lorvera.globter.model.ModelAddDays;
import com.lorvera.globter.model.ResponseCreateTravel;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseDeleteSteps;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.model.ResponseTravelStep;
import com.lorvera.globter.model.ResponseTravelSteps;
import com.lorvera.globter.model.ResponseTravelStepsData;
import com.lorvera.globter.model.ResponseUpdateTravelActivity;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.ItemMoveCallback;
import com.lorvera.globter.utility.ItemMoveCallbackRow;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTravelStepsActivity extends baseactivity implements View.OnClickListener, ITravelStepsView {

    /**
     * Each success callback sets this to true, and onBackPressed returns it to the caller in the
     * result intent; the initial fetch of the first day's activities sets it as well.
     */
    private boolean isAddTravelStep = false;
    DialogAddTripBinding tripBinding;
    int transport = 202;
    private ItemMoveCallbackRow.ItemTouchHelperContract itemTouchHelperrow = null;
    boolean isItemSelected = false;
    ArrayList<ModelAddDays> paths = new ArrayList<>();
    TripAddAdapter travelActivityAdapter = null;
    ActivityPersentaionBinding persentaionBinding;
    private int counter = 1;
    /**
     * Set by the global layout listener in onCreate while the soft keyboard takes more than a
     * quarter of the screen, so that listener can tell when the keyboard has just closed.
     */
    boolean iskeyboarOpen = false;
    private AddTravelStepPresenter addTravelStepPresenter;
    private AlertDialog alertDialogDuplicateDay, alertDialogDiscardChanges, removeTripdayDialog;
    /**
     * Days of the travel; the same list is handed to PersentaionDaysAdapter in setStepsDays.
     * setSelectedHighlight keeps at most one entry flagged with isSelectedDay, and the day Reorder
     * action replaces this field with the adapter's own list.
     */
    private ArrayList<ResponseTravelStep> travelStepArrayList = new ArrayList<>();
    /**
     * Activities of the selected day, the list object passed to TripAddAdapter; setTrpdata clears
     * and refills it in place and then notifies the adapter, while the activity Reorder action
     * replaces it with the adapter's data.
     */
    private ArrayList<ResponseTravelStepsData> travelStepsDataArrayList = new ArrayList<>();
    /**
     * Last day and last activity the user acted on; the success callbacks read them to know which
     * day to fetch again or which item to change.
     */
    private ResponseTravelStep responseTravelStep;
    private ResponseTravelStepsData responseTravelStepData;
    /**
     * Shared index with two meanings: day actions set it to a position in the day list, activity
     * actions to a position in the activity list, and the callbacks read it in whichever sense the
     * last action used.
     */
    private int dayStepPosition = 0;
    /**
     * TravelId and paysId stay 0 until onCreate or callSugestionActivity fills them; travelStepId
     * is the current day sent with each refetch; itemPostion comes from the one-argument trip
     * click and serves as a gallery index for RemoveImage and as a day index for Move;
     * activeImageId is 0 unless an image is being removed.
     */
    private int TravelId = 0, paysId = 0, selectedPosition = -1, travelStepId = 0, moveTravelStepId = 0, itemPostion = -1, activeImageId = 0;
    /**
     * SuggestionCode and EditPlaceCode are the request codes checked in onActivityResult;
     * categoryId, travelActivityId and categoryName carry the activity being edited to the
     * suggestions screen.
     */
    private int SuggestionCode = 201, categoryId = 0, travelActivityId = 0;
    private String categoryName = "";
    /**
     * True only for the next launch of the suggestions screen; callSugestionActivity resets it
     * once the intent is built.
     */
    private boolean isEditCategory = false;
    private int EditPlaceCode = 108;
    private ResponseTravelDetail responseTravelDetail;
    private String countryCode = "";
    /**
     * Ids, as strings, of activities whose place was removed; while any is listed, leaving the
     * screen and duplicating or moving that activity are refused with a toast.
     */
    private ArrayList<String> blankArrayList = new ArrayList<>();
    /**
     * Ids of note activities reported by the suggestions screen and not yet updated; they block
     * leaving, duplicating and moving in the same way as blankArrayList.
     */
    private ArrayList<String> noteArrayList = new ArrayList<>();
    /**
     * Maps an id in either gate list to the day it belongs to, so removeTripDay can drop the ids
     * of a deleted day; entries are only ever added.
     */
    private HashMap<String, Integer> gateStepIds = new HashMap<>();
    /**
     * Id of the activity whose deletion is in flight, read by onDeleteActivityBlockSuccess to
     * clear it from the gate lists.
     */
    private String activityRemoveStepId = "";
    private AtomicInteger verticalScrollOffset = new AtomicInteger(0);
    /**
     * isTravelImageUpdate is true while an image add or remove is in flight: it stops the
     * keyboard-close listener from pushing text edits and makes the success callback redraw the
     * single row. isLayoutopen holds the item's detail visibility so it can be put back on the
     * server's copy.
     */
    private boolean isTravelImageUpdate = false, isLayoutopen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since the listeners and the list setup all
        // go through persentaionBinding.
        persentaionBinding = DataBindingUtil.setContentView(this, R.layout.activity_persentaion);
        paths.add(new ModelAddDays(counter, true, "Jour "));
        persentaionBinding.includeLayout.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardChangesDialog();
            }
        });
        // captureMediaFile is a static field of the base activity and callUpdateTravelActivityApi
        // uploads it whenever it is non-null, so a photo left over from another screen is cleared
        // here.
        baseactivity.captureMediaFile = null;
        // The presenter's view is set before any request, because its results come back only
        // through this activity's ITravelStepsView methods.
        addTravelStepPresenter = new AddTravelStepPresenter();
        addTravelStepPresenter.setView(this);

        // The stored detail supplies the country code and title, and later the fallback ids used
        // by callSugestionActivity.
        ResponseTravelDetail responseTravelDetail = new StorageUtil(this).getTravelDetail();
        this.responseTravelDetail = responseTravelDetail;
        if (responseTravelDetail != null) {
            countryCode = responseTravelDetail.getData().getPaysCode();
            persentaionBinding.includeLayout.topAppBar.setTitle(this.responseTravelDetail.getData().getNameOfTravel());
        }

        // A newly created travel arrives as JSON under "CreateResponse"; in that case its ids
        // replace the stored ones. In both branches the first day becomes current and its
        // activities are fetched.
        if (getIntent().hasExtra("isCreateResponse")) {
            ResponseCreateTravel responseCreateTravel = new Gson().fromJson(getIntent().getStringExtra("CreateResponse"), ResponseCreateTravel.class);
            // With a created travel that has no days, TravelId, paysId and travelStepId keep their
            // defaults here; callSugestionActivity later fills TravelId and paysId from the stored
            // detail when paysId is still 0.
            if (responseCreateTravel != null && responseCreateTravel.getData().getTravelStep().size() > 0) {
                travelStepArrayList.addAll(responseCreateTravel.getData().getTravelStep());
                callTravelStepsDataApi(responseCreateTravel.getData().getTravelStep().get(0).getTravelStepId());
                TravelId = responseCreateTravel.getData().getTravelId();
                paysId = responseCreateTravel.getData().getPaysId();
                countryCode = responseCreateTravel.getData().getPaysCode();
                travelStepId = travelStepArrayList.get(0).getTravelStepId();
            }
        } else {
            if (this.responseTravelDetail != null) {
                if (this.responseTravelDetail.getData().getTravelStep().size() > 0) {
                    travelStepArrayList.addAll(this.responseTravelDetail.getData().getTravelStep());
                    callTravelStepsDataApi(this.responseTravelDetail.getData().getTravelStep().get(0).getTravelStepId());
                    travelStepId = this.responseTravelDetail.getData().getTravelStep().get(0).getTravelStepId();
                }
                TravelId = this.responseTravelDetail.getData().getTravelId();
            }
        }
        // Builds the day list even when it is empty; setStepsDays flags the first day as selected,
        // which matches the day fetched just above.
        setStepsDays(travelStepArrayList);
        this.persentaionBinding.imgcross.setOnClickListener(this);
        this.persentaionBinding.llEmptyStep.setOnClickListener(this);
        // The Save item leaves only when both gate lists are empty; otherwise one toast names the
        // first problem, empty places taking priority over untitled notes.
        this.persentaionBinding.includeLayout.topAppBar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.Save) {
                if (blankArrayList.size() == 0 && noteArrayList.size() == 0) {
                    onBackPressed();
                } else {
                    if (blankArrayList.size() > 0) {
                        CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_step_poi), 2);
                    } else if (noteArrayList.size() > 0) {
                        CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_note_title), 2);
                    }
                }
            }
            return false;
        });

        // Soft keyboard detection: with a root view 2000 px high and a visible frame of 1200 px,
        // heightDiff is 800, which exceeds 500 (25%), so the keyboard counts as open. On the first
        // layout after it drops back under that mark, the adapter is asked to commit its edited
        // text, unless an image update is in flight.
        persentaionBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();

                persentaionBinding.rootLayout.getWindowVisibleDisplayFrame(r);
                int heightDiff = persentaionBinding.rootLayout.getRootView().getHeight() - r.height();
                if (heightDiff > persentaionBinding.rootLayout.getRootView().getHeight() * 0.25) { // if more than 25% of the screen, its probably a keyboard...
                    iskeyboarOpen = true;
                } else {
                    if (iskeyboarOpen) {
                        if (travelActivityAdapter != null) {
                            Log.e("KeyboardClose = ", "Activity");
                            if (!isTravelImageUpdate) {
                                travelActivityAdapter.setEdittextValue();
                            }
                            // The flag is cleared only when the adapter exists, so a close seen
                            // before the activity list is built is handled again on a later
                            // layout.
                            iskeyboarOpen = false;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both the cross icon and the empty-list area open the suggestions screen to add an
        // activity to the current day.
        switch (v.getId()) {
            case R.id.imgcross:
                callSugestionActivity();
                break;
            case R.id.llEmptyStep:
                callSugestionActivity();
                break;
        }
    }

    public void callSugestionActivity() {
        // In the edit path onCreate never sets paysId, so the ids are taken from the stored detail
        // on the first launch; once paysId is non-zero they are not read again.
        if (responseTravelDetail != null && paysId == 0) {
            TravelId = responseTravelDetail.getData().getTravelId();
            paysId = responseTravelDetail.getData().getPaysId();
        }
        Intent suggestionsIntent = new Intent(AddTravelStepsActivity.this, SugestionsActivity.class);
        suggestionsIntent.putExtra("TravelId", TravelId);
        suggestionsIntent.putExtra("TravelStepId", travelStepId);
        suggestionsIntent.putExtra("PaysId", paysId);
        // categoryId, travelActivityId and categoryName keep whatever values the last edit or move
        // left in them; only isEditCategory is reset after the launch.
        suggestionsIntent.putExtra("CategoryId", categoryId);
        suggestionsIntent.putExtra("TravelActivityId", travelActivityId);
        suggestionsIntent.putExtra("CategoryName", categoryName);
        suggestionsIntent.putExtra("IsEditCategory", isEditCategory);
        suggestionsIntent.putExtra("CountryCode", countryCode);
        // The result comes back to onActivityResult under SuggestionCode and may refresh the
        // current day.
        startActivityForResult(suggestionsIntent, SuggestionCode);
        isEditCategory = false;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isAddTravelStep", isAddTravelStep);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The gate is applied to the back key, which is reported as handled. Other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (blankArrayList.size() == 0 && noteArrayList.size() == 0) {
                onBackPressed();
            } else {
                if (blankArrayList.size() > 0) {
                    CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_step_poi), 2);
                } else if (noteArrayList.size() > 0) {
                    CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_note_title), 2);
                }
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Only the one-argument click is used; it switches the add-trip dialog into its
     * selected-category state.
     */
    ItemClickListener categoryClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {
            categorySelectedChanges(true);
        }

        @Override
        public void itemClick(Object item, int position, String action) {

        }
    };

    /**
     * true installs a new IntrestSearchAdapter on the other-place list, shows that list and the
     * selected-category row and hides the country list; false reverses the visibility. Both
     * branches need tripBinding to be set.
     */
    public void categorySelectedChanges(boolean isChanges) {
        if (isChanges) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            tripBinding.rvOtherPlace.setLayoutManager(linearLayoutManager);
            tripBinding.rvOtherPlace.getItemAnimator().setChangeDuration(0);

            IntrestSearchAdapter searchAdapter = new IntrestSearchAdapter(this, null);
            tripBinding.rvOtherPlace.setAdapter(searchAdapter);
            tripBinding.rvOtherPlace.setNestedScrollingEnabled(false);
            isItemSelected = true;
            tripBinding.rvCountry.setVisibility(View.GONE);
            tripBinding.llOtherPlace.setVisibility(View.VISIBLE);
            tripBinding.llSelectedCategory.setVisibility(View.VISIBLE);
        } else {
            isItemSelected = false;
            tripBinding.rvCountry.setVisibility(View.VISIBLE);
            tripBinding.llOtherPlace.setVisibility(View.GONE);
            tripBinding.llSelectedCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Both adapters receive this listener; it starts the drag on the helper attached to the
     * holder's list. touchHelper is attached to rvPersentaion and stays null until setTrpdata
     * first builds the activity list.
     */
    StartDragListener startDragListener = new StartDragListener() {
        @Override
        public void requestDrag(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.itemView.getParent() == persentaionBinding.rvDay) {
                itemTouchHelper.startDrag(viewHolder);
            } else {
                touchHelper.startDrag(viewHolder);
            }
        }
    };

    /**
     * Listener for the day list; the three-argument click carries the day and its position with an
     * action name.
     */
    ItemClickListener daysItemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {
            String tag = (String) item;
            if (tag.equalsIgnoreCase("RowItemSelected")) {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // Pattern {0, 100} means no delay and 100 ms of vibration, and repeat index -1
                // plays it once.
                long[] pattern = {0, 100};
                v.vibrate(pattern, -1);
            }
        }

        @Override
        public void itemClick(Object item, int position, String action) {
            // Add appends a new day at the end of the travel; Copy and Delete first ask for
            // confirmation through a dialog.
            if (action.equalsIgnoreCase("Add")) {
                callAddTravelStep(TravelId);
            } else if (action.equalsIgnoreCase("Copy")) {
                responseTravelStep = (ResponseTravelStep) item;
                travelStepId = responseTravelStep.getTravelStepId();
                dayStepPosition = position;
                duplicateDialog(responseTravelStep.getTravelId(), responseTravelStep.getTravelStepId());
            } else if (action.equalsIgnoreCase("Delete")) {
                responseTravelStep = (ResponseTravelStep) item;
                travelStepId = responseTravelStep.getTravelStepId();
                dayStepPosition = position;
                removeTripDay(responseTravelStep.getTravelId(), responseTravelStep.getTravelStepId());
            } else if (action.equalsIgnoreCase("Selected")) {
                responseTravelStep = (ResponseTravelStep) item;
                travelStepId = responseTravelStep.getTravelStepId();
                dayStepPosition = position;
                // Tapping the day that is already selected sends no request.
                if (!travelStepArrayList.get(position).isSelectedDay()) {
                    callTravelStepsDataApi(responseTravelStep.getTravelStepId());
                }
            } else if (action.equalsIgnoreCase("Reorder")) {
                dayStepPosition = position;
                responseTravelStep = (ResponseTravelStep) item;
                travelStepId = responseTravelStep.getTravelStepId();
                // Sends the order the adapter now shows: days 12, 7 and 9 give "12,7,9".
                // selectedPosition records the index of the flagged day so
                // onManageTravelOrderSuccess can select it again.
                if (daysAdapter != null) {
                    travelStepArrayList = daysAdapter.getData();
                }
                if (travelStepArrayList != null) {
                    String travelStepids = "";
                    for (int index = 0; index < travelStepArrayList.size(); index++) {
                        if (travelStepids.isEmpty()) {
                            travelStepids = travelStepids + travelStepArrayList.get(index).getTravelStepId();
                        } else {
                            travelStepids = travelStepids + "," + travelStepArrayList.get(index).getTravelStepId();

                        }
                        if (travelStepArrayList.get(index).isSelectedDay()) {
                            selectedPosition = index;
                        }
                    }
                    callManageTravelOrderApi(travelStepArrayList.get(0).getTravelId(), travelStepids);
                }
            }
        }
    };

    /**
     * Listener for the activity list; the one-argument click must come before RemoveImage or Move,
     * since both read itemPostion.
     */
    ItemClickListener tripItemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {
            itemPostion = Integer.parseInt((String) item);
        }

        @Override
        public void itemClick(Object item, int position, String action) {
            // A drag slide only moves the row on screen; the top offset of the first fully visible
            // row is computed and logged, and nothing is sent to the server.
            if (action.equalsIgnoreCase("travelStepSlide")) {
                int fromPos = (int) item;
                int toPos = position;
                int top = 0;
                LinearLayoutManager layoutManager = (LinearLayoutManager) persentaionBinding.rvPersentaion.getLayoutManager();
                int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstPos >= 0) {
                    View firstView = layoutManager.findViewByPosition(firstPos);
                    top = layoutManager.getDecoratedTop(firstView) - layoutManager.getTopDecorationHeight(firstView);
                }
                travelActivityAdapter.notifyItemMoved(fromPos, toPos);
                Log.e("firstPos", firstPos + "------" + top);
            } else {
                // All other actions carry a ResponseTravelStepsData and its index in the activity
                // list, which the success callbacks read back.
                dayStepPosition = position;
                responseTravelStepData = (ResponseTravelStepsData) item;
                switch (action) {
                    // Changing the place opens the suggestions screen in edit mode for this
                    // activity.
                    case "AddPoi":
                        editPoi(responseTravelStepData);
                        break;
                    case "UpdatePoi":
                        Log.e("KeyboardClose = ", "UpdatePoi");
                        // The detail visibility is captured now because
                        // onUpdateTravelActivitySuccess replaces the item with the server's copy
                        // and restores the flag from isLayoutopen.
                        isLayoutopen = responseTravelStepData.isDetailVisibaleOnMove();
                        callUpdateTravelActivityApi(responseTravelStepData);
                        break;
                    case "AddImage":
                        Log.e("KeyboardClose = ", "AddImage");
                        // The image itself is whatever captureMediaFile holds when the request is
                        // built.
                        isTravelImageUpdate = true;
                        isLayoutopen = responseTravelStepData.isDetailVisibaleOnMove();
                        callUpdateTravelActivityApi(responseTravelStepData);
                        break;
                    case "RemoveImage":
                        // Here itemPostion is an index into this activity's gallery; its image id
                        // is sent as travel_activity_image_id.
                        if (itemPostion != -1) {
                            activeImageId = responseTravelStepData.getTravelActivityGallery().get(itemPostion).getTravelActivityImageId();
                        }
                        isTravelImageUpdate = true;
                        isLayoutopen = responseTravelStepData.isDetailVisibaleOnMove();
                        callUpdateTravelActivityApi(responseTravelStepData);
                        break;
                    case "Transport":
                        editPoi(responseTravelStepData);
                        break;
                    case "TravelStepDeleteActivity":
                        // The id enters the blank list before the request is sent and is tied to
                        // its day through gateStepIds; it leaves when the suggestions screen
                        // returns it as TravelActivityId, when the activity is deleted, or when
                        // its day is removed.
                        blankArrayList.add("" + responseTravelStepData.getTravelActivityId());
                        gateStepIds.put("" + responseTravelStepData.getTravelActivityId(), responseTravelStepData.getTravelStepId());
                        callDeleteActivityPlaceStep(responseTravelStepData.getTravelActivityId());
                        break;
                    case "Delete":
                        // Kept so onDeleteActivityBlockSuccess can drop the id from both gate
                        // lists.
                        activityRemoveStepId = "" + responseTravelStepData.getTravelActivityId();
                        callDeleteActivityBlockApi(responseTravelStepData.getTravelId(), responseTravelStepData.getTravelActivityId(), responseTravelStepData.getTravelStepId());
                        break;
                    case "Duplicate":
                        // An activity still listed in a gate list cannot be duplicated; an empty
                        // place is reported before an untitled note.
                        if (blankArrayList.contains("" + responseTravelStepData.getTravelActivityId())) {
                            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_step_poi), 2);
                        } else if (noteArrayList.contains("" + responseTravelStepData.getTravelActivityId())) {
                            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_note_title), 2);
                        } else {
                            callDuplicateActivityBlockApi(responseTravelStepData.getTravelId(), responseTravelStepData.getTravelActivityId(), responseTravelStepData.getTravelStepId());
                        }
                        break;
                    case "Move":
                        if (blankArrayList.contains("" + responseTravelStepData.getTravelActivityId())) {
                            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_step_poi), 2);
                        } else if (noteArrayList.contains("" + responseTravelStepData.getTravelActivityId())) {
                            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_note_title), 2);
                        } else {
                            // Here itemPostion is an index into the day list, selecting the target
                            // day; categoryId is stored in the field because
                            // callMoveActivityBlockApi reads cat_id from the field, not from its
                            // arguments.
                            moveTravelStepId = travelStepArrayList.get(itemPostion).getTravelStepId();
                            categoryId = responseTravelStepData.getCategory().getCategoryId();
                            callMoveActivityBlockApi(responseTravelStepData.getTravelId(), responseTravelStepData.getTravelActivityId(), responseTravelStepData.getTravelStepId(), moveTravelStepId);
                        }
                        break;
                    case "TravelStepEditPlace":
                        if (responseTravelStepData != null) {
                            // The place editor opens only when the place has both a title and an
                            // address; the place is saved through StorageUtil before
                            // CreatePlaceActivity starts in "editPlace" mode.
                            if (responseTravelStepData.getPlaceData().getTitle() != null && responseTravelStepData.getPlaceData().getAddress() != null) {
                                new StorageUtil(AddTravelStepsActivity.this).savePlaceDetail(responseTravelStepData.getPlaceData());
                                moveCreatePlace();
                            }
                        }
                        break;
                    case "Reorder":
                        if (daysAdapter != null) {
                            // Sends the adapter's order of activities, for example 31, 40 and 18
                            // as "31,40,18", together with the travel and day ids of the first
                            // item.
                            travelStepsDataArrayList = travelActivityAdapter.getData();
                        }
                        if (travelStepsDataArrayList != null) {
                            String stepids = "";
                            for (int index = 0; index < travelStepsDataArrayList.size(); index++) {
                                if (stepids.isEmpty()) {
                                    stepids = stepids + travelStepsDataArrayList.get(index).getTravelActivityId();
                                } else {
                                    stepids = stepids + "," + travelStepsDataArrayList.get(index).getTravelActivityId();
                                }
                            }
                            callManageActivityOrderApi(travelStepsDataArrayList.get(0).getTravelId(), stepids, travelStepsDataArrayList.get(0).getTravelStepId());
                        }
                        break;
                }
            }
        }
    };

    /**
     * Each call* method follows the same steps: nothing is sent without an access token, an alert
     * is shown when offline, and otherwise each form field becomes a multipart/form-data text part
     * and the Authorization header is the token type, a space and the token. This one asks for a
     * new day, reported through onAddDayStepsSuccess.
     */
    public void callAddTravelStep(int travelId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.addTravelStep(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Removes a day; the presenter reports through onDeleteDayStepsSuccess. This request, the day
     * duplicate and the place removal send lc as the fixed value "fr" instead of the app language.
     */
    public void callDeleteTravelStep(int travelId, int stepId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + stepId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.deleteTravelStep(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Copies a day; the presenter reports the copy through onDuplicateDayStepsSuccess.
     */
    public void callDuplicateTravelStep(int travelId, int stepId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + stepId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.duplicateDaySteps(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Clears the place of one activity; the result reaches onDeleteActivityPlaceSuccess.
     */
    public void callDeleteActivityPlaceStep(int travelActivityId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("travel_activity_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelActivityId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.deleteActivityPlace(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Fetches the activities of one day; onGetTravelStepDataSuccess passes them to setTrpdata, so
     * most callbacks refresh the screen by calling this.
     */
    public void callTravelStepsDataApi(int travelStepId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelStepId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.getTravelStepData(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * position is the comma-separated day id order built by the day Reorder action; the result
     * reaches onManageTravelOrderSuccess.
     */
    public void callManageTravelOrderApi(int travelId, String orderIds) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("position", RequestBody.create(MediaType.parse("multipart/form-data"), "" + orderIds));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.manageTravelOrder(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * position is the comma-separated activity id order within one day; the result reaches
     * onManageActivityOrderSuccess.
     */
    public void callManageActivityOrderApi(int travelId, String orderIds, int stepId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + stepId));
                map.put("position", RequestBody.create(MediaType.parse("multipart/form-data"), "" + orderIds));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.manageActivityOrder(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Copies an activity block within its day; the result reaches onDuplicateActivityBlockSuccess.
     */
    public void callDuplicateActivityBlockApi(int travelId, int travelActivityId, int stepId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + stepId));
                map.put("travel_activity_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelActivityId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.duplicateActivityBlock(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Deletes an activity block; the result reaches onDeleteActivityBlockSuccess.
     */
    public void callDeleteActivityBlockApi(int travelId, int travelActivityId, int stepId) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + stepId));
                map.put("travel_activity_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelActivityId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.deleteActivityBlock(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Moves an activity to the day moveStepid; cat_id is taken from the categoryId field, which
     * the Move action sets just before calling.
     */
    public void callMoveActivityBlockApi(int travelId, int travelActivityId, int stepId, int moveStepid) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + stepId));
                map.put("travel_activity_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelActivityId));
                map.put("moving_travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + moveStepid));
                map.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + categoryId));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.moveActivityBlock(AddTravelStepsActivity.this, map, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    /**
     * Sends every editable field of the activity. Each value is joined to "" so a null becomes the
     * text "null" and a boolean becomes "true" or "false"; travel_activity_image_id carries
     * activeImageId, which is 0 unless an image is being removed.
     */
    public void callUpdateTravelActivityApi(ResponseTravelStepsData responseTravelStepsData) {
        String accessToken = new StorageUtil(AddTravelStepsActivity.this).getAccessToken();
        String tokenType = new StorageUtil(AddTravelStepsActivity.this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(AddTravelStepsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getTitle()));
                map.put("status", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.isStatus()));
                map.put("end_time", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getEndTime()));
                map.put("check_out", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.isCheckOut()));
                map.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getDescription()));
                map.put("time_arrival", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getTimeArrival()));
                map.put("price_per_night", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getPrice_per_night()));
                map.put("price_per_person", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getPricePerPerson()));
                map.put("small_description", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getSmallDescription()));
                map.put("travel_activity_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getTravelActivityId()));
                map.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getCategory().getCategoryId()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getTravelId()));
                map.put("travel_activity_image_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + activeImageId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + responseTravelStepsData.getTravelStepId()));
                MultipartBody.Part imagemultiPart = null;
                // A pending photo is copied to a file, compressed at quality 70 and attached as
                // travel_activity_image. If the copy throws IOException the trace is printed and
                // the update is still sent, without the image part.
                if (captureMediaFile != null) {
                    File file = null;
                    try {
                        file = FileUtil.from(this, captureMediaFile);
                        if (file != null) {
                            File compressFile = new Compressor(this).setQuality(70).compressToFile(file);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), compressFile);
                            imagemultiPart = MultipartBody.Part.createFormData("travel_activity_image", Utility.getFileName(AddTravelStepsActivity.this, Uri.fromFile(compressFile)), requestFile);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + accessToken);
                addTravelStepPresenter.updateTravelActivity(AddTravelStepsActivity.this, map, headerMap, imagemultiPart);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(AddTravelStepsActivity.this);
            }
        }
    }

    public void discardChangesDialog() {
        // Any dialog of this kind still on screen is dismissed, so only one is ever shown; the
        // same rule holds for the two dialogs below.
        if (alertDialogDiscardChanges != null && alertDialogDiscardChanges.isShowing()) {
            alertDialogDiscardChanges.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTravelStepsActivity.this);
        builder.setTitle(getString(R.string.txt_discard_changes));
        builder.setMessage(getString(R.string.txt_discard_changes_des))
                .setPositiveButton(getString(R.string.txt_discard_changes), (dialog, id) -> {
                    dialog.cancel();
                    // Discarding follows the same gate as the back key: it leaves only when both
                    // lists are empty and otherwise shows the first problem as a toast.
                    if (blankArrayList.size() == 0 && noteArrayList.size() == 0) {
                        onBackPressed();
                    } else {
                        if (blankArrayList.size() > 0) {
                            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_step_poi), 2);
                        } else if (noteArrayList.size() > 0) {
                            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, getResources().getString(R.string.txt_empty_note_title), 2);
                        }

                    }
                })
                .setNegativeButton(getString(R.string.txt_back_edit), (dialog, id) -> {
                    dialog.cancel();
                });

        alertDialogDiscardChanges = builder.create();
        alertDialogDiscardChanges.show();
        // Buttons are styled after show(), because an AlertDialog only creates its buttons once it
        // is shown.
        Typeface mediumFont = ResourcesCompat.getFont(AddTravelStepsActivity.this, R.font.metropolis_medium);
        Button okBtn = alertDialogDiscardChanges.getButton(DialogInterface.BUTTON_POSITIVE);
        okBtn.setTextColor(getResources().getColor(R.color.btn_action_negative, null));
        okBtn.setAllCaps(true);
        okBtn.setTypeface(mediumFont);
        Button noBtn = alertDialogDiscardChanges.getButton(DialogInterface.BUTTON_NEGATIVE);
        noBtn.setTextColor(getResources().getColor(R.color.color_option_menu, null));
        noBtn.setTypeface(mediumFont);
        noBtn.setAllCaps(true);


    }

    /**
     * Confirmation before a day is copied; only the positive button sends the request.
     */
    public void duplicateDialog(int travelId, int stepId) {
        if (alertDialogDuplicateDay != null && alertDialogDuplicateDay.isShowing()) {
            alertDialogDuplicateDay.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTravelStepsActivity.this);
        builder.setTitle(getString(R.string.txt_duplicate_day_title));
        builder.setMessage(getString(R.string.txt_duplicate_day_msg))
                .setPositiveButton(getString(R.string.txt_duplicate_day_positive), (dialog, id) -> {
                    callDuplicateTravelStep(travelId, stepId);
                    dialog.cancel();
                })
                .setNegativeButton(getString(R.string.txt_duplicate_day_cancel), (dialog, id) -> {
                    dialog.cancel();
                });

        alertDialogDuplicateDay = builder.create();
        alertDialogDuplicateDay.show();
        Typeface mediumFont = ResourcesCompat.getFont(AddTravelStepsActivity.this, R.font.metropolis_medium);

        Button okBtn = alertDialogDuplicateDay.getButton(DialogInterface.BUTTON_POSITIVE);
        okBtn.setTextColor(getResources().getColor(R.color.color_option_menu, null));
        okBtn.setAllCaps(true);
        okBtn.setTypeface(mediumFont);

        Button noBtn = alertDialogDuplicateDay.getButton(DialogInterface.BUTTON_NEGATIVE);
        noBtn.setTextColor(getResources().getColor(R.color.color_option_menu, null));
        noBtn.setTypeface(mediumFont);
        noBtn.setAllCaps(true);

    }

    /**
     * Confirmation before a day is removed; cancelling changes nothing.
     */
    public void removeTripDay(int travelId, int stepId) {
        if (removeTripdayDialog != null && removeTripdayDialog.isShowing()) {
            removeTripdayDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTravelStepsActivity.this);
        builder.setTitle(getString(R.string.txt_remove_day_title));
        builder.setMessage(getString(R.string.txt_remove_day_msg))
                .setPositiveButton(getString(R.string.txt_remove_day_confirm), (dialog, id) -> {
                    // The ids of the deleted day's activities are dropped from both gate lists.
                    // This happens before the request is sent, whatever its result.
                    for (int index = blankArrayList.size() - 1; index >= 0; index--) {
                        // Integer.valueOf(stepId).equals compares against the map value without
                        // unboxing it, so an id with no entry in gateStepIds simply fails the
                        // test. Walking from the end keeps the indexes not yet visited valid when
                        // an entry is removed.
                        if (Integer.valueOf(stepId).equals(gateStepIds.get(blankArrayList.get(index)))) {
                            blankArrayList.remove(index);
                        }
                    }
                    for (int index = noteArrayList.size() - 1; index >= 0; index--) {
                        if (Integer.valueOf(stepId).equals(gateStepIds.get(noteArrayList.get(index)))) {
                            noteArrayList.remove(index);
                        }
                    }
                    callDeleteTravelStep(travelId, stepId);
                    dialog.cancel();
                })
                .setNegativeButton(getString(R.string.txt_remove_day_cancel), (dialog, id) -> {
                    dialog.cancel();
                });

        removeTripdayDialog = builder.create();
        removeTripdayDialog.show();
        Typeface mediumFont = ResourcesCompat.getFont(AddTravelStepsActivity.this, R.font.metropolis_medium);

        Button okBtn = removeTripdayDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okBtn.setTextColor(getResources().getColor(R.color.btn_action_negative, null));
        okBtn.setAllCaps(true);
        okBtn.setTypeface(mediumFont);


        Button noBtn = removeTripdayDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        noBtn.setTextColor(getResources().getColor(R.color.color_option_menu, null));
        noBtn.setTypeface(mediumFont);
        noBtn.setAllCaps(true);


    }

    public void setTrpdata(ResponseTravelSteps responseTravelSteps) {
        // The list is refilled in place because the adapter was built on this same object.
        if (travelStepsDataArrayList.size() > 0) {
            travelStepsDataArrayList.clear();
        }
        travelStepsDataArrayList.addAll(responseTravelSteps.getData());
        // An empty day hides the list and shows the empty-step layout, whose click adds a first
        // activity.
        if (travelStepsDataArrayList.size() == 0) {
            persentaionBinding.rvPersentaion.setVisibility(View.GONE);
            persentaionBinding.rlEmptyListLayout.setVisibility(View.VISIBLE);
        } else {
            persentaionBinding.rvPersentaion.setVisibility(View.VISIBLE);
            persentaionBinding.rlEmptyListLayout.setVisibility(View.GONE);
        }
        if (travelActivityAdapter != null) {
            travelActivityAdapter.notifyDataSetChanged();
        } else {
            // The first call builds the list, its adapter and the drag helper, and stores the
            // helper in touchHelper, which startDragListener uses for activity rows; later calls
            // only notify the adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            persentaionBinding.rvPersentaion.setLayoutManager(linearLayoutManager);
            persentaionBinding.rvPersentaion.getItemAnimator().setChangeDuration(0);
            travelActivityAdapter = new TripAddAdapter(this, travelStepsDataArrayList, startDragListener, tripItemClickListener);
            activtyCallbAck = new ItemMoveCallbackRow(travelActivityAdapter);
            ViewCompat.setNestedScrollingEnabled(persentaionBinding.rvPersentaion, false);
            persentaionBinding.rvPersentaion.setHasFixedSize(false);
            persentaionBinding.rvPersentaion.setAdapter(travelActivityAdapter);
            touchHelper = new ItemTouchHelper(activtyCallbAck);
            touchHelper.attachToRecyclerView(persentaionBinding.rvPersentaion);
            persentaionBinding.rvPersentaion.setAdapter(travelActivityAdapter);
        }
        if (travelActivityAdapter != null && travelStepArrayList != null) {
            // The adapter also receives the current day list on every refresh.
            travelActivityAdapter.updateRravelStepDays(travelStepArrayList);
        }
    }

    private ItemTouchHelper.Callback activtyCallbAck = null;
    private ItemTouchHelper.Callback callbackrow;
    private ItemTouchHelper touchHelper;

    public void moveCreatePlace() {
        // The place editor's result returns under EditPlaceCode and is handled in onActivityResult
        // together with suggestion results.
        Intent intent = new Intent(AddTravelStepsActivity.this, CreatePlaceActivity.class);
        intent.putExtra("CREATE_PLACE", "editPlace");
        startActivityForResult(intent, EditPlaceCode);
    }

    public void editPoi(ResponseTravelStepsData responseTravelStepsData) {
        // The edit context is read from the responseTravelStepData field, which both callers pass
        // in as the argument, and the suggestions screen is then opened in edit mode.
        if (responseTravelStepsData != null) {
            isEditCategory = true;
            categoryId = responseTravelStepData.getCategory().getCategoryId();
            categoryName = responseTravelStepData.getCategory().getTitle();
            travelActivityId = responseTravelStepData.getTravelActivityId();
            callSugestionActivity();
        }
    }

    @Override
    public void onAddDayStepsSuccess(AddTravelStep addTravelStep) {
        if (addTravelStep != null) {
            isAddTravelStep = true;
            // The new day is appended, then setSelectedHighlight leaves it as the only selected
            // day, and it becomes the current day whose activities are fetched.
            if (travelStepArrayList.size() > 0) {
                travelStepArrayList.get(travelStepArrayList.size() - 1).setSelectedDay(true);
            }
            travelStepArrayList.add(addTravelStep.getResponseTravelStep());
            setSelectedHighlight(travelStepArrayList.size() - 1);

            if (travelActivityAdapter != null && travelStepArrayList != null) {
                travelActivityAdapter.updateRravelStepDays(travelStepArrayList);
            }
            travelStepId = travelStepArrayList.get(travelStepArrayList.size() - 1).getTravelStepId();
            callTravelStepsDataApi(travelStepArrayList.get(travelStepArrayList.size() - 1).getTravelStepId());
        }
    }

    @Override
    public void onDuplicateDayStepsSuccess(AddTravelStep addTravelStep) {
        if (addTravelStep != null) {
            isAddTravelStep = true;
            // The copy is appended at the end of the list and becomes the selected and current
            // day.
            travelStepArrayList.add(addTravelStep.getResponseTravelStep());
            setSelectedHighlight(travelStepArrayList.size() - 1);
            if (travelActivityAdapter != null && travelStepArrayList != null) {
                travelActivityAdapter.updateRravelStepDays(travelStepArrayList);
            }
            travelStepId = travelStepArrayList.get(travelStepArrayList.size() - 1).getTravelStepId();
            callTravelStepsDataApi(travelStepArrayList.get(travelStepArrayList.size() - 1).getTravelStepId());
        }
    }

    @Override
    public void onDeleteDayStepsSuccess(ResponseDeleteSteps responseDeleteSteps) {
        if (responseDeleteSteps != null) {
            isAddTravelStep = true;
            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, responseDeleteSteps.getMessage(), 2);
            if (travelStepArrayList.size() > 0) {
                travelStepArrayList.clear();
            }
            // The server sends back the remaining days. When the removed day was the last one the
            // index steps back: with 4 days, removing index 3 leaves 3 and the position moves to
            // 2, while removing index 1 keeps index 1, now the following day. With no days left
            // nothing is fetched and the activity list keeps its contents.
            travelStepArrayList.addAll(responseDeleteSteps.getData());
            if (travelStepArrayList.size() > 0 && dayStepPosition == travelStepArrayList.size()) {
                dayStepPosition = dayStepPosition - 1;
            }
            setSelectedHighlight(dayStepPosition);
            if (travelStepArrayList.size() > 0) {
                travelStepId = travelStepArrayList.get(dayStepPosition).getTravelStepId();
                callTravelStepsDataApi(travelStepArrayList.get(dayStepPosition).getTravelStepId());
            }
            if (travelActivityAdapter != null && travelStepArrayList != null) {
                travelActivityAdapter.updateRravelStepDays(travelStepArrayList);
            }
        }
    }

    @Override
    public void onGetTravelStepDataSuccess(ResponseTravelSteps responseTravelSteps) {
        if (responseTravelSteps != null) {
            isAddTravelStep = true;
            // Reached for every activity fetch, including the first one in onCreate.
            setTrpdata(responseTravelSteps);
        }
    }

    @Override
    public void onManageTravelOrderSuccess(ResponseDeleteSteps responseDeleteSteps) {
        if (responseDeleteSteps != null) {
            isAddTravelStep = true;
            CustomToastNotification customToastNotification = new CustomToastNotification(AddTravelStepsActivity.this, responseDeleteSteps.getMessage(), 2);
            if (travelStepArrayList.size() > 0) {
                travelStepArrayList.clear();
            }
            // The server sends back the reordered days. If the dragged day was the selected one it
            // is selected at the position reported with Reorder; otherwise the selection goes back
            // to selectedPosition, computed when the order was sent.
            travelStepArrayList.addAll(responseDeleteSteps.getData());
            if (responseTravelStep != null) {
                if (responseTravelStep.isSelectedDay()) {
                    setSelectedHighlight(dayStepPosition);
                } else {
                    setSelectedHighlight(selectedPosition);
                }
            }
            if (travelActivityAdapter != null && travelStepArrayList != null) {
                travelActivityAdapter.updateRravelStepDays(travelStepArrayList);
            }
        }
    }

    @Override
    public void onManageActivityOrderSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            isAddTravelStep = true;
            // The adapter already shows the new order, so only a redraw is done, without a
            // refetch.
            if (travelActivityAdapter != null) {
                travelActivityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDuplicateActivityBlockSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            isAddTravelStep = true;
            if (responseTravelStepData != null) {
                // Fetching the source day again brings the copy into the list.
                callTravelStepsDataApi(responseTravelStepData.getTravelStepId());
            }
        }
    }

    @Override
    public void onDeleteActivityBlockSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            isAddTravelStep = true;
            // Once deleted, the activity no longer needs a place or a title, so its id is dropped
            // from both gate lists before the day is fetched again.
            if (noteArrayList.size() > 0 && noteArrayList.contains(activityRemoveStepId)) {
                for (int noteIndex = 0; noteIndex < noteArrayList.size(); noteIndex++) {
                    if (noteArrayList.get(noteIndex).equalsIgnoreCase(activityRemoveStepId)) {
                        noteArrayList.remove(noteIndex);

                    }
                }
            }
            if (blankArrayList.size() > 0 && blankArrayList.contains(activityRemoveStepId)) {
                for (int blankindex = blankArrayList.size() - 1; blankindex >= 0; blankindex--) {
                    if (blankArrayList.get(blankindex).equalsIgnoreCase(activityRemoveStepId)) {
                        blankArrayList.remove(blankindex);
                    }
                }
            }
            if (responseTravelStepData != null) {
                callTravelStepsDataApi(responseTravelStepData.getTravelStepId());
            }

        }
    }

    @Override
    public void onMoveActivityBlockSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            isAddTravelStep = true;
            if (responseTravelStepData != null) {
                // The moved activity leaves its source day, so that day is fetched again.
                callTravelStepsDataApi(responseTravelStepData.getTravelStepId());
            }
        }
    }

    @Override
    public void onDeleteActivityPlaceSuccess(ResponseUpdateTravelActivity responseUpdateTravelActivities) {
        if (responseUpdateTravelActivities != null) {
            isAddTravelStep = true;
            // dayStepPosition holds the index in the activity list set by
            // TravelStepDeleteActivity, and the server's place data is written into that item.
            if (travelStepsDataArrayList != null && travelStepsDataArrayList.size() > 0) {
                travelStepsDataArrayList.get(dayStepPosition).setPlaceData(responseUpdateTravelActivities.getData().getPlaceData());
            }
            if (travelActivityAdapter != null) {
                travelActivityAdapter.notifyDataSetChanged();
                CustomToastNotification notification = new CustomToastNotification(AddTravelStepsActivity.this, responseUpdateTravelActivities.getMessage(), 2);
            }
        }
    }

    @Override
    public void onUpdateTravelActivitySuccess(ResponseUpdateTravelActivity responseUpdateTravelActivities) {
        if (responseUpdateTravelActivities != null) {
            Log.e("KeyboardClose = ", "OnUpdateSuccess");
            isAddTravelStep = true;
            // Updating a note, whose category title matches "Note" ignoring case, clears its id
            // from noteArrayList, which may lift the gate.
            if (responseUpdateTravelActivities.getData().getCategory().getTitle().equalsIgnoreCase("Note")) {
                if (noteArrayList.size() > 0 && noteArrayList.contains("" + responseUpdateTravelActivities.getData().getTravelActivityId())) {
                    for (int noteIndex = 0; noteIndex < noteArrayList.size(); noteIndex++) {
                        if (noteArrayList.get(noteIndex).equalsIgnoreCase("" + responseUpdateTravelActivities.getData().getTravelActivityId())) {
                            noteArrayList.remove(noteIndex);
                        }
                    }
                }
            }
            CustomToastNotification notification = new CustomToastNotification(AddTravelStepsActivity.this, responseUpdateTravelActivities.getMessage(), 2);
            // The item at the activity index is replaced by the server's copy with its detail
            // collapsed and its move-visibility flag restored from isLayoutopen.
            if (travelStepsDataArrayList.size() > 0) {
                travelStepsDataArrayList.set(dayStepPosition, responseUpdateTravelActivities.getData());
                travelStepsDataArrayList.get(dayStepPosition).setDetailVisible(false);
                travelStepsDataArrayList.get(dayStepPosition).setDetailVisibaleOnMove(isLayoutopen);
            }
            if (travelActivityAdapter != null) {
                // Only image updates redraw the single row; text updates leave the row as it is,
                // so fields being typed in are not rebuilt. The image state is cleared afterwards,
                // and only when the adapter exists.
                if (isTravelImageUpdate) {
                    travelActivityAdapter.notifyItemChanged(dayStepPosition);
                }
                travelActivityAdapter.openHideKeyboard();
                isTravelImageUpdate = false;
                captureMediaFile = null;
                activeImageId = 0;
            }
        }
    }

    @Override
    public void onErrorToast(String message) {
        // When NetworkAlertUtility.isRetryNotice returns false for the message, the pending image
        // state is cleared; when it returns true the state is kept.
        if (!NetworkAlertUtility.isRetryNotice(this, message)) {
            resetImageUpdate();
        }
    }

    /**
     * Acts only while an image update is pending, so a captureMediaFile set by any other flow is
     * left as it is.
     */
    private void resetImageUpdate() {
        if (isTravelImageUpdate) {
            isTravelImageUpdate = false;
            captureMediaFile = null;
            activeImageId = 0;
        }
    }

    @Override
    public void enableLoadingBar(boolean showLoadingBar, String loaderMessage) {
        if (showLoadingBar == true) {
            loadProgressBar(AddTravelStepsActivity.this);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onError(String error) {
        // The error body is read as JSON; its "message" is shown as a toast, and an unparsable
        // body only prints a stack trace. For example {"message":"x","is_check_out":false} shows x
        // and clears the check-out flag of the last activity acted on.
        resetImageUpdate();
        if (error != null) {
            try {
                JSONObject errorObject = new JSONObject(error);
                String title;
                String errorMessage = "";
                if (errorObject.has("title")) {
                    title = errorObject.getString("title");
                }
                if (errorObject.has("message")) {
                    errorMessage = errorObject.getString("message");
                }
                CustomToastNotification notification = new CustomToastNotification(AddTravelStepsActivity.this, errorMessage, Toast.LENGTH_SHORT);
                if (errorObject.has("is_check_out")) {
                    if (errorObject.getBoolean("is_check_out")) {
                        responseTravelStepData.setCheckOut(true);
                    } else {
                        responseTravelStepData.setCheckOut(false);
                    }
                    if (travelActivityAdapter != null) {
                        travelActivityAdapter.notifyDataSetChanged();
                    }
                }
                // "active": true logs the user out through the base activity's
                // userLogoutDeleteAccount.
                if (errorObject.has("active")) {
                    if (errorObject.getBoolean("active")) {
                        userLogoutDeleteAccount(AddTravelStepsActivity.this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    /**
     * Built once by setStepsDays in onCreate; setSelectedHighlight and the day Reorder action rely
     * on it being set.
     */
    PersentaionDaysAdapter daysAdapter;

    /**
     * Flags the first day as selected and builds the horizontal day list with an ItemMoveCallback
     * drag helper; startDragListener sends drags of rows in rvDay to this itemTouchHelper.
     */
    public void setStepsDays(ArrayList<ResponseTravelStep> travelStepArrayList) {
        if (travelStepArrayList.size() > 0) {
            travelStepArrayList.get(0).setSelectedDay(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        persentaionBinding.rvDay.setLayoutManager(linearLayoutManager);
        persentaionBinding.rvDay.getItemAnimator().setChangeDuration(0);
        daysAdapter = new PersentaionDaysAdapter(this, travelStepArrayList, daysItemClickListener, startDragListener);
        persentaionBinding.rvDay.setAdapter(daysAdapter);
        ViewCompat.setNestedScrollingEnabled(persentaionBinding.rvDay, false);
        callback = new ItemMoveCallback(daysAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(persentaionBinding.rvDay);
    }

    private ItemTouchHelper.Callback callback = null;
    private ItemTouchHelper itemTouchHelper = null;

    /**
     * Leaves exactly one day selected when position is within range; a position outside it, such
     * as -1, clears every flag. The day adapter is always redrawn.
     */
    public void setSelectedHighlight(int position) {
        if (travelStepArrayList.size() > 0) {
            for (int index = 0; index < travelStepArrayList.size(); index++) {
                if (position == index) {
                    travelStepArrayList.get(index).setSelectedDay(true);
                } else {
                    travelStepArrayList.get(index).setSelectedDay(false);
                }
            }
        }
        daysAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data is handled, whatever its resultCode, for both the suggestions and
        // the place-editing requests.
        if (data != null) {
            if (requestCode == SuggestionCode || requestCode == EditPlaceCode) {
                boolean isTravelstepUpdate = false;
                if (data.hasExtra("IsTravelStepUpdate")) {
                    isTravelstepUpdate = data.getBooleanExtra("IsTravelStepUpdate", false);
                    if (data.hasExtra("TravelActivityId")) {
                        String travelActivityId = data.getStringExtra("TravelActivityId");
                        // A returned TravelActivityId means that activity has a place again: for
                        // "57" in blankArrayList the entry is removed, and if it was the only one
                        // the gate lifts.
                        if (!travelActivityId.isEmpty() && blankArrayList.size() > 0 && blankArrayList.contains(travelActivityId)) {
                            for (int index = blankArrayList.size() - 1; index >= 0; index--) {
                                if (blankArrayList.get(index).equalsIgnoreCase(travelActivityId)) {
                                    blankArrayList.remove(index);
                                }
                            }
                        }
                    }
                    if (data.hasExtra("NoteTravelActivityId")) {
                        // A non-zero NoteTravelActivityId adds a new note to the gate and ties it
                        // to the current day, so removing that day also clears it.
                        int noteTravelActivityId = data.getIntExtra("NoteTravelActivityId", 0);
                        if (noteTravelActivityId != 0) {
                            noteArrayList.add("" + noteTravelActivityId);
                            gateStepIds.put("" + noteTravelActivityId, travelStepId);
                        }
                    }
                } else if (data.hasExtra("isEdited")) {
                    // The place editor reports through isEdited instead of IsTravelStepUpdate.
                    isTravelstepUpdate = data.getBooleanExtra("isEdited", false);
                }
                if (isTravelstepUpdate) {
                    // Either flag being true makes the current day's activities be fetched again.
                    callTravelStepsDataApi(travelStepId);
                }
            }
        }
    }
}
