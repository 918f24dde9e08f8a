package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The days of a travel after one was deleted or the days were reordered.
 */
public class ResponseDeleteSteps {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<ResponseTravelStep> data;

    public String getMessage() {
        return message;
    }

    public List<ResponseTravelStep> getData() {
        return data;
    }
}
