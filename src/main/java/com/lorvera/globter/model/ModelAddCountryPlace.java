/*
 * Immutable value for one chosen country or city: every field is set once in the constructor and
 * only read afterwards, since there are no setters.
 */
package com.lorvera.globter.model;

/**
 * A country or city chip. For a city, countryId holds the city id.
 */
public class ModelAddCountryPlace {

    private int countryId;
    private String countryName;
    private String countryFlag;
    private String cityName;
    /**
     * Tells the two kinds apart; check it before treating countryId as a country id, because for a
     * city the same field holds the city id.
     */
    private boolean isCountry;

    public ModelAddCountryPlace(int countryId, String countryName, String countryFlag, String cityName, boolean isCountry) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.countryFlag = countryFlag;
        this.cityName = cityName;
        this.isCountry = isCountry;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isCountry() {
        return isCountry;
    }
}
