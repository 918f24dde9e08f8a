package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of places. total_count is the total of a search or of the places list, place_count that
 * of a country's places; country_data lists the countries of a search.
 */
public class ResponsePlacesList {

    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("place_count")
    private int placeCount;
    @SerializedName("data")
    private List<ResponseContournablePlace> data;
    @SerializedName("country_data")
    private List<ResponseCountry> countryData;

    public int getTotalCount() {
        return totalCount;
    }

    public int getPlaceCount() {
        return placeCount;
    }

    public List<ResponseContournablePlace> getData() {
        return data;
    }

    public List<ResponseCountry> getCountryData() {
        return countryData;
    }
}
