/*
 * Maps the JSON body of a single-travel response for Gson: the outer object holds the message
 * text, plus a TravelData under data. TravelData carries the travel's plain fields, lists of trip
 * types, gallery images, city points and steps, and one UserRatting. Every field is public and
 * also has a plain getter and setter, so code reading or writing either way touches the same
 * state. Gson takes each JSON key from the @SerializedName string, not from the field name. A key
 * missing from the response leaves its field at the Java default: 0, false or null.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTravelDetail {
	/**
	 * Null when the response has no message key.
	 */
	@SerializedName("message")
	public String message;

	public TravelData getData() {
		return data;
	}

	public void setData(TravelData data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Stays null if the response lacks a data object, so a caller reading nested values through
	 * getData meets null in that case.
	 */
	@SerializedName("data")
	public TravelData data;

	

	/**
	 * Non-static inner class, so each instance belongs to an enclosing ResponseTravelDetail;
	 * building one by hand needs an outer instance, as in detail.new TravelData().
	 */
	public class TravelData {
		@SerializedName("user_id")
		public int userId;
		@SerializedName("pays_id")
		public int paysId;
		@SerializedName("pays_name")
		public String paysName;

		@SerializedName("pays_code")
		public String paysCode;
		@SerializedName("travel_id")
		public int travelId;
		/**
		 * Kept as text, so the cost is neither parsed nor summed here; Gson also accepts a JSON
		 * number for this key and stores its digits as a string, so 1250 becomes "1250".
		 */
		@SerializedName("total_cost")
		public String totalCost;
		/**
		 * Integer only: a JSON value such as 3.5 makes Gson's int parsing fail instead of
		 * rounding, while 3.0 is read as 3.
		 */
		@SerializedName("travel_time")
		public int travelTime;

		@SerializedName("travel_image")
		public String travelImage;
		@SerializedName("small_budget")
		public boolean smallBudget;
		/**
		 * The field and the isSpotlight() accessor share a name, which Java allows because fields
		 * and methods live in separate namespaces; the same holds for isPoiAdded, isFavorite and
		 * isArchived.
		 */
		@SerializedName("is_spotlight")
		public boolean isSpotlight;
		@SerializedName("is_poi_added")
		public boolean isPoiAdded;
		@SerializedName("name_of_travel")
		public String nameOfTravel;
		/**
		 * The JSON key is the annotation string exactly as written, and the field and accessor
		 * names follow it; renaming the field leaves the mapping unchanged, while editing the
		 * string changes which key is read.
		 */
		@SerializedName("big_descripton")
		public String biDescripton;
		public String getPaysName() {
			return paysName;
		}

		public void setPaysName(String paysName) {
			this.paysName = paysName;
		}

		public String getTravelImage() {
			return travelImage;
		}

		public void setTravelImage(String travelImage) {
			this.travelImage = travelImage;
		}

		public boolean isSmallBudget() {
			return smallBudget;
		}

		public void setSmallBudget(boolean smallBudget) {
			this.smallBudget = smallBudget;
		}

		

		/**
		 * A whole number here, whereas ResponseTravelPoi reads the same rating key as a String, so
		 * the two models do not share one type for it.
		 */
		@SerializedName("rating")
		public int rating;
		/**
		 * Held as a String beside the tripTypes list; the two are filled independently from their
		 * own keys, and nothing here keeps them consistent.
		 */
		@SerializedName("trip_type_id")
		public String tripTypeId;
		@SerializedName("trip_types")
		public List<ResponseTripType> tripTypes;
		public String getBiDescripton() {
			return biDescripton;
		}

		public void setBiDescripton(String biDescripton) {
			this.biDescripton = biDescripton;
		}

		public String getNameOfTravel() {
			return nameOfTravel;
		}

		public void setNameOfTravel(String nameOfTravel) {
			this.nameOfTravel = nameOfTravel;
		}


		public boolean isPrivacySetting() {
			return privacySetting;
		}

		public void setPrivacySetting(boolean privacySetting) {
			this.privacySetting = privacySetting;
		}

		/**
		 * False both when the server sends false and when the key is missing, so the two cases
		 * cannot be told apart after parsing; this applies to every boolean field in the class.
		 */
		@SerializedName("privacy_setting")
		public boolean privacySetting;

		
		@SerializedName("travel_gallery")
		public List<ResponseTravelImage> travelGallery;
		@SerializedName("small_description")
		public String smallDescription;
		@SerializedName("advice_description")
		public String adviceDescription;
		@SerializedName("status")
		public boolean status;
		/**
		 * Parsed into the UserRatting inner class below; stays null if the response has no
		 * user_ratting object.
		 */
		@SerializedName("user_ratting")
		public UserRatting userRatting;
		/**
		 * Raw text; no date parsing or time zone handling happens in this class.
		 */
		@SerializedName("created_at")
		public String	createdAt;
		@SerializedName("is_favorite")
		public boolean isFavorite;
		/**
		 * Stored as sent; it is neither derived from nor checked against the size of travelStep.
		 */
		@SerializedName("travel_step_count")
		public int travelStepCount;
		/**
		 * Gson creates this list only when poi_city is present; otherwise it is null rather than
		 * empty, and an empty JSON array gives an empty list.
		 */
		@SerializedName("poi_city")
		public List<CityPoi> poiCity;
		@SerializedName("travel_step")
		public List<ResponseTravelStep> travelStep;

		
		public boolean isPoiAdded() {
			return isPoiAdded;
		}

		public void setPoiAdded(boolean isPoiAdded) {
			this.isPoiAdded = isPoiAdded;
		}

		public int getTravelStepCount() {
			return travelStepCount;
		}

		public void setTravelStepCount(int travelStepCount) {
			this.travelStepCount = travelStepCount;
		}

		public List<CityPoi> getPoiCity() {
			return poiCity;
		}

		public void setPoiCity(List<CityPoi> poiCity) {
			this.poiCity = poiCity;
		}

		public String getCreatedAt() {
			return createdAt;
		}

		public void setCreatedAt(String createdAt) {
			this.createdAt = createdAt;
		}

		public boolean isFavorite() {
			return isFavorite;
		}

		public void setFavorite(boolean isFavorite) {
			this.isFavorite = isFavorite;
		}

		public UserRatting getUserRatting() {
			return userRatting;
		}

		public void setUserRatting(UserRatting userRatting) {
			this.userRatting = userRatting;
		}

	
		public int getRating() {
			return rating;
		}

		public void setRating(int rating) {
			this.rating = rating;
		}

		

		public boolean isStatus() {
			return status;
		}

		public void setStatus(boolean status) {
			this.status = status;
		}

		public int getUserId() {
			return userId;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public int getPaysId() {
			return paysId;
		}

		public void setPaysId(int paysId) {
			this.paysId = paysId;
		}

		public String getTotalCost() {
			return totalCost;
		}

		public void setTotalCost(String totalCost) {
			this.totalCost = totalCost;
		}

		public int getTravelTime() {
			return travelTime;
		}

		public void setTravelTime(int travelTime) {
			this.travelTime = travelTime;
		}

		
		public int getTravelId() {
			return travelId;
		}

		public void setTravelId(int travelId) {
			this.travelId = travelId;
		}

		public boolean isSpotlight() {
			return isSpotlight;
		}

		public void setSpotlight(boolean isSpotlight) {
			this.isSpotlight = isSpotlight;
		}

		public String getTripTypeId() {
			return tripTypeId;
		}

		public void setTripTypeId(String tripTypeId) {
			this.tripTypeId = tripTypeId;
		}

		public String getSmallDescription() {
			return smallDescription;
		}

		public void setSmallDescription(String smallDescription) {
			this.smallDescription = smallDescription;
		}

		public String getAdviceDescription() {
			return adviceDescription;
		}

		public void setAdviceDescription(String adviceDescription) {
			this.adviceDescription = adviceDescription;
		}

		public List<ResponseTripType> getTripTypes() {
			return tripTypes;
		}

		public void setTripTypes(List<ResponseTripType> tripTypes) {
			this.tripTypes = tripTypes;
		}

		public List<ResponseTravelImage> getTravelGallery() {
			return travelGallery;
		}

		public void setTravelGallery(List<ResponseTravelImage> travelGallery) {
			this.travelGallery = travelGallery;
		}

		public String getPaysCode() {
			return paysCode;
		}

		public void setPaysCode(String paysCode) {
			this.paysCode = paysCode;
		}

		@SerializedName("is_archived")
		public boolean isArchived;

		public boolean isArchived() {
			return isArchived;
		}

		public void setArchived(boolean isArchived) {
			this.isArchived = isArchived;
		}

		public List<ResponseTravelStep> getTravelStep() {
			return travelStep;
		}

		public void setTravelStep(List<ResponseTravelStep> travelStep) {
			this.travelStep = travelStep;
		}

		
	}

	/**
	 * One poi_city entry pairing a numeric city id with a city name; like TravelData it needs an
	 * outer ResponseTravelDetail when built by hand.
	 */
	public class CityPoi {
		@SerializedName("city_name")
		public String cityName;
		@SerializedName("city_id")
		public int cityId;

		public int getCityId() {
			return cityId;
		}

		public void setCityId(int cityId) {
			this.cityId = cityId;
		}

		public String getCityName() {
			return cityName;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

	}
	/**
	 * Holds the fields of the user_ratting object: creator name strings, a profile picture string,
	 * an integer duration and a float average.
	 */
	public class UserRatting {
		@SerializedName("user_first_name")
		public String	userFirstName;
		@SerializedName("user_last_name")
		public String userLastName;

		@SerializedName("creator_user_profile_pic")
		public String	creatorUserProfilePic;
		@SerializedName("duration")
		public int	duration;
		/**
		 * Read as float, so a JSON value like 4.5 keeps its fraction, unlike the integer rating in
		 * TravelData.
		 */
		@SerializedName("avg_ratting")
		public float avgRatting;
		@SerializedName("creator_user_name")
		public String	creatorUserName;

		public String getUserFirstName() {
			return userFirstName;
		}
		public void setUserFirstName(String userFirstName) {
			this.userFirstName = userFirstName;
		}
		public String getUserLastName() {
			return userLastName;
		}
		public void setUserLastName(String userLastName) {
			this.userLastName = userLastName;
		}
		public String getCreatorUserName() {
			return creatorUserName;
		}
		public void setCreatorUserName(String creatorUserName) {
			this.creatorUserName = creatorUserName;
		}
		public String getCreatorUserProfilePic() {
			return creatorUserProfilePic;
		}
		public void setCreatorUserProfilePic(String creatorUserProfilePic) {
			this.creatorUserProfilePic = creatorUserProfilePic;
		}
		public int getDuration() {
			return duration;
		}
		public void setDuration(int duration) {
			this.duration = duration;
		}
		public float getAvgRatting() {
			return avgRatting;
		}
		public void setAvgRatting(float avgRatting) {
			this.avgRatting = avgRatting;
		}
		

	}



}
