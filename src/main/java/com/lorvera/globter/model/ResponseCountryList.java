/*
 * Holds a country list response with a message, the "data" array parsed into ResponseCountry
 * entries and a separate "pays_count" number, all filled by Gson.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCountryList {

    @SerializedName("message")
    public  String message;

    @SerializedName("data")
    public  List<ResponseCountry> data;


    /**
     * The count is taken from the payload as sent, not computed from data, so it need not equal
     * data.size(); it is 0 when missing.
     */
    @SerializedName("pays_count")
    public  int paysCount;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResponseCountry> getData() {
        return data;
    }

    public void setData(List<ResponseCountry> data) {
        this.data = data;
    }

    public int getPaysCount() {
        return paysCount;
    }

    public void setPaysCount(int paysCount) {
        this.paysCount = paysCount;
    }
}
