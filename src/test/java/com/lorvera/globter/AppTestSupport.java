package com.lorvera.globter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.Gson;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseRegister;
import com.lorvera.globter.storage.StorageUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * What the app's tests share: a fresh stand-in backend that the API client points at, waiting for
 * answers that arrive on the main looper, and reading what the screens show.
 */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Starts a backend on a free port of 127.0.0.1 and points the app's API client and its Places
     * web service URLs at it. The host has no device id, which every phone has and the sign-in
     * sends: it gets one here.
     */
    static Backend startBackend() throws IOException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Backend backend = Backend.start(0);
        System.setProperty(AppController.BASE_URL_PROPERTY, backend.url());
        System.setProperty(AppController.PLACES_URL_PROPERTY, backend.url());
        return backend;
    }

    /**
     * Stops the backend once nothing of the test is on its way (an answer that came later would
     * run in the next test), Glide, one for the process, shut down with its loads.
     */
    static void stopBackend(Backend backend) throws InterruptedException {
        awaitNothingInFlight();
        Glide.tearDown();
        backend.stop();
    }

    /** Runs the main looper until no call of the app's API client is queued or running and the looper is idle. */
    static void awaitNothingInFlight() throws InterruptedException {
        idleUntil(() -> callsInFlight() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The calls of the app's API client (AppController's Retrofit) queued or running. */
    private static int callsInFlight() {
        Object api = ReflectionHelpers.getField(AppController.getInstance(), "apiInterfaceTimeOut30Sec");
        if (api == null) {
            return 0;
        }
        Retrofit retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(api), "this$0");
        Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        return dispatcher.queuedCallsCount() + dispatcher.runningCallsCount();
    }

    /**
     * Signs in as the seed user with this French phone number (sociallogin, as LoginActivity does)
     * and stores the token and profile, as a device holds them after sign-in.
     */
    static void signIn(Backend backend, String phone) throws IOException {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("social_type", "DeviceId").addFormDataPart("country_prefix", "+33")
                .addFormDataPart("phone_no", phone).build();
        String json = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "api/sociallogin").post(body).build())
                .execute().body().string();
        StorageUtil storage = new StorageUtil(RuntimeEnvironment.getApplication());
        ResponseRegister signedIn = new Gson().fromJson(json, ResponseRegister.class);
        storage.setAccessToken(signedIn.getData().getAccess_token());
        storage.setTokenType(signedIn.getData().getToken_type());
        storage.saveUserDetail(new Gson().fromJson(json, ResponseGetProfile.class));
    }

    /** Runs the main looper until condition holds (answers from the backend come through it). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The text of the latest toast (CustomToastNotification shows it in its tvMessage). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** The view with this id name in the showing dialog, else in the activity. */
    static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : activity.findViewById(id);
    }

    /**
     * Searches query in the address screen (the Places stand-in) that intent opens, picks the first
     * place found and gives the screen's result.
     */
    static Intent pickPlace(Intent intent, String query) {
        AutocompleteActivity screen = Robolectric.buildActivity(AutocompleteActivity.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText(query);
        Shadows.shadowOf((ListView) layout.getChildAt(1)).performItemClick(0);
        return Shadows.shadowOf(screen).getResultIntent();
    }
}
