/*
 * Persists settings and cached server responses in one private SharedPreferences file,
 * "share_pref_globtr". Instance methods open that file through the constructor's Context on each
 * call, while static methods go through getSharedPref, which keeps the preferences from the first
 * Context it receives. Both routes name the same file, so a value written one way can be read the
 * other, and clearAll also wipes the ad list and flags set statically. Model objects are stored as
 * Gson JSON strings under fixed keys and rebuilt with a TypeToken. Every write uses apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package com.lorvera.globter.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvera.globter.model.ModelAd;
import com.lorvera.globter.model.ResponseCategory;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseSetting;
import com.lorvera.globter.model.ResponseTransport;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StorageUtil {

    /**
     * Filled lazily by getSharedPref and kept for the life of the process; the instance methods do
     * not use it.
     */
    private static SharedPreferences mSharedPreferences;

    public StorageUtil(Context context) {
        this.context = context;
    }

    /**
     * Supplies the preferences for every instance call, so it must be non-null or each instance
     * method throws NullPointerException.
     */
    private Context context;

    // For SharePref Instance
    public static SharedPreferences getSharedPref(Context context) {
        // The first Context passed decides the cached instance; Context arguments on later calls
        // are ignored once it is set.
        if (mSharedPreferences == null)
            mSharedPreferences = context.getSharedPreferences("share_pref_globtr", Context.MODE_PRIVATE);

        return mSharedPreferences;
    }

    public static String getString(Context context, String key) {
        SharedPreferences _sharedPreferences = getSharedPref(context);
        // Returns an empty string, not null, when the key is absent.
        return _sharedPreferences.getString(key, "");
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("share_pref_globtr", Context.MODE_PRIVATE);
    }

    /*
     * Get Device Token
     * */
    public String getDeviceToken() {
        // Returns "" until a token is stored, so callers should test for emptiness rather than
        // null.
        return getSharedPreferences().getString("globtr_device_token", "");
    }

    /*
     * Set Device Token
     * */
    public void setDeviceToken(String device_Token) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("globtr_device_token", device_Token);
        // Because apply updates memory immediately, a following getDeviceToken already sees the
        // new value.
        editor.apply();
    }

    /*
     * Set LoCal Access Token
     * */
    public void setAccessToken(String accessToken) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // getAccessToken reads this exact key literal; changing one without the other loses the
        // stored token.
        editor.putString("globtr_ccess_token", accessToken);
        editor.apply();
    }
    /*
     * Get LoCal Access Token
     * */
    public String getAccessToken() {
        return getSharedPreferences().getString("globtr_ccess_token", "");
    }

    /*
     * Set LoCal Token Type
     * */
    public void setTokenType(String tokenType) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("token_type", tokenType);
        editor.apply();
    }

    /*
     * Get LoCal Token Type
     * */
    public String getTokenType() {
        return getSharedPreferences().getString("token_type", "");
    }

    /*
     * Save UserInfo Detail in JSON Format
     * */
    public void saveUserDetail(ResponseGetProfile userInfo){
        Gson gson = new Gson();
        // Gson writes the object's fields as JSON; a null argument is stored as the text "null",
        // which reads back as null.
        String jsonData = gson.toJson(userInfo);
        getSharedPreferences()
                .edit()
                .putString("user_info", jsonData)
                .apply();
    }

    /*
     * Get saved UserInfo JSON Data
     * */
    public ResponseGetProfile getUserDetail()
    {
        // A missing key gives null here, and Gson returns null for null input, so callers get null
        // until saveUserDetail has run.
        String jsonData = getSharedPreferences().getString("user_info", null);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the target type; for a non-generic class this
        // matches passing the class literal.
        Type type = new TypeToken<ResponseGetProfile>() {}.getType();
        // If the stored JSON no longer fits the class, Gson skips unknown fields and leaves
        // missing ones at Java defaults; malformed JSON throws JsonSyntaxException.
        return gson.fromJson(jsonData, type);
    }

    /*
     * Save Country Detail in JSON Format
     * */
    public void saveCountryDetail(ResponseCountryList countryList){
        Gson gson = new Gson();
        String jsonData = gson.toJson(countryList);
        getSharedPreferences()
                .edit()
                .putString("country_list", jsonData)
                .apply();
    }

    /*
     * Get saved Country JSON Data
     * */
    public ResponseCountryList getCountryDetail()
    {
        String jsonData = getSharedPreferences().getString("country_list", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseCountryList>() {}.getType();
        // Returns null until saveCountryDetail has stored a list under "country_list".
        return gson.fromJson(jsonData, type);
    }

    /*
     * Save Transport Detail in JSON Format
     * */
    public void saveTransportData(ResponseTransport transportData){
        Gson gson = new Gson();
        String jsonData = gson.toJson(transportData);
        // Each model type has its own key, so saving one type never overwrites another; only
        // getTransportData reads "transport".
        getSharedPreferences()
                .edit()
                .putString("transport", jsonData)
                .apply();
    }

    /*
     * Get saved Transport JSON Data
     * */
    public ResponseTransport getTransportData()
    {
        String jsonData = getSharedPreferences().getString("transport", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseTransport>() {}.getType();
        return gson.fromJson(jsonData, type);
    }

    /*
     * Save Trip Detail in JSON Format
     * */
    public void saveTravelDetail(ResponseTravelDetail tripDetail){
        Gson gson = new Gson();
        String jsonData = gson.toJson(tripDetail);
        getSharedPreferences()
                .edit()
                .putString("travelInfo", jsonData)
                .apply();
    }

    /*
     * Get saved Travel JSON Data
     * */
    public ResponseTravelDetail getTravelDetail()
    {
        String jsonData = getSharedPreferences().getString("travelInfo", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseTravelDetail>() {}.getType();
        // Returns null until saveTravelDetail has run; note the camel-case key "travelInfo" must
        // match its writer exactly.
        return gson.fromJson(jsonData, type);
    }

    /*
     * Save Category Lisr in JSON Format
     * */
    public void saveCategoryData(ResponseCategory categoryList){
        Gson gson = new Gson();
        String jsonData = gson.toJson(categoryList);
        getSharedPreferences()
                .edit()
                .putString("categoryList", jsonData)
                .apply();
    }

    /*
     * Get saved Category JSON Data
     * */
    public ResponseCategory getCategoryData()
    {
        String jsonData = getSharedPreferences().getString("categoryList", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseCategory>() {}.getType();
        // Returns null until saveCategoryData has stored data under "categoryList".
        return gson.fromJson(jsonData, type);
    }

    /*
     * Save Place Detail in JSON Format
     * */
    public void savePlaceDetail(ResponseContournablePlace placeDetail){
        Gson gson = new Gson();
        String jsonData = gson.toJson(placeDetail);
        getSharedPreferences()
                .edit()
                .putString("placeInfo", jsonData)
                .apply();
    }

    /*
     * Get saved Place JSON Data
     * */
    public ResponseContournablePlace getPlaceDetail()
    {
        String jsonData = getSharedPreferences().getString("placeInfo", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseContournablePlace>() {}.getType();
        // Returns null until savePlaceDetail has stored data under "placeInfo".
        return gson.fromJson(jsonData, type);
    }

    /*
     * Save General Setting in JSON Format
     * */
    public void saveGeneralSetting(ResponseSetting responseSetting){
        Gson gson = new Gson();
        String jsonData = gson.toJson(responseSetting);
        getSharedPreferences()
                .edit()
                .putString("generalSetting", jsonData)
                .apply();
    }

    /*
     * Get saved General Setting JSON Data
     * */
    public ResponseSetting getGeneralSetting()
    {
        String jsonData = getSharedPreferences().getString("generalSetting", null);
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseSetting>() {}.getType();
        // Returns null until saveGeneralSetting has run.
        return gson.fromJson(jsonData, type);
    }

    /*
    * Store the show advertisement on local share preference
    * */
    public static void setShowAdvertisement(Context _context, boolean isShowAd) {
        SharedPreferences.Editor editor = getSharedPref(_context).edit();
        editor.putBoolean("ShowAdvertisement", isShowAd);
        editor.apply();
    }

    /*
    * Get the show advertisement on local share preference
    * */
    public static boolean getShowAdvertisement(Context _context) {
        // Defaults to true, so ads count as enabled until false is stored explicitly.
        return getSharedPref(_context).getBoolean("ShowAdvertisement", true);
    }

    /*
    * Set Ad list in JSON Format
    * */
    public static void setAdvertisement(Context context, List<ModelAd> ads){
        Gson gson = new Gson();
        // An empty list is stored as "[]" and reads back as an empty ArrayList, whereas a list
        // never saved reads back as null.
        String jsonData = gson.toJson(ads);
        getSharedPref(context)
                .edit()
                .putString("user_ades_globtr", jsonData)
                .apply();
    }

    /*
     * Get Ad list from local preference in JSON Format
     * */
    public static ArrayList<ModelAd> getAdsList(Context context){
        String jsonData = getSharedPref(context).getString("user_ades_globtr", null);
        Gson gson = new Gson();
        // The TypeToken keeps the generic ArrayList<ModelAd> type so Gson builds ModelAd elements
        // rather than generic maps.
        Type type = new TypeToken<ArrayList<ModelAd>>() {}.getType();
        return gson.fromJson(jsonData, type);
    }

    /*
     * Store the show UpdatePlaceList on local share preference
     * */
    public static void setUpdatePlaceList(Context _context, boolean isUpdateList) {
        SharedPreferences.Editor editor = getSharedPref(_context).edit();
        editor.putBoolean("UpdatePlaceList", isUpdateList);
        editor.apply();
    }

    /*
     * Get the UpdatePlaceList on local share preference
     * */
    public static boolean getUpdatePlaceList(Context _context) {
        // Defaults to false, so no refresh is signalled until setUpdatePlaceList(true) has run.
        return getSharedPref(_context).getBoolean("UpdatePlaceList", false);
    }

    /*
     * Store the show UpdateTravelList on local share preference
     * */
    public static void setUpdateTravelList(Context _context, boolean isUpdateList) {
        SharedPreferences.Editor editor = getSharedPref(_context).edit();
        editor.putBoolean("UpdateTravelList", isUpdateList);
        editor.apply();
    }

    /*
     * Get the UpdateTravelList on local share preference
     * */
    public static boolean getUpdateTravelList(Context _context) {
        // Stored under its own key with the same false default, so the travel and place refresh
        // flags change independently.
        return getSharedPref(_context).getBoolean("UpdateTravelList", false);
    }

    /*
     * Clear All Preference Data
     * */

    public void clearAll() {
        // Removes every key in the file, including the device token, ad list and flags, so
        // getShowAdvertisement returns true again afterwards.
        getSharedPreferences().edit().clear().apply();
    }
}
