/*
 * Wraps the list of trip types; data is null when the key is missing.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTripTypeList {

    @SerializedName("data")
    private List<ResponseTripType> data;

    public List<ResponseTripType> getData() {
        return data;
    }
}
