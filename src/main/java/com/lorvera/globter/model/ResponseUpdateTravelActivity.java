/*
 * Gson target holding a message and the saved activity, returned both after updating an activity
 * and after removing a place from it.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

/**
 * The travel activity as saved.
 */
public class ResponseUpdateTravelActivity {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ResponseTravelStepsData data;

    public String getMessage() {
        return message;
    }

    public ResponseTravelStepsData getData() {
        return data;
    }
}
