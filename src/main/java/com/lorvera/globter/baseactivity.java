package com.lorvera.globter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvera.globter.databinding.ProgresBarAllBinding;
import com.lorvera.globter.interfaces.CallBack;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.Constant;
import com.lorvera.globter.utility.ConstantString;

import java.io.File;

/**
 * What the screens share: the progress bar, the sign-out, the photo picker and the fragment
 * container (fragment_container).
 */
public abstract class baseactivity extends AppCompatActivity {

    /**
     * The image last picked from the gallery or taken with the camera through selectImage.
     */
    public static Uri captureMediaFile;

    private static baseactivity instance;

    private Dialog progressDialog;

    private CallBack callBack;

    /**
     * Where the camera writes the photo being taken.
     */
    private Uri cameraUri;

    /**
     * The last screen created.
     */
    public static baseactivity getinstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (savedInstanceState != null)
            cameraUri = savedInstanceState.getParcelable("cameraUri");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    /**
     * Shows the modal progress bar over context's window, unless it is showing already.
     */
    public void loadProgressBar(Context context) {
        if (progressDialog != null && progressDialog.isShowing())
            return;
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(ProgresBarAllBinding.inflate(LayoutInflater.from(context)).getRoot());
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Signs the user out, after a logout, a deleted account or a refused token: forgets every
     * stored value, removes the notifications and opens the sign-in screen on a new task.
     */
    public void userLogoutDeleteAccount(Context context) {
        new StorageUtil(context).clearAll();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Asks whether to take a photo or pick one from the gallery. The image chosen becomes
     * captureMediaFile and goes to callBack.
     */
    public void selectImage(Context context, CallBack callBack) {
        this.callBack = callBack;
        String[] options = {ConstantString.txt_choose_from_camera, ConstantString.txt_choose_from_gallery};
        new AlertDialog.Builder(context)
                .setTitle(ConstantString.title_select_option)
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                                new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        startActivityForResult(intent, Constant.REQUEST_CAMERA);
                    } else {
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constant.REQUEST_GALLERY);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == Constant.REQUEST_CAMERA || (requestCode == Constant.REQUEST_GALLERY && data != null))) {
            captureMediaFile = requestCode == Constant.REQUEST_CAMERA ? cameraUri : data.getData();
            if (callBack != null)
                callBack.setPhoto(captureMediaFile);
        }
    }

    /**
     * Shows fragment in fragment_container: added over the current one when isAdd, else in its
     * place; when addToBackStack, Back returns to the previous one.
     */
    public void replaceFragment(Fragment fragment, boolean isAdd, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isAdd)
            transaction.add(R.id.fragment_container, fragment);
        else
            transaction.replace(R.id.fragment_container, fragment);
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    public Fragment getcurrentfragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
