/*
 * Holds one gallery image read from an image_id and image pair, and can also be built directly
 * through the constructor.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

public class ResponseTravelImage {

	@SerializedName("image_id")
	public int iamgeId;

	@SerializedName("image")
	public String image;
	
	/**
	 * Both arguments go through the setters; the string comes first, then the id.
	 */
	public ResponseTravelImage(String myImage ,int myIamgeId){
		this.setImage(myImage);
		this.setIamgeId(myIamgeId);
	}

	public int getIamgeId() {
		return iamgeId;
	}

	public void setIamgeId(int iamgeId) {
		this.iamgeId = iamgeId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
	
}
