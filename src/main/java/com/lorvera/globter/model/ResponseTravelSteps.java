/*
 * Maps a step-list response to a message plus a list of ResponseTravelStepsData under data. The
 * inner Datum class describes one step record under its own keys. These include a nested
 * ResponseTravel under travel_data, a ResponseUserRatting, two integer prices and an activity
 * gallery of ResponseTravelImage entries.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTravelSteps {

	@SerializedName("message")
	public String message;

	public List<ResponseTravelStepsData> getData() {
		return data;
	}

	public void setData(List<ResponseTravelStepsData> data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Null when the data key is absent.
	 */
	@SerializedName("data")
	public List<ResponseTravelStepsData> data;

	

	/**
	 * Non-static inner class whose field declarations are spread among its accessors; where a
	 * field sits has no effect on the Gson mapping, only the annotation strings do.
	 */
	public class Datum {
		@SerializedName("title")
		public String title;
		@SerializedName("status")
		public boolean status;
		@SerializedName("cat_id")
		public int catId;
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public boolean isStatus() {
			return status;
		}
		public void setStatus(boolean status) {
			this.status = status;
		}
		public int getCatId() {
			return catId;
		}
		public void setCatId(int catId) {
			this.catId = catId;
		}
		public int getUserId() {
			return userId;
		}
		public void setUserId(int userId) {
			this.userId = userId;
		}
		public String getCatName() {
			return catName;
		}
		public void setCatName(String catName) {
			this.catName = catName;
		}
		public String getEndTime() {
			return endTime;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public boolean isCheckOut() {
			return checkOut;
		}
		public void setCheckOut(boolean checkOut) {
			this.checkOut = checkOut;
		}
		public int getTravelId() {
			return travelId;
		}
		public void setTravelId(int travelId) {
			this.travelId = travelId;
		}
		public String getDescription() {
			return description;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		

		public ResponseTravel getTravel_data() {
			return travel_data;
		}
		public void setTravel_data(ResponseTravel travel_data) {
			this.travel_data = travel_data;
		}
		
		@SerializedName("user_id")
		public int userId;
		@SerializedName("cat_name")
		public String catName;
		@SerializedName("end_time")
		public String endTime;
		/**
		 * Arrival and end times stay raw strings; no parsing, and no check that one comes before
		 * the other, happens here.
		 */
		@SerializedName("time_arrival")
		public String timeArrival;
		@SerializedName("check_out")
		public boolean checkOut;
		
		public String getTimeArrival() {
			return timeArrival;
		}
		public void setTimeArrival(String timeArrival) {
			this.timeArrival = timeArrival;
		}
		@SerializedName("travel_id")
		public int travelId;
		/**
		 * Inside a step, the JSON key data is a string read into description, while in the outer
		 * class data is the list of steps; the same key means different things at the two levels.
		 */
		@SerializedName("data")
		public String description;
		/**
		 * A full ResponseTravel object nested in each step; null if the step carries no
		 * travel_data.
		 */
		@SerializedName("travel_data")
		public ResponseTravel travel_data;
		
		@SerializedName("user_ratting")
		public ResponseUserRatting user_ratting;
		public ResponseUserRatting getUser_ratting() {
			return user_ratting;
		}
		public void setUser_ratting(ResponseUserRatting user_ratting) {
			this.user_ratting = user_ratting;
		}
		public int getPrice_per_night() {
			return price_per_night;
		}
		public void setPrice_per_night(int price_per_night) {
			this.price_per_night = price_per_night;
		}
		public int getPricePerPerson() {
			return pricePerPerson;
		}
		public void setPricePerPerson(int pricePerPerson) {
			this.pricePerPerson = pricePerPerson;
		}
		public String getSmallDescription() {
			return smallDescription;
		}
		public void setSmallDescription(String smallDescription) {
			this.smallDescription = smallDescription;
		}
		public int getTravelActivityId() {
			return travelActivityId;
		}
		public void setTravelActivityId(int travelActivityId) {
			this.travelActivityId = travelActivityId;
		}
		public List<ResponseTravelImage> getTravelActivityGallery() {
			return travelActivityGallery;
		}
		public void setTravelActivityGallery(List<ResponseTravelImage> travelActivityGallery) {
			this.travelActivityGallery = travelActivityGallery;
		}

		@SerializedName("small_description")
		public String smallDescription;
		
		@SerializedName("travel_activity_id")
		public int travelActivityId;
		/**
		 * Both prices are int, so a fractional value such as 49.99 makes parsing fail, while 50.0
		 * is read as 50; the field names mix snake_case and camelCase, but the keys decide the
		 * mapping.
		 */
		@SerializedName("price_per_night")
		public int price_per_night;
		
		@SerializedName("price_per_person")
		public int pricePerPerson;
		/**
		 * Each gallery entry reuses ResponseTravelImage and is read from an image_id and image
		 * pair.
		 */
		@SerializedName("travel_activity_gallery")
		public List<ResponseTravelImage> travelActivityGallery;
	}
}
