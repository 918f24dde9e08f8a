/*
 * Collects the details of a place being created or edited, shows a cover image and a six-slot
 * photo gallery, and sends the form to the server through AddPlacePresenter. setData must run
 * before onCreateView, because onCreateView reads placeType, name, address, imgReference and
 * contournablePlace to fill the layout. Each gallery photo is uploaded as soon as it is picked,
 * and onUploadImageSuccess writes the returned name back into imageArrayList. The add button runs
 * ValidatePlaceData, which joins the gallery slots into comma lists and then calls the add or the
 * edit request depending on placeType. The fragment registers itself as the presenter's view, and
 * its IAddPlaceView methods handle loading, success and error results.
 */
package com.lorvera.globter.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.globter.CreatePlaceActivity;
import com.lorvera.globter.PlaceDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.adapter.GalleryPhotoAdapter;
import com.lorvera.globter.apiPresenter.AddPlacePresenter;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.databinding.DialogLikeBinding;
import com.lorvera.globter.databinding.FragmentAddBinding;
import com.lorvera.globter.databinding.LayoutChangeLocationBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.FileUtil;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.interfaces.CallBack;
import com.lorvera.globter.interfaces.IAddPlaceView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelUri;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.storage.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in the fields below and flows from setData into the view, then from the view
 * into the request parameters. The class is its own click listener and spinner listener.
 */
public class AddPlaceFragment extends basefragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, IAddPlaceView {

    /**
     * Seven suffix labels shown in the spinner. The selected text is sent as price_type, and
     * updatePlaceData matches a stored price type against this array to pick the spinner index, so
     * the order here sets the spinner positions.
     */
    private String[] country = {"/nuit", "/personne", "/jour", "/entrée", "/ticket", "/famille", "/groupe"};
    private FragmentAddBinding homeBinding;
    private AddPlacePresenter addPlacePresenter;


    /**
     * Created anew in profileSlide each time an add succeeds.
     */
    private BottomSheetDialog addBottomSheetDialog;

    /**
     * Binding of the inflated layout. Every view access goes through it, so onCreateView must set
     * it before setImageArrayList or updatePlaceData touch any view.
     */
    LayoutChangeLocationBinding changeLocationBinding;

    /**
     * Created on the first setImageArrayList call and reused after that, so later calls only
     * notify it.
     */
    private GalleryPhotoAdapter photoAdapter;
    /**
     * Gallery slots indexed by adapter position. setImageArrayList(null) appends six empty slots,
     * and other code replaces slots with set rather than adding, so indexes 0 to 5 stay valid.
     */
    private ArrayList<ModelUri> imageArrayList = new ArrayList<>();

    /**
     * True once a layout pass has seen the soft keyboard open, so focus is cleared only on the
     * change from open to closed, not on every layout pass.
     */
    private boolean iskeyboarOpen = false;

    private String address = "";
    private String CategoryId = "";
    private String name = "";
    /**
     * Comma list of uploaded gallery image names, rebuilt by ValidatePlaceData and sent as
     * gallery_image.
     */
    private String galleryImges = "";
    /**
     * Set by setData and replaced by the place's pays code in updatePlaceData; sent as pays_id.
     */
    private String countryCode = "";
    /**
     * This is the slot whose photo was last picked in the gallery. onUploadImageSuccess writes the server's image
     * name into this slot, not into the slot the upload was started from.
     */
    private int imagePosition = 0;
    /**
     * The value "editPlace", compared case-insensitively, switches the title, the form filling,
     * the button text and the request to edit; any other value means add.
     */
    private String placeType = "";
    /**
     * Place id returned by a successful add; movePlaceDetail passes it to PlaceDetailActivity. It
     * stays 0 until then.
     */
    private int placeIds = 0;
    /**
     * Comma list of image ids taken out of gallery slots, sent as delete_image_id by the edit
     * request.
     */
    private String deleteImageId = "";
    private String website = "";
    /**
     * Comma-separated Places photo references from setData. onCreateView replaces it with the full
     * URL of the first reference, and picking a cover clears it. Whether it is empty decides the
     * cover source in callAddPlaceApi.
     */
    private String imgReference = "";
    private String cityName = "";
    private String lat = "";
    private String lng = "";
    /**
     * Pieces of the original reference list. Element 0 becomes the cover, and elements from 1
     * onward fill gallery slots.
     */
    private String imageReference[];
    /**
     * Comma list of gallery photo URLs built from references, rebuilt by ValidatePlaceData and
     * sent as reference_image_gallery.
     */
    private String galleryImagesFromReference = "";
    /**
     * Uri of the cover picked by the user; null until one is picked. Both requests compress and
     * send it as place_image.
     */
    public Uri captureMediaFile = null;
    private String googlePlaceId = "";
    /**
     * Prefix of a Places photo request. A reference and the API key are appended, so the reference
     * "abc" gives imgUrl + "abc&key=" + the key.
     */
    private String imgUrl = AppController.getPlacesUrl() + "maps/api/place/photo?maxwidth=400&photoreference=";

    /**
     * The resume, description and price fields are read from the form in ValidatePlaceData just
     * before a request is built.
     */
    private String resume = "";
    private String description = "";
    private String price = "";
    /**
     * Id of the place being edited, set in updatePlaceData and sent as place_id.
     */
    private String placeId = "";

    /**
     * Existing place handed in through setData; it is used only when placeType is "editPlace".
     */
    private ResponseContournablePlace contournablePlace;
    private Country mSelectedCountry;

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public Context getContext() {
        return null;
    }


    /**
     * Inflates layout_change_location, sets the title, creates the presenter, builds the empty
     * gallery and spinner, and then fills the form from the values given to setData. The calls
     * must keep this order, because the fill steps write into gallery slots that
     * setImageArrayList(null) creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Passing false keeps the view detached; the returned root is attached by the fragment
        // system.
        changeLocationBinding = DataBindingUtil.inflate(inflater, R.layout.layout_change_location, container, false);

        // The title depends on placeType, so setData must have set it already. getinstance()
        // returns the hosting activity's static instance, which must exist at this point.
        if (placeType.equalsIgnoreCase("editPlace")) {
            CreatePlaceActivity.getinstance().setTopbarTitle(getLifecycleActivity().getResources().getString(R.string.txt_label1), false);

        } else {
            CreatePlaceActivity.getinstance().setTopbarTitle(getLifecycleActivity().getResources().getString(R.string.txt_add_place), false);

        }
        // A new presenter is made for each created view, and setView wires its results back to
        // this fragment.
        addPlacePresenter = new AddPlacePresenter();
        addPlacePresenter.setView(this);

        // Creates the six empty slots and the adapter before any code below writes slots by index.
        setImageArrayList(null);

        changeLocationBinding.spinner.setOnItemSelectedListener(this);
        changeLocationBinding.btnAdd.setOnClickListener(this);
        changeLocationBinding.imageViewBanner.setOnClickListener(this);
        // Spinner items come from the country array in its order; index 0 stays selected unless
        // updatePlaceData finds a match.
        ArrayAdapter aa = new ArrayAdapter(getLifecycleActivity(), android.R.layout.simple_spinner_item, country);

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        changeLocationBinding.spinner.setAdapter(aa);
        changeLocationBinding.txthotelname.setText(name);
        changeLocationBinding.tvAddress.setText(address);

        // Runs on every scroll of the nested scroll view. Its only effect is a log line when the
        // view is back at its top.
        changeLocationBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {

            int scrollY = changeLocationBinding.nestedScrollView.getChildAt(changeLocationBinding.nestedScrollView.getChildCount() - 1).getBottom();
            // Gap between the content bottom and the visible bottom. For example, content bottom
            // 2000, view height 800 and scrollY 1200 give 0, which is the end of the content.
            int diff = (scrollY - (changeLocationBinding.nestedScrollView.getHeight() + changeLocationBinding.nestedScrollView.getScrollY()));

            if (changeLocationBinding.nestedScrollView.getScrollY() == 0) {
                Log.e("TopPosition == ", "Top Position");

            }
        });

        // Edit data is applied only when both a place and the edit type were given. A place passed
        // with any other type is ignored.
        if (contournablePlace != null && placeType.equalsIgnoreCase("editPlace")) {
            updatePlaceData(contournablePlace);
        }

        // With references, the cover comes from the first one. For "r1,r2,r3" the cover loads r1's
        // URL, and r2 and r3 go into gallery slots 0 and 1.
        if (!imgReference.isEmpty()) {
            imageReference = imgReference.split(",");
            // From here on imgReference holds the full URL, and callAddPlaceApi sends that URL as
            // reference_image.
            imgReference = imgUrl + imageReference[0] + "&key=" + getLifecycleActivity().getResources().getString(R.string.place_api_key);
            Log.e("TopPosition == ", "" + imgReference);

            ImageLoadInView.setProfileSrcUrl(getLifecycleActivity(), changeLocationBinding.imageViewBanner, imgReference);
            changeLocationBinding.imagePlaceholder.setVisibility(View.GONE);

            // A single reference is only a cover, so the gallery is filled only when there are two
            // or more.
            if (imageReference.length > 1) {
                setImageArrayList(imageReference);
            }

            // The website from setData is shown only inside this branch, so it is applied only
            // when references were given.
            if (!website.isEmpty()) {
                changeLocationBinding.edtWebLink.setText(website);
            }

        }

        // Detects the soft keyboard by comparing the root view height with the visible window
        // frame after each layout pass.
        changeLocationBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                changeLocationBinding.rootLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = changeLocationBinding.rootLayout.getRootView().getHeight();
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - (r.bottom - r.top);
                // The threshold is 150 pixels. For example, a screen height of 2000 and a visible
                // frame from 0 to 1200 give 800, so the keyboard counts as open.
                if (keypadHeight > 150) {
                    iskeyboarOpen = true;
                } else if (iskeyboarOpen) {
                    // keyboard just hide action
                    clearAllFocus();
                    iskeyboarOpen = false;
                }
            }

            // Removes focus from the focused field and then requests focus on the root layout, so
            // no edit field is left focused after the keyboard hides.
            public void clearAllFocus() {
                if (getLifecycleActivity() != null) {
                    View view = getLifecycleActivity().getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                }
                changeLocationBinding.rootLayout.requestFocus();
            }


        });

        // The layout from changeLocationBinding becomes the fragment's view.
        return changeLocationBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The add button starts validation and sending. The banner opens the activity's image
        // picker for the cover.
        switch (view.getId()) {
            case R.id.btnAdd:
                ValidatePlaceData();
                break;
            case R.id.imageViewBanner:

                ((CreatePlaceActivity) getLifecycleActivity()).selectImage(getLifecycleActivity(), new CallBack() {
                    @Override
                    public void setPhoto(Uri uri) {

                        // The picked cover is kept as a Uri and shown at once. It is read from
                        // disk only when a request is built.
                        captureMediaFile = uri;
                        ImageLoadInView.setSingleImageURI(changeLocationBinding.imageViewBanner, uri);
                        // Clearing the reference makes callAddPlaceApi send the picked file
                        // instead of reference_image. Without this line the file would be ignored.
                        imgReference = "";

                        changeLocationBinding.imagePlaceholder.setVisibility(View.GONE);
                    }
                });
                break;
        }

    }

    /**
     * Spinner selection needs no handling here, because the request builders read getSelectedItem
     * directly.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows a bottom sheet after a successful add. Its back button and its add button both lead to
     * movePlaceDetail.
     */
    private void profileSlide() {

        addBottomSheetDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        DialogLikeBinding dialogLikeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_like, null, false);
        addBottomSheetDialog.setContentView(dialogLikeBinding.getRoot());
        addBottomSheetDialog.getWindow().setBackgroundDrawable(getLifecycleActivity().getResources().getDrawable(R.color.transparent, null));
        int value = 100;
        // Integer division happens before the multiplication, so a height of 1999 gives 19 * 100 =
        // 1900, which drops the remainder below 100.
        int windowHeight = Common.getWindowHeight(getLifecycleActivity()) / 100 * value;
        FrameLayout bottomSheet = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Dragging is turned off, so the sheet cannot be pulled down.
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }
        addBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The computed height is applied in the show listener, once the dialog is on
                // screen.
                Common.setupFullHeight(addBottomSheetDialog, windowHeight);
            }
        });


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ivBack:

                        movePlaceDetail();
                        break;

                    case R.id.btnAdd:
                        movePlaceDetail();
                        break;
                }
            }
        };
        dialogLikeBinding.btnAdd.setOnClickListener(onClickListener);

        dialogLikeBinding.includeLayout.ivBack.setOnClickListener(onClickListener);

        addBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();
    }

    /**
     * Opens the detail screen for the place just created and then runs the activity's back action.
     * placeIds must already hold the id from onAddPlaceSuccess, or 0 is sent.
     */
    public void movePlaceDetail() {

        Intent intent = new Intent(getLifecycleActivity(), PlaceDetailActivity.class);
        intent.putExtra("PlaceCreate", true);
        intent.putExtra("PlaceId", placeIds);
        getLifecycleActivity().startActivity(intent);
        // The new screen slides up while the current one stays in place.
        getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        ((CreatePlaceActivity) getLifecycleActivity()).onBackPressed();

    }


    /**
     * A null array appends six empty slots with positions 0 to 5. An array skips element 0, the
     * cover, and writes element i into slot i - 1 as a reference slot with the full photo URL.
     */
    public void setImageArrayList(String placesArray[]) {


        if (placesArray == null) {
            imageArrayList.add(new ModelUri(null, "", "", 0, false));
            imageArrayList.add(new ModelUri(null, "", "", 1, false));
            imageArrayList.add(new ModelUri(null, "", "", 2, false));
            imageArrayList.add(new ModelUri(null, "", "", 3, false));
            imageArrayList.add(new ModelUri(null, "", "", 4, false));
            imageArrayList.add(new ModelUri(null, "", "", 5, false));
        } else {

            for (int i = 1; i < placesArray.length; i++) {

                // Keeps i - 1 inside the list. With 8 references, elements 1 to 6 fill slots 0 to
                // 5, and element 7 is dropped.
                if (i <= imageArrayList.size()) {

                    imageArrayList.set(i - 1, new ModelUri(null, "", imgUrl + placesArray[i] + "&key=" + getLifecycleActivity().getResources().getString(R.string.place_api_key), 0, true));
                }

            }

        }

        // After the first call only a redraw is needed. The first call sets up the horizontal list
        // and the adapter over imageArrayList.
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
            changeLocationBinding.rvGalleryPhoto.setLayoutManager(linearLayoutManager);

            // A change duration of zero makes notifyDataSetChanged redraw slots without a change
            // animation.
            changeLocationBinding.rvGalleryPhoto.getItemAnimator().setChangeDuration(0);

            photoAdapter = new GalleryPhotoAdapter(getLifecycleActivity(), imageArrayList, photoItemClickListener);

            changeLocationBinding.rvGalleryPhoto.setAdapter(photoAdapter);
            // The gallery does not take part in nested scrolling, so vertical scrolling stays with
            // the enclosing NestedScrollView.
            changeLocationBinding.rvGalleryPhoto.setNestedScrollingEnabled(false);

        }
    }

    /**
     * Handles the adapter's "Add" and "Remove" actions, compared case-insensitively, for the slot
     * at the given position.
     */
    ItemClickListener photoItemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object, int position, String action) {

            ModelUri uri = (ModelUri) object;

            if (action.equalsIgnoreCase("Add")) {

                ((CreatePlaceActivity) getLifecycleActivity()).selectImage(getLifecycleActivity(), new CallBack() {
                    @Override
                    public void setPhoto(Uri uri) {


                        // The slot is recorded before the upload starts, because
                        // onUploadImageSuccess writes into imagePosition rather than into a slot
                        // carried with the response.
                        imagePosition = position;
                        uploadImage(uri);

                        // The slot shows the local Uri with an empty name until the upload
                        // answers. If the upload fails, the name stays empty and ValidatePlaceData
                        // skips the slot.
                        imageArrayList.set(position, new ModelUri(uri, "", "", position, false));

                        if (photoAdapter != null) {
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                });


            } else if (action.equalsIgnoreCase("Remove")) {

                // Appends the slot's image id to the list, so removing ids 12 and then 15 gives
                // "12,15".
                if (deleteImageId.isEmpty()) {
                    deleteImageId = "" + imageArrayList.get(position).getImage_Id();
                } else {
                    deleteImageId = deleteImageId + "," + imageArrayList.get(position).getImage_Id();
                }
                Log.e("deleteImageId=", "" + deleteImageId);

                // The slot is emptied but keeps its position, so the list keeps six slots.
                imageArrayList.set(position, new ModelUri(null, "", "", position, false));

                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }

        // The single-argument callback is not needed here, so it does nothing.
        @Override
        public void itemClick(Object object) {

        }
    };

    /**
     * Nothing happens, not even a message, when no access token is stored. The cover must come
     * from a Places reference or a picked file. With neither, a toast is shown and no request is
     * sent. If reading or compressing the file throws, a toast is shown and no request is
     * sent.
     */
    public void callAddPlaceApi() {
        // Each request reads the token from storage at call time, so a token saved after this view
        // was built is still used.
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());

        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();

        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                HashMap<String, RequestBody> paramWithoutImage = new HashMap<>();
                paramWithoutImage.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                paramWithoutImage.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                paramWithoutImage.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), price));
                paramWithoutImage.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), CategoryId));
                paramWithoutImage.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                paramWithoutImage.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), name));
                paramWithoutImage.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
                // The price type is the spinner's selected label from the country array.
                paramWithoutImage.put("price_type", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.spinner.getSelectedItem().toString()));
                paramWithoutImage.put("big_description", RequestBody.create(MediaType.parse("multipart/form-data"), description));
                paramWithoutImage.put("small_descripton", RequestBody.create(MediaType.parse("multipart/form-data"), resume));
                paramWithoutImage.put("fb_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtFacebookLink.getText().toString()));
                paramWithoutImage.put("web_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtWebLink.getText().toString()));
                paramWithoutImage.put("insta_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtInstaLink.getText().toString()));
                paramWithoutImage.put("twitter_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtTwitterLink.getText().toString()));
                paramWithoutImage.put("gallery_image", RequestBody.create(MediaType.parse("multipart/form-data"), galleryImges));
                paramWithoutImage.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), lat));
                paramWithoutImage.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), lng));
                paramWithoutImage.put("city", RequestBody.create(MediaType.parse("multipart/form-data"), cityName));
                paramWithoutImage.put("google_place_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + googlePlaceId));
                paramWithoutImage.put("reference_image_gallery", RequestBody.create(MediaType.parse("multipart/form-data"), galleryImagesFromReference));


                MultipartBody.Part image = null;
                if (imgReference.isEmpty()) {
                    // When no reference exists, a picked cover is required.
                    if (captureMediaFile == null) {
                        new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_img), 2);
                        return;
                    }

                    File file = null;
                    try {
                        file = FileUtil.from(getLifecycleActivity(), captureMediaFile);
                        // The picked file is copied into a File and compressed at quality 70
                        // before it is sent.
                        File compressedImageFile = new Compressor(getLifecycleActivity()).setQuality(70).compressToFile(file);

                        image = MultipartBody.Part.createFormData("place_image", Utility.getFileName(getLifecycleActivity(), Uri.fromFile(compressedImageFile)),
                                RequestBody.create(MediaType.parse("image/*"), compressedImageFile));

                    } catch (IOException e) {
                        e.printStackTrace();
                        new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_img), 2);
                        return;
                    }
                } else {
                    // Only the reference URL is sent for the cover, so image stays null and no
                    // file part is added.
                    paramWithoutImage.put("reference_image", RequestBody.create(MediaType.parse("multipart/form-data"), imgReference));
                }

                HashMap<String, String> headers = new HashMap<>();
                // The header joins token type and token with one space; type T and token X give "T
                // X".
                headers.put("Authorization", tokenType + " " + accessToken);

                // image is null when the cover comes from a reference.
                addPlacePresenter.addPlaces(getLifecycleActivity(), paramWithoutImage, headers, image);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    /**
     * Builds the edit form. Unlike the add form it sends place_id and delete_image_id, and it
     * leaves out lat, lang, city, google_place_id and both reference fields. The cover file is
     * optional; without a newly picked cover, image stays null.
     */
    public void callEditPlaceApi() {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());

        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();

        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                HashMap<String, RequestBody> paramWithoutImage = new HashMap<>();
                paramWithoutImage.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                paramWithoutImage.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                paramWithoutImage.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), price));
                paramWithoutImage.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), CategoryId));
                paramWithoutImage.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                paramWithoutImage.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), name));
                paramWithoutImage.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
                paramWithoutImage.put("price_type", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.spinner.getSelectedItem().toString()));
                paramWithoutImage.put("big_description", RequestBody.create(MediaType.parse("multipart/form-data"), description));
                paramWithoutImage.put("small_descripton", RequestBody.create(MediaType.parse("multipart/form-data"), resume));
                paramWithoutImage.put("fb_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtFacebookLink.getText().toString()));
                paramWithoutImage.put("web_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtWebLink.getText().toString()));
                paramWithoutImage.put("insta_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtInstaLink.getText().toString()));
                paramWithoutImage.put("twitter_link", RequestBody.create(MediaType.parse("multipart/form-data"), changeLocationBinding.edtTwitterLink.getText().toString()));
                paramWithoutImage.put("place_id", RequestBody.create(MediaType.parse("multipart/form-data"), placeId));
                paramWithoutImage.put("delete_image_id", RequestBody.create(MediaType.parse("multipart/form-data"), deleteImageId));

                // gallery_image is added only when ValidatePlaceData found at least one uploaded
                // name.
                if (!galleryImges.isEmpty()) {
                    paramWithoutImage.put("gallery_image", RequestBody.create(MediaType.parse("multipart/form-data"), galleryImges));
                }

                MultipartBody.Part image = null;
                if (captureMediaFile != null) {

                    File file = null;
                    try {
                        file = FileUtil.from(getLifecycleActivity(), captureMediaFile);
                        File compressedImageFile = new Compressor(getLifecycleActivity()).setQuality(70).compressToFile(file);

                        image = MultipartBody.Part.createFormData("place_image", Utility.getFileName(getLifecycleActivity(), Uri.fromFile(compressedImageFile)),
                                RequestBody.create(MediaType.parse("image/*"), compressedImageFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_img), 2);
                        return;
                    }
                }

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenType + " " + accessToken);

                addPlacePresenter.editPlace(getLifecycleActivity(), paramWithoutImage, headers, image);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }

        }
    }

    /**
     * Uploads one gallery photo as the part "image", together with the client secret and language.
     * A null Uri shows the cover toast and sends nothing.
     */
    public void uploadImage(Uri uri) {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());

        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();

        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                HashMap<String, RequestBody> paramWithoutImage = new HashMap<>();
                paramWithoutImage.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                paramWithoutImage.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));


                MultipartBody.Part image = null;
                if (uri != null) {
                    File file = null;
                    try {
                        file = FileUtil.from(getLifecycleActivity(), uri);
                        File compressedImageFile = new Compressor(getLifecycleActivity()).setQuality(70).compressToFile(file);

                        image = MultipartBody.Part.createFormData("image", Utility.getFileName(getLifecycleActivity(), Uri.fromFile(compressedImageFile)),
                                RequestBody.create(MediaType.parse("image/*"), compressedImageFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_img), 2);
                        return;
                    }
                } else {
                    new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_img), 2);
                }

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenType + " " + accessToken);

                // This guard stops the request after the null-Uri toast above, since that branch
                // does not return.
                if (uri != null)
                    addPlacePresenter.uploadImage(getLifecycleActivity(), paramWithoutImage, headers, image);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }


    /**
     * Keeps the new place id, marks the place list for refresh in storage, flags the activity,
     * broadcasts a custom action with an UpdatePlaceData extra, and then shows the success sheet.
     * A null response does nothing.
     */
    @Override
    public void onAddPlaceSuccess(ResponseDefault ru) {

        if (ru != null) {
            placeIds = ru.getData().getPlaceId();
            StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
            storageUtil.setUpdatePlaceList(getLifecycleActivity(), true);

            CreatePlaceActivity.getinstance().isCreatePlace = true;

            // Any receiver registered for this custom action gets the UpdatePlaceData extra and
            // can reload its place data.
            Intent intent = new Intent("com.doaid.rank.CUSTOM_INTENT");
            intent.putExtra("UpdatePlaceData", "UpdatePlaceData");
            getLifecycleActivity().sendBroadcast(intent);

            profileSlide();

        }
    }

    /**
     * Stores the returned name in the slot last picked and clears its reference flag, so
     * ValidatePlaceData puts the slot into galleryImges.
     */
    @Override
    public void onUploadImageSuccess(ResponseDefault ru) {
        if (ru != null) {
            if (imageArrayList.size() > 0) {
                imageArrayList.get(imagePosition).setImageName(ru.getImage_name());
                imageArrayList.get(imagePosition).setReference(false);
            }
        }
    }

    /**
     * Shows the server message, flags the activity as edited and leaves the screen. A null
     * response does nothing.
     */
    @Override
    public void onEditPlaceSuccess(ResponseDefault ru) {
        if (ru != null) {
            new CustomToastNotification(getLifecycleActivity(), ru.getMessage(), 2);

            CreatePlaceActivity.getinstance().isEdited = true;
            CreatePlaceActivity.getinstance().onBackPressed();


        }
    }

    /**
     * Shows or hides the activity's progress bar and does nothing while the fragment is not
     * attached to an activity.
     */
    @Override
    public void enableLoadingBar(boolean show, String message) {
        if (show) {
            if (getLifecycleActivity() != null) {
                ((CreatePlaceActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }
        } else {
            if (getLifecycleActivity() != null) {
                ((CreatePlaceActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    /**
     * Expects a JSON error body. The message is shown, with an empty text when the key is missing,
     * and "active" set to true logs the user out. A body that is not JSON is only printed.
     */
    @Override
    public void onError(String msg) {
        if (msg != null) {
            try {
                JSONObject errorObject = new JSONObject(msg);
                String title = "", message = "";
                if (errorObject.has("title"))
                    title = errorObject.getString("title");
                if (errorObject.has("message"))
                    message = errorObject.getString("message");
                new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);
                if (errorObject.has("active")) {
                    if (errorObject.getBoolean("active")) {
                        ((CreatePlaceActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    /**
     * Every filled slot goes into one of two comma lists. Uploaded slots add their image name to
     * galleryImges. Reference slots add their photo URL to galleryImagesFromReference. For
     * example, a name "a.jpg" plus a reference URL u give "a.jpg" and "u". Both are built afresh
     * on each try, as a refused try leaves them filled.
     */
    public void ValidatePlaceData() {
        galleryImges = "";
        galleryImagesFromReference = "";

        if (imageArrayList.size() > 0) {
            for (int k = 0; k < imageArrayList.size(); k++) {
                // Uploaded slots with no name yet, whether empty or still uploading, are skipped.
                // Reference slots are always added by their URL.
                if (!imageArrayList.get(k).isReference()) {
                    if (TextUtils.isEmpty(imageArrayList.get(k).getImageName())) {
                        continue;
                    }
                    if (galleryImges.isEmpty()) {
                        galleryImges = imageArrayList.get(k).getImageName();
                    } else {
                        galleryImges = galleryImges + "," + imageArrayList.get(k).getImageName();
                    }

                } else {
                    if (galleryImagesFromReference.isEmpty()) {
                        galleryImagesFromReference = imageArrayList.get(k).getImageUrl();

                    } else {
                        galleryImagesFromReference = galleryImagesFromReference + "," + imageArrayList.get(k).getImageUrl();
                    }
                }
            }
        }

        // The text fields are read on each try, so values typed after a refused try are used.
        resume = changeLocationBinding.edtResume.getText().toString();
        description = changeLocationBinding.edtDescription.getText().toString();
        price = changeLocationBinding.edtPrice.getText().toString();

        // The summary is checked before the description, so only the first missing one is
        // reported. An empty price is accepted.
        if (resume.isEmpty()) {
            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_emptySummary), 2);

        } else if (description.isEmpty()) {
            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_emptyPresentation), 2);

        } else {
            if (placeType.equalsIgnoreCase("editPlace")) {
                callEditPlaceApi();
            } else {
                callAddPlaceApi();
            }
        }

    }

    /**
     * Returns the ISO 3166 two-letter code whose country name in the device's default locale
     * matches the input, ignoring case. On an English device, "France" gives "FR". inputCountry
     * must not be null, because equalsIgnoreCase is called on it.
     */
    public String getCountryCode(String inputCountry) {

        Locale loc;
        for (String iso : Locale.getISOCountries()) {
            loc = new Locale("", iso);
            if (inputCountry.equalsIgnoreCase(loc.getDisplayCountry())) {
                return iso;
            }
        }
        //Return empty if information is not found
        return "";
    }

    /**
     * Only stores values and touches no view, so it can run before onCreateView, which reads these
     * fields.
     */
    public void setData(String googlePlaceId, String address, String name, String CategoryId, String placeType, ResponseContournablePlace places, String countryCode, String imgReference, String cityName, String lat, String lng, String website) {
        this.address = address;
        this.name = name;
        this.CategoryId = CategoryId;
        this.placeType = placeType;
        this.contournablePlace = places;
        this.countryCode = countryCode;
        this.imgReference = imgReference;
        this.cityName = cityName;
        this.lat = lat;
        this.lng = lng;
        this.website = website;
        this.googlePlaceId = googlePlaceId;
    }

    /**
     * Overwrites the name, address, ids and country code with the stored place and fills every
     * form field. captureMediaFile stays null, so an edit sends a new cover only when one is
     * picked.
     */
    public void updatePlaceData(ResponseContournablePlace places) {
        address = places.getAddress();
        name = places.getTitle();
        placeId = "" + places.getPlaceId();
        CategoryId = "" + places.getCatId();

        changeLocationBinding.txthotelname.setText(name);
        changeLocationBinding.tvAddress.setText(address);
        ImageLoadInView.setProfileSrcUrl(getLifecycleActivity(), changeLocationBinding.imageViewBanner, places.getPlaceImage());
        changeLocationBinding.imagePlaceholder.setVisibility(View.GONE);

        changeLocationBinding.edtResume.setText(places.getSmallDescripton());
        changeLocationBinding.edtDescription.setText(places.getBigDescription());
        changeLocationBinding.edtPrice.setText("" + places.getPrice());
        // A stored price equal to this marker, ignoring case, leaves the price field empty instead
        // of showing it.
        if (places.getPrice().equalsIgnoreCase("B2cvertical")) {
            changeLocationBinding.edtPrice.setText("");
        }
        countryCode = places.getPaysCode();

        // A price type that matches no entry leaves the spinner at its current selection. The
        // getters used here must return non-null strings, because isEmpty is called on them.
        if (!places.getPriceType().isEmpty()) {
            for (int i = 0; i < country.length; i++) {

                if (places.getPriceType().equalsIgnoreCase(country[i])) {
                    changeLocationBinding.spinner.setSelection(i);
                    break;
                }
            }
        }

        if (!places.getWebLink().isEmpty()) {
            changeLocationBinding.edtWebLink.setText(places.getWebLink());
        }

        if (!places.getFbLink().isEmpty()) {
            changeLocationBinding.edtFacebookLink.setText(places.getFbLink());
        }
        if (!places.getInstaLink().isEmpty()) {
            changeLocationBinding.edtInstaLink.setText(places.getInstaLink());
        }
        if (!places.getTwitterLink().isEmpty()) {
            changeLocationBinding.edtTwitterLink.setText(places.getTwitterLink());
        }
        // Existing gallery images fill slots from 0. The check i < 6 matches the six slots, so
        // images beyond the sixth are not shown.
        if (places.getPlace_gallery().size() > 0) {

            for (int i = 0; i < places.getPlace_gallery().size(); i++) {
                if (i < 6)
                    imageArrayList.set(i, new ModelUri(null, "", places.getPlace_gallery().get(i).getImage(), i, false));
            }
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
        }

        // The button text changes for edit mode, while btnAdd still runs ValidatePlaceData, which
        // picks the edit request.
        changeLocationBinding.txtButton.setText(getLifecycleActivity().getResources().getString(R.string.txt_record));

    }


}
