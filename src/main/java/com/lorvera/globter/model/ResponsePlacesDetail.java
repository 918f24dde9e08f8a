/*
 * Wraps one place's detail, in the same shape as places in lists.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

public class ResponsePlacesDetail {

    @SerializedName("data")
    private ResponseContournablePlace data;

    public ResponseContournablePlace getData() {
        return data;
    }
}
