/*
 * Gson target for one trip type with an id, a name and an image; same keys as
 * ResponseTransport.TransportData, but a separate top-level class.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

public class ResponseTripType {

    @SerializedName("triptype_id")
    private int triptypeId;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public int getTriptypeId() {
        return triptypeId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
