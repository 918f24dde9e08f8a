/*
 * Has the same shape as ResponseTravelList without total_count and country_data, fitting responses
 * that carry only a message, a travel count and the travel entries.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTravelListData {

	@SerializedName("message")
	public String message;
	@SerializedName("travel_count")
	public int travelCount;

	/**
	 * Null when the data key is absent, so check before iterating.
	 */
	@SerializedName("data")
	public List<ResponseTravel> data;
	

	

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

	public List<ResponseTravel> getData() {
		return data;
	}

	public void setData(List<ResponseTravel> data) {
		this.data = data;
	}

}
