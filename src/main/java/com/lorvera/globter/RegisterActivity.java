/*
 * Collects a new user's names, email, date of birth and an optional profile picture, then sends
 * them as a multipart registration request through SosialLoginPresenter. The launch intent decides
 * the account kind. A Facebook launch prefills the form and supplies a picture URL. Any other
 * launch supplies a phone number, a country prefix and an id that is sent as dudid. On submit,
 * setValidation checks the fields. With a remote picture it first downloads the picture through
 * DownloadManager and lets a broadcast receiver call callRegisterApi when the download ends;
 * otherwise it calls callRegisterApi at once. A successful response stores the access token and
 * opens HomeActivity.
 */
package com.lorvera.globter;

import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lorvera.globter.apiPresenter.SosialLoginPresenter;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.databinding.DialogRegistrationBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.FileUtil;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.fragment.DatePickerFragment;
import com.lorvera.globter.interfaces.CallBack;
import com.lorvera.globter.interfaces.ISocialLoginView;
import com.lorvera.globter.model.ResponseRegister;
import com.lorvera.globter.model.ResponseSocialLogin;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.ChangeDateFormat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own click listener for the back, picture, date and submit views, and as the
 * presenter's view for the registration callbacks.
 */
public class RegisterActivity extends baseactivity implements View.OnClickListener, ISocialLoginView {

    DialogRegistrationBinding registrationBinding;
    /**
     * Date of birth as dd/MM/yyyy, set only by the date picker. Validation checks this value and
     * the request sends it, while the field shows a longer readable form.
     */
    private String dob="";
    private String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    private String firstName="";
    private String lastName="";
    private String email="";
    private String userFirstName="";
    private String userLastName="";
    /**
     * Stays empty for non-Facebook launches, so an empty facebook_user_id is sent then.
     */
    private String userFacebookId="";
    /**
     * Remote picture URL from a Facebook launch. When it is non-empty, the picture is downloaded
     * before registering; the receiver clears it if that download fails.
     */
    private String userImage="";
    private String dobName="";
    private String mobilenumber="";
    /**
     * Sent unchanged as the dudid form field.
     */
    private String Uid="";
    private String loginType="";
    private String socialType="";
    private SosialLoginPresenter sosialLoginPresenter;
    private AppCompatActivity mActivity;
    /**
     * Name of the downloaded picture in this app's external Pictures folder. It is set just before
     * the download starts, and callRegisterApi reads it again to find the file.
     */
    private String fileName="";
    private String country_prefix="";
    /**
     * Written on the background download thread and read by the receiver on the main thread, hence
     * volatile; it is -1 until a download is enqueued.
     */
    private volatile long downloadId = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registrationBinding = DataBindingUtil.setContentView(this, R.layout.dialog_registration);
        mActivity = this;
        getWindow().setStatusBarColor(getResources().getColor(
                R.color.transparent, null));

        registrationBinding.includeLayout.title.setText("");
        registrationBinding.includeLayout.ivBack.setOnClickListener(this);
        registrationBinding.imgProfile.setOnClickListener(this);
        registrationBinding.etDob.setOnClickListener(this);
        registrationBinding.btnphone.setOnClickListener(this);

        sosialLoginPresenter = new SosialLoginPresenter();
        sosialLoginPresenter.setView(this);

        registrationBinding.etfirstName.setFilters(EditProfileActivity.EmojiFilter.getFilter());
        registrationBinding.etLastname.setFilters(EditProfileActivity.EmojiFilter.getFilter());

        // The Type extra must be present: if it is missing, loginType is null and this call
        // throws. The comparison ignores case, so "facebook" also matches.
        loginType= getIntent().getStringExtra("Type");
        if (loginType.equalsIgnoreCase("Facebook")){
            socialType="Facebook";
            email= getIntent().getStringExtra("Email");
            userFacebookId= getIntent().getStringExtra("FacebookId");
            userFirstName= getIntent().getStringExtra("userFirstName");
            userLastName= getIntent().getStringExtra("userLastName");
            userImage= getIntent().getStringExtra("userImage");
            // Each prefill is skipped for an empty value, which leaves that field as the layout
            // defines it.
            if (!userImage.isEmpty()){
                Uri.parse(userImage);
                ImageLoadInView.setUserImageSrcUrl(
                        RegisterActivity.this,
                        registrationBinding.imgProfile,
                        userImage
                );

            }
            if (!email.isEmpty()){
                registrationBinding.etEamil.setText(email);
            }
            if (!userFirstName.isEmpty()){
                registrationBinding.etfirstName.setText(userFirstName);
            }
            if (!userLastName.isEmpty()){
                registrationBinding.etLastname.setText(userLastName);
            }

        }else {
            // Phone launches pass these three extras unchanged as phone_no, country_prefix and
            // dudid; email and names then come only from the form.
            socialType="DeviceId";
            mobilenumber= getIntent().getStringExtra("mobilenumber");
            country_prefix= getIntent().getStringExtra("country_prefix");
            Uid= getIntent().getStringExtra("Uid");
        }

        // The push token arrives asynchronously and is stored. callRegisterApi reads it back from
        // StorageUtil, so a registration sent before this completes carries whatever token was
        // stored earlier. A failed task leaves the stored token untouched.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String deviceToken = task.getResult();
                StorageUtil storageUtil =new StorageUtil(mActivity);
                storageUtil.setDeviceToken(deviceToken);
            }
        });

    }

    /**
     * Runs on the thread started by setValidation. The receiver is registered before the request
     * is enqueued, so the completion broadcast cannot arrive unheard. If a file with this name
     * already exists, nothing is enqueued.
     */
    private void downloadFile(Context context, String fileURL, String fileDescription, String fileName) {
        AppController.getInstance().registerReceiver(this.fileDownloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The MIME type comes from the URL through Utility.getMimeType and is set on the request.
        String extension= Utility.getMimeType(fileURL);
        File fileForSavedIntoPhone = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

        if (!fileForSavedIntoPhone.exists()) {
            try {
                // Download file if is not saved into phone
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileURL)); // link file

                request.setDescription(fileDescription);
                request.setTitle(fileDescription);

                // The download stays hidden from the downloads UI and may use metered networks, so
                // it does not wait for Wi-Fi.
                request.setVisibleInDownloadsUi(false);
                request.setMimeType(extension);
                request.allowScanningByMediaScanner();
                request.setAllowedOverMetered(true);

                request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_PICTURES, fileName); // Name of file

                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // The returned id is what the receiver compares with EXTRA_DOWNLOAD_ID, so the
                // completion of any other download is ignored.
                downloadId = manager.enqueue(request);

            } catch (Exception exception) {
                // A failure while building or enqueuing is only printed; downloadId stays as it
                // was and no completion for this request reaches the receiver.
                exception.printStackTrace();

            }
        }
    }

    /**
     * Only the completion broadcast of the enqueued download is handled. The receiver is then
     * unregistered, and registration starts, without the picture if the download failed.
     */
    private BroadcastReceiver fileDownloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Both checks are needed because ACTION_DOWNLOAD_COMPLETE is delivered for every
            // download this app finishes.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action) && id == downloadId) {
                AppController.getInstance().unregisterReceiver(this);
                if (!isDownloadSuccessful(context, id)) {
                    // The picture could not be fetched: register without it, as with no picture.
                    userImage = "";
                }
                callRegisterApi();
            }

        }
    };

    /**
     * Queries the download row by id. It reports success only when a row exists and its
     * COLUMN_STATUS equals STATUS_SUCCESSFUL; a null cursor or an empty result counts as failure.
     * The cursor is closed in finally on every path.
     */
    private boolean isDownloadSuccessful(Context context, long id) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish, this gives the screen below no enter animation and slides this
        // screen down as it leaves.
        overridePendingTransition(0,R.anim.slide_down);

    }

    @Override
    protected void onDestroy() {
        // The download receiver is on the application context: it goes with this screen.
        try {
            AppController.getInstance().unregisterReceiver(fileDownloadCompleteReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered, or already removed after its download.
        }
        super.onDestroy();
    }

    /**
     * Only back is consumed; other keys get default handling. Back is routed to onBackPressed to
     * get the slide-down exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.imgProfile:
                // The picked image is only previewed here; callRegisterApi uploads from
                // captureMediaFile instead.
                selectImage(this, new CallBack() {
                    @Override
                    public void setPhoto(Uri uri) {
                        ImageLoadInView.setSingleImageURI(registrationBinding.imgProfile, uri);
                    }
                });
                break;
            case R.id.btnphone:
                setValidation();
                break;
            case R.id.etDob:
                showDatePickerDialog(v);
                break;
        }
    }


    /**
     * Builds every form field as a multipart text part and picks one picture source. It uses the
     * downloaded Facebook picture when userImage is set, otherwise the captured or chosen image
     * recompressed at quality 70, otherwise none. With no picture a toast is shown, but the
     * request is still sent with profile_pic null.
     */
    public void callRegisterApi(){
        HashMap<String, RequestBody> userData;
        MultipartBody.Part profile_pic = null;
        String device_id=Utility.getAndroidId(this);
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("client_secret",RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
        params.put("device_id",RequestBody.create(MediaType.parse("multipart/form-data"), device_id));
        params.put("last_name",RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
        params.put("first_name",RequestBody.create(MediaType.parse("multipart/form-data"),firstName));
        params.put("dob",RequestBody.create(MediaType.parse("multipart/form-data"), dob));
        params.put("phone_no",RequestBody.create(MediaType.parse("multipart/form-data"), mobilenumber));
        params.put("email",RequestBody.create(MediaType.parse("multipart/form-data"), email));
        params.put("user_type",RequestBody.create(MediaType.parse("multipart/form-data"), "")); // No Value Coming.
        params.put("social_type",RequestBody.create(MediaType.parse("multipart/form-data"), socialType)); // Social_type is Facebook or DeviceId.
        params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"),"Android"));
        // The push token stored by the Firebase callback in onCreate.
        params.put("device_token",RequestBody.create(MediaType.parse("multipart/form-data"), new StorageUtil(mActivity).getDeviceToken())); //Dynamic Value
        // Latitude, longitude, apple_user_id and notification are always sent as empty strings.
        params.put("latitude",RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        params.put("longitude",RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        params.put("apple_user_id",RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        params.put("facebook_user_id",RequestBody.create(MediaType.parse("multipart/form-data"), userFacebookId)); //Dynamics Value
        params.put("notification",RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        params.put("dudid",RequestBody.create(MediaType.parse("multipart/form-data"), Uid));
        params.put("country_prefix",RequestBody.create(MediaType.parse("multipart/form-data"), country_prefix));
        userData = params;
        if (!userImage.isEmpty()) {

            // Depends on the field fileName still holding the name that downloadFile used. The
            // local fileName below shadows that field and holds the name Utility.getFileName
            // returns for the upload part.
            File downloaddedFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
            String fileName = Utility.getFileName(this, Uri.fromFile(downloaddedFile));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("profile_pic", fileName, RequestBody.create(MediaType.parse("image/*"), downloaddedFile));
            profile_pic=fileToUpload;
        } else {
            if (captureMediaFile!=null) {
                try {
                    // FileUtil.from turns captureMediaFile into a File so Compressor can re-encode
                    // it. An IOException drops the picture, and the request goes without it.
                    File actualImage = FileUtil.from(this, captureMediaFile);
                    File compressedImage = new Compressor(this)
                            .setQuality(70)
                            .compressToFile(actualImage);
                    String fileName =Utility.getFileName(this, Uri.fromFile(compressedImage));
                    MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("profile_pic", fileName, RequestBody.create(MediaType.parse("image/*"), compressedImage));
                    profile_pic=fileToUpload;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else {
                new CustomToastNotification(this,getResources().getString(R.string.alert_text_empty_profile_image),2);
            }

        }

        // userData and params are the same map.
        sosialLoginPresenter.userRegistration(this, userData, profile_pic);
    }

    /**
     * If a date was already chosen, dob is split on "/" into day, month and year, and the picker
     * opens on that date. Subtracting one gives the picker's zero-based month: "05/03/1990" opens
     * on month index 2, which is March. Without a prior date, the fragment chooses the start date
     * itself.
     */
    public void showDatePickerDialog(View v) {
        DialogFragment picker ;
        if (!dob.isEmpty()){
            String[] sppit=dob.split("/");
            final int mday = Integer.parseInt(sppit[0]);
            final int mmonth = Integer.parseInt(sppit[1]);
            final int myear = Integer.parseInt(sppit[2]);
            picker = new DatePickerFragment(new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            String sDay="";
                            String sMonth="";
                            // The listener receives a zero-based month, so it is incremented
                            // first. Picking 5 March 1990 gives month 2, then 3, dob "05/03/1990"
                            // and ddDate "1990-03-05", which is then reformatted to the dd MMMM
                            // yyyy pattern for display.
                            month++;
                            if (day<10){
                                sDay= "0"+day;
                            }else {
                                sDay= ""+day;
                            }
                            if (month<10){
                                sMonth= "0"+month;
                            }else {
                                sMonth= ""+month;
                            }
                            dob=""+sDay+"/"+sMonth+"/"+year;
                            String ddDate=year+"-"+String.format(Locale.getDefault(),"%02d",month)+"-"+String.format(Locale.getDefault(),"%02d",day);
                            // The app language picks the converter: language code fr uses
                            // getDateFormatFromOneToOther, and every other code uses the English
                            // variant.
                            if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")) {
                                ddDate = ChangeDateFormat.getDateFormatFromOneToOther(ddDate,"yyyy-MM-dd","dd MMMM yyyy");
                            } else {
                                ddDate = ChangeDateFormat.getDateFormatFromOneToOtherEnglish(ddDate,"yyyy-MM-dd","dd MMMM yyyy");
                            }
                            registrationBinding.etDob.setText(ddDate);
                        }
                    }, myear, mmonth-1, mday);

        }else {
            // Same handling as the listener above; only the picker's start date differs.
            picker = new DatePickerFragment(new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    String sDay="";
                    String sMonth="";
                    month++;
                    if (day<10){
                        sDay= "0"+day;
                    }else {
                        sDay= ""+day;
                    }
                    if (month<10){
                        sMonth= "0"+month;
                    }else {
                        sMonth= ""+month;
                    }
                    dob=""+sDay+"/"+sMonth+"/"+year;
                    String ddDate=year+"-"+String.format(Locale.getDefault(),"%02d",month)+"-"+String.format(Locale.getDefault(),"%02d",day);
                    if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")) {
                        ddDate = ChangeDateFormat.getDateFormatFromOneToOther(ddDate,"yyyy-MM-dd","dd MMMM yyyy");
                    } else {
                        ddDate = ChangeDateFormat.getDateFormatFromOneToOtherEnglish(ddDate,"yyyy-MM-dd","dd MMMM yyyy");
                    }
                    registrationBinding.etDob.setText(ddDate);
                }
            });
        }

        picker.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onLoginSuccess(ResponseSocialLogin responseSocialLogin) {

    }

    @Override
    public void onRegisterSuccess(ResponseRegister responseRegister) {
        // A null response is ignored without any message.
        if (responseRegister!=null){
            StorageUtil storageUtil= new StorageUtil(mActivity);
            // The token and token type are stored for later authorized calls, which send them
            // together as the Authorization header.
            storageUtil.setAccessToken(responseRegister.getData().getAccess_token());
            storageUtil.setTokenType(responseRegister.getData().getToken_type());
            startActivity(new Intent(mActivity,HomeActivity.class));
            // finishAffinity runs 50 ms after HomeActivity is started and closes this screen and
            // those below it in the task, so back from home does not return here.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    finishAffinity();
                }
            }, 50);

        }
    }

    @Override
    public void enableLoadingBar(boolean isHideShow, String msg) {
        // loadProgressBar and dismissProgressBar are inherited; msg is not used.
        if (isHideShow){
            loadProgressBar(this);
        }else {
            dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    public static class EmojiFilter {
        // Rejects surrogate, non-spacing mark and other-symbol characters
        public static InputFilter[] getFilter() {
            // Returning "" rejects the whole inserted chunk when any character in it matches;
            // returning null keeps the input unchanged. Characters beyond the basic plane, such as
            // most emoji, arrive as surrogate pairs, so pasting "Ann" followed by an emoji inserts
            // nothing.
            return new InputFilter[]
                    {
                            new InputFilter()
                            {
                                public CharSequence filter(CharSequence src, int start,
                                                           int end, Spanned dst, int dstart, int dend)
                                {
                                    for (int index = start; index < end; index++)
                                    {
                                        int type = Character.getType(src.charAt(index));

                                        if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL) {
                                            return "";
                                        }
                                    }
                                    return null;
                                }
                            }
                    };
        }
    }

    /**
     * Reads the fields, then checks them in a fixed order: first name, last name, email presence,
     * email format against Patterns.EMAIL_ADDRESS, then date of birth. The first failing check
     * shows its toast and stops. The date check uses dob from the picker, not the field text read
     * into dobName.
     */
    public void setValidation() {
        firstName=registrationBinding.etfirstName.getText().toString();
        lastName=registrationBinding.etLastname.getText().toString();
        email=registrationBinding.etEamil.getText().toString();
        dobName=registrationBinding.etDob.getText().toString();

        if (firstName.isEmpty()) {
            new CustomToastNotification(this,getResources().getString(R.string.alert_text_empty_first_name),2);
        }else if (lastName.isEmpty()) {
            new CustomToastNotification(this,getResources().getString(R.string.alert_text_empty_last_name),2);
        }else if (email.isEmpty()) {
            new CustomToastNotification(this,getResources().getString(R.string.alert_text_empty_emailId),2);
        }else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            new CustomToastNotification(this,getResources().getString(R.string.alert_text_email_id),2);
        }else if (dob.isEmpty()) {
            new CustomToastNotification(this,getResources().getString(R.string.alert_text_empty_dateofbirth),2);
        } else if (userImage.isEmpty()) {
            callRegisterApi();
        } else {
            enableLoadingBar(true, getResources().getString(R.string.msg_please_wait));
            // fileName is set before the thread starts, so callRegisterApi later looks for the
            // same name that downloadFile saved under.
            fileName="profile_image_".concat(String.valueOf(System.currentTimeMillis())).concat(".png");
            // The DownloadManager setup runs on a new thread; callRegisterApi is then reached
            // through the completion receiver, not from here.
            new Thread(() -> {
                downloadFile(this, userImage, "Downloading file", fileName);
            }).start();

        }

    }
}
