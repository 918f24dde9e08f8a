/*
 * Maps a paged travel list response to a message, two counters, the ResponseTravel entries under
 * data and the ResponseCountry entries under country_data, each reachable by field or accessor.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTravelList {

	@SerializedName("message")
	public String message;
	/**
	 * Both counters are stored exactly as sent; nothing here compares them with each other or with
	 * data.size().
	 */
	@SerializedName("travel_count")
	public int travelCount;
	@SerializedName("total_count")
	public int totalCount;
	@SerializedName("data")
	public List<ResponseTravel> data;
	/**
	 * Null, not empty, when the response omits country_data, so check before iterating.
	 */
	@SerializedName("country_data")
	public List<ResponseCountry> countryData;

	

	public List<ResponseCountry> getCountryData() {
		return countryData;
	}

	public void setCountryData(List<ResponseCountry> countryData) {
		this.countryData = countryData;
	}


	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getTravelCount() {
		return travelCount;
	}

	public void setTravelCount(int travelCount) {
		this.travelCount = travelCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<ResponseTravel> getData() {
		return data;
	}

	public void setData(List<ResponseTravel> data) {
		this.data = data;
	}
	
}
