package com.lorvera.globter.apis;

import android.app.Application;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application. It holds the API client that every presenter uses.
 */
public class AppController extends Application {

    /**
     * A system property that points the API client at another server than ApiInterface.BASE_URL
     * (it must end with "/"), e.g. a local backend for runs and tests.
     */
    public static final String BASE_URL_PROPERTY = "globter.baseUrl";

    /**
     * A system property that points the Places web service's URLs at another host than Google's
     * (it must end with "/"), as BASE_URL_PROPERTY does for the API client.
     */
    public static final String PLACES_URL_PROPERTY = "globter.placesUrl";

    private static AppController instance;

    private ApiInterface apiInterfaceTimeOut30Sec;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    /**
     * The host of the Places web service (autocomplete, details and photos), ending with "/".
     */
    public static String getPlacesUrl() {
        return System.getProperty(PLACES_URL_PROPERTY, "https://maps.googleapis.com/");
    }

    /**
     * The API client with 30-second connect, read and write timeouts, made at the first call. Its
     * answers reach the presenters on the main thread (Retrofit only does that by itself on a
     * device, not on the host).
     */
    public ApiInterface getApiInterfaceTimeOut30Sec() {
        if (apiInterfaceTimeOut30Sec == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            apiInterfaceTimeOut30Sec = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, ApiInterface.BASE_URL))
                    .client(client)
                    .callbackExecutor(ContextCompat.getMainExecutor(this))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterfaceTimeOut30Sec;
    }
}
