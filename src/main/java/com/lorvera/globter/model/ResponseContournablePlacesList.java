/*
 * Holds a place list response with a message, the "data" array parsed into
 * ResponseContournablePlace objects and a "place_count" int, all filled by Gson; data is null when
 * its key is absent.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContournablePlacesList {


    @SerializedName("message")
    public  String message;

    @SerializedName("data")
    public  List<ResponseContournablePlace> data;


    /**
     * The count is taken as sent, not counted from data, and is 0 when the key is missing.
     */
    @SerializedName("place_count")
    public  int placeCount;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResponseContournablePlace> getData() {
        return data;
    }

    public void setData(List<ResponseContournablePlace> data) {
        this.data = data;
    }

    public int getPlaceCount() {
        return placeCount;
    }

    public void setPlaceCount(int placeCount) {
        this.placeCount = placeCount;
    }

}
