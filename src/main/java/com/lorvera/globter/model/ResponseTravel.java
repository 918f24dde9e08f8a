/*
 * Models one travel entry that Gson builds from JSON: identifiers, cost, duration, flags, texts, a
 * cover image, a gallery of ResponseTravelImage items and a list of TravelStep entries.
 * ResponseHomeData's data object carries a list of these, so each key here must match what that
 * reply sends. Besides the JSON fields, the object holds isProgressDisplay, a flag with no
 * annotation that starts as false. Every field is public and also exposed through accessors that
 * touch the same storage. smallBudget and privacySetting each have two getters.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTravel {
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
     * Cost is text, not a number, so parse it before computing with it and expect null when the
     * key is absent.
     */
    @SerializedName("total_cost")
    public String totalCost;
    /**
     * An int, so a JSON value like 2.5 makes Gson fail the whole parse, not just this field.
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
     * The element type is ResponseTravelImage, unlike the inner TravelImage list in
     * ResponseLowBudgetTravel, so code written for one gallery list can't take the other.
     */
    @SerializedName("travel_gallery")
    public List<ResponseTravelImage> travelGallery;
    /**
     * Stored as a float, so 4.5 is exact while 4.15 becomes the nearest float value.
     */
    @SerializedName("rating")
    public float rating;
    /**
     * Steps stay null when the key is missing. No sorting happens here, so the list keeps the
     * order of the JSON array.
     */
    @SerializedName("travel_step")
    public List<TravelStep> travel_step;
    /**
     * Maps to the bean pair isTravelActivityAdded()/setTravelActivityAdded(); a missing key gives
     * false.
     */
    @SerializedName("is_travel_activity_added")
    public boolean isTravelActivityAdded;

    /**
     * Has no annotation and is not transient, so Gson also maps it under the key
     * isProgressDisplay. The implicit no-argument constructor runs this initializer, so false is
     * kept whenever that key is absent.
     */
    public boolean isProgressDisplay = false;

    public boolean isTravelActivityAdded() {
        return isTravelActivityAdded;
    }

    public void setTravelActivityAdded(boolean travelActivityAdded) {
        isTravelActivityAdded = travelActivityAdded;
    }

    public List<TravelStep> getTravel_step() {
        return travel_step;
    }

    public void setTravel_step(List<TravelStep> travel_step) {
        this.travel_step = travel_step;
    }

    /**
     * Non-static inner class for one step; outside code creates it as travel.new TravelStep(). Its
     * travel_id is read separately from the parent's travelId, and nothing checks that the two
     * agree.
     */
    public class TravelStep {
        @SerializedName("travel_id")
        public int travel_id;
        @SerializedName("travel_step_id")
        public int travel_step_id;
        /**
         * days is an int too, so a fractional JSON value fails the whole parse.
         */
        @SerializedName("days")
        public int days;
        @SerializedName("title")
        public String title;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTravel_id() {
            return travel_id;
        }

        public void setTravel_id(int travel_id) {
            this.travel_id = travel_id;
        }

        public int getTravel_step_id() {
            return travel_step_id;
        }

        public void setTravel_step_id(int travel_step_id) {
            this.travel_step_id = travel_step_id;
        }
    }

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


    /**
     * This pair and getSmallBudget()/getPrivacySetting() further down read the same two fields, so
     * a change to either field's meaning affects both routes.
     */
    public boolean isSmallBudget() {
        return smallBudget;
    }

    public boolean isPrivacySetting() {
        return privacySetting;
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

    public List<ResponseTravelImage> getTravelGallery() {
        return travelGallery;
    }

    public void setTravelGallery(List<ResponseTravelImage> travelGallery) {
        this.travelGallery = travelGallery;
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

    public boolean getSmallBudget() {
        return smallBudget;
    }

    public void setSmallBudget(boolean smallBudget) {
        this.smallBudget = smallBudget;
    }

    public boolean getPrivacySetting() {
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
