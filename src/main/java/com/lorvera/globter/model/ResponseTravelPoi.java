/*
 * Maps a response made of a message and one Data object, read by Gson. Data gives its fields and
 * accessors snake_case names equal to the JSON keys. Its place_data list holds
 * ResponseContournablePlace entries. Unlike TravelData in ResponseTravelDetail, it has no nested
 * lists of steps, images or city points; the places list is its only collection.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTravelPoi {

	@SerializedName("message")
	public String message;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Null when the response has no data object, and getData then returns null.
	 */
	@SerializedName("data")
	public Data data;
	
	/**
	 * Non-static inner class; every key is named explicitly in an annotation, so the annotations
	 * stay the source of the mapping even though the field names already equal the keys.
	 */
	public class Data {
		
		@SerializedName("travel_id")
		public int travel_id;

		@SerializedName("cat_id")
		public int cat_id;

		@SerializedName("city_id")
		public int city_id;

		@SerializedName("user_id")
		public int user_id;

		
		@SerializedName("pays_id")
		public int pays_id;

		
		@SerializedName("pays_code")
		public String pays_code;

		
		/**
		 * Text here, while TravelData reads the same key as an int; a JSON number such as 4
		 * arrives as "4", and a string value is accepted too.
		 */
		@SerializedName("rating")
		public String rating;
		
		@SerializedName("travel_time")
		public int travel_time;

		
		/**
		 * The cost stays text, so any arithmetic needs the caller to parse it first.
		 */
		@SerializedName("total_cost")
		public String total_cost;
		
		/**
		 * Kept as a String, matching the type TravelData uses for the same key.
		 */
		@SerializedName("trip_type_id")
		public String trip_type_id;
		
		@SerializedName("travel_image")
		public String travel_image;
		
		@SerializedName("big_descripton")
		public String big_descripton;
		
		@SerializedName("name_of_travel")
		public String name_of_travel;
		
		@SerializedName("small_description")
		public String small_description;
		
		@SerializedName("advice_description")
		public String advice_description;
		
		/**
		 * A missing boolean key reads as false, the same value as an explicit false; this holds
		 * for every boolean below.
		 */
		@SerializedName("is_spotlight")
		public boolean is_spotlight;
		
		@SerializedName("small_budget")
		public boolean small_budget;
		
		@SerializedName("privacy_setting")
		public boolean privacy_setting;
		
		@SerializedName("status")
		public boolean status;

		/**
		 * Gson fills this list from place_data; when the key is absent it stays null, and an empty
		 * JSON array gives an empty list.
		 */
		@SerializedName("place_data")
		public List<ResponseContournablePlace> place_data;

		public int getTravel_id() {
			return travel_id;
		}

		public void setTravel_id(int travel_id) {
			this.travel_id = travel_id;
		}

		public int getCat_id() {
			return cat_id;
		}

		public void setCat_id(int cat_id) {
			this.cat_id = cat_id;
		}

		public int getCity_id() {
			return city_id;
		}

		public void setCity_id(int city_id) {
			this.city_id = city_id;
		}

		public int getUser_id() {
			return user_id;
		}

		public void setUser_id(int user_id) {
			this.user_id = user_id;
		}
		public int getPays_id() {
			return pays_id;
		}

		public void setPays_id(int pays_id) {
			this.pays_id = pays_id;
		}
		public String getPays_code() {
			return pays_code;
		}

		public void setPays_code(String pays_code) {
			this.pays_code = pays_code;
		}

		public String getRating() {
			return rating;
		}

		public void setRating(String rating) {
			this.rating = rating;
		}

		public int getTravel_time() {
			return travel_time;
		}

		public void setTravel_time(int travel_time) {
			this.travel_time = travel_time;
		}

		public String getTotal_cost() {
			return total_cost;
		}

		public void setTotal_cost(String total_cost) {
			this.total_cost = total_cost;
		}

		public String getTrip_type_id() {
			return trip_type_id;
		}

		public void setTrip_type_id(String trip_type_id) {
			this.trip_type_id = trip_type_id;
		}

		public String getTravel_image() {
			return travel_image;
		}

		public void setTravel_image(String travel_image) {
			this.travel_image = travel_image;
		}

		public String getBig_descripton() {
			return big_descripton;
		}

		public void setBig_descripton(String big_descripton) {
			this.big_descripton = big_descripton;
		}

		public String getName_of_travel() {
			return name_of_travel;
		}

		public void setName_of_travel(String name_of_travel) {
			this.name_of_travel = name_of_travel;
		}

		public String getSmall_description() {
			return small_description;
		}

		public void setSmall_description(String small_description) {
			this.small_description = small_description;
		}

		public String getAdvice_description() {
			return advice_description;
		}

		public void setAdvice_description(String advice_description) {
			this.advice_description = advice_description;
		}

		/**
		 * The accessor keeps the field's is_ prefix, so JavaBean introspection sees a property
		 * named is_spotlight rather than spotlight.
		 */
		public boolean isIs_spotlight() {
			return is_spotlight;
		}

		public void setIs_spotlight(boolean is_spotlight) {
			this.is_spotlight = is_spotlight;
		}

		public boolean isSmall_budget() {
			return small_budget;
		}

		public void setSmall_budget(boolean small_budget) {
			this.small_budget = small_budget;
		}

		public boolean isPrivacy_setting() {
			return privacy_setting;
		}

		public void setPrivacy_setting(boolean privacy_setting) {
			this.privacy_setting = privacy_setting;
		}

		public boolean isStatus() {
			return status;
		}

		public void setStatus(boolean status) {
			this.status = status;
		}

		public List<ResponseContournablePlace> getPlace_data() {
			return place_data;
		}

		public void setPlace_data(List<ResponseContournablePlace> place_data) {
			this.place_data = place_data;
		}
	}
}
