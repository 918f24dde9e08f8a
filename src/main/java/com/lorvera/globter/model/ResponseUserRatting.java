/*
 * Holds the rating summary attached to a travel step, filled by Gson from the JSON keys named in
 * each annotation, with every field public and also reachable through a getter and setter.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

public class ResponseUserRatting {

    @SerializedName("creator_user_name")
    public String creatorUserName;
    @SerializedName("creator_user_profile_pic")
    public String creatorUserProfilePic;
    @SerializedName("duration")
    public int duration;
    /**
     * When the key is missing, Gson leaves 0.0f, which a caller cannot tell apart from a real zero
     * average.
     */
    @SerializedName("avg_ratting")
    public float avgRatting;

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
