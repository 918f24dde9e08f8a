/*
 * Declares the app's server API as a Retrofit service interface: each method maps to one POST
 * endpoint under the base address, and Retrofit builds the implementation at run time. Every
 * request is sent as multipart form data. Its fields come from a map of RequestBody parts, and
 * most methods also take a per-call header map, a fixed X-Requested-With header and, for some, one
 * file part. Each method returns an unexecuted Call that the caller must execute or enqueue, and
 * the JSON reply is converted into the model type the method declares.
 */
package com.lorvera.globter.apis;

import com.lorvera.globter.model.AddTravelStep;
import com.lorvera.globter.model.ResponceLowBudgeList;
import com.lorvera.globter.model.ResponseAddTrevalactivity;
import com.lorvera.globter.model.ResponseAdsList;
import com.lorvera.globter.model.ResponseCategory;
import com.lorvera.globter.model.ResponseContournablePlacesList;
import com.lorvera.globter.model.ResponseCountryDetail;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseCreateTravel;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseDeleteSteps;
import com.lorvera.globter.model.ResponseFAQ;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseHomeData;
import com.lorvera.globter.model.ResponsePlacesDetail;
import com.lorvera.globter.model.ResponsePlacesList;
import com.lorvera.globter.model.ResponseRegister;
import com.lorvera.globter.model.ResponseSetting;
import com.lorvera.globter.model.ResponseSocialLogin;
import com.lorvera.globter.model.ResponseTransport;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.model.ResponseTravelList;
import com.lorvera.globter.model.ResponseTravelListData;
import com.lorvera.globter.model.ResponseTravelPoi;
import com.lorvera.globter.model.ResponseTravelRatting;
import com.lorvera.globter.model.ResponseTravelSteps;
import com.lorvera.globter.model.ResponseTripTypeList;
import com.lorvera.globter.model.ResponseTripTypes;
import com.lorvera.globter.model.ResponseUpdateTravelActivity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Shared by all calls: the path strings have no leading slash, so Retrofit resolves them relative
 * to the base address and keeps its path rather than replacing it.
 */
public interface ApiInterface {
    /**
     * The trailing slash is required by Retrofit's base URL rule, and the relative paths below
     * depend on it; for example, with "api/logout" the request goes to this base followed by
     * api/logout.
     */
    String BASE_URL = "https://app.travel-host.example/";


    /**
     * The only method with neither the X-Requested-With header nor a header map, so nothing beyond
     * what the client adds itself goes out with this request.
     */
    @Multipart
    @POST("api/sociallogin")
    Call<ResponseSocialLogin> userSocialLogin(@PartMap Map<String, RequestBody> partMap);

    /**
     * Has the fixed header but no header map, so no per-call headers can be added; the image goes
     * as one extra part next to the form fields.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/register")
    Call<ResponseRegister> userRegistration(@PartMap Map<String, RequestBody> partMap,@Part MultipartBody.Part image);

    /**
     * Like most methods below, the header map holds per-call values, and Retrofit adds each map
     * entry as a header alongside the fixed X-Requested-With line.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/getHomePageData")
    Call<ResponseHomeData> getHomeData(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Returns a different list model from getTravels and getTravelsByTripType; callers must read
     * the result with ResponseTravelListData.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/travels_list")
    Call<ResponseTravelListData> getHomeTravelsList(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/low_budget_travels")
    Call<ResponceLowBudgeList> getHomeLowBudgetTravels(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/place_list")
    Call<ResponseContournablePlacesList> getHomePlaceList(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * The same reply model, ResponseCountryList, is used by getUserVisitedPays, so both can feed
     * the same country handling.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/pays_list")
    Call<ResponseCountryList> getHomeCountryList(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Posts to api/trip_type, the same path as getTripType, but parses the reply as
     * ResponseTripTypeList; the method chosen decides which model is filled.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/trip_type")
    Call<ResponseTripTypeList> getHomeTripType(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/adslist")
    Call<ResponseAdsList> getAdsList(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Shares ResponseTravelList with getTravels, getTravelSearch and paysTravelList, so one list
     * handler can serve all four.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/get_travels_by_trip_type")
    Call<ResponseTravelList> getTravelsByTripType(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    //get travel list

    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/trip_type")
    Call<ResponseTripTypes> getTripType(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    /**
     * For each PartMap entry the key becomes the form part's name and the RequestBody its content;
     * an empty map sends a multipart body with no fields.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/travels")
    Call<ResponseTravelList> getTravels(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    //get single travel details
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/view_travels")
    Call<ResponseTravelDetail> getTravelView(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);



    // logout api
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/logout")
    Call<ResponseDefault> logout(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    //get all places data
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/places")
    Call<ResponsePlacesList> getPlaces(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);



    /**
     * Sends the same kind of part map and header map as the list calls and expects a
     * ResponseTransport reply.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/transport_types")
    Call<ResponseTransport> getTransportTypes(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    /**
     * Has the same shape as getTravelView but posts to api/view_places and expects
     * ResponsePlacesDetail.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/view_places")
    Call<ResponsePlacesDetail> getPlaceView(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    /**
     * One of three methods that post to api/view_travels; this one reads the reply as
     * ResponseTravelRatting, getTravelView as ResponseTravelDetail and getTravelSteps as
     * ResponseTravelSteps.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/view_travels")
    Call<ResponseTravelRatting> getTravelRatting(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    /**
     * Returns the generic ResponseDefault, as do most of the methods that change data further
     * down.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/userstatuschk")
    Call<ResponseDefault> checkStatus(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    //get travel search data
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/search")
    Call<ResponseTravelList> getTravelSearch(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);



    //get place search data
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/search")
    Call<ResponsePlacesList> getPlaceSearch(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Shares ResponseGetProfile with userUpdateProfile, so a profile update hands back the same
     * model as a profile read.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/getprofile")
    Call<ResponseGetProfile> getUserProfile(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    /**
     * The image part comes after the header map here, which differs from userRegistration;
     * argument order has to follow this declaration.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/updateprofile")
    Call<ResponseGetProfile> userUpdateProfile(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers,@Part MultipartBody.Part image);


    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/OnOffNotification")
    Call<ResponseDefault> onOffNotification(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    /**
     * favoritePlace and favoriteTravel differ only in path; both send fields and headers and
     * expect ResponseDefault.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/favorite_place")
    Call<ResponseDefault> favoritePlace(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);



    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/favorite_travel")
    Call<ResponseDefault> favoriteTravel(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);



    /**
     * Sends the same part map and header map shape as getUserVisitedPlace, which posts to a
     * different path.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/get_visited_pays")
    Call<ResponseCountryList> getUserVisitedPays(@PartMap  Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Despite the place wording, the reply is parsed as ResponseTravelListData, the same model
     * getHomeTravelsList uses.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/get_visited_place")
    Call<ResponseTravelListData> getUserVisitedPlace(@PartMap  Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    /**
     * First of four methods posting to api/pays_travels_list; each one parses that path's reply
     * into a different model, here ResponseAddTrevalactivity.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/pays_travels_list")
    Call<ResponseAddTrevalactivity> paysInformation(@PartMap  Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Same path as paysInformation, read as a ResponseTravelList.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/pays_travels_list")
    Call<ResponseTravelList> paysTravelList(@PartMap  Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    /**
     * Same path again, read as a ResponsePlacesList.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/pays_travels_list")
    Call<ResponsePlacesList> paysPlacesList(@PartMap  Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Fourth use of api/pays_travels_list, read as ResponseCountryDetail.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/pays_travels_list")
    Call<ResponseCountryDetail> paysDetail(@PartMap  Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);



    /**
     * getTravelPoi and getPlacePoi both return ResponseTravelPoi, so a single POI handler works
     * for travels and places.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/get_travel_poi")
    Call<ResponseTravelPoi> getTravelPoi(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/get_place_poi")
    Call<ResponseTravelPoi> getPlacePoi(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    /**
     * Posts to api/view_travels like getTravelView, but only the step data modelled by
     * ResponseTravelSteps is bound.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/view_travels")
    Call<ResponseTravelSteps> getTravelSteps(@PartMap  Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/add_travel_activity")
    Call<ResponseAddTrevalactivity> addTravelActivity(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    /**
     * Returns ResponseTravelSteps, the same model as getTravelSteps, so an activity view can reuse
     * the step parsing.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/view_travel_activity")
    Call<ResponseTravelSteps> viewTravelActivity(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    /**
     * Creation returns its own ResponseCreateTravel model, while editTravel with the same
     * parameters returns only ResponseDefault.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/add_travel")
    Call<ResponseCreateTravel> addTravel(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers,@Part MultipartBody.Part image);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/edit_travel")
    Call<ResponseDefault> editTravel(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers,@Part MultipartBody.Part image);

    /**
     * Returns AddTravelStep, the same model duplicateDaySteps returns.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/add_step")
    Call<AddTravelStep> addDaySteps(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/faq")
    Call<ResponseFAQ> userFAQ(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/report_comment")
    Call<ResponseDefault> reportComment(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    /**
     * Posts to api/sendmail and returns ResponseDefault, although the method name begins with get.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/sendmail")
    Call<ResponseDefault> getBugReport(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    /**
     * Takes the field map, the header map and one image part in that order, like editPlace.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/add_place")
    Call<ResponseDefault> addPlaces(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers,@Part MultipartBody.Part image);

    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/get_category")
    Call<ResponseCategory> getCategory(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/report_place")
    Call<ResponseDefault> placeReport(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    /**
     * The third parameter is named file here; Retrofit treats it like the image parts, taking the
     * part's own name and headers from the MultipartBody.Part.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/upload_image")
    Call<ResponseDefault> uploadImage(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers,@Part MultipartBody.Part file);


    /**
     * countryVisited and placeVisited have the same shape and differ only in path.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/pays_visited")
    Call<ResponseDefault> countryVisited(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/report_travel_problem")
    Call<ResponseDefault> reportTravelProblem(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);



    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/place_visited")
    Call<ResponseDefault> placeVisited(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    /**
     * Returns only ResponseDefault, so the reply carries no model beyond that generic type.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/deleteaccount")
    Call<ResponseDefault> deleteAccount(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/edit_place")
    Call<ResponseDefault> editPlace(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers,@Part MultipartBody.Part image);


    /**
     * Unlike most updates, this returns the specific ResponseUpdateTravelActivity model, which
     * deleteActivityPlace also returns.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/update_travel_activity")
    Call<ResponseUpdateTravelActivity> updateTravelActivity(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers,@Part MultipartBody.Part image);



    /**
     * Any ordering data must travel as string-valued form parts in the map, because the interface
     * has no list or JSON body parameter.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/manage_activity_order")
    Call<ResponseDefault> manageActivityOrder(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/delete_place")
    Call<ResponseDefault> deletePlace(@PartMap  Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    /**
     * Uses the path travel_rating, while the update and delete calls below use the spelling
     * ratting in their paths, and each path string must match exactly.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/travel_rating")
    Call<ResponseDefault> addTravelRating(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/update_ratting")
    Call<ResponseDefault> updateRatting(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/delete_ratting")
    Call<ResponseDefault> deleteRatting(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    /**
     * Returns ResponseDefault, like travelArchives below.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/delete_travel")
    Call<ResponseDefault> deleteTravel(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/travel_archives")
    Call<ResponseDefault> travelArchives(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    /**
     * Reads general settings into ResponseSetting with the same part map and header map pattern.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/generalsettings")
    Call<ResponseSetting> getGeneralSetting(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    /**
     * The three activity-block calls share one signature, and their paths are all that tells the
     * requests apart.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/move_activity_block")
    Call<ResponseDefault> moveActivityBlock(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/delete_activity_block")
    Call<ResponseDefault> deleteActivityBlock(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/duplicate_activity_block")
    Call<ResponseDefault> duplicateActivityBlock(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);



    /**
     * Returns ResponseUpdateTravelActivity rather than ResponseDefault, so the caller gets back
     * the same model that updateTravelActivity produces.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/delete_activity_place")
    Call<ResponseUpdateTravelActivity> deleteActivityPlace(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);

    /**
     * Deleting a step returns ResponseDeleteSteps, the model manageTravelOrder also uses.
     */
    @Multipart
    @Headers({
            "X-Requested-With: XMLHttpRequest"
    })
    @POST("api/delete_step")
    Call<ResponseDeleteSteps> deleteDaySteps(@PartMap Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/manage_travel_order")
    Call<ResponseDeleteSteps> manageTravelOrder(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);

    /**
     * Each returned Call can run only once, so a retry needs clone() or a new call to this method
     * with the same maps.
     */
    @Multipart
    @Headers("X-Requested-With: XMLHttpRequest")
    @POST("api/duplicate_step")
    Call<AddTravelStep> duplicateDaySteps(@PartMap Map<String, RequestBody> partMap,@HeaderMap Map<String,String> headers);
}
