/*
 * Collects a trip's text fields, cover image and up to six gallery photos, then sends them through
 * AddTravelPresenter as either a create request or an edit request. The presenter reports back
 * through the IAddTravelView callbacks implemented here. setData must run before onCreateView,
 * because travelType and responseTravelDetail decide the button labels and the prefilled fields.
 * Gallery photos upload one at a time as soon as they are picked, and the server's image name from
 * onUploadImageSuccess is kept in that slot until ValidatePlaceData joins the names into a comma
 * list. A successful create opens a bottom sheet leading to the detail or steps screen, and a
 * successful edit triggers back navigation on the host activity.
 */
package com.lorvera.globter.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.globter.AddTravelStepsActivity;
import com.lorvera.globter.CreateTravelActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.GalleryPhotoAdapter;
import com.lorvera.globter.apiPresenter.AddTravelPresenter;
import com.lorvera.globter.databinding.DialogTripLikeBinding;
import com.lorvera.globter.databinding.LayoutTripPresentaionBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.FileUtil;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.interfaces.CallBack;
import com.lorvera.globter.interfaces.IAddTravelView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelUri;
import com.lorvera.globter.model.ResponseCreateTravel;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.storage.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment hosted by CreateTravelActivity, which several methods cast the lifecycle activity to,
 * so attaching it to any other activity fails at those casts.
 */
public class CreateTripFragment extends basefragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, IAddTravelView {
    LayoutTripPresentaionBinding tripPresentaionBinding;
    /**
     * Set by the global layout listener so that focus is cleared once, on the change from keyboard
     * open to keyboard closed, rather than on every layout pass.
     */
    boolean iskeyboarOpen = false;
    private GalleryPhotoAdapter photoAdapter;
    /**
     * Always six slots, indexed 0 to 5, shared with the gallery adapter, so every change is made
     * with set() followed by notifyDataSetChanged.
     */
    private ArrayList<ModelUri> imageArrayList = new ArrayList<>();
    private AddTravelPresenter addTravelPresenter;
    private String tripTypeId = "";
    private String countryId = "";
    private String nameOfTraveler = "";
    private String smallDescription = "";
    private String bigDescripton = "";
    private String adviceDescription = "";
    private String totalCost = "";
    private String privacySetting = "";
    /**
     * Comma-separated server image names, rebuilt from the slots on each submit attempt and sent
     * as gallery_image.
     */
    private String galleryImges = "";
    /**
     * "1" or "0", mirroring the privacy switch; it starts at "1", so the value sent is "1" unless
     * the switch reports unchecked.
     */
    private String privacysetting = "1";
    /**
     * Slot last tapped in the gallery; the next upload result or upload failure is written to this
     * slot.
     */
    private int imagePosition = 0;
    /**
     * The value "editTravel" (any case) switches labels, prefill and the submit call to edit mode;
     * any other value means create.
     */
    private String travelType = "";
    private ResponseTravelDetail responseTravelDetail;
    /**
     * Server id of the trip being edited, filled by setUpdateData and sent as travel_id.
     */
    private int travel_id = 0;
    /**
     * Comma-separated server ids of gallery images removed during an edit, sent as
     * delete_image_id.
     */
    private String deleteImageId = "";
    /**
     * Id returned by a successful create and passed to the detail screen.
     */
    private int travelId = 0;
    /**
     * JSON of the create response, forwarded to the steps screen only when not empty.
     */
    private String createdResponse = "";
    /**
     * Cover image picked by the user; it is only compressed at submit time, and create refuses to
     * send without it.
     */
    public Uri captureMediaFile = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tripPresentaionBinding = DataBindingUtil.inflate(inflater, R.layout.layout_trip_presentaion,
                container, false);

        if (getLifecycleActivity() != null && isAdded()) {
                CreateTravelActivity.getinstance().setTopbarTitle(getLifecycleActivity().getResources().getString(R.string.txt_label2));
                tripPresentaionBinding.txtButton.setText(getLifecycleActivity().getResources().getString(R.string.txt_create_trip));
            // Edit mode overwrites the create labels set just above, so the order of these two
            // blocks matters.
            if (travelType.equalsIgnoreCase("editTravel")) {
                tripPresentaionBinding.txtButton.setText(getLifecycleActivity().getResources().getString(R.string.txt_record));
                CreateTravelActivity.getinstance().setTopbarTitle(getLifecycleActivity().getResources().getString(R.string.txt_edit_travel));
            }
        }
        // Must run before setUpdateData, which replaces slots by index with set() and would throw
        // on an empty list.
        setImageArrayList();
        tripPresentaionBinding.btnAdd.setOnClickListener(this);
        tripPresentaionBinding.relImage.setOnClickListener(this);

        addTravelPresenter = new AddTravelPresenter();
        // The presenter calls back into this fragment for loading state, results and errors.
        addTravelPresenter.setView(CreateTripFragment.this);

        tripPresentaionBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = tripPresentaionBinding.nestedScrollView.getChildAt(tripPresentaionBinding.nestedScrollView.getChildCount() - 1);
            int diff = (view.getBottom() - (tripPresentaionBinding.nestedScrollView.getHeight() + tripPresentaionBinding.nestedScrollView.getScrollY()));
        });

        // Keeps the privacy value in sync with the switch, including when setUpdateData sets it
        // programmatically.
        tripPresentaionBinding.imgAccSelected.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                privacysetting = "1";
            } else {
                privacysetting = "0";
            }
        });

        tripPresentaionBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                tripPresentaionBinding.rootLayout.getWindowVisibleDisplayFrame(r);

                // The keyboard is taken as open when the visible frame is more than 100px shorter than the root view
                int heightDiff = tripPresentaionBinding.rootLayout.getRootView().getHeight() - (r.bottom - r.top);

                // Example: root height 1920 with a visible frame of 1100 gives 820, so the
                // keyboard is treated as open.
                if (heightDiff > 100) {
                    iskeyboarOpen = true;
                } else {
                    // Runs only on the change from open to closed, which stops the cursor staying
                    // in a text field after the keyboard hides.
                    if (iskeyboarOpen && getLifecycleActivity() != null) {
                        View view = getLifecycleActivity().getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                        // Focus moves to the root so that no edit text keeps it.
                        tripPresentaionBinding.rootLayout.requestFocus();
                        iskeyboarOpen = false;
                    }
                }
            }
        });

        // Prefill has to come after inflation because setUpdateData writes straight into the bound
        // views.
        if (!travelType.isEmpty() && travelType.equalsIgnoreCase("editTravel")) {
            if (responseTravelDetail != null) {
                setUpdateData(responseTravelDetail.getData());
            }
        }
        return tripPresentaionBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cover picking is delegated to the host activity, which returns the chosen Uri
            // through the callback.
            case R.id.relImage:
                ((CreateTravelActivity) getLifecycleActivity()).selectImage(getLifecycleActivity(), new CallBack() {
                    @Override
                    public void setPhoto(Uri uri) {
                        captureMediaFile = uri;
                        ImageLoadInView.setSingleImageURI(tripPresentaionBinding.imageViewBanner, uri);
                        // The placeholder is hidden once a real image is shown in the banner.
                        tripPresentaionBinding.imagePlaceholder.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.btnAdd:
                // Validation decides whether anything is sent and which request is used.
                ValidatePlaceData();
                break;
        }
    }

    /**
     * Shows the post-create sheet. Because it cannot be dragged, the user leaves it only through
     * its buttons or the back key, which navigate away.
     */
    private void profileSlide() {
        BottomSheetDialog addBottomSheetDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        DialogTripLikeBinding dialogeBadgeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_trip_like, null, false);
        addBottomSheetDialog.setContentView(dialogeBadgeBinding.getRoot());
        addBottomSheetDialog.getWindow().setBackgroundDrawable(getLifecycleActivity().getResources().getDrawable(R.color.transparent, null));

        // Integer division rounds the window height down to a multiple of 100; for example, 1925
        // becomes 19 * 100 = 1900.
        int height = (Common.getWindowHeight(getLifecycleActivity()) / 100) * 100;
        FrameLayout bottomSheet = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Dragging is disabled so the sheet cannot be swiped away without choosing a
            // destination.
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }

        addBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Full height is applied once the dialog is shown, when its sheet view exists.
                Common.setupFullHeight(addBottomSheetDialog, height);
            }
        });

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Back arrow and edit button both lead to the detail screen of the new trip.
                    case R.id.ivBack:
                    case R.id.btnTripEdit:
                        moveTravelDetail();
                        break;

                    case R.id.txtAddStages:
                        Intent intent = new Intent(getLifecycleActivity(), AddTravelStepsActivity.class);
                        // The create response goes to the steps screen only after a create has
                        // succeeded in this fragment.
                        if (!createdResponse.isEmpty()) {
                            intent.putExtra("isCreateResponse", true);
                            intent.putExtra("CreateResponse", createdResponse);
                        }
                        getLifecycleActivity().startActivity(intent);
                        // Back navigation on the host follows the new activity so the creation
                        // screen leaves the stack.
                        CreateTravelActivity.getinstance().onBackPressed();
                        break;
                }
            }
        };

        addBottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only on ACTION_DOWN so one back press opens the detail screen once, not
                // again on ACTION_UP.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        moveTravelDetail();
                    }
                }
                // Returning false leaves the key to the dialog's default handling as well.
                return false;
            }
        });

        dialogeBadgeBinding.btnTripEdit.setOnClickListener(onClickListener);
        dialogeBadgeBinding.txtAddStages.setOnClickListener(onClickListener);
        dialogeBadgeBinding.includeLayout.ivBack.setOnClickListener(onClickListener);

        addBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();
    }

    /**
     * Opens the detail screen with the create flag and the id from the last create, then triggers
     * back navigation on the host.
     */
    public void moveTravelDetail() {
        Intent intent = new Intent(getLifecycleActivity(), TravelDeatilActivity.class);
        intent.putExtra("CreateTravel", true);
        intent.putExtra("TravelId", travelId);
        getLifecycleActivity().startActivity(intent);
        getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        CreateTravelActivity.getinstance().onBackPressed();
    }

    /**
     * Fills the six empty slots, with positions 0 to 5, and binds them to a horizontal list; it
     * appends, so it must run only once per fragment instance.
     */
    public void setImageArrayList() {
        imageArrayList.add(new ModelUri(null, "", "", 0, false));
        imageArrayList.add(new ModelUri(null, "", "", 1, false));
        imageArrayList.add(new ModelUri(null, "", "", 2, false));
        imageArrayList.add(new ModelUri(null, "", "", 3, false));
        imageArrayList.add(new ModelUri(null, "", "", 4, false));
        imageArrayList.add(new ModelUri(null, "", "", 5, false));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        tripPresentaionBinding.rvGalleryPhoto.setLayoutManager(layoutManager);
        // A zero change duration stops the slots animating on each notifyDataSetChanged.
        tripPresentaionBinding.rvGalleryPhoto.getItemAnimator().setChangeDuration(0);
        photoAdapter = new GalleryPhotoAdapter(getLifecycleActivity(), imageArrayList, photoItemClickListener);
        tripPresentaionBinding.rvGalleryPhoto.setAdapter(photoAdapter);
        // Nested scrolling is off so the horizontal list does not fight the outer
        // NestedScrollView.
        tripPresentaionBinding.rvGalleryPhoto.setNestedScrollingEnabled(false);
    }

    ItemClickListener photoItemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
        }

        @Override
        public void itemClick(Object object, int position, String stringExtra) {
            ModelUri model = (ModelUri) object;
            imagePosition = position;
            if (stringExtra.equalsIgnoreCase("Add")) {
                ((CreateTravelActivity) getLifecycleActivity()).selectImage(getLifecycleActivity(), new CallBack() {
                    @Override
                    public void setPhoto(Uri uri) {
                        // The slot gets a local name such as "Image2" for position 2; a successful
                        // upload later replaces it with the server name.
                        imageArrayList.set(position, new ModelUri(uri, "Image" + position, "", position, false));
                        if (photoAdapter != null) {
                            photoAdapter.notifyDataSetChanged();
                        }
                        // Uploading starts right away, and imagePosition set above tells the
                        // result callback which slot to update.
                        uploadImage(uri);
                    }
                });
            } else {
                if (stringExtra.equalsIgnoreCase("Remove")) {
                    // A non-empty name marks a photo added this session; otherwise the slot's
                    // image id is queued for deletion.
                    if (!imageArrayList.get(position).getImageName().isEmpty()) {
                        // Slots added in this session hold no server image id.
                    } else if (deleteImageId.isEmpty()) {
                        // Example: removing images with ids 14 and then 9 yields "14" and then
                        // "14,9".
                        deleteImageId = imageArrayList.get(position).getImage_Id() + "";
                    } else {
                        deleteImageId = deleteImageId + "," + imageArrayList.get(position).getImage_Id();
                    }
                    Log.e("deleteImageId=", deleteImageId + "");
                    // The slot is reset to empty but keeps its position, so it can be filled
                    // again.
                    imageArrayList.set(position, new ModelUri(null, "", "", position, false));
                    if (photoAdapter != null) {
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * Create request. Nothing is sent without a stored access token, and without a connection the
     * user gets a network alert instead.
     */
    public void callAddTravelApi() {
        StorageUtil util = new StorageUtil(getLifecycleActivity());
        String token = util.getAccessToken();
        String tokenType = util.getTokenType();

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("name_of_travel", RequestBody.create(MediaType.parse("multipart/form-data"), nameOfTraveler));
                params.put("big_description", RequestBody.create(MediaType.parse("multipart/form-data"), bigDescripton));
                params.put("small_description", RequestBody.create(MediaType.parse("multipart/form-data"), smallDescription));
                params.put("advice_description", RequestBody.create(MediaType.parse("multipart/form-data"), adviceDescription));
                // Category is sent empty on create.
                params.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                params.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryId));
                params.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), totalCost));
                params.put("trip_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), tripTypeId));
                params.put("privacy_setting", RequestBody.create(MediaType.parse("multipart/form-data"), privacysetting));
                params.put("gallery_image", RequestBody.create(MediaType.parse("multipart/form-data"), galleryImges));
                MultipartBody.Part filePart = null;

                // A cover image is required on create: the user sees a message and the method
                // returns before building headers or calling the presenter.
                if (captureMediaFile == null) {
                    new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_travel_img), 2);
                    return;
                } else {
                    try {
                        File actualFile = FileUtil.from(getLifecycleActivity(), captureMediaFile);
                        // The image is compressed at quality 70 before upload. If reading or
                        // compressing throws, a message is shown and no request is sent.
                        File compressedFile = new Compressor(getLifecycleActivity())
                                .setQuality(70)
                                .compressToFile(actualFile);

                        // The compressed file goes in the "travel_image" part under the name
                        // Utility derives from its Uri.
                        filePart = MultipartBody.Part.createFormData("travel_image", Utility.getFileName(getLifecycleActivity(), Uri.fromFile(compressedFile)),
                                RequestBody.create(MediaType.parse("image/*"), compressedFile));

                    } catch (IOException e) {
                        e.printStackTrace();
                        new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_travel_img), 2);
                        return;
                    }
                }

                HashMap<String, String> headers = new HashMap<>();
                // The header is the token type, a space and the token; for example, "Bearer" and
                // "abc" give "Bearer abc".
                headers.put("Authorization", tokenType + " " + token);
                addTravelPresenter.addTravel(getLifecycleActivity(), params, headers, filePart);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    /**
     * Edit request, built like the create request apart from the differences marked below.
     */
    public void callEditTravelApi() {
        StorageUtil util = new StorageUtil(getLifecycleActivity());
        String token = util.getAccessToken();
        String tokenType = util.getTokenType();

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("name_of_travel", RequestBody.create(MediaType.parse("multipart/form-data"), nameOfTraveler));
                params.put("big_description", RequestBody.create(MediaType.parse("multipart/form-data"), bigDescripton));
                params.put("small_description", RequestBody.create(MediaType.parse("multipart/form-data"), smallDescription));
                params.put("advice_description", RequestBody.create(MediaType.parse("multipart/form-data"), adviceDescription));
                params.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryId));
                params.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryId));
                params.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), totalCost));
                params.put("trip_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), tripTypeId));
                params.put("privacy_setting", RequestBody.create(MediaType.parse("multipart/form-data"), privacysetting));
                // Sent even when empty, so an edit with no removals passes an empty list.
                params.put("delete_image_id", RequestBody.create(MediaType.parse("multipart/form-data"), deleteImageId));
                // Gallery names are sent only when at least one slot holds a name.
                if (!galleryImges.isEmpty()) {
                    params.put("gallery_image", RequestBody.create(MediaType.parse("multipart/form-data"), galleryImges));
                }
                // The id comes from setUpdateData, so it stays 0 if no trip detail was supplied.
                params.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), travel_id + ""));
                MultipartBody.Part filePart = null;

                // On edit the cover is optional: with no new pick, filePart stays null and is
                // passed as is.
                if (captureMediaFile != null) {
                    try {
                        File actualFile = FileUtil.from(getLifecycleActivity(), captureMediaFile);
                        File compressedFile = new Compressor(getLifecycleActivity())
                                .setQuality(70)
                                .compressToFile(actualFile);

                        filePart = MultipartBody.Part.createFormData("travel_image", Utility.getFileName(getLifecycleActivity(), Uri.fromFile(compressedFile)),
                                RequestBody.create(MediaType.parse("image/*"), compressedFile));

                    } catch (IOException e) {
                        e.printStackTrace();
                        new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_travel_img), 2);
                        return;
                    }
                }

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenType + " " + token);
                addTravelPresenter.editTravel(getLifecycleActivity(), params, headers, filePart);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    /**
     * Uploads one gallery photo as an "image" part. The resulting name arrives through
     * onUploadImageSuccess and goes into slot imagePosition.
     */
    public void uploadImage(Uri imageUri) {
        StorageUtil util = new StorageUtil(getLifecycleActivity());
        String token = util.getAccessToken();
        String tokenType = util.getTokenType();

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                MultipartBody.Part filePart = null;

                if (imageUri != null) {
                    try {
                        File actualFile = FileUtil.from(getLifecycleActivity(), imageUri);
                        File compressedFile = new Compressor(getLifecycleActivity())
                                .setQuality(70)
                                .compressToFile(actualFile);

                        filePart = MultipartBody.Part.createFormData("image", Utility.getFileName(getLifecycleActivity(), Uri.fromFile(compressedFile)),
                                RequestBody.create(MediaType.parse("image/*"), compressedFile));

                    } catch (IOException e) {
                        e.printStackTrace();
                        // When reading or compressing fails, the optimistically filled slot is
                        // emptied again so it does not show a photo that was never sent.
                        imageArrayList.set(imagePosition, new ModelUri(null, "", "", imagePosition, false));
                        if (photoAdapter != null) {
                            photoAdapter.notifyDataSetChanged();
                        }
                        new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_img), 2);
                        return;
                    }
                } else {
                    // With a null Uri the user only sees a message; the check further down skips
                    // the request.
                    new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_cover_img), 2);
                }

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenType + " " + token);
                if (imageUri != null) {
                    addTravelPresenter.uploadImage(getLifecycleActivity(), params, headers, filePart);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    /**
     * Static copy of the last created id, readable through getTravelId without a fragment
     * instance; it keeps its value across fragment instances for the life of the process.
     */
    private static int traveledId;

    @Override
    public void onAddTravelSuccess(ResponseCreateTravel response) {
        if (response != null) {
            // Both fields receive the id, so moveTravelDetail and getTravelId agree.
            traveledId = travelId = response.getData().getTravelId();
            // Stores a flag saying the travel list needs refreshing.
            new StorageUtil(getLifecycleActivity()).setUpdateTravelList(getLifecycleActivity(), true);
            // Serialized so that it can travel as a string extra to the steps screen.
            createdResponse = new Gson().toJson(response);
            Intent intent = new Intent("com.doaid.rank.CUSTOM_INTENT");
            intent.putExtra("UpdateTravelData", "UpdateTravelData");
            // Broadcast with an UpdateTravelData extra so listening screens can reload their
            // travel data.
            getLifecycleActivity().sendBroadcast(intent);
            // The sheet shows after the id and JSON are stored, because its buttons read them.
            profileSlide();
        }
    }

    @Override
    public void onEditTravelSuccess(ResponseDefault response) {
        if (response != null) {
            new CustomToastNotification(getLifecycleActivity(), response.getMessage(), 2);
            // The flag is set before back navigation so the host can act on it as this screen
            // closes.
            CreateTravelActivity.getinstance().isEdited = true;
            CreateTravelActivity.getinstance().onBackPressed();
        }
    }

    @Override
    public void onUploadImageSuccess(ResponseDefault response) {
        if (response != null) {
            // The name goes into the slot last tapped; if another slot was tapped before this
            // reply, that newer slot receives it.
            if (imageArrayList.size() > 0) {
                imageArrayList.get(imagePosition).setImageName(response.getImage_name());
            }
        }
    }

    @Override
    public void enableLoadingBar(boolean enableLoading, String Message) {
        // The progress bar lives in the host activity; both branches skip it once the fragment is
        // detached.
        if (enableLoading) {
            if (getLifecycleActivity() != null) {
                ((CreateTravelActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }
        } else {
            if (getLifecycleActivity() != null) {
                ((CreateTravelActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Expects a JSON error body. A body that is not JSON only prints the parse error and shows
     * nothing.
     */
    @Override
    public void onError(String error) {
        if (error != null) {
            try {
                JSONObject jObjError = new JSONObject(error);
                String msg = "", title = "";

                if (jObjError.has("title")) {
                    title = jObjError.getString("title");
                }

                if (jObjError.has("message")) {
                    msg = jObjError.getString("message");
                }

                // Shows the message field, or an empty string when the body has none.
                new CustomToastNotification(getLifecycleActivity(), msg, Toast.LENGTH_SHORT);

                // A true "active" field makes the host log the user out.
                if (jObjError.has("active") && jObjError.getBoolean("active")) {
                    ((CreateTravelActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void ValidatePlaceData() {
        // Rebuilt on every attempt so names from an earlier try are not sent twice
        galleryImges = "";
        if (imageArrayList.size() > 0) {
            // Joins non-empty slot names in slot order; for example, slots "a.jpg", "", "b.jpg"
            // give "a.jpg,b.jpg".
            for (int i = 0; i < imageArrayList.size(); i++) {
                if (!imageArrayList.get(i).getImageName().isEmpty() && !imageArrayList.get(i).getImageName().isEmpty()) {
                    if (galleryImges.isEmpty()) {
                        galleryImges = imageArrayList.get(i).getImageName();
                    } else {
                        galleryImges = galleryImges + "," + imageArrayList.get(i).getImageName();
                    }
                }
            }
        }

        // Field text is copied into the fields that the request builders read.
        nameOfTraveler = tripPresentaionBinding.edtTravelerName.getText().toString();
        smallDescription = tripPresentaionBinding.edtResume.getText().toString();
        bigDescripton = tripPresentaionBinding.edtDescription.getText().toString();
        adviceDescription = tripPresentaionBinding.edtAdviceDescription.getText().toString();
        totalCost = tripPresentaionBinding.edtPersonBudget.getText().toString();

        // Checks run in form order and only the first empty field is reported; nothing is sent
        // until all five are filled.
        if (nameOfTraveler.isEmpty()) {
            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_empty_travalerName), 2);
        } else if (smallDescription.isEmpty()) {
            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_empty_small_des), 2);
        } else if (bigDescripton.isEmpty()) {
            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_empty_big_des), 2);
        } else if (adviceDescription.isEmpty()) {
            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_empty_advice_des), 2);
        } else if (totalCost.isEmpty()) {
            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_emptyPrice), 2);
        } else {
            // travelType, set through setData, chooses which request is sent.
            if (!travelType.isEmpty() && travelType.equalsIgnoreCase("editTravel")) {
                callEditTravelApi();
            } else {
                callAddTravelApi();
            }
        }
    }

    /**
     * Must be called before the view is created, because onCreateView reads travelType and
     * responseTravelDetail there.
     */
    public void setData(String countryId, String tripTypeId, String travalType, ResponseTravelDetail travelDetail) {
        this.countryId = countryId;
        this.tripTypeId = tripTypeId;
        this.travelType = travalType;
        this.responseTravelDetail = travelDetail;
    }

    /**
     * Fills the form from an existing trip; it relies on the binding and the six slots already
     * existing.
     */
    public void setUpdateData(ResponseTravelDetail.TravelData data) {
        travel_id = data.getTravelId();
        tripPresentaionBinding.edtTravelerName.setText(data.getNameOfTravel());
        tripPresentaionBinding.edtResume.setText(data.getSmallDescription());
        tripPresentaionBinding.edtDescription.setText(data.getBiDescripton());
        tripPresentaionBinding.edtAdviceDescription.setText(data.getAdviceDescription());
        // Appending "" turns the cost into text for the field.
        tripPresentaionBinding.edtPersonBudget.setText(data.getTotalCost() + "");

        tripPresentaionBinding.imgAccSelected.setChecked(data.isPrivacySetting());
        ImageLoadInView.setProfileSrcUrl(getLifecycleActivity(), tripPresentaionBinding.imageViewBanner, data.getTravelImage());
        // The placeholder is hidden because a server cover image is loaded into the banner.
        tripPresentaionBinding.imagePlaceholder.setVisibility(View.GONE);

        if (data.getTravelGallery().size() > 0) {
            for (int i = 0; i < data.getTravelGallery().size(); i++) {
                // Only the first six gallery images fit the slots. Each keeps its server image id,
                // which Remove later queues for deletion, and its name stays empty.
                if (i < 6) {
                    imageArrayList.set(i, new ModelUri(null, "", data.getTravelGallery().get(i).getImage(), data.getTravelGallery().get(i).getIamgeId(), false));
                }
            }
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns 0 until a create has succeeded in this process.
     */
    public static int getTravelId() {
        return traveledId;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
