/*
 * Read-only Gson response holding a list of ads under "data" and a message. The fields are private
 * with no setters, so nothing in the class changes them.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAdsList {

    @SerializedName("data")
    private List<ModelAd> data;
    @SerializedName("message")
    private String message;

    public List<ModelAd> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
