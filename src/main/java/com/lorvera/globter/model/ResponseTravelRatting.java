/*
 * Gson target for a travel's list of ratings, each with its author's name and picture.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ratings of a travel.
 */
public class ResponseTravelRatting {

    @SerializedName("data")
    private List<RattingData> data;

    public List<RattingData> getData() {
        return data;
    }

    /**
     * rating is text, e.g. "4.5"; createdAt starts with "yyyy-MM-dd".
     */
    public class RattingData {
        /**
         * Repeats the rated travel's id in every row.
         */
        @SerializedName("travel_id")
        private int travelId;
        @SerializedName("user_id")
        private int userId;
        /**
         * Text, so numeric use needs parsing: Float.parseFloat("4.5") gives 4.5f, while a null or
         * non-numeric value throws.
         */
        @SerializedName("rating")
        private String rating;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * The date part is the first ten characters: createdAt.substring(0, 10) on "yyyy-MM-dd..."
         * yields "yyyy-MM-dd"; a shorter string throws.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * The author's name arrives in two parts; joining them with a space, first "A" and last
         * "B" give "A B".
         */
        @SerializedName("user_first_name")
        private String userFirstName;
        @SerializedName("user_last_name")
        private String userLastName;
        @SerializedName("user_profile_pic")
        private String userProfilePic;

        public int getTravelId() {
            return travelId;
        }

        public int getUserId() {
            return userId;
        }

        public String getRating() {
            return rating;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }
    }
}
