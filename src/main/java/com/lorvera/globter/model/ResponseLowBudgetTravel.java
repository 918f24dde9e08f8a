/*
 * Holds one travel entry as Gson builds it from JSON, with a nested TravelImage type for the
 * entries of its gallery. Each annotated field takes the value under its @SerializedName key.
 * Because the implicit no-argument constructor runs, a key missing from the reply leaves the Java
 * default: 0, false, 0.0f or null. Besides the JSON data, the object carries isProgressDisplay, a
 * flag with no annotation. Its field set repeats most of ResponseTravel's, but nothing in code
 * links or converts between the two types, so a key change in one does not reach the other.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLowBudgetTravel {
    @SerializedName("travel_id")
    public int travelId;
    @SerializedName("status")
    public boolean status;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("pays_id")
    public String paysId;
    @SerializedName("pays_name")
    public String paysName;
    @SerializedName("pays_code")
    public String paysCode;
    /**
     * total_cost arrives as text, not a number, so callers that compute with it must parse it and
     * handle a null or non-numeric value themselves.
     */
    @SerializedName("total_cost")
    public String totalCost;
    /**
     * travelTime is an int, so a JSON value such as 3.5 can't be read into it, and Gson then fails
     * the whole parse rather than just this field.
     */
    @SerializedName("travel_time")
    public int travelTime;
    @SerializedName("is_spotlight")
    public boolean isSpotlight;
    @SerializedName("small_budget")
    public boolean smallBudget;
    @SerializedName("privacy_setting")
    public boolean privacySetting;
    @SerializedName("trip_type_id")
    public String tripTypeId;
    @SerializedName("name_of_travel")
    public String nameOfTravel;
    @SerializedName("small_description")
    public String smallDescription;
    @SerializedName("advice_description")
    public String adviceDescription;
    @SerializedName("big_descripton")
    public String bigDescripton;
    @SerializedName("travel_image")
    public String travelImage;
    /**
     * Read as a float, so a value like 4.5 is kept exactly, while one such as 4.15 is stored as
     * the nearest float.
     */
    @SerializedName("rating")
    public float rating;
    /**
     * The field name galleryImage differs from the key travel_gallery; only the annotation ties
     * them, and the elements use the inner TravelImage type rather than ResponseTravelImage.
     */
    @SerializedName("travel_gallery")
    public List<TravelImage> galleryImage;
    public boolean isProgressDisplay = false;

    public String getPaysName() {
        return paysName;
    }

    public void setPaysName(String paysName) {
        this.paysName = paysName;
    }

    public String getPaysCode() {
        return paysCode;
    }

    public void setPaysCode(String paysCode) {
        this.paysCode = paysCode;
    }

    public boolean isProgressDisplay() {
        return isProgressDisplay;
    }

    public void setProgressDisplay(boolean progressDisplay) {
        isProgressDisplay = progressDisplay;
    }

    public String getTravelImage() {
        return travelImage;
    }

    public void setTravelImage(String travelImage) {
        this.travelImage = travelImage;
    }

    public List<TravelImage> getGalleryImage() {
        return galleryImage;
    }

    public void setGalleryImage(List<TravelImage> galleryImage) {
        this.galleryImage = galleryImage;
    }

    /**
     * Non-static inner type, one instance per gallery entry; an instance made by hand needs an
     * outer object, as in travel.new TravelImage().
     */
    public class TravelImage {
        /**
         * Gson matches key text exactly, so this annotation value, not the field name, must stay
         * in step with the JSON; if only one side's spelling changes, iamgeId stays at 0.
         */
        @SerializedName("iamge_id")
        public int iamgeId;
        @SerializedName("image")
        public String image;

        public int getIamgeId() {
            return iamgeId;
        }

        public void setIamgeId(int iamgeId) {
            this.iamgeId = iamgeId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public int getTravelId() {
        return travelId;
    }

    public void setTravelId(int travelId) {
        this.travelId = travelId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPaysId() {
        return paysId;
    }

    public void setPaysId(String paysId) {
        this.paysId = paysId;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    /**
     * This pair follows the bean form for a boolean property named spotlight and reads and writes
     * the public isSpotlight field.
     */
    public boolean isSpotlight() {
        return isSpotlight;
    }

    public void setSpotlight(boolean spotlight) {
        isSpotlight = spotlight;
    }

    public String getTripTypeId() {
        return tripTypeId;
    }

    public void setTripTypeId(String tripTypeId) {
        this.tripTypeId = tripTypeId;
    }

    public boolean isSmallBudget() {
        return smallBudget;
    }

    public void setSmallBudget(boolean smallBudget) {
        this.smallBudget = smallBudget;
    }

    public boolean isPrivacySetting() {
        return privacySetting;
    }

    public void setPrivacySetting(boolean privacySetting) {
        this.privacySetting = privacySetting;
    }

    public String getBigDescripton() {
        return bigDescripton;
    }

    public void setBigDescripton(String bigDescripton) {
        this.bigDescripton = bigDescripton;
    }

    public String getNameOfTravel() {
        return nameOfTravel;
    }

    public void setNameOfTravel(String nameOfTravel) {
        this.nameOfTravel = nameOfTravel;
    }

    public String getSmallDescription() {
        return smallDescription;
    }

    public void setSmallDescription(String smallDescription) {
        this.smallDescription = smallDescription;
    }

    public String getAdviceDescription() {
        return adviceDescription;
    }

    public void setAdviceDescription(String adviceDescription) {
        this.adviceDescription = adviceDescription;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
