/*
 * Holds the response for one country's detail: a message plus a Data object that Gson fills from
 * "data". Data carries the country fields, a Boolean visited flag, two image galleries of
 * PaysGallery and CityGallery entries, and a list of City id/name pairs, each bound by
 * @SerializedName. In this file the nested types are reached through Data's lists, and each list
 * is null when its key is absent.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCountryDetail {


    @SerializedName("message")
    public String message;

    /**
     * Data is null when the payload has no "data" key, so callers must check it before reading any
     * country field.
     */
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Country detail whose keys mostly match ResponseCountry. The id comes from "pays_id", and it
     * also carries "pays_common_id" and "languagecode_id".
     */
    public class Data {


        /**
         * This is a boxed Boolean, unlike the primitive flags elsewhere. A missing or null
         * "is_visited" stays null and getVisited() returns that null, so unboxing it in a
         * condition throws NullPointerException.
         */
        @SerializedName("is_visited")
        public Boolean isVisited;

        public Boolean getVisited() {
            return isVisited;
        }

        public void setVisited(Boolean visited) {
            isVisited = visited;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getPaysId() {
            return paysId;
        }

        public void setPaysId(int paysId) {
            this.paysId = paysId;
        }

        public String getIsdCode() {
            return isdCode;
        }

        public void setIsdCode(String isdCode) {
            this.isdCode = isdCode;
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

        public int getShortOrder() {
            return shortOrder;
        }

        public void setShortOrder(int shortOrder) {
            this.shortOrder = shortOrder;
        }

        public List<PaysGallery> getPays_gallery() {
            return pays_gallery;
        }

        public void setPays_gallery(List<PaysGallery> pays_gallery) {
            this.pays_gallery = pays_gallery;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public int getPaysCommonId() {
            return paysCommonId;
        }

        public void setPaysCommonId(int paysCommonId) {
            this.paysCommonId = paysCommonId;
        }

        public String getCurrencyTitle() {
            return currencyTitle;
        }

        public void setCurrencyTitle(String currencyTitle) {
            this.currencyTitle = currencyTitle;
        }

        public String getBigDescripton() {
            return bigDescripton;
        }

        public void setBigDescripton(String bigDescripton) {
            this.bigDescripton = bigDescripton;
        }

        public String getPaymentGateway() {
            return paymentGateway;
        }

        public void setPaymentGateway(String paymentGateway) {
            this.paymentGateway = paymentGateway;
        }

        public int getLanguagecodeId() {
            return languagecodeId;
        }

        public void setLanguagecodeId(int languagecodeId) {
            this.languagecodeId = languagecodeId;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getSmallDescription() {
            return smallDescription;
        }

        public void setSmallDescription(String smallDescription) {
            this.smallDescription = smallDescription;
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

        public String getWeatherDescription() {
            return weatherDescription;
        }

        public void setWeatherDescription(String weatherDescription) {
            this.weatherDescription = weatherDescription;
        }

        public List<CityGallery> getCity_gallery() {
            return city_gallery;
        }

        public void setCity_gallery(List<CityGallery> city_gallery) {
            this.city_gallery = city_gallery;
        }

        /**
         * Country images and city images are separate lists, and neither is filtered by city or
         * country in this class.
         */
        @SerializedName("pays_gallery")
        public List<PaysGallery> pays_gallery;
        @SerializedName("city_gallery")
        public List<CityGallery> city_gallery;


        /**
         * pays_id and pays_common_id are two distinct ints from the payload, and both default to 0
         * when missing.
         */
        @SerializedName("pays_id")
        public int paysId;
        @SerializedName("pays_common_id")
        public int paysCommonId;
        @SerializedName("country_code")
        public String countryCode;
        @SerializedName("name")
        public String name;
        @SerializedName("isd_code")
        public String isdCode;
        @SerializedName("small_description")
        public String smallDescription;
        @SerializedName("big_descripton")
        public String bigDescripton;
        @SerializedName("weather_description")
        public String weatherDescription;
        @SerializedName("health_description")
        public String healthDescription;
        @SerializedName("usefull_description")
        public String usefullDescription;
        /**
         * Status is a boolean, so the payload must send true/false or a string here.
         */
        @SerializedName("status")
        public boolean status;
        @SerializedName("short_order")
        public int shortOrder;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;

        /**
         * An int language id, 0 when absent, unlike the languagecode string in
         * ResponseContournablePlace.
         */
        @SerializedName("languagecode_id")
        public int languagecodeId;

        @SerializedName("currency_code")
        public String currencyCode;

        @SerializedName("currency_title")
        public String currencyTitle;


        @SerializedName("currency_symbol")
        public String currencySymbol;


        @SerializedName("payment_gateway")
        public String paymentGateway;

        /**
         * Each City carries only an id and a name. The list is null when "cities" is absent, and
         * an empty JSON array gives an empty list.
         */
        @SerializedName("cities")
        public List<City> cities;


    }


    /**
     * One city of the country; city_id is 0 when absent and city_name is null.
     */
    public class City {

        @SerializedName("city_id")
        public int cityId;
        @SerializedName("city_name")
        public String cityName;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    /**
     * One country image, made of the image string, the owning pays_id and its own pays_image_id.
     */
    public class PaysGallery {
        @SerializedName("image")
        public String image;

        @SerializedName("pays_id")
        public int paysId;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPaysId() {
            return paysId;
        }

        public void setPaysId(int paysId) {
            this.paysId = paysId;
        }

        public int getPaysImageId() {
            return paysImageId;
        }

        public void setPaysImageId(int paysImageId) {
            this.paysImageId = paysImageId;
        }

        /**
         * Declared after its accessors; the order does not affect Gson binding.
         */
        @SerializedName("pays_image_id")
        public int paysImageId;

    }

    /**
     * One city image with its city_image_id and a city_id read from the same key that City uses.
     */
    public class CityGallery {
        @SerializedName("city_id")
        public int cityId;
        @SerializedName("city_image_id")
        public int cityImageId;
        @SerializedName("image")
        public String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getCityImageId() {
            return cityImageId;
        }

        public void setCityImageId(int cityImageId) {
            this.cityImageId = cityImageId;
        }


    }
}
