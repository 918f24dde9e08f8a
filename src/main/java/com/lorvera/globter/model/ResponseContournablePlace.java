/*
 * Holds one place record that Gson parses from JSON. Each annotated public field is bound to the
 * snake_case key in its @SerializedName, and the getters and setters read and write those same
 * fields, so code can use either. A nested GetCountry object is filled from the key "id", and the
 * gallery arrives as a list of ResponseTravelImage. Two fields, isProgressDisplay and
 * generatedBitmap, declare no JSON key and hold state the client sets after parsing. When a key is
 * absent, its field keeps the Java default: null, 0 or false.
 */
package com.lorvera.globter.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContournablePlace {

    /**
     * This is a primitive boolean, so a missing "is_contournable" key leaves false. Gson's boolean
     * adapter accepts JSON true/false or a string such as "true", and a JSON number here makes
     * parsing throw.
     */
    @SerializedName("is_contournable")
    public  boolean isContournable;

    /**
     * This is a primitive int, so a missing or null "place_id" leaves 0, and 0 cannot be told
     * apart from an absent id.
     */
    @SerializedName("place_id")
    public  int placeId;

    @SerializedName("pays_id")
    public  int paysId;

    @SerializedName("cat_id")
    public  int catId;

    @SerializedName("city")
    public  String city;

    /**
     * Coordinates arrive as strings and are stored unparsed. A caller that needs a number must
     * parse them itself and handle null when the key is absent.
     */
    @SerializedName("place_lat")
    public  String placeLat;

    /**
     * The Java name placeLong is bound to the key "place_lang". Renaming the field leaves the JSON
     * binding unchanged, but editing the annotation string stops the value from being filled.
     */
    @SerializedName("place_lang")
    public  String placeLong;

    @SerializedName("pays_code")
    public  String paysCode;

    @SerializedName("pays_name")
    public  String paysName;


    /**
     * The key is spelled "small_descripton" and must match the payload letter for letter, or the
     * field stays null.
     */
    @SerializedName("small_descripton")
    public  String smallDescripton;

    /**
     * Arrival and end times stay as raw strings, and nothing here parses them or checks their
     * order.
     */
    @SerializedName("time_arrival")
    public  String timeArrival;

    @SerializedName("end_time")
    public  String endTime;

    @SerializedName("title")
    public  String title;

    /**
     * This id is kept as an opaque string and is never resolved by this model.
     */
    @SerializedName("google_place_id")
    public  String googlePlaceId;


    /**
     * The price is kept as text exactly as sent, so no rounding or currency handling happens here.
     */
    @SerializedName("travel_step_price")
    public  String travel_step_price;


    public String getTravel_step_price() {
        return travel_step_price;
    }

    public void setTravel_step_price(String travel_step_price) {
        this.travel_step_price = travel_step_price;
    }


    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public void setGooglePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
    }

    public String getTimeArrival() {
        return timeArrival;
    }

    public void setTimeArrival(String timeArrival) {
        this.timeArrival = timeArrival;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns cityId, which is declared further down; field order affects neither this access nor
     * Gson's binding.
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    @SerializedName("city_id")
    public  int cityId;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPlaceLat() {
        return placeLat;
    }

    public void setPlaceLat(String placeLat) {
        this.placeLat = placeLat;
    }

    public String getPlaceLong() {
        return placeLong;
    }

    public void setPlaceLong(String placeLong) {
        this.placeLong = placeLong;
    }

    public String getPaysCode() {
        return paysCode;
    }

    public void setPaysCode(String paysCode) {
        this.paysCode = paysCode;
    }

    public String getPaysName() {
        return paysName;
    }

    public void setPaysName(String paysName) {
        this.paysName = paysName;
    }

    @SerializedName("cat_name")
    public  String catName;

    /**
     * Both flags default to false when their keys are missing, so a payload without them reads as
     * not visited and not favourite.
     */
    @SerializedName("is_visited")
    public  boolean isVisited;

    @SerializedName("is_favorite")
    public  boolean isFavorite;

    public boolean isVisited() {
        return isVisited;
    }

    public void setVisited(boolean visited) {
        isVisited = visited;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isProgressDisplay =false;


    public boolean isProgressDisplay() {
        return isProgressDisplay;
    }

    public void setProgressDisplay(boolean progressDisplay) {
        isProgressDisplay = progressDisplay;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @SerializedName("address")
    public  String address;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getPaysId() {
        return paysId;
    }

    public void setPaysId(int paysId) {
        this.paysId = paysId;
    }

    public String getSmallDescripton() {
        return smallDescripton;
    }

    public void setSmallDescripton(String smallDescripton) {
        this.smallDescripton = smallDescripton;
    }

    public String getBigDescription() {
        return bigDescription;
    }

    public void setBigDescription(String bigDescription) {
        this.bigDescription = bigDescription;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getFbLink() {
        return fbLink;
    }

    public void setFbLink(String fbLink) {
        this.fbLink = fbLink;
    }

    public String getInstaLink() {
        return instaLink;
    }

    public void setInstaLink(String instaLink) {
        this.instaLink = instaLink;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public void setTwitterLink(String twitterLink) {
        this.twitterLink = twitterLink;
    }

    /**
     * The key here is "big_description", while GetCountry and ResponseCountry bind
     * "big_descripton"; the two spellings are different keys.
     */
    @SerializedName("big_description")
    public  String bigDescription;

    @SerializedName("price")
    public  String price;

    /**
     * Web and social links are plain strings with no format check, and each is null when its key
     * is absent.
     */
    @SerializedName("web_link")
    public  String webLink;

    @SerializedName("fb_link")
    public  String fbLink;

    @SerializedName("insta_link")
    public  String instaLink;


    @SerializedName("twitter_link")
    public  String twitterLink;



    public boolean isContournable() {
        return isContournable;
    }

    public void setContournable(boolean contournable) {
        isContournable = contournable;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @SerializedName("is_recommended")
    public  boolean isRecommended;

    /**
     * Status is a boolean here but an int in GetCountry. The payload must send this key as
     * true/false or as a string, because a numeric 0/1 makes Gson throw.
     */
    @SerializedName("status")
    public  boolean status;

    /**
     * Timestamps stay as raw strings, and no date parsing is done in this model.
     */
    @SerializedName("created_at")
    public  String createdAt;

    @SerializedName("updated_at")
    public  String updatedAt;

    @SerializedName("user_id")
    public  int userId;

    @SerializedName("price_type")
    public  String priceType;

    /**
     * place_image is a single string, separate from the place_gallery list.
     */
    @SerializedName("place_image")
    public  String placeImage;


    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPlaceImage() {
        return placeImage;
    }

    public void setPlaceImage(String placeImage) {
        this.placeImage = placeImage;
    }


    public  ResponseContournablePlace.GetCountry getGet_country() {
        return get_country;
    }

    public void setGet_country(ResponseContournablePlace.GetCountry get_country) {
        this.get_country = get_country;
    }

    /**
     * The JSON key "id" must hold an object with the fields of GetCountry, and a plain number
     * under "id" makes Gson throw. The getter and setter use the name get_country.
     */
    @SerializedName("id")
    public ResponseContournablePlace.GetCountry get_country;

    public  String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    /**
     * languagecode is a string here, whereas ResponseCountryDetail.Data carries an int
     * languagecode_id.
     */
    @SerializedName("languagecode")
    public String languagecode;


    /**
     * Gallery entries are typed as ResponseTravelImage, not as the nested PlaceGallery below. The
     * list is null when the key is missing, and the getter returns it as stored.
     */
    @SerializedName("place_gallery")
    public List<ResponseTravelImage> place_gallery;

    public List<ResponseTravelImage> getPlace_gallery() {
        return place_gallery;
    }

    public void setPlace_gallery(List<ResponseTravelImage> place_gallery) {
        this.place_gallery = place_gallery;
    }

    /**
     * Describes one gallery image as a numeric image_id and an image string. Only image has
     * accessors, so image_id is read through its public field.
     */
    public class PlaceGallery{



        @SerializedName("image_id")
        public int image_id;
        @SerializedName("image")
        public String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }



    }


    /**
     * Country data nested inside a place. It uses the same keys as ResponseCountry except that its
     * id comes from "id" rather than "country_id". Its status is an int rather than a boolean, so
     * the two classes cannot read the same JSON interchangeably.
     */
    public class GetCountry{
        @SerializedName("id")
        public int id;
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
         * Status is an int here, so a JSON true/false makes Gson throw and the payload must send a
         * number.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("short_order")
        public int shortOrder;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;

        /**
         * Currency and payment fields are plain strings, each null when absent; nothing checks
         * that code, title and symbol agree.
         */
        @SerializedName("currency_code")
        public String currencyCode;

        @SerializedName("currency_title")
        public String currencyTitle;


        @SerializedName("currency_symbol")
        public String currencySymbol;


        @SerializedName("payment_gateway")
        public String paymentGateway;



        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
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

    private Bitmap generatedBitmap;

    public Bitmap getGeneratedBitmap() {
        return generatedBitmap;
    }

    public void setGeneratedBitmap(Bitmap generatedBitmap) {
        this.generatedBitmap = generatedBitmap;
    }

}
