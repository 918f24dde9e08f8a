/*
 * Gson target for a user profile: a message and a Data block with identity, contact details,
 * counters and notification settings.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's profile. It is also kept as JSON in StorageUtil as the signed-in user.
 */
public class ResponseGetProfile {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is a non-static inner class, so it cannot be constructed without an enclosing
     * ResponseGetProfile instance.
     */
    public class Data {
        /**
         * An int; a missing key leaves it 0 rather than null.
         */
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("first_name")
        private String first_name;
        @SerializedName("last_name")
        private String last_name;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        /**
         * Kept as the server's text; nothing here parses it into a date.
         */
        @SerializedName("dob")
        private String dob;
        @SerializedName("description")
        private String description;
        /**
         * The URL of the profile picture.
         */
        @SerializedName("profile")
        private String profile;
        /**
         * ISO code of the country, or null.
         */
        @SerializedName("country_code")
        private String countryCode;
        /**
         * This and the next two counters stay 0 when their keys are missing, so 0 can mean either
         * absent or none.
         */
        @SerializedName("pays_count")
        private int paysCount;
        @SerializedName("place_visited_count")
        private int placeVisitedCount;
        @SerializedName("place_is_contournable")
        private int placeIsContournable;
        /**
         * The notify types the user has switched off, comma-separated; "" when all are on.
         */
        @SerializedName("notification")
        private String notification;

        public int getUser_id() {
            return user_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDob() {
            return dob;
        }

        public String getDescription() {
            return description;
        }

        public String getProfile() {
            return profile;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public int getPaysCount() {
            return paysCount;
        }

        public int getPlaceVisitedCount() {
            return placeVisitedCount;
        }

        public int getPlaceIsContournable() {
            return placeIsContournable;
        }

        public String getNotification() {
            return notification;
        }

        /**
         * The only setter in Data, so the notification string is the one field that can change
         * after parsing, e.g. switching off a second type turns "t1" into "t1,t2", and it returns
         * to "" once all are on again.
         */
        public void setNotification(String notification) {
            this.notification = notification;
        }
    }
}
