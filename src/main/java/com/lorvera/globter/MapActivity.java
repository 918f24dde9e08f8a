/*
 * Shows the places of one trip, or of a country or city, as photo markers on a Google map, with a
 * horizontal card list below it. onCreate reads from the intent which list was asked for, starts
 * loading the map and sends one of two presenter requests; the presenter answers through the
 * IGetTravelPoiView callbacks, which hand the response to setApiData. setApiData fills
 * mapModelArrayList and builds the card adapter, then loads each place's photo with Glide, draws
 * it into a marker bitmap and adds a cluster item whose snippet is that place's index in the list.
 * The map and the response can arrive in either order, so a response that comes first is parked in
 * pendingTravelPoi and replayed from the map callback. Scrolling the cards, tapping a marker and
 * tapping a cluster all move the camera, while a tap on the bare map hides the cards.
 */
package com.lorvera.globter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.adapter.TravelPlaceMapAdapter;
import com.lorvera.globter.apiPresenter.GetTravelPoiPresenter;
import com.lorvera.globter.databinding.ActivityMapBinding;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.SnapHelperOneByOne;
import com.lorvera.globter.fragment.DefaultClusterRenderer2;
import com.lorvera.globter.interfaces.IGetTravelPoiView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.MyItem;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponseTravelPoi;
import com.lorvera.globter.storage.StorageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.google.maps.android.ui.IconGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MapActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
        View.OnClickListener, IGetTravelPoiView, ClusterManager.OnClusterClickListener<MyItem>, ClusterManager.OnClusterItemClickListener<MyItem> {
    private ActivityMapBinding mapBinding;
    private GoogleMap mMap;
    /**
     * Shared by every instance. Each createDrawableFromView call recycles the previous buffer, so
     * a bitmap returned earlier stops being usable once the method runs again.
     */
    private static Bitmap bitmapBuffer;
    Marker currentMarker;
    private GetTravelPoiPresenter getTravelPoiPresenter;
    private TravelPlaceMapAdapter tripTypeAdapter;
    private ClusterManager<MyItem> mClusterManager;
    private final ArrayList<MyItem> myItems = new ArrayList<>();
    /**
     * Holds a response that arrived before the cluster manager existed. setApiData clears it again
     * when it runs with the manager in place.
     */
    private ResponseTravelPoi pendingTravelPoi;
    int item_size = 0;
    float zoomlevel_data = 0;
    public final static int LOCATION_PERMISSION_REQUEST = 101;
    boolean flagval = true;
    Boolean isDragable = true;
    int review_position = 0,previousPos=0;
    /**
     * Request code used when the place detail screen is opened from a card.
     */
    private int UserPlaceDetailCode = 103;
    /**
     * Handles taps on cards in the horizontal list. The adapter passes the tapped place as a plain
     * Object, which is cast back to ResponseContournablePlace.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object o, int position, String type) {
            ResponseContournablePlace model = (ResponseContournablePlace) o;
            Intent intent = new Intent(MapActivity.this, PlaceDetailActivity.class);
            intent.putExtra("PlaceId", model.getPlaceId());
            startActivityForResult(intent, UserPlaceDetailCode);
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }

        @Override
        public void itemClick(Object o) {

        }
    };
    /**
     * Card index of the place the camera was last moved to. It is the same index as in
     * mapModelArrayList.
     */
    private int currentPosition = 0;
    private int rvPosition = 0;
    /**
     * Places from the latest response. A place's index here is also its card position and its
     * cluster item's snippet, which is how markers, cards and camera moves stay matched.
     */
    private ArrayList<ResponseContournablePlace> mapModelArrayList = new ArrayList<>();
    private int travelId = 0, countryId = 0;
    private String countryName = "";
    private int cityId = 0;
    private String type = "";
    private String cityName = "";
    private double lat_garden = 0, lng_garden = 0;
    /**
     * Kept as text because getMap parses it with Double.parseDouble. The default here is also the
     * value getMap falls back to when either coordinate reads "0.0".
     */
    private String LAT_CURRENT = "43.70313";
    private String LNG_CURRENT = "7.26608";

    /**
     * Downloads an image over HTTP and decodes it, blocking until it is done, so Android requires
     * a caller on a background thread. It returns null on any IOException, and also when
     * BitmapFactory cannot decode the bytes. The finally block disconnects on both the success and
     * the failure path.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Renders a view off screen into a bitmap sized to the view's measured size. The result lives
     * in the shared static bitmapBuffer, so the caller must not keep it across a later call.
     */
    private static Bitmap createDrawableFromView(Activity context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The display's pixel counts are passed straight in as measure specs.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        System.gc();
        // The old buffer is released before the new one is made, so only one such bitmap is held
        // at a time.
        clearBitmap();
        // ARGB_4444 takes half the memory of ARGB_8888, at the cost of colour depth.
        bitmapBuffer = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmapBuffer);
        canvas.drawBitmap(bitmapBuffer, 0, 0, null);
        view.draw(canvas);
        return bitmapBuffer;
    }

    /**
     * Safe to call repeatedly: it recycles only a buffer that is still live, then drops the
     * reference.
     */
    private static void clearBitmap() {
        if (bitmapBuffer != null) {
            if (!bitmapBuffer.isRecycled()) bitmapBuffer.recycle();
            bitmapBuffer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapBinding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        // The MapView does not follow the activity lifecycle on its own. Every lifecycle method
        // here forwards to it, and it is resumed at once so the map starts drawing.
        mapBinding.mapViewGoogle.onCreate(savedInstanceState);
        mapBinding.mapViewGoogle.onResume();
        mapBinding.includeLayout.ivBack.setOnClickListener(this);
        getTravelPoiPresenter = new GetTravelPoiPresenter();
        getTravelPoiPresenter.setView(this);
        // The map is asked for before the places, so that it is ready when they arrive.
        getMap();
        // A TravelId extra takes precedence. The country and city branch runs only when it is
        // absent, and with neither extra no request is sent.
        if (getIntent().hasExtra("TravelId")) {
            travelId = getIntent().getIntExtra("TravelId", 0);
            callGetTravelPoiApi();
        } else if (getIntent().hasExtra("CountryId")) {
            countryId = getIntent().getIntExtra("CountryId", 0);
            countryName = getIntent().getStringExtra("CountryName");
            mapBinding.includeLayout.title.setText(countryName);
            type = "Pays";
            // A city narrows a country request. Its name replaces the country title, and the type
            // sent to the server changes from "Pays" to "City".
            if (getIntent().hasExtra("CityId")) {
                cityId = getIntent().getIntExtra("CityId", 0);
                cityName = getIntent().getStringExtra("CityName");
                mapBinding.includeLayout.title.setText(cityName);
                type = "City";
            }
            callGetPlacePoiApi();
        }
        mapBinding.centerSnapRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the resting position matters. Waiting for SCROLL_STATE_IDLE avoids moving
                // the camera for every card passed during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Prefers the card that is fully on screen. For example, with card 3 partly
                    // visible and card 4 fully visible, the camera goes to place 4.
                    currentPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
                    if (currentPosition > 0) {
                        animateMap("" + mapModelArrayList.get(currentPosition).getPlaceLat(), "" + mapModelArrayList.get(currentPosition).getPlaceLong());
                    } else {
                        // Reached when the result is 0 or none is fully visible (-1). The first
                        // card that is at least partly visible is used instead, so a -1 never
                        // reaches the list lookup.
                        currentPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                        animateMap("" + mapModelArrayList.get(currentPosition).getPlaceLat(), "" + mapModelArrayList.get(currentPosition).getPlaceLong());
                    }
                    rvPosition = currentPosition;

                }
            }
        });
    }

    /**
     * Sets up the map once the MapView delivers it: it places the camera, builds the cluster
     * manager and renderer, wires the listeners, then replays any parked response. Everything
     * after getMapAsync runs later on the callback, so mMap and mClusterManager stay null until
     * then.
     */
    public void getMap() {
        // Both coordinates are reset together, even when only one of them reads "0.0".
        if (LNG_CURRENT.equalsIgnoreCase("0.0") || LAT_CURRENT.equalsIgnoreCase("0.0")) {
            LAT_CURRENT = "43.70313";
            LNG_CURRENT = "7.26608";
        }
        mapBinding.mapViewGoogle.getMapAsync(mMap -> {
            this.mMap = mMap;
            // The opening view uses zoom 10. Place data later moves the camera again through
            // animateMap at zoom 13.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(LAT_CURRENT), Double.parseDouble(LNG_CURRENT)), 10.0f));
            mMap.getUiSettings().setMapToolbarEnabled(false);
            mMap.getUiSettings().setZoomGesturesEnabled(true);
            mMap.getUiSettings().setRotateGesturesEnabled(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            mClusterManager = new ClusterManager<MyItem>(MapActivity.this, mMap);
            // The view-based algorithm clusters only items inside an area the size of the screen,
            // given here in pixels.
            mClusterManager.setAlgorithm(new NonHierarchicalViewBasedAlgorithm(width, height));
            try {
                // If the custom renderer cannot be built, the exception is logged and the cluster
                // manager keeps its default renderer, so markers then lose their photo icons.
                PlaceRenderer placeRenderer = new PlaceRenderer(MapActivity.this, mMap, mClusterManager);
                mClusterManager.setRenderer(placeRenderer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMap.setOnCameraIdleListener(mClusterManager);
            mMap.setOnMarkerClickListener(mClusterManager);
            mMap.setOnInfoWindowClickListener(mClusterManager);
            mMap.setOnMapClickListener(latLng -> mapBinding.centerSnapRecyclerView.setVisibility(View.GONE));
            // This registration replaces the cluster manager set as the idle listener above. It
            // forwards onCameraIdle by hand and then re-clusters for the new view.
            mMap.setOnCameraIdleListener(() -> {
                mClusterManager.onCameraIdle();
                // Camera stopped moving

                mClusterManager.cluster();

            });
            // Both click listeners point back to this activity, so cluster taps and single-item
            // taps arrive in onClusterClick and onClusterItemClick.
            mClusterManager.setOnClusterClickListener(this);
            mClusterManager.setOnClusterItemClickListener(this);
            mMap.setOnCameraChangeListener(position -> {
                mClusterManager.onCameraIdle();

                mClusterManager.cluster();
            });
            mMap.setOnCameraMoveListener(() -> {
            });
            zoomlevel_data = 6.0f;
            // setApiData must run after mClusterManager is assigned above. Otherwise it would park
            // the response again instead of building markers.
            if (pendingTravelPoi != null) {
                setApiData(pendingTravelPoi);
            }

        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mapBinding.centerSnapRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mapBinding.centerSnapRecyclerView.setVisibility(View.VISIBLE);
        // The marker's z-index is read as the card position, and that same index is then used to
        // look up the place in mapModelArrayList.
        currentPosition = (int) marker.getZIndex();
        mapBinding.centerSnapRecyclerView.scrollToPosition(currentPosition);
        animateMap("" + mapModelArrayList.get(currentPosition).getPlaceLat(), "" + mapModelArrayList.get(currentPosition).getPlaceLong());
        // Returning false leaves the click unconsumed, so the map's default marker behaviour still
        // runs.
        return false;
    }

    /**
     * Returns true only if coarse location is already granted. Otherwise it starts the permission
     * request, whose answer comes back with LOCATION_PERMISSION_REQUEST, and returns false.
     */
    private boolean checkLocationPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return false;
        }
        return true;
    }

    /**
     * Moves the camera to one place at zoom 13 with a 45 degree tilt and north up. A null or empty
     * coordinate is replaced by a fixed default before parsing. Non-numeric text still makes
     * parseDouble throw, and mMap must already be set.
     */
    private void animateMap(String lat, String lng) {
        if (lat == null || lat.isEmpty()) {
            lat = "26.9124";
        }
        if (lng == null || lng.isEmpty()) {
            lng = "75.7873";
        }
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(13).bearing(0).tilt(45).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void onBackPressed() {
        // finish comes first so that the slide_down exit animation applies to this closing screen.
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    /**
     * Only back is consumed; other keys get default handling. Back is routed to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapBinding.mapViewGoogle.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapBinding.mapViewGoogle.onStart();
    }

    @Override
    protected void onPause() {
        // On the way down, the map view is paused, stopped and destroyed before super, mirroring
        // the start and resume order above.
        mapBinding.mapViewGoogle.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapBinding.mapViewGoogle.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapBinding.mapViewGoogle.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapBinding.mapViewGoogle.onLowMemory();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    private void GetBitMapList() {
        for (int i = 0; i < mapModelArrayList.size(); i++) {

        }
    }

    /**
     * Asks the presenter for the places of one trip. With no stored token nothing is sent and
     * nothing is shown. With no connection, a network alert is shown instead.
     */
    public void callGetTravelPoiApi() {
        StorageUtil preference = new StorageUtil(MapActivity.this);
        String token = preference.getAccessToken();
        String token_type = preference.getTokenType();
        if (token == null) {
        } else {
            if (NetworkAlertUtility.isInternetConnection(MapActivity.this)) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), travelId + ""));
                Map<String, String> headersMap = new HashMap<>();
                // The header value is the stored token type, a space, then the token, for example
                // "<type> <token>".
                headersMap.put("Authorization", token_type + " " + token);
                // The call returns before the data does. The answer arrives in
                // onGetTravelPoiSuccess or onError.
                getTravelPoiPresenter.getTravelPoi(MapActivity.this, map, headersMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(MapActivity.this);
            }
        }
    }

    /**
     * Same flow as callGetTravelPoiApi, keyed by country instead of trip. city_id is 0 when no
     * CityId extra was given, and type is "Pays" or "City" as chosen in onCreate.
     */
    public void callGetPlacePoiApi() {
        StorageUtil preference = new StorageUtil(MapActivity.this);
        String token = preference.getAccessToken();
        String token_type = preference.getTokenType();
        if (token == null) {
        } else {
            if (NetworkAlertUtility.isInternetConnection(MapActivity.this)) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryId + ""));
                map.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), cityId + ""));
                map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), type + ""));
                Map<String, String> headersMap = new HashMap<>();
                headersMap.put("Authorization", token_type + " " + token);
                getTravelPoiPresenter.getPlacePoi(MapActivity.this, map, headersMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(MapActivity.this);
            }
        }
    }

    @Override
    public void onGetTravelPoiSuccess(ResponseTravelPoi responseTravelPoi) {
        if (responseTravelPoi != null) {
            mapBinding.includeLayout.title.setText(responseTravelPoi.getData().getName_of_travel());
            setApiData(responseTravelPoi);
        }
    }

    @Override
    public void onGetPlacePoiSuccess(ResponseTravelPoi responseTravelPoi) {
        if (responseTravelPoi != null) {
            setApiData(responseTravelPoi);
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable) {
            baseactivity.getinstance().loadProgressBar(MapActivity.this);
        } else {
            baseactivity.getinstance().dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {
        if (error != null) {
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(error);
                String title = "";
                if (jObjError.has("title")) {
                    title = jObjError.getString("title");
                }
                String message = "";
                if (jObjError.has("message")) {
                    message = jObjError.getString("message");
                }
                new CustomToastNotification(MapActivity.this, message, Toast.LENGTH_SHORT);
                if (jObjError.has("active")) {
                    boolean active = jObjError.getBoolean("active");
                    if (active) {
                        baseactivity.getinstance().userLogoutDeleteAccount(MapActivity.this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Replaces all places from the previous response, moves the camera to the first place and
     * rebuilds the card adapter. If the map is not ready yet, the response is kept and applied
     * again once it is.
     */
    public void setApiData(ResponseTravelPoi responseTravelPoi) {
        // Parks the response only while the cluster manager is missing. When getMap later replays
        // it, this line clears the parked copy.
        pendingTravelPoi = mClusterManager == null ? responseTravelPoi : null;
        if (mapModelArrayList.size() > 0) {
            mapModelArrayList.clear();
        }
        // The new places replace the old ones entirely. An empty place list leaves the card list
        // unchanged and adds no markers.
        mapModelArrayList.addAll(responseTravelPoi.getData().getPlace_data());
        if (mapModelArrayList.size() > 0) {
            GetBitMapList();
            if (mMap != null) {
                // Only the first place gets a camera move here. Without a map yet, the move is
                // skipped.
                animateMap("" + mapModelArrayList.get(0).getPlaceLat(), "" + mapModelArrayList.get(0).getPlaceLong());
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mapBinding.centerSnapRecyclerView.setLayoutManager(linearLayoutManager);
            mapBinding.centerSnapRecyclerView.getItemAnimator().setChangeDuration(0);
            tripTypeAdapter = new TravelPlaceMapAdapter(MapActivity.this, mapModelArrayList, itemClickListener);
            mapBinding.centerSnapRecyclerView.setAdapter(tripTypeAdapter);
            mapBinding.centerSnapRecyclerView.setNestedScrollingEnabled(false);
            // A RecyclerView accepts only one fling listener, so the snap helper is attached only
            // if none is set. This keeps repeated responses from attaching it twice.
            if (mapBinding.centerSnapRecyclerView.getOnFlingListener() == null) {
                SnapHelperOneByOne startSnapHelper = new SnapHelperOneByOne();
                startSnapHelper.attachToRecyclerView(mapBinding.centerSnapRecyclerView);
            }
        }
        if (mClusterManager != null) {
            myItems.clear();
            // Each place gets its own inflated marker view. Its item is added only after Glide
            // finishes loading, so items reach the cluster manager in load-finish order, not list
            // order.
            for (int i = 0; i < mapModelArrayList.size(); i++) {
                LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customMarkerView = mInflater.inflate(R.layout.view_custom_marker, null);
                ImageView markerImageView = (ImageView) customMarkerView.findViewById(R.id.ivUserImage);
                String imageUrl = mapModelArrayList.get(i).getPlaceImage();
                // A copy of i is needed because the Glide callback runs later and a lambda or
                // inner class can only capture a variable that never changes.
                int finalI = i;
                Glide.with(this).load(imageUrl).apply(new RequestOptions()
                        .placeholder(R.color.colorPrimary)
                        .dontAnimate().skipMemoryCache(true)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        markerImageView.setImageDrawable(resource);
                        // Measuring with 0 means UNSPECIFIED, so the view takes its natural size,
                        // and that size sets the bitmap's width and height.
                        customMarkerView.measure(0, 0);
                        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
                        customMarkerView.buildDrawingCache();
                        final Bitmap bitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        final Canvas canvas = new Canvas(bitmap);
                        Drawable drawable = customMarkerView.getBackground();
                        if (drawable != null)
                            drawable.draw(canvas);
                        customMarkerView.draw(canvas);
                        // Stored before addItem because PlaceRenderer reads this bitmap when it
                        // draws the item.
                        mapModelArrayList.get(finalI).setGeneratedBitmap(bitmap);
                        try {
                            // A coordinate that fails to parse lands in the catch below and skips
                            // only that item.
                            double latitude = Double.parseDouble(mapModelArrayList.get(finalI).getPlaceLat());
                            double longitude = Double.parseDouble(mapModelArrayList.get(finalI).getPlaceLong());
                            // The snippet is the place's index as text. setMarkerData parses it
                            // back to scroll the card list.
                            MyItem item = new MyItem(latitude, longitude, mapModelArrayList.get(finalI).getCatName(), finalI + "", mapModelArrayList.get(finalI), 0);
                            mClusterManager.addItem(item);
                            mClusterManager.cluster();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide also set the drawable into markerImageView
                        // itself.
                        return false;
                    }
                }).into(markerImageView);
            }
        }
    }

    @Override
    public boolean onClusterClick(Cluster<MyItem> myItemCluster) {
        String firstName = myItemCluster.getItems().iterator().next().getTitle();
        // Zoom in the cluster. Need to create LatLngBounds and including all the cluster items
        // inside of bounds, then animate to center of the bounds.
        // Create the builder to collect all essential cluster items for the bounds.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (MyItem item : myItemCluster.getItems()) {
            builder.include(item.getPosition());
        }
        // Get the LatLngBounds
        final LatLngBounds bounds = builder.build();

        // Animate camera to the bounds
        try {
            // newLatLngBounds needs the map to be laid out already. The try keeps an early tap
            // from crashing.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false, leaving the click unconsumed.
        return false;
    }

    @Override
    public boolean onClusterItemClick(MyItem item) {
        setMarkerData(item, currentMarker);
        return false;
    }

    /**
     * Scrolls the card list to the item's own index, parsed from its snippet. The camera target,
     * though, comes from the index that DefaultClusterRenderer2 reports. Any failure, such as a
     * bad snippet or an index out of range, is caught and logged, which also skips showing the
     * card list.
     */
    private void setMarkerData(MyItem item, Marker marker) {
        try {
            // Flips on each item click.
            isDragable = !isDragable;
            review_position = DefaultClusterRenderer2.getMarkerPostion();
            int position = Integer.parseInt(item.getSnippet());
            mapBinding.centerSnapRecyclerView.scrollToPosition(position);
            animateMap("" + mapModelArrayList.get(review_position).getPlaceLat(), "" + mapModelArrayList.get(review_position).getPlaceLong());
            mapBinding.centerSnapRecyclerView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws each single place with its stored photo bitmap as the marker icon. Groups keep the
     * superclass's cluster icon.
     */
    private class PlaceRenderer extends DefaultClusterRenderer2<MyItem> {
        Bitmap icon;
        private ImageView mImageView;
        private ImageView mClusterImageView;
        private int mDimension;
        private final IconGenerator mIconGenerator = new IconGenerator(MapActivity.this);
        private final IconGenerator mClusterIconGenerator = new IconGenerator(getApplicationContext());

        PlaceRenderer(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
            System.gc();
        }

        @Override
        protected void onBeforeClusterRendered(@NonNull Cluster<MyItem> cluster, @NonNull MarkerOptions markerOptions) {
            super.onBeforeClusterRendered(cluster, markerOptions);
        }

        @Override
        protected void onBeforeClusterItemRendered(@NonNull MyItem item, @NonNull MarkerOptions markerOptions) {
            // Reads the bitmap that setApiData stored on the place before adding the item. That
            // bitmap is already a drawing of the marker layout, so here it is placed inside a
            // second copy of that layout.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(item.getDropDataDetail().getGeneratedBitmap())));
        }

        @Override
        protected void onClusterItemUpdated(@NonNull MyItem item, @NonNull Marker marker) {
            super.onClusterItemUpdated(item, marker);
            // Redraws the icon when the item changes, so a reused marker shows the right place's
            // photo.
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(item.getDropDataDetail().getGeneratedBitmap())));
        }

        @Override
        protected void onClusterItemRendered(@NonNull MyItem item, @NonNull Marker marker) {
            Log.e("trace", "" + marker.getZIndex());
        }

        @Override
        protected void onClusterRendered(@NonNull Cluster<MyItem> cluster, @NonNull Marker marker) {
            super.onClusterRendered(cluster, marker);
            MyItem item = (MyItem) cluster.getItems().iterator().next();
        }

        /**
         * Inflates the marker layout, puts the bitmap into its image view, lays the view out at
         * its natural size and draws the background and then the view into a new ARGB_8888 bitmap.
         * Every call builds a fresh view and a fresh bitmap.
         */
        private Bitmap getMarkerBitmapFromView(Bitmap bitmap) {
            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customMarkerView = mInflater.inflate(R.layout.view_custom_marker, null);
            ImageView markerImageView = (ImageView) customMarkerView.findViewById(R.id.ivUserImage);
            markerImageView.setImageBitmap(bitmap);
            customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
            customMarkerView.buildDrawingCache();
            Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
            Drawable drawable = customMarkerView.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            customMarkerView.draw(canvas);
            return returnedBitmap;
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Only groups of two or more items are drawn as a cluster.
            Log.e("ClusterRendered", "ClusterRendered");
            // For example, two places close enough to share a cluster are drawn as one cluster
            // icon, while a lone place keeps its photo marker.
            return cluster.getSize() > 1;
        }

    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable holding one. Otherwise it
     * paints the drawable onto a new bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables with no intrinsic size, such as a plain colour, report -1. They get a 1x1
        // bitmap instead, because Bitmap.createBitmap rejects sizes of zero or less.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set before drawing, or the drawable would draw at its previous
        // bounds, which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
