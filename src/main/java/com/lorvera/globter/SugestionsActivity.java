/*
 * Lets the user choose a category, transport type, server suggestion or Places result for a travel
 * step, then sends the choice to the server and returns a result to the calling screen. Typing,
 * tapping a category and scrolling to the end of the suggestion list all lead to
 * callAddTravelActivity, which posts the shared fields (ids, keyword, coordinates, address, photo
 * URLs, save flags, page) to AddTravelActivityPresenter. onAddTravelActivitySuccess then either
 * finishes the activity, when isSavePOI or isUpdate is set, or appends a page to the list that
 * SuggestionAdapter shows. A picked Places result is resolved by getLatLong on a worker thread,
 * which fills the shared place fields before the save request goes out. Intent extras are read in
 * onCreate before the delayed category restore and the first request use them.
 */
package com.lorvera.globter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.globter.adapter.CategoryAdapter;
import com.lorvera.globter.adapter.PlaceAutoCompleteAdapter;
import com.lorvera.globter.adapter.RestroSearchAdapter;
import com.lorvera.globter.adapter.SelectTranspostAdapter;
import com.lorvera.globter.adapter.SuggestionAdapter;
import com.lorvera.globter.apiPresenter.AddTravelActivityPresenter;
import com.lorvera.globter.apiPresenter.TransportPresenter;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.databinding.DialogAddTripBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.interfaces.IAddTravelActivityView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.interfaces.TransportView;
import com.lorvera.globter.model.ModelAddressData;
import com.lorvera.globter.model.ModelPhotosData;
import com.lorvera.globter.model.ResponseAddTrevalactivity;
import com.lorvera.globter.model.ResponseCategory;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponseTransport;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.SoftKeyboard;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Searches Google places and Globter places for travel step data.
 * */
public class SugestionsActivity extends baseactivity implements View.OnClickListener,
        PlaceAutoCompleteAdapter.ClickListener, IAddTravelActivityView, TransportView {
    /**
     * Binding for the dialog_add_trip layout, assigned first in onCreate; every view read or
     * change in this class goes through it.
     */
    DialogAddTripBinding addTripBinding;
    /**
     * True once one of the four place categories is shown; it stops the scroll listener from
     * loading further pages and makes setSuggestionData hide the whole suggestion section when the
     * list is empty.
     */
    private boolean isItemSelected = false;
    /**
     * Categories shown in the rvCountry grid and searched by id in setDataFromCategrory; it is
     * refilled in place so CategoryAdapter keeps the same list.
     */
    private ArrayList<ResponseCategory.CategoryData> categoryArrayList = new ArrayList<>();
    private ResponseContournablePlace contournablePlace;
    /**
     * Backing list of SuggestionAdapter, handed over once in setAdapter; pages are appended here
     * and it is cleared only when page 1 comes back, so the adapter must keep seeing this same
     * instance.
     */
    private ArrayList<ResponseContournablePlace> travelStepsDataArrayList = new ArrayList<>();

    /**
     * Places predictions shown in rvOtherPlace; its item count decides which empty text
     * showEmptyTextListener and the category click show.
     */
    private PlaceAutoCompleteAdapter mAutoCompleteAdapter;

    private AddTravelActivityPresenter addTravelActivityPresenter;

    private TransportPresenter transportPresenter = null;

    private ArrayList<ModelPhotosData> arrayListPhoto;
    private ArrayList<ResponseTransport.TransportData> tansportList = new ArrayList<>();
    /**
     * Starts true and is flipped by the global layout listener in onCreate as the soft keyboard
     * opens or closes.
     */
    private boolean isKeyboardShowing = true;

    private SuggestionAdapter suggestionAdapter = null;

    /**
     * Debounce flag for typing: while a delayed search is pending, further keystrokes only update
     * keyword, so one server search goes out per 500 ms window, carrying the latest text.
     */
    private boolean isApiCall = false;
    /**
     * True while the Transport category is active; typing then searches transport types instead of
     * places and the suggestion list is hidden.
     */
    private boolean isTransportSelect = false;
    private String searchstring = "";
    /**
     * Sent as cat_id. It holds the number as text; "" or "0" means no category, in which case a
     * tapped suggestion supplies its own category id.
     */
    private String CategoryId = "";
    private String CategoryName = "";
    private String CountryCode = "";

    private String placeType = "";
    /**
     * Reused by autocomplete: it is cleared and refilled on each successful parse and returned as
     * the same instance, so callers share it.
     */
    private ArrayList<ModelAddressData> resultList = new ArrayList<>();

    private ArrayList<ModelAddressData> list = new ArrayList<>();

    private ResponseCategory responseCategory;
    // for add travel api
    private int travelId = 0;
    /**
     * paysId, travelStepId and travelActivityId come from the intent extras and are sent unchanged
     * with every add-travel request.
     */
    private int paysId = 0;
    private int travelStepId = 0;
    private String keyword = "";
    /**
     * Set from a Places pick in click and cleared when a server suggestion or transport type is
     * picked, so the request carries it only for a Places choice.
     */
    private String googlePlaceId = "";
    private int cat_id = 0;
    /**
     * Sent as transport_type_id; set by the transport list click and reset to 0 by
     * resetDataParameter.
     */
    private int TransportId = 0;
    private int travel_activity_id = 0;
    /**
     * Server id of the picked suggestion, sent as place_id; 0 when the choice did not come from
     * the suggestion list.
     */
    private int placeId = 0;

    /**
     * From the IsEditCategory extra; it decides whether a pick is sent with is_update (editing) or
     * with is_save (new), and whether the intent category is restored on start.
     */
    private boolean isEditCategory = false;
    private boolean isUpdate = false;
    private int categoryId = 0;
    private int travelActivityId = 0;
    /**
     * Id of the activity the server created or updated on save, handed back to the caller as
     * NoteTravelActivityId.
     */
    private int noteTravelActivityId = 0;
    /**
     * Guards paging: while true the scroll listener starts no further page request.
     */
    private boolean isLoading = false;

    private LinearLayoutManager linearLayoutManager;
    private CategoryAdapter categoryAdapter;

    private GridLayoutManager gridLayoutManager;
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * One-based page number sent as page; reset to 1 for every new search or category, raised by
     * one for each scroll load.
     */
    private int pageCount = 1;
    private int totalPageCount = 0;
    /**
     * Total match count reported by the server on the last non-empty page; getpageCount derives
     * the page count from it.
     */
    private int totalCountSuggestion = 0;
    /**
     * Page size sent as limit; with a total of 23 matches this gives three pages of 10, 10 and 3.
     */
    private int pageLimit = 10;
    /**
     * Index of the last suggestion row, which carries the loading indicator while more pages
     * exist; the next page is inserted right after it.
     */
    private int lastPositionSuggestion = 0;
    /**
     * Set once a category is chosen (by tap or restored from the intent); before that, every
     * keystroke runs an unfiltered server search.
     */
    private boolean isSelectedCategory = false;

    /**
     * When true, the next successful add-travel response closes the screen with a result instead
     * of being shown as suggestions.
     */
    private boolean isSavePOI = false;
    /**
     * Returned to the caller as IsTravelStepUpdate; set whenever the user made a pick that changes
     * the travel step.
     */
    private boolean isTravelStepUpdate = false;
    /**
     * latitude, longitude, address, countryCode, photoReference and name describe the picked
     * Places result; getLatLong fills them and every add-travel request sends them.
     */
    private String latitude = "";
    private String longitude = "";
    private String address = "";
    private String countryCode = "";
    private String photoReference = "";
    private String name = "";
    /**
     * Comma-separated photo URLs for the gallery, built by getLatLong from the place's second to
     * seventh photos.
     */
    private String reference_image_gallery = "";
    /**
     * Prefix of a Places photo URL at 900 px width; a photo reference and the API key are appended
     * to make a full image URL.
     */
    private String imgUrl = AppController.getPlacesUrl() + "maps/api/place/photo?maxwidth=900&photoreference=";

    /**
     * Builds the screen, reads the intent, wires the search field, lists and scroll paging, and
     * starts the first load. setContentView must come first, because every later step uses the
     * binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addTripBinding = DataBindingUtil.setContentView(this, R.layout.dialog_add_trip);
        addTripBinding.includeLayout.topAppBar.setTitle("");
        addTripBinding.includeLayout.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Categories come from local storage; when none are stored, the grid stays empty and
        // setDataFromCategrory finds nothing to restore.
        StorageUtil storage = new StorageUtil(this);
        responseCategory = storage.getCategoryData();
        if (responseCategory != null) {
            setCategoryData(responseCategory);
        }

        // Both presenters report back through this activity's view methods, such as
        // onAddTravelActivitySuccess, onTransportSuccess and onError.
        addTravelActivityPresenter = new AddTravelActivityPresenter();
        addTravelActivityPresenter.setView(this);

        transportPresenter = new TransportPresenter();
        transportPresenter.setView(this);

        // The suggestion adapter is bound before any request is sent, so suggestionAdapter is set
        // when the first response arrives.
        setAdapter();

        isEditCategory = getIntent().getBooleanExtra("IsEditCategory", false);
        travelId = getIntent().getIntExtra("TravelId", 0);
        travelStepId = getIntent().getIntExtra("TravelStepId", 0);
        paysId = getIntent().getIntExtra("PaysId", 0);
        // Prefixed with "" to store the id as text; a missing extra gives "0", which other code
        // treats as no category.
        CategoryId = "" + getIntent().getIntExtra("CategoryId", 0);
        travelActivityId = getIntent().getIntExtra("TravelActivityId", 0);
        CategoryName = getIntent().getStringExtra("CategoryName");
        CountryCode = getIntent().getStringExtra("CountryCode");

        // Compares the visible window frame with the root view height to tell whether the soft
        // keyboard is open. Example: root height 2000 and visible bottom 1200 give 800, above 15%
        // (300), so the keyboard counts as open.
        addTripBinding.bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                addTripBinding.bottomSheet.getWindowVisibleDisplayFrame(r);
                int screenHeight = addTripBinding.bottomSheet.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    if (!isKeyboardShowing) {
                        // keyboard is opened
                        isKeyboardShowing = true;
                    }
                } else {
                    if (isKeyboardShowing) {
                        // keyboard is closed
                        isKeyboardShowing = false;
                    }
                }
            }
        });
        // Touching either list hides the keyboard; returning false lets the touch go on to scroll
        // or click as usual.
        addTripBinding.nvSuggestion.setOnTouchListener((v, event) -> {
            Utility.hideSoftKeyboard(SugestionsActivity.this);
            return false;
        });
        addTripBinding.rvTransport.setOnTouchListener((v, event) -> {
            Utility.hideSoftKeyboard(SugestionsActivity.this);
            return false;
        });

        // Loads the next page when the scroll view reaches the bottom of its last child (diff 0).
        // pageCount is raised before the call because the request reads it, and lowered again when
        // the call came back with isLoading false, i.e. nothing was sent. Example: a total of 23
        // gives 3 pages; from page 2 the bottom requests page 3, and at page 3 nothing more loads.
        addTripBinding.nvSuggestion.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View view = (View) addTripBinding.nvSuggestion.getChildAt(addTripBinding.nvSuggestion.getChildCount() - 1);
                int diff = (view.getBottom() - (addTripBinding.nvSuggestion.getHeight() + addTripBinding.nvSuggestion.getScrollY()));
                if (diff == 0) {
                    if (!isLoading && (pageCount < getpageCount()) && !isLoading && !isItemSelected) {
                        pageCount++;
                        callAddTravelActivity(keyword, false);
                        if (!isLoading)
                            pageCount--;
                    }
                }

            }
        });

        // In edit mode the category named by the intent is restored after 300 ms, and that restore
        // sends the first request instead of the unfiltered load at the end of onCreate.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEditCategory && !CategoryName.isEmpty()) {
                    setDataFromCategrory(CategoryId);
                }
            }
        }, 300);

        addTripBinding.includeLayout.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Stored in the field so the delayed search and scroll paging send the latest
                // text.
                keyword = s.toString();
                if (isSelectedCategory) {
                    // With Transport active, text searches transport types; clearing it goes
                    // through categorySelectedChanges with an empty name, which drops the category
                    // and shows the grid again.
                    if (isTransportSelect) {
                        if (s.length() > 0)
                            callGetTransPortApi(keyword);
                        else
                            categorySelectedChanges("", null, false);
                    } else {
                        // Places predictions update on every keystroke, while the server search
                        // below is debounced and restarts from page 1.
                        mAutoCompleteAdapter.getFilter().filter(s.toString());
                        if (!isApiCall) {
                            isApiCall = true;
                            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pageCount = 1;
                                    callAddTravelActivity(keyword, false);
                                    isApiCall = false;
                                }
                            }, 500);
                        }
                        // In edit mode an emptied field restores the intent category and reloads
                        // its suggestions.
                        if (s.length() <= 0) {
                            if (isEditCategory && !CategoryName.isEmpty()) {
                                setDataFromCategrory(CategoryId);
                            }

                        }
                    }
                } else {
                    // Without a category, each keystroke sends an immediate server search from
                    // page 1.
                    pageCount = 1;
                    callAddTravelActivity(keyword, false);
                }

                // The clear icon shows only while there is text to clear.
                if (s.length() > 0)
                    addTripBinding.includeLayout.imgCancel.setVisibility(View.VISIBLE);
                else
                    addTripBinding.includeLayout.imgCancel.setVisibility(View.GONE);
            }
        });

        // Returning true consumes the Done action, so the system's default handling for it does
        // not run; other actions fall through.
        addTripBinding.includeLayout.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    return true;
                }
                return false;
            }
        });

        // Places predictions are limited by CountryCode from the intent, and the adapter reports
        // whether it has results through showEmptyTextListener.
        mAutoCompleteAdapter = new PlaceAutoCompleteAdapter(this, CountryCode, showEmptyTextListener);
        addTripBinding.rvOtherPlace.setLayoutManager(new LinearLayoutManager(this));
        mAutoCompleteAdapter.setClickListener(this);
        addTripBinding.rvOtherPlace.setAdapter(mAutoCompleteAdapter);
        // Kept unfocusable so the list does not take focus from the search field.
        addTripBinding.rvOtherPlace.setFocusable(false);
        mAutoCompleteAdapter.notifyDataSetChanged();
        addTripBinding.rvOtherPlace.setNestedScrollingEnabled(false);

        addTripBinding.includeLayout.imgCancel.setOnClickListener(this);
        // Focuses the search field and asks for the soft keyboard when the screen opens.
        SoftKeyboard keyboard = new SoftKeyboard(this);
        keyboard.edtRequestKeyboard(addTripBinding.includeLayout.edtSearch, true);

        // A new step starts with an unfiltered first page and the progress bar; edit mode relies
        // on the delayed restore above.
        if (!isEditCategory) {
            callAddTravelActivity("", true);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onErrorToast(String message) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(this, message))
            isLoading = false;
    }

    /**
     * imgCancel is the only view registered with this listener; clearing the text fires the text
     * watcher, which handles the empty-search path.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgCancel) {
            addTripBinding.includeLayout.edtSearch.setText("");
        }
    }

    /**
     * Sends every shared field as a multipart part, so paging, searching and saving all use this
     * call; onAddTravelActivitySuccess reads isSavePOI and isUpdate to decide how to treat the
     * answer. The keyword parameter hides the field of the same name: callers pass "" for category
     * loads and saves.
     */
    public void callAddTravelActivity(String keyword, boolean isProgress) {
        // Set before the request, so the scroll listener will not fire a second load for the same
        // page. It is cleared in the list branch of onAddTravelActivitySuccess, in onError, and
        // when no request is sent.
        isLoading = true;
        StorageUtil utils = new StorageUtil(this);
        String tokken = utils.getAccessToken();
        String tokenType = utils.getTokenType();
        // Without a stored access token no request is sent and isLoading is cleared below.
        if (tokken != null) {
            if (NetworkAlertUtility.isInternetConnection(SugestionsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret",
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                        AppLanguageSetting.getDefaultLanguageCode()));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + travelId));
                map.put("travel_step_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + travelStepId));
                map.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"),
                        keyword));
                map.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        CategoryId));
                map.put("address", RequestBody.create(MediaType.parse("multipart/form-data"),
                        address));
                map.put("travel_activity_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + travelActivityId));
                map.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + paysId));
                map.put("search_pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
                map.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), latitude));
                map.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), longitude));
                map.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), name));
                map.put("image", RequestBody.create(MediaType.parse("multipart/form-data"), photoReference));
                map.put("reference_image_gallery", RequestBody.create(MediaType.parse("multipart/form-data"),
                        reference_image_gallery));

                map.put("place_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + placeId));
                // Booleans are sent as the text "true" or "false".
                map.put("is_save", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + isSavePOI));

                map.put("transport_type_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + TransportId));

                map.put("is_update", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + isUpdate));

                map.put("google_place_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + googlePlaceId));
                map.put("page", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + pageCount));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + pageLimit));

                // The header joins token type and token with a space; type "Bearer" and token
                // "abc" give "Bearer abc".
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenType + " " + tokken);
                // isProgress chooses whether the presenter shows a progress bar for this request.
                addTravelActivityPresenter.addTravelActivity(this, map, header, isProgress);
            } else {
                isLoading = false;
                NetworkAlertUtility.showNetworkFailureAlert(SugestionsActivity.this);
            }
        } else {
            isLoading = false;
        }
    }

    /**
     * Fetches transport types matching search with the same token and network checks as
     * callAddTravelActivity; results arrive in onTransportSuccess. It does not touch isLoading, so
     * transport searches do not block paging.
     */
    public void callGetTransPortApi(String search) {
        StorageUtil utils = new StorageUtil(this);
        String tokken = utils.getAccessToken();
        String tokenType = utils.getTokenType();
        if (tokken != null) {
            if (NetworkAlertUtility.isInternetConnection(SugestionsActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret",
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                        AppLanguageSetting.getDefaultLanguageCode()));

                map.put("search", RequestBody.create(MediaType.parse("multipart/form-data"),
                        search));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenType + " " + tokken);
                transportPresenter.getTransportTypes(this, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(SugestionsActivity.this);
            }
        }
    }

    /**
     * Handles a tap in the category grid: it records the category, resets paging and the empty
     * texts, then sends a first request before switching the layout. For Note it sets isSavePOI
     * first, so the response to that same request closes the screen.
     */
    ItemClickListener categoryClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {
            isSelectedCategory = true;
            ResponseCategory.CategoryData data = (ResponseCategory.CategoryData) item;
            CategoryId = "" + data.getCatId();
            CategoryName = data.getCatName();
            isTransportSelect = false;
            addTripBinding.txtEmptytitle.setVisibility(View.GONE);
            addTripBinding.txtEmptySuggestion.setVisibility(View.GONE);
            addTripBinding.txtEmptyGoogleSearch.setVisibility(View.GONE);
            pageCount = 1;
            // An empty Places list at this moment shows the text for no Places results.
            if (mAutoCompleteAdapter != null && mAutoCompleteAdapter.getItemCount() == 0) {
                addTripBinding.txtEmptyGoogleSearch.setVisibility(View.VISIBLE);
            }
            if (CategoryName.equalsIgnoreCase("Note")) {
                isTravelStepUpdate = true;
                isSavePOI = true;
            }
            if (CategoryName.equalsIgnoreCase("Transport"))
                isTransportSelect = true;
            callAddTravelActivity("", true);

            categorySelectedChanges(CategoryName, data, true);
        }

        @Override
        public void itemClick(Object item, int position, String text) {

        }
    };

    /**
     * Switches the layout for a category name. Transport shows the transport list and loads its
     * types; Note changes nothing; the four place categories show suggestions plus Places results;
     * any other name, including "", drops the category, reloads unfiltered suggestions and shows
     * the grid again. name must be non-null, and data must be non-null in the first and third
     * branches.
     */
    public void categorySelectedChanges(String name, ResponseCategory.CategoryData data,
                                        boolean isCategorySelection) {
        if (name.equalsIgnoreCase("Transport") & isCategorySelection) {
            // call transport api
            callGetTransPortApi("");
            isTransportSelect = true;
            addTripBinding.llTransport.setVisibility(View.VISIBLE);
            addTripBinding.llSelectedCategory.setVisibility(View.VISIBLE);
            addTripBinding.nvSuggestion.setVisibility(View.GONE);
            addTripBinding.rvCountry.setVisibility(View.GONE);

            addTripBinding.txtCategory.setText(data.getCatName());
            // mutate gives this view its own background drawable, so the tint does not spread to
            // others sharing it; a color code "FF5722" becomes "#FF5722".
            DrawableCompat.setTint(DrawableCompat.wrap(addTripBinding.rlRoundBg.getBackground().mutate()),
                    Color.parseColor("#" + data.getColorCode()));

            ImageLoadInView.setProfileSrcUrl(this, addTripBinding.imgCategory, data.getCatImage());
        } else if (isCategorySelection & name.equalsIgnoreCase("Note")) {
            // for note save
        } else if (name.equalsIgnoreCase("Restaurant") || name.equalsIgnoreCase("Monument") ||
                name.equalsIgnoreCase("Activité") || name.equalsIgnoreCase("Logement")) {

            isItemSelected = true;
            isTransportSelect = false;
            addTripBinding.rvCountry.setVisibility(View.GONE);
            addTripBinding.llTransport.setVisibility(View.GONE);
            addTripBinding.nvSuggestion.setVisibility(View.VISIBLE);

            addTripBinding.llOtherPlace.setVisibility(View.VISIBLE);
            addTripBinding.llSelectedCategory.setVisibility(View.VISIBLE);

            addTripBinding.txtCategory.setText(data.getCatName());
            DrawableCompat.setTint(DrawableCompat.wrap(addTripBinding.rlRoundBg.getBackground().mutate()),
                    Color.parseColor("#" + data.getColorCode()));

            ImageLoadInView.setProfileSrcUrl(this, addTripBinding.imgCategory, data.getCatImage());
        } else {
            isItemSelected = false;
            isTransportSelect = false;
            CategoryId = "";
            // refresh adapter for remove category data
            callAddTravelActivity("", false);

            addTripBinding.llTransport.setVisibility(View.GONE);
            addTripBinding.llOtherPlace.setVisibility(View.GONE);
            addTripBinding.llSelectedCategory.setVisibility(View.GONE);
            addTripBinding.rvCountry.setVisibility(View.VISIBLE);
            addTripBinding.nvSuggestion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the tapped transport type: googlePlaceId is cleared so no earlier Places pick goes
     * with it, and edit mode sends an update rather than a new save. Either way the response
     * closes the screen.
     */
    ItemClickListener transportClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {
            ResponseTransport.TransportData data = (ResponseTransport.TransportData) item;
            if (data != null) {
                googlePlaceId = "";
                TransportId = data.getTriptypeId();
                isTravelStepUpdate = true;

                if (isEditCategory) {
                    isSavePOI = false;
                    isUpdate = true;
                } else {
                    isSavePOI = true;
                    isUpdate = false;
                }

                callAddTravelActivity("", true);
            }
        }

        @Override
        public void itemClick(Object item, int position, String text) {

        }
    };

    /**
     * Only the three-argument click is used. A tapped suggestion is saved by its server place id;
     * when no category is chosen, the suggestion's own category is sent.
     */
    ItemClickListener suggestionClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {

        }

        @Override
        public void itemClick(Object item, int position, String text) {
            ResponseContournablePlace data = (ResponseContournablePlace) item;
            if (data != null) {
                placeId = data.getPlaceId();
                googlePlaceId = "";
                if (CategoryId.isEmpty() ||
                        CategoryId.equalsIgnoreCase("0"))
                    CategoryId = "" + data.getCatId();

                if (isEditCategory) {
                    isSavePOI = false;
                    isUpdate = true;
                } else {
                    isSavePOI = true;
                    isUpdate = false;
                }
                isTravelStepUpdate = true;
            }
            callAddTravelActivity("", true);
        }
    };


    /**
     * Every exit returns RESULT_OK; the caller must read TravelActivityId as a String and
     * NoteTravelActivityId as an int, matching the types put here.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("IsTravelStepUpdate", isTravelStepUpdate);
        returnIntent.putExtra("TravelActivityId", ("" + travelActivityId));
        returnIntent.putExtra("NoteTravelActivityId", noteTravelActivityId);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed; other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set category list in the category grid
     *
     * @param responseCategory
     */
    public void setCategoryData(ResponseCategory responseCategory) {
        if (categoryArrayList.size() > 0)
            categoryArrayList.clear();
        categoryArrayList.addAll(responseCategory.getData());

        gridLayoutManager = new GridLayoutManager(this, 4);
        addTripBinding.rvCountry.setLayoutManager(gridLayoutManager);
        addTripBinding.rvCountry.getItemAnimator().setChangeDuration(0);
        categoryAdapter = new CategoryAdapter(this, categoryArrayList,
                categoryClickListener);
        addTripBinding.rvCountry.setAdapter(categoryAdapter);
        addTripBinding.rvCountry.setNestedScrollingEnabled(false);
    }

    /**
     * Handles both request kinds. In save mode (isSavePOI or isUpdate) it keeps the returned id,
     * using 0 for negative ids, and closes the screen. Otherwise it treats the data as a page of
     * suggestions: page 1 replaces the list, later pages are appended, and the loading row moves
     * to the new last item.
     */
    @Override
    public void onAddTravelActivitySuccess(ResponseAddTrevalactivity responseAddTrevalactivity) {
        if (responseAddTrevalactivity != null) {
            if (isSavePOI || isUpdate) {
                if (responseAddTrevalactivity.getTravel_activity_id() >= 0) {
                    noteTravelActivityId =
                            responseAddTrevalactivity.getTravel_activity_id();
                } else
                    noteTravelActivityId = 0;

                onBackPressed();
            } else {
                // Only page 1 replaces earlier results; later pages add to them.
                if (travelStepsDataArrayList.size() > 0 && pageCount == 1)
                    travelStepsDataArrayList.clear();

                // The old last row loses its loading indicator before new rows follow it; position
                // 0 and an emptied list are skipped.
                if (suggestionAdapter != null && lastPositionSuggestion > 0 &&
                        travelStepsDataArrayList.size() > 0) {
                    travelStepsDataArrayList.get(lastPositionSuggestion).setProgressDisplay(false);
                    suggestionAdapter.notifyItemChanged(lastPositionSuggestion);
                }

                travelStepsDataArrayList.addAll(responseAddTrevalactivity.getData());

                if (travelStepsDataArrayList.size() > 0) {
                    totalCountSuggestion = responseAddTrevalactivity.getTotalCount();

                    if (suggestionAdapter != null && pageCount == 1) {
                        suggestionAdapter.notifyDataSetChanged();
                    } else {
                        // New rows go right after the old last row: with 10 rows (last index 9)
                        // and a page of 10, rows 10 to 19 are inserted.
                        suggestionAdapter.notifyItemRangeInserted(lastPositionSuggestion + 1,
                                responseAddTrevalactivity.getData().size());
                    }

                    // Example: 20 rows give index 19; with a total of 23 there are 3 pages, so on
                    // page 2 row 19 shows the loading indicator, and on page 3 the last row does
                    // not.
                    lastPositionSuggestion =
                            travelStepsDataArrayList.size() - 1;
                    if (pageCount == getpageCount()) {
                        travelStepsDataArrayList.get(lastPositionSuggestion).setProgressDisplay(false);
                        suggestionAdapter.notifyItemChanged(lastPositionSuggestion);
                    } else {
                        travelStepsDataArrayList.get(lastPositionSuggestion).setProgressDisplay(true);
                        suggestionAdapter.notifyItemChanged(lastPositionSuggestion);

                    }

                    setSuggestionData(travelStepsDataArrayList);
                    // Cleared only after the list and indicator are updated, so the scroll
                    // listener cannot ask for a page while this one is still being added.
                    isLoading = false;
                } else {
                    if (suggestionAdapter != null && pageCount == 1)
                        suggestionAdapter.notifyDataSetChanged();

                    setSuggestionData(travelStepsDataArrayList);
                    isLoading = false;
                }
            }
        }
    }

    /**
     * Replaces the transport list, binds a new SelectTranspostAdapter to it on every response, and
     * saves the response to local storage.
     */
    @Override
    public void onTransportSuccess(ResponseTransport responseTransport) {
        if (responseTransport != null) {
            if (tansportList.size() > 0)
                tansportList.clear();
            tansportList.addAll(responseTransport.getData());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            addTripBinding.rvTransport.setLayoutManager(linearLayoutManager);
            addTripBinding.rvTransport.getItemAnimator().setChangeDuration(0);
            SelectTranspostAdapter transpostAdapter = new SelectTranspostAdapter(this, tansportList,
                    transportClickListener);
            addTripBinding.rvTransport.setAdapter(transpostAdapter);
            addTripBinding.rvTransport.setNestedScrollingEnabled(false);

            StorageUtil storageUtil = new StorageUtil(this);
            storageUtil.saveTransportData(responseTransport);
        }
    }

    /**
     * message is not used; only show decides between showing and hiding the shared progress bar.
     */
    @Override
    public void enableLoadingBar(boolean show, String message) {
        if (show) {
            loadProgressBar(this);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    /**
     * Expects a JSON error body with optional title, message and active fields; a body that is not
     * JSON is only logged. When active is true, the user is logged out through
     * userLogoutDeleteAccount.
     */
    @Override
    public void onError(String error) {
        isLoading = false;
        if (error != null) {
            try {
                String title = "";
                String messg = "";
                JSONObject jsonObject = new JSONObject(error);
                if (jsonObject.has("title"))
                    title = jsonObject.getString("title");
                if (jsonObject.has("message"))
                    messg = jsonObject.getString("message");

                CustomToastNotification toast = new CustomToastNotification(this, messg, Toast.LENGTH_SHORT);

                if (jsonObject.has("active") && jsonObject.getBoolean("active")) {
                    userLogoutDeleteAccount(this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Show suggestion list based on category selection
     *
     * @param list
     */
    public void setSuggestionData(ArrayList<ResponseContournablePlace> list) {
        if (isItemSelected && list.size() >= 0)
            showEmptyTextListener.itemClick(false);

        if (list.size() > 0) {
            addTripBinding.llSuggestion.setVisibility(View.VISIBLE);
            addTripBinding.rvSuggestions.setVisibility(View.VISIBLE);
            addTripBinding.txtEmptytitle.setVisibility(View.GONE);
            addTripBinding.txtEmptySuggestion.setVisibility(View.GONE);
        } else {
            addTripBinding.rvSuggestions.setVisibility(View.GONE);
            if (!isItemSelected) {
                addTripBinding.txtEmptytitle.setText(getResources().getString(R.string.txt_Empty_suggestion));
                addTripBinding.txtEmptytitle.setVisibility(View.VISIBLE);
                addTripBinding.txtEmptySuggestion.setVisibility(View.GONE);
            } else
                addTripBinding.llSuggestion.setVisibility(View.GONE);
        }
    }

    /**
     * Binds SuggestionAdapter to travelStepsDataArrayList once; afterwards the list is changed in
     * place and the adapter notified, never replaced.
     */
    public void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        addTripBinding.rvSuggestions.setLayoutManager(linearLayoutManager);
        addTripBinding.rvSuggestions.getItemAnimator().setChangeDuration(0);
        suggestionAdapter = new SuggestionAdapter(this, travelStepsDataArrayList,
                suggestionClickListener);
        addTripBinding.rvSuggestions.setAdapter(suggestionAdapter);
        addTripBinding.rvSuggestions.setNestedScrollingEnabled(false);
        addTripBinding.rvSuggestions.setFocusable(false);
    }

    /**
     * Runs autocomplete on a new single-thread executor and posts the result to the main thread,
     * where rvOtherPlace gets a RestroSearchAdapter only if there are results and the search field
     * is still non-empty. Tapping a row resolves the place through getLatLong.
     */
    public void callAsyncTask() {
        list = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {

                //Background work here
                list.clear();
                list = autocomplete(addTripBinding.includeLayout.edtSearch.getText().toString().trim());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //UI Thread work here
                        if (list != null && list.size() > 0 && addTripBinding.includeLayout.edtSearch.getText().toString().length() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SugestionsActivity.this, LinearLayoutManager.VERTICAL, false);
                            addTripBinding.rvOtherPlace.setLayoutManager(linearLayoutManager);
                            addTripBinding.rvOtherPlace.getItemAnimator().setChangeDuration(0);
                            RestroSearchAdapter restroSearch = new RestroSearchAdapter(SugestionsActivity.this, list, new RestroSearchAdapter.AdapterListener() {
                                @Override
                                public void onClick(String placid) {
                                    getLatLong(placid);
                                }
                            });
                            addTripBinding.rvOtherPlace.setAdapter(restroSearch);
                            addTripBinding.rvOtherPlace.setNestedScrollingEnabled(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Queries Places autocomplete for establishments within 1000 m of the stored last_lat and
     * last_lng, with strictbounds limiting results to that circle. The body is read in 1024-char
     * chunks. A URL or connection error returns resultList as it was; a JSON error keeps the rows
     * parsed before it. Each prediction yields its place_id, main_text and secondary_text.
     */
    private ArrayList<ModelAddressData> autocomplete(String input) {
        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            String lng = StorageUtil.getString(this, "last_lng");
            String lat = StorageUtil.getString(this, "last_lat");

            String url = AppController.getPlacesUrl() + "maps/api/place/autocomplete/json?" + "input=" + URLEncoder.encode(input, "utf8") + "&location=" + lat + "," + lng + "&radius=1000&strictbounds&type=establishment&key=" + this.getString(R.string.place_api_key);
            URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setConnectTimeout(15000);
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];

            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            Log.e("error", "Error processing Places API URL", e);
            return resultList;
        } catch (IOException e) {
            Log.e("error", "Error connecting to Places API", e);
            return resultList;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        try {
            // Create a JSON object hierarchy from the results
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");
            Log.e("error", "results: " + predsJsonArray);

            resultList.clear();
            // Extract the Place descriptions from the results
            for (int i = 0; i < predsJsonArray.length(); i++) {
                ModelAddressData data = new ModelAddressData();
                data.setId(predsJsonArray.getJSONObject(i).getString("place_id"));
                String placename = predsJsonArray.getJSONObject(i).
                        getJSONObject("structured_formatting").getString("main_text");
                String placeadd = predsJsonArray.getJSONObject(i).
                        getJSONObject("structured_formatting").getString("secondary_text");
                data.setName(placename);
                data.setSecondary_text(placeadd);
                resultList.add(data);
            }
        } catch (JSONException e) {
            Log.e("error", "Cannot process JSON results", e);
        }

        return resultList;
    }

    /**
     * Fetches the photo references for a place on a worker thread and logs each one on the main
     * thread.
     */
    public void callGetPhotoData(String id) {
        arrayListPhoto = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {

                //Background work here
                arrayListPhoto.clear();
                arrayListPhoto = getPhotosArray(id);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //UI Thread work here
                        for (int i = 0; i < arrayListPhoto.size(); i++) {
                            Log.e("Photo_reference : " + i, "" + arrayListPhoto.get(i).getPhoto_reference());
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests place details by reference and collects every photo_reference in result.photos into
     * arrayListPhoto, which is also returned. On a URL or connection error the list is returned
     * unchanged; a JSON error keeps what was parsed before it.
     */
    private ArrayList<ModelPhotosData> getPhotosArray(String placeid) {
        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            String url = AppController.getPlacesUrl() + "maps/api/place/details/json?" + "reference=" + placeid + "&sensor=true&key=" + this.getString(R.string.place_api_key);
            URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setConnectTimeout(15000);
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];

            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            Log.e("error", "Error processing Places API URL", e);
            return arrayListPhoto;
        } catch (IOException e) {
            Log.e("error", "Error connecting to Places API", e);
            return arrayListPhoto;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        try {
            // Create a JSON object hierarchy from the results
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONObject("result").getJSONArray("photos");
            Log.e("error", "resultsPhotos: " + predsJsonArray);

            arrayListPhoto.clear();
            // Extract the photo references from the results
            for (int i = 0; i < predsJsonArray.length(); i++) {
                ModelPhotosData data = new ModelPhotosData();
                data.setPhoto_reference(predsJsonArray.getJSONObject(i).getString("photo_reference"));
                arrayListPhoto.add(data);
            }
        } catch (JSONException e) {
            Log.e("error", "Cannot process JSON results", e);
        }

        return arrayListPhoto;
    }

    /**
     * Resolves a place id to the fields a save needs, on a new thread, and returns "" at once; the
     * outcome arrives in onAddTravelActivitySuccess. The progress bar is shown here and is
     * dismissed on the error paths inside the thread. On a network error the body stays empty, so
     * the JSON parse below fails and its catch handles it.
     */
    public String getLatLong(String placeid) {
        loadProgressBar(this);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                StringBuilder jsonResults = new StringBuilder();
                try {
                    String url = AppController.getPlacesUrl() + "maps/api/place/details/json?" +
                            "placeid=" + placeid +
                            "&key=" + getString(R.string.place_api_key);
                    URL requestUrl = new URL(url);
                    conn = (HttpURLConnection) requestUrl.openConnection();
                    conn.setConnectTimeout(30000);
                    InputStreamReader in = new InputStreamReader(conn.getInputStream());

                    // Load the results into a StringBuilder
                    int read;
                    char[] buff = new char[1024];

                    while ((read = in.read(buff)) != -1) {
                        jsonResults.append(buff, 0, read);
                    }
                } catch (MalformedURLException e) {
                    dismissProgressBar();
                    Log.e("error", "Error processing Places API URL", e);
                } catch (IOException e) {
                    dismissProgressBar();
                    Log.e("error", "Error connecting to Places API", e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                try {
                    // Create a JSON object hierarchy from the results
                    JSONObject jsonObject = new JSONObject(jsonResults.toString());

                    JSONObject getHeritageSiteGet = jsonObject.getJSONObject("result");
                    JSONObject coordinatesObj = jsonObject.getJSONObject("result").getJSONObject("geometry").getJSONObject("location");
                    if (getHeritageSiteGet.has("formatted_address")) {
                        address = jsonObject.getJSONObject("result").getString("formatted_address");
                    }
                    if (getHeritageSiteGet.has("name")) {
                        name = jsonObject.getJSONObject("result").getString("name");
                    }
                    if (getHeritageSiteGet.has("photos")) {
                        JSONArray photos = jsonObject.getJSONObject("result").getJSONArray("photos");
                        if (photos.length() > 0) {
                            // The first photo becomes the main image URL sent as image.
                            photoReference = imgUrl + photos.getJSONObject(0).getString("photo_reference") + "&key=" + getResources().getString(R.string.place_api_key);

                            // Photos with index 1 to 6 go into the gallery, joined by commas; with
                            // 10 photos, photo 0 is the image, photos 1 to 6 the gallery and 7 to
                            // 9 are dropped.
                            for (int i = 1; i < photos.length(); i++) {
                                if (i <= 6) {
                                    if (reference_image_gallery.isEmpty())
                                        reference_image_gallery = imgUrl + photos.getJSONObject(i).getString("photo_reference") + "&key=" + getResources().getString(R.string.place_api_key);
                                    else
                                        reference_image_gallery = reference_image_gallery + "," + imgUrl + photos.getJSONObject(i).getString("photo_reference") + "&key=" + getResources().getString(R.string.place_api_key);
                                }

                            }
                        }
                    }

                    // Coordinates are kept as the text the response holds, because they are sent
                    // as string parts.
                    latitude = coordinatesObj.getString("lat");
                    longitude = coordinatesObj.getString("lng");

                    //get country code
                    countryCode = getLocationFromAddress(SugestionsActivity.this, address);
                    if (countryCode == null)
                        countryCode = "";
                    isTravelStepUpdate = true;

                    // Edit mode updates the existing activity, otherwise a new one is saved; both
                    // make the response close the screen.
                    if (isEditCategory) {
                        isSavePOI = false;
                        isUpdate = true;
                    } else {
                        isSavePOI = true;
                        isUpdate = false;
                    }

                    // The request starts from this worker thread.
                    callAddTravelActivity("", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressBar();
                }
            }
        });
        thread.start();
        return "";
    }

    /**
     * Looks up at most five matches for the address and returns the country code of the first. It
     * returns null when the geocoder gives a null list, "" for no matches or an IOException, and
     * otherwise whatever getCountryCode holds.
     */
    public String getLocationFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        String code = "";
        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }
            if (address.isEmpty()) {
                return code;
            }

            Address location = address.get(0);
            code = location.getCountryCode();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return code;
    }

    /**
     * Called by PlaceAutoCompleteAdapter when a prediction is tapped; the place id is kept for
     * google_place_id and then resolved by getLatLong.
     */
    @Override
    public void click(Place place) {
        if (place != null) {
            googlePlaceId = "";
            googlePlaceId = place.getId();
            getLatLong(place.getId());
        }
    }

    /**
     * Reset parameter after add travel step api call
     */
    public void resetDataParameter() {
        isSavePOI = false;
        latitude = "";
        longitude = "";
        address = "";
        countryCode = "";
        photoReference = "";
        name = "";
        placeId = 0;
        TransportId = 0; // transport id
    }

    /**
     * for category api redirect
     *
     * @param categoryId
     */
    public void setDataFromCategrory(String categoryId) {
        this.categoryId = Integer.parseInt(categoryId);
        if (categoryArrayList != null && categoryArrayList.size() > 0) {
            int size = categoryArrayList.size();
            ResponseCategory.CategoryData responseCategory = null;
            for (int i = 0; i < size; i++) {
                if (categoryArrayList.get(i).getCatId() == this.categoryId) {
                    responseCategory = categoryArrayList.get(i);
                    break;
                }
            }
            isSelectedCategory = true;
            if (responseCategory != null) {
                if (responseCategory.getCatName().equalsIgnoreCase("Transport")) {
                    categorySelectedChanges(CategoryName, responseCategory, true);
                } else {
                    categorySelectedChanges(CategoryName, responseCategory, true);
                    callAddTravelActivity("", true);
                }
            }
        }
    }

    /**
     * Rounds totalCountSuggestion up to whole pages of pageLimit and stores the result in
     * totalPageCount: 23 gives 2 pages with remainder 3, so 3; 20 gives 2; 0 gives 0.
     */
    public int getpageCount() {
        totalPageCount = totalCountSuggestion / pageLimit;
        if ((totalCountSuggestion % pageLimit) > 0)
            totalPageCount++;

        Log.e("pagecoount", "" + totalPageCount);
        return totalPageCount;
    }

    /**
     * Called with a Boolean by PlaceAutoCompleteAdapter and setSuggestionData. True (Places has
     * results) hides the no-Places text. False shows the no-location title when both lists are
     * empty, the no-Places text when only Places is empty, and hides both otherwise.
     */
    ItemClickListener showEmptyTextListener = new ItemClickListener() {
        @Override
        public void itemClick(Object data) {
            boolean isDataVisible = Boolean.valueOf((boolean) data);
            if (isDataVisible)
                addTripBinding.txtEmptyGoogleSearch.setVisibility(View.GONE);
            else {
                if (travelStepsDataArrayList.size() == 0 &&
                        mAutoCompleteAdapter != null && mAutoCompleteAdapter.getItemCount() == 0) {
                    addTripBinding.txtEmptytitle.setText(getResources().getString(R.string.txt_Empty_google_location));
                    addTripBinding.txtEmptytitle.setVisibility(View.VISIBLE);
                    addTripBinding.txtEmptyGoogleSearch.setVisibility(View.GONE);
                } else {
                    if (mAutoCompleteAdapter != null && mAutoCompleteAdapter.getItemCount() == 0) {
                        addTripBinding.txtEmptyGoogleSearch.setVisibility(View.VISIBLE);
                        addTripBinding.txtEmptytitle.setVisibility(View.GONE);
                    } else {
                        addTripBinding.txtEmptyGoogleSearch.setVisibility(View.GONE);
                        addTripBinding.txtEmptytitle.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void itemClick(Object item, int position, String text) {

        }
    };
}
