/*
 * Models a reply that Gson maps from JSON: a top-level message plus a nested data object that
 * holds five lists of other model types. Each @SerializedName value is the JSON key, so the Java
 * name may differ from it, as contournablePlaces does from contournable_places. Every field is
 * public and also reachable through a getter and setter. Both routes read and write the same
 * storage.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseHomeData {
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so code outside a ResponseHomeData instance must create it as
     * outer.new Data(). Each list stays null when its key is absent from the JSON, while an empty
     * JSON array gives an empty list, so callers must check for null before iterating.
     */
    public class Data {
        @SerializedName("countries")
        public List<ResponseCountry> countries;
        @SerializedName("contournable_places")
        public List<ResponseContournablePlace> contournablePlaces;
        @SerializedName("travels")
        public List<ResponseTravel> travels;
        /**
         * Here and on the next list the field keeps the snake_case key as its Java name, while the
         * first two lists use camelCase; only the annotation value has to match the JSON.
         */
        @SerializedName("trip_types")
        public List<ResponseTripType> trip_types;
        @SerializedName("low_budget_travels")
        public List<ResponseLowBudgetTravel> low_budget_travels;

        public List<ResponseTripType> getTrip_types() {
            return trip_types;
        }

        public void setTrip_types(List<ResponseTripType> trip_types) {
            this.trip_types = trip_types;
        }

        public List<ResponseTravel> getTravels() {
            return travels;
        }

        public void setTravels(List<ResponseTravel> travels) {
            this.travels = travels;
        }

        public List<ResponseCountry> getCountries() {
            return countries;
        }

        public void setCountries(List<ResponseCountry> countries) {
            this.countries = countries;
        }

        public List<ResponseContournablePlace> getContournablePlaces() {
            return contournablePlaces;
        }

        public void setContournablePlaces(List<ResponseContournablePlace> contournablePlaces) {
            this.contournablePlaces = contournablePlaces;
        }

        public List<ResponseLowBudgetTravel> getLow_budget_travels() {
            return low_budget_travels;
        }

        public void setLow_budget_travels(List<ResponseLowBudgetTravel> low_budget_travels) {
            this.low_budget_travels = low_budget_travels;
        }
    }
}
