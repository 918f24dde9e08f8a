/*
 * Holds one image of a travel activity, either read from JSON or built in code with a local Uri
 * and a name. Besides the annotated keys, it carries image_uri, imgName and isDisplay, which the
 * constructor fills alongside the ids. The only constructor takes eight values and routes each
 * through its setter. imageId and imageName are never set by it, so they keep 0 and the empty
 * string unless set later.
 */
package com.lorvera.globter.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class ResponseTravelActivityGallery {
    /**
     * -1 marks an id that was not given. Gson finds no no-argument constructor here and so creates
     * instances without running initializers, meaning a key missing from JSON yields 0 rather than
     * -1.
     */
    @SerializedName("user_id")
    public int userId = -1;
    @SerializedName("travel_id")
    public int travel_id = -1;
    @SerializedName("travel_activity_image_id")
    public int travelActivityImageId = -1;
    @SerializedName("travel_activity_id")
    public int travelActivityId = -1;
    @SerializedName("travel_activity_image")
    public String travelActivityImage = "";
    @SerializedName("image_id")
    public int imageId;
    @SerializedName("image_name")
    public String imageName = "";

    public Uri image_uri;

    /**
     * Separate from imageName: the constructor sets this one, while imageName is filled only from
     * the image_name key or its setter.
     */
    public String imgName = "";

    public boolean isDisplay() {
        return isDisplay;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    /**
     * The field initializer runs before the constructor body, which then overwrites it with the
     * isDisplay argument.
     */
    public boolean isDisplay = false;

    /**
     * Arguments map in order to userId, travel_id, travelActivityImageId, travelActivityId,
     * travelActivityImage, image_uri, imgName and isDisplay. For example, new
     * ResponseTravelActivityGallery(5, 12, -1, 3, "", uri, "a.jpg", false) leaves
     * travelActivityImageId at -1 and imageId at 0.
     */
    public ResponseTravelActivityGallery(int uId, int tId, int taiId, int taId, String ta, Uri image_uri, String imgName, boolean isDisplay) {
        setUserId(uId);
        setTravel_id(tId);
        setTravelActivityImageId(taiId);
        setTravelActivityId(taId);
        setTravelActivityImage(ta);
        setImage_uri(image_uri);
        setImgName(imgName);
        setDisplay(isDisplay);
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public Uri getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(Uri image_uri) {
        this.image_uri = image_uri;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTravel_id() {
        return travel_id;
    }

    public void setTravel_id(int travel_id) {
        this.travel_id = travel_id;
    }

    public int getTravelActivityImageId() {
        return travelActivityImageId;
    }

    public void setTravelActivityImageId(int travelActivityImageId) {
        this.travelActivityImageId = travelActivityImageId;
    }

    public int getTravelActivityId() {
        return travelActivityId;
    }

    public void setTravelActivityId(int travelActivityId) {
        this.travelActivityId = travelActivityId;
    }

    public String getTravelActivityImage() {
        return travelActivityImage;
    }

    public void setTravelActivityImage(String travelActivityImage) {
        this.travelActivityImage = travelActivityImage;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
