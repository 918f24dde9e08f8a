/*
 * Gson target for the answer to adding a travel activity: travel_activity_id of the new activity,
 * a list of places, and total_count, which is its own field and not computed from data.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAddTrevalactivity {

    @SerializedName("travel_activity_id")
    private int travel_activity_id;
    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("data")
    private List<ResponseContournablePlace> data;

    public int getTravel_activity_id() {
        return travel_activity_id;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ResponseContournablePlace> getData() {
        return data;
    }
}
