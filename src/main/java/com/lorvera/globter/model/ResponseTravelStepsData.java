/*
 * Holds one travel step as Gson builds it from a JSON response. Each annotated field is bound to
 * the JSON key named in its annotation, and nested objects such as the category, travel, rating,
 * transport, place and gallery list are bound to their own model types. Alongside the JSON data it
 * carries view state that a screen sets while showing the step: keyboard, detail, image-click,
 * selected field and a photos adapter. Every field is public and also has a getter and setter, so
 * callers may use either path, and neither one checks or converts values.
 */
package com.lorvera.globter.model;

import com.lorvera.globter.adapter.PhotosAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * When a key is absent from the JSON, Gson leaves the Java default: 0 for int, false for boolean,
 * and null for strings, lists and nested objects. Callers must null-check those fields before
 * dereferencing them.
 */
public class ResponseTravelStepsData {
    @SerializedName("travel_step_id")
    public int travelStepId;
    @SerializedName("title")
    public String title;
    @SerializedName("status")
    public boolean status;
    @SerializedName("cat_id")
    public int catId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("cat_name")
    public String catName;
    @SerializedName("end_time")
    public String endTime;
    /**
     * Parsed into the inner CategoryData type. It is filled independently of the flat catId and
     * catName fields, so the two sources can disagree if the server sends different values.
     */
    @SerializedName("category")
    public CategoryData category;

    @SerializedName("check_out")
    public boolean checkOut;
    @SerializedName("travel_id")
    public int travelId;
    @SerializedName("description")
    public String description;
    /**
     * Like user_ratting and price_per_night, this field is named after its snake-case JSON key,
     * and its accessors keep the underscore (getTravel_data).
     */
    @SerializedName("travel_data")
    public ResponseTravel travel_data;
    @SerializedName("time_arrival")
    public String timeArrival;

    @SerializedName("user_ratting")
    public ResponseUserRatting user_ratting;
    @SerializedName("price_per_night")
    public String price_per_night;

    @SerializedName("price_per_person")
    public String pricePerPerson;

    @SerializedName("small_description")
    public String smallDescription;
    @SerializedName("travel_activity_id")
    public int travelActivityId;

    /**
     * Prices are kept as Strings, so any arithmetic must first parse them and handle null or
     * non-numeric text.
     */
    @SerializedName("travel_step_price")
    public String travelStepPrice;
    @SerializedName("travel_activity_gallery")
    public List<ResponseTravelActivityGallery> travelActivityGallery;
    /**
     * The "transport_types" key is bound to a single TransportData object. Gson parses this entry
     * only when the JSON holds an object at that key.
     */
    @SerializedName("transport_types")
    public ResponseTransport.TransportData transport;


    @SerializedName("place_data")
    public ResponseContournablePlace placeData;


    public boolean isLogementAddType() {
        return logementAddType;
    }

    public void setLogementAddType(boolean logementAddType) {
        this.logementAddType = logementAddType;
    }

    /**
     * The JSON key is "logement_add_type". Its accessors are declared above the field rather than
     * below it.
     */
    @SerializedName("logement_add_type")
    public boolean logementAddType;
    public boolean isKeyboardOpen() {
        return isKeyboardOpen;
    }

    public void setKeyboardOpen(boolean keyboardOpen) {
        isKeyboardOpen = keyboardOpen;
    }

    /**
     * This field and the unannotated ones after it are still read and written by Gson under their
     * Java field names, because Gson includes every non-transient field. Their initializers apply
     * because the class keeps the implicit no-arg constructor, which Gson calls.
     */
    public boolean isKeyboardOpen = false;
    /**
     * isDetailVisible and isDetailVisibaleOnMove are package-private, so code outside this package
     * reaches them only through the accessors.
     */
    boolean isDetailVisible = false;
    boolean isDetailVisibaleOnMove = false;

    public boolean isImageClicked() {
        return isImageClicked;
    }

    public void setImageClicked(boolean imageClicked) {
        isImageClicked = imageClicked;
    }

    public boolean isImageClicked = false;


    public String getSelectedField() {
        return selectedField;
    }

    public void setSelectedField(String selectedField) {
        this.selectedField = selectedField;
    }

    /**
     * Starts as an empty string rather than null, so comparisons need no null check unless a
     * caller passes null to the setter.
     */
    public String selectedField = "";

    public PhotosAdapter getSelectedTripTypeAdapter() {
        return selectedTripTypeAdapter;
    }

    public void setSelectedTripTypeAdapter(PhotosAdapter selectedTripTypeAdapter) {
        this.selectedTripTypeAdapter = selectedTripTypeAdapter;
    }

    /**
     * Holds the PhotosAdapter a screen attaches to this step. It starts as null, so callers must
     * check it before use.
     */
    public PhotosAdapter selectedTripTypeAdapter = null;


    public String getTravelStepPrice() {
        return travelStepPrice;
    }

    public void setTravelStepPrice(String travelStepPrice) {
        this.travelStepPrice = travelStepPrice;
    }

    public ResponseTransport.TransportData getTransport() {
        return transport;
    }

    public void setTransport(ResponseTransport.TransportData transport) {
        this.transport = transport;
    }


    public boolean isDetailVisibaleOnMove() {
        return isDetailVisibaleOnMove;
    }

    public void setDetailVisibaleOnMove(boolean detailVisibaleOnMove) {
        isDetailVisibaleOnMove = detailVisibaleOnMove;
    }

    public ResponseContournablePlace getPlaceData() {
        return placeData;
    }

    public void setPlaceData(ResponseContournablePlace placeData) {
        this.placeData = placeData;
    }

    public int getTravelStepId() {
        return travelStepId;
    }

    public void setTravelStepId(int travelStepId) {
        this.travelStepId = travelStepId;
    }

    public boolean isDetailVisible() {
        return isDetailVisible;
    }

    public void setDetailVisible(boolean detailVisible) {
        isDetailVisible = detailVisible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isCheckOut() {
        return checkOut;
    }

    public void setCheckOut(boolean checkOut) {
        this.checkOut = checkOut;
    }

    public int getTravelId() {
        return travelId;
    }

    public void setTravelId(int travelId) {
        this.travelId = travelId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ResponseTravel getTravel_data() {
        return travel_data;
    }

    public void setTravel_data(ResponseTravel travel_data) {
        this.travel_data = travel_data;
    }

    public String getTimeArrival() {
        return timeArrival;
    }

    public void setTimeArrival(String timeArrival) {
        this.timeArrival = timeArrival;
    }

    public ResponseUserRatting getUser_ratting() {
        return user_ratting;
    }

    public void setUser_ratting(ResponseUserRatting user_ratting) {
        this.user_ratting = user_ratting;
    }

    public String getPrice_per_night() {
        return price_per_night;
    }

    public void setPrice_per_night(String price_per_night) {
        this.price_per_night = price_per_night;
    }

    public String getPricePerPerson() {
        return pricePerPerson;
    }

    public void setPricePerPerson(String pricePerPerson) {
        this.pricePerPerson = pricePerPerson;
    }

    public String getSmallDescription() {
        return smallDescription;
    }

    public void setSmallDescription(String smallDescription) {
        this.smallDescription = smallDescription;
    }

    public int getTravelActivityId() {
        return travelActivityId;
    }

    public void setTravelActivityId(int travelActivityId) {
        this.travelActivityId = travelActivityId;
    }

    /**
     * Returns the list reference the field holds, so changes made through it alter this object; it
     * is null when the key was absent.
     */
    public List<ResponseTravelActivityGallery> getTravelActivityGallery() {
        return travelActivityGallery;
    }

    public void setTravelActivityGallery(List<ResponseTravelActivityGallery> travelActivityGallery) {
        this.travelActivityGallery = travelActivityGallery;
    }

    public CategoryData getCategory() {
        return category;
    }

    public void setCategory(CategoryData category) {
        this.category = category;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * outer.new CategoryData().
     */
    public class CategoryData {
        @SerializedName("id")
        public int id;
        @SerializedName("category_id")
        public int categoryId;
        @SerializedName("languagecode_id")
        public int languagecodeId;
        @SerializedName("title")
        public String title;
        /**
         * Kept as the raw string from the JSON; turning it into a colour value is left to the
         * caller.
         */
        @SerializedName("background_color")
        public String backgroundColor;
        @SerializedName("img_default")
        public String imgDefault;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getLanguagecodeId() {
            return languagecodeId;
        }

        public void setLanguagecodeId(int languagecodeId) {
            this.languagecodeId = languagecodeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getImgDefault() {
            return imgDefault;
        }

        public void setImgDefault(String imgDefault) {
            this.imgDefault = imgDefault;
        }
    }
}
