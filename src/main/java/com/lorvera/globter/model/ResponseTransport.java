/*
 * Gson target for the list of means of transport.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The means of transport. TransportData is also the transport of a travel activity.
 */
public class ResponseTransport {

    @SerializedName("data")
    private List<TransportData> data;

    public List<TransportData> getData() {
        return data;
    }

    /**
     * Static nested, so it can be created and held without a ResponseTransport instance, which
     * lets a travel activity reuse it for its transport.
     */
    public static class TransportData {
        /**
         * Same key, triptype_id, as ResponseTripType uses for its id.
         */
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
}
