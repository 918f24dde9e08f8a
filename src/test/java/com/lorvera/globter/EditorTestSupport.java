package com.lorvera.globter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.storage.StorageUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the travel editor's tests share: rows of lists, photos from the gallery, and calls of the
 * signed-in user to the backend, to set a travel up or read what it stored.
 */
final class EditorTestSupport {
    private EditorTestSupport() {
    }

    /** The row at position, once the list is laid out on a tall screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps view, picks the gallery in the chooser, and the gallery gives back a small photo. */
    static void pickPhoto(Activity activity, View view) throws Exception {
        view.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File file = new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A call of the signed-in user to api/path with these parts (name, value, ...), and its answer. */
    static JSONObject call(Backend backend, String path, String... parts) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("lc", "fr");
        for (int i = 0; i < parts.length; i += 2) {
            body.addFormDataPart(parts[i], parts[i + 1]);
        }
        return send(backend, path, body);
    }

    /** A photo sent to upload_image, as the forms send a gallery's; its stored name. */
    static String upload(Backend backend) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("lc", "fr")
                .addFormDataPart("image", "photo.jpg", RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3}));
        return send(backend, "upload_image", body).optString("image_name");
    }

    private static JSONObject send(Backend backend, String path, MultipartBody.Builder body) {
        StorageUtil storage = new StorageUtil(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder().url(backend.url() + "api/" + path)
                .header("Authorization", storage.getTokenType() + " " + storage.getAccessToken()).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
