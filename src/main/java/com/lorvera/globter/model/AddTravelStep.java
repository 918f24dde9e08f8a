/*
 * Gson maps a response into this class: the JSON key "data" fills the travel step and "message"
 * fills the text. The fields are public, so callers can also skip the getters and setters.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

public class AddTravelStep {

    /**
     * The serialized names fix the JSON keys, so renaming this field is harmless but changing
     * "data" breaks the mapping.
     */
    @SerializedName("data")
    public ResponseTravelStep responseTravelStep;

    @SerializedName("message")
    public String message;

    public ResponseTravelStep getResponseTravelStep() {
        return responseTravelStep;
    }

    public void setResponseTravelStep(ResponseTravelStep responseTravelStep) {
        this.responseTravelStep = responseTravelStep;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
