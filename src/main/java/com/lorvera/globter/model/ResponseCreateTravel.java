package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

/**
 * The travel just created, in the same shape as a travel detail.
 */
public class ResponseCreateTravel {

    @SerializedName("data")
    private ResponseTravelDetail.TravelData data;

    public ResponseTravelDetail.TravelData getData() {
        return data;
    }
}
