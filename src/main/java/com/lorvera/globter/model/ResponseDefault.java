package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to most requests: a message, plus the stored name of an uploaded image or the id of
 * a created place.
 */
public class ResponseDefault {

    @SerializedName("message")
    private String message;
    @SerializedName("image_name")
    private String image_name;
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public String getImage_name() {
        return image_name;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("place_id")
        private int placeId;

        public int getPlaceId() {
            return placeId;
        }
    }
}
