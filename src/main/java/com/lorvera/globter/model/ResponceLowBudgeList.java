/*
 * Gson fills this list response with a message, the low-budget travel entries under "data", and a
 * count under "travel_count".
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponceLowBudgeList {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<ResponseLowBudgetTravel> data = null;

    @SerializedName("travel_count")
    public int travelCount;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResponseLowBudgetTravel> getData() {
        return data;
    }

    public void setData(List<ResponseLowBudgetTravel> data) {
        this.data = data;
    }

    public int getTravelCount() {
        return travelCount;
    }

    public void setTravelCount(int travelCount) {
        this.travelCount = travelCount;
    }
}
