/*
 * Gson target for one day of a travel, also the element type of the days returned after a delete
 * or a reorder.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

/**
 * One day of a travel. selectedDay is the client-side selection of its tab.
 */
public class ResponseTravelStep {

    @SerializedName("travel_step_id")
    private int travelStepId;
    @SerializedName("travel_id")
    private int travelId;
    /**
     * The day number as sent by the server; nothing here recomputes it when days are reordered.
     */
    @SerializedName("days")
    private int days;
    /**
     * Not in the JSON, so every day starts unselected until setSelectedDay(true).
     */
    private boolean selectedDay;

    public int getTravelStepId() {
        return travelStepId;
    }

    public int getTravelId() {
        return travelId;
    }

    public int getDays() {
        return days;
    }

    public boolean isSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(boolean selectedDay) {
        this.selectedDay = selectedDay;
    }
}
