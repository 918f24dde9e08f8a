/*
 * Holds one country entry from a list response. Gson fills each annotated public field from its
 * snake_case key, and the accessors expose the same fields. isProgressDisplay has no key and
 * serves as client state set after parsing, starting at false.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

public class ResponseCountry {


    /**
     * Starts false on each new instance and changes through setProgressDisplay or by writing the
     * public field.
     */
    public boolean isProgressDisplay=false;

    public boolean isProgressDisplay() {
        return isProgressDisplay;
    }

    public void setProgressDisplay(boolean progressDisplay) {
        isProgressDisplay = progressDisplay;
    }

    /**
     * The id is read from "country_id", not from "id" as in ResponseContournablePlace.GetCountry,
     * and a missing key leaves 0.
     */
    @SerializedName("country_id")
    public int countryId;
    /**
     * The field and its accessors keep the snake_case name, so bean-style lookups see
     * getCountry_code rather than getCountryCode.
     */
    @SerializedName("country_code")
    public String country_code;
    @SerializedName("name")
    public String name;
    @SerializedName("isd_code")
    public String isdCode;
    @SerializedName("small_description")
    public String smallDescription;
    /**
     * The key is spelled "big_descripton" and must match the payload exactly, or the field stays
     * null.
     */
    @SerializedName("big_descripton")
    public String bigDescripton;
    @SerializedName("weather_description")
    public String weatherDescription;
    @SerializedName("health_description")
    public String healthDescription;
    @SerializedName("usefull_description")
    public String usefullDescription;
    /**
     * Status is a boolean here and expects JSON true/false or a string; a numeric 0/1 makes Gson
     * throw, unlike GetCountry, where status is an int.
     */
    @SerializedName("status")
    public boolean status;
    /**
     * A missing short_order leaves 0.
     */
    @SerializedName("short_order")
    public int shortOrder;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("currency_code")
    public String currencyCode;

    @SerializedName("currency_title")
    public String currencyTitle;


    @SerializedName("currency_symbol")
    public String currencySymbol;


    /**
     * The gateway is a free-form string, and this class does not restrict its values.
     */
    @SerializedName("payment_gateway")
    public String paymentGateway;

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getSmallDescription() {
        return smallDescription;
    }

    public void setSmallDescription(String smallDescription) {
        this.smallDescription = smallDescription;
    }

    public String getBigDescripton() {
        return bigDescripton;
    }

    public void setBigDescripton(String bigDescripton) {
        this.bigDescripton = bigDescripton;
    }

    public String getWeatherDescription() {
        return weatherDescription;
    }

    public void setWeatherDescription(String weatherDescription) {
        this.weatherDescription = weatherDescription;
    }

    public String getHealthDescription() {
        return healthDescription;
    }

    public void setHealthDescription(String healthDescription) {
        this.healthDescription = healthDescription;
    }

    public String getUsefullDescription() {
        return usefullDescription;
    }

    public void setUsefullDescription(String usefullDescription) {
        this.usefullDescription = usefullDescription;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getShortOrder() {
        return shortOrder;
    }

    public void setShortOrder(int shortOrder) {
        this.shortOrder = shortOrder;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyTitle() {
        return currencyTitle;
    }

    public void setCurrencyTitle(String currencyTitle) {
        this.currencyTitle = currencyTitle;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }
}
