/*
 * Lets the signed-in user edit their stored profile and confirm a new phone number before sending
 * the changes to the server. onCreate fills the form from the profile held by StorageUtil and
 * wires the clicks. The number sheet passes mobileNumber and countryCode to Firebase phone auth,
 * whose callbacks open the six-box code sheet; a successful sign-in copies the number back into
 * the main form. updateUserData checks the fields, then callEditProfileApi posts them through
 * UpdateProfilePresenter, which answers through the IUpdateProfileView methods here, and on
 * success the returned profile replaces the stored one and the screen closes.
 */
package com.lorvera.globter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lorvera.globter.apiPresenter.UpdateProfilePresenter;
import com.lorvera.globter.databinding.ActivityEditprofileBinding;
import com.lorvera.globter.databinding.DialogCodeVerificationBinding;
import com.lorvera.globter.databinding.DialogModifyNumberBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.FileUtil;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.fragment.DatePickerFragment;
import com.lorvera.globter.interfaces.CallBack;
import com.lorvera.globter.interfaces.IUpdateProfileView;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.phonenumberui.CountryCodeActivity;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.ChangeDateFormat;
import com.lorvera.globter.utility.SoftKeyboard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the main form and its own view for the presenter.
 * Most of its state lives in the fields below, which the dialogs, the Firebase callbacks and the
 * API call read and write in turn.
 */
public class EditProfileActivity extends baseactivity implements View.OnClickListener, IUpdateProfileView {
    ActivityEditprofileBinding editprofileBinding;
    /**
     * Request code for the country picker; onActivityResult only handles results that carry this
     * value.
     */
    public static final int COUNTRY_CODE_ACTION2=323;
    /**
     * code1 to code6 hold the last character typed into each of the six code boxes; they are
     * joined in box order to form the code. countryName and countryPrefix are set only from a
     * country picked in the picker, with countryPrefix holding that country's ISO code in upper
     * case.
     */
    private String code1="",code2="",code3="",code4="",code5="",code6="",countryName="",countryPrefix="";
    /**
     * Country shown with its flag and dialling code. It is reassigned by setUserData,
     * modifyPhoneNumber, the picker result and a successful sign-in.
     */
    private Country mSelectedCountry=null;
    /**
     * Form values are copied from the views by updateUserData just before they are sent.
     * mobileNumber is the number typed in the modify sheet. mVerificationId comes from onCodeSent
     * and is empty until a code has been sent. dob uses day/month/year with two-digit day and
     * month, and setUserData does not fill it.
     */
    private String dob="",firstName="", lastName="", emailId="", phoneNumber="",description="",mVerificationId="",mobileNumber="";
    /**
     * Dialling prefix with its leading "+". It starts as "+33", takes the stored country's prefix in
     * setUserData, changes when a country is picked or the number sheet's submit button copies the
     * shown prefix, and it is sent as country_prefix.
     */
    private String countryCode="+33";
    private FirebaseAuth mAuth;
    private FirebaseUser user;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    private UpdateProfilePresenter updateProfilePresenter;
    /**
     * Profile read from StorageUtil at creation. It stays null if nothing is stored, and then the
     * country and phone prefill is skipped.
     */
    private ResponseGetProfile userInfo;
    /**
     * Each sheet is rebuilt on every open, so these fields and the two bindings below always point
     * at the latest instance.
     */
    private BottomSheetDialog bsDialogModifyPhoneNo,bsDialogVerificationCode;
    private DialogCodeVerificationBinding verificationBinding;
    private DialogModifyNumberBinding modifyNumberBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUserData runs, because that method writes straight into
        // the bound views.
        editprofileBinding = DataBindingUtil.setContentView(this, R.layout.activity_editprofile);
        editprofileBinding.includeLayout.topAppBar.setTitle(getResources().getString(R.string.txt_modify_account));
        updateProfilePresenter = new UpdateProfilePresenter();
        // The presenter reports results back through this activity's IUpdateProfileView methods,
        // so the view is set before any request is made.
        updateProfilePresenter.setView(this);
        userInfo = new StorageUtil(this).getUserDetail();
        if (userInfo != null) {
            setUserData(userInfo);
        }
        editprofileBinding.includeLayout.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        editprofileBinding.edtbtntext.setText(getResources().getString(R.string.txt_record));
        editprofileBinding.llModifireNumber.setOnClickListener(this);
        editprofileBinding.etDob.setOnClickListener(this);
        editprofileBinding.btnUpdateData.setOnClickListener(this);
        editprofileBinding.imgProfile.setOnClickListener(this);
        // Both name fields reject emoji and similar symbols through EmojiFilter below.
        editprofileBinding.etfirstName.setFilters(EmojiFilter.getFilter());
        editprofileBinding.etLastname.setFilters(EmojiFilter.getFilter());
        mAuth=FirebaseAuth.getInstance();
        // One callbacks object serves every verifyMobileNumber call. An automatic completion signs
        // in directly, and a sent code opens the code sheet for manual entry.
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                Log.d("Cradensial = ","onVerificationCompleted");
                signInWithPhoneAuthCredential(credential);
                dismissProgressBar();
                // On automatic completion the code sheet is opened only if it is not already on
                // screen, so a second sheet is not stacked over a visible one.
                if (bsDialogVerificationCode == null || !bsDialogVerificationCode.isShowing())
                    codeVerification();
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                CustomToastNotification customToastNotification=new CustomToastNotification(EditProfileActivity.this,e.getMessage(),2);
                e.printStackTrace();
                dismissProgressBar();
            }

            @Override
            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                Log.d("CodeSend = ","onCodeSent:" + verificationId);
                dismissProgressBar();
                // The verification id is needed later by getFirebaseCradential to turn the typed
                // code into a credential.
                mVerificationId = verificationId;
                mResendToken = token;
                codeVerification();
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(@NonNull String s) {
                super.onCodeAutoRetrievalTimeOut(s);
                CustomToastNotification customToastNotification=new CustomToastNotification(EditProfileActivity.this,s,2);
                dismissProgressBar();
                Log.d("RetrievalTimeOut = ","onVerificationCompleted : onCodeAutoRetrievalTimeOut");
            }
        };
    }

    /**
     * Starts Firebase phone verification for countryCode followed by mobileNumber. For example,
     * "+33" and "600000000" give "+33600000000". The result arrives in the callbacks built in
     * onCreate, with automatic code detection waiting up to 60 seconds.
     */
    public void verifyMobileNumber()
    {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode+mobileNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Builds a credential from the stored verification id and the six-digit code, then signs in.
     * It expects onCodeSent to have run first, since mVerificationId is empty until then.
     */
    public void getFirebaseCradential(String codeVerify)
    {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, codeVerify);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Signs in to Firebase with the credential. Only on success is the number treated as
     * confirmed: both sheets close and mobileNumber is copied into the main form's phone field,
     * which updateUserData later sends as phone_no.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    user = Objects.requireNonNull(task.getResult()).getUser();
                    dismissProgressBar();
                    if (bsDialogModifyPhoneNo!=null){
                        if (bsDialogModifyPhoneNo.isShowing())
                            bsDialogModifyPhoneNo.dismiss();
                    }
                    if (bsDialogVerificationCode!=null){
                        if (bsDialogVerificationCode.isShowing())
                            bsDialogVerificationCode.dismiss();
                    }
                    if (editprofileBinding.etPhoneNumber!=null){
                        editprofileBinding.etPhoneNumber.setText(mobileNumber);
                    }

                    // countryPrefix is non-empty only after a country was picked in the picker.
                    // Otherwise mSelectedCountry keeps the country set when the modify sheet was
                    // opened.
                    if (!countryPrefix.isEmpty())
                        mSelectedCountry = CountryUtils.getCountryDataByISO(countryPrefix);
                    if (mSelectedCountry != null) {
                        editprofileBinding.etCountryCode.setText(String.format("%s", "+" + mSelectedCountry.getPhoneCode()));
                        editprofileBinding.countryFlagTv.setText(mSelectedCountry.getFlag());
                    }
                } else {
                    dismissProgressBar();
                    if (task.getException() != null) {
                        CustomToastNotification customToastNotification=new CustomToastNotification(EditProfileActivity.this,task.getException().getMessage(),2);
                    }
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {

                    }
                }
            }
        });
    }

    /**
     * Builds and shows the sheet for entering a new number. It prefills the stored country and
     * mobile when the profile has a country code, and otherwise shows the country with ISO code
     * "fr" and an empty number.
     */
    private void modifyPhoneNumber() {
        bsDialogModifyPhoneNo= new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        modifyNumberBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_modify_number, null, false);
        bsDialogModifyPhoneNo.setContentView(modifyNumberBinding.getRoot());
        bsDialogModifyPhoneNo.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Integer division rounds the window height down to whole hundreds, for example 1945 / 100
        // * 100 = 1900. That height is applied when the sheet is shown.
        final int height = Common.getWindowHeight(EditProfileActivity.this) /100*100;
        FrameLayout bottomSheet = bsDialogModifyPhoneNo.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior mBehavior=BottomSheetBehavior.from(bottomSheet);
            // Dragging is turned off, so the sheet closes only through its back button or a
            // successful sign-in.
            mBehavior.setDraggable(false);
        }
        if (userInfo!=null && userInfo.getData().getCountryCode()!=null && !userInfo.getData().getCountryCode().isEmpty()){
            mSelectedCountry = CountryUtils.getCountryDataByISO(userInfo.getData().getCountryCode().toLowerCase());
            if (mSelectedCountry!=null){
                modifyNumberBinding.etCountryCode.setText(String.format("%s", "+" + mSelectedCountry.getPhoneCode()));
                modifyNumberBinding.countryFlagTv.setText(mSelectedCountry.getFlag());
                modifyNumberBinding.etPhoneNumber.setText(userInfo.getData().getMobile());
                modifyNumberBinding.etPhoneNumber.setSelection(modifyNumberBinding.etPhoneNumber.getText().length());
                // The submit button starts hidden while the prefilled number equals the stored
                // one; the text watcher below shows it again once the text differs.
                modifyNumberBinding.btnphone.setVisibility(View.GONE);
            }
        }else {
            // Fallback when the profile has no country code. The number field is left empty and
            // the submit button keeps its layout visibility.
            mSelectedCountry = CountryUtils.getCountryDataByISO("fr");
            modifyNumberBinding.etCountryCode.setText(String.format("%s", "+" + mSelectedCountry.getPhoneCode()));
            modifyNumberBinding.countryFlagTv.setText(mSelectedCountry.getFlag());
        }

        bsDialogModifyPhoneNo.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Common.setupFullHeight(bsDialogModifyPhoneNo,height);
                new SoftKeyboard(EditProfileActivity.this).edtRequestKeyboard(modifyNumberBinding.etPhoneNumber,true);
            }
        });
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.country_flag_tv:
                        moveCountryScreen();
                        break;
                    case R.id.etCountryCode:
                        moveCountryScreen();
                        break;
                    case R.id.btnphone:
                        if (!modifyNumberBinding.etPhoneNumber.getText().toString().isEmpty()){
                            mobileNumber=modifyNumberBinding.etPhoneNumber.getText().toString();
                            // The prefix is copied from the shown text, for example "+33", so
                            // verification uses whatever country the sheet displays, including one
                            // chosen in the picker.
                            countryCode=modifyNumberBinding.etCountryCode.getText().toString();
                            loadProgressBar(EditProfileActivity.this);
                            verifyMobileNumber();
                            // Hides the cursor once a request is in flight. The callbacks dismiss
                            // the progress bar whichever way verification ends.
                            modifyNumberBinding.etPhoneNumber.setCursorVisible(false);
                        }else {
                            CustomToastNotification toastNotification=new CustomToastNotification(EditProfileActivity.this,getResources().getString(R.string.txt_enter_mobile_no),2);
                        }
                        break;
                    case R.id.ivBack:
                        bsDialogModifyPhoneNo.dismiss();
                        break;
                }
            }
        };
        modifyNumberBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userInfo!=null){
                    // The comparison ignores case. It needs userInfo to have data with a non-null
                    // mobile, which holds when the profile was loaded.
                    if (userInfo.getData().getMobile().equalsIgnoreCase(s.toString())){
                        modifyNumberBinding.btnphone.setVisibility(View.GONE);
                    }else {
                        modifyNumberBinding.btnphone.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        modifyNumberBinding.countryFlagTv.setOnClickListener(onClickListener);
        modifyNumberBinding.etCountryCode.setOnClickListener(onClickListener);
        modifyNumberBinding.btnphone.setOnClickListener(onClickListener);
        modifyNumberBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        modifyNumberBinding.includeLayout.title.setText(getResources().getString(R.string.txt_modify_phone));
        bsDialogModifyPhoneNo.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialogModifyPhoneNo.show();

    }


    /**
     * Builds and shows the six-box code sheet. It is opened from onCodeSent, or from automatic
     * completion when no code sheet is showing. Each box gets its own watcher, which moves focus
     * and collects the digits.
     */
    private void codeVerification() {
        bsDialogVerificationCode= new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        verificationBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_code_verification, null, false);
        bsDialogVerificationCode.setContentView(verificationBinding.getRoot());
        bsDialogVerificationCode.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        final int height = Common.getWindowHeight(EditProfileActivity.this) /100*100;
        FrameLayout bottomSheet = bsDialogVerificationCode.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior mBehavior=BottomSheetBehavior.from(bottomSheet);
            mBehavior.setDraggable(false);
        }
        addTextWatcher(verificationBinding.otpEdt1);
        addTextWatcher(verificationBinding.otpEdt2);
        addTextWatcher(verificationBinding.otpEdt3);
        addTextWatcher(verificationBinding.otpEdt4);
        addTextWatcher(verificationBinding.otpEdt5);
        addTextWatcher(verificationBinding.otpEdt6);

        bsDialogVerificationCode.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Common.setupFullHeight(bsDialogVerificationCode,height);
                new SoftKeyboard(EditProfileActivity.this).edtRequestKeyboard(verificationBinding.otpEdt1,true);
            }
        });

        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.btnphone:
                        checkValidation();
                        break;
                    case R.id.ivBack:
                        // The keyboard is asked to hide first, and the sheet is dismissed 600 ms
                        // later on the main looper.
                        new SoftKeyboard(EditProfileActivity.this).edtRequestKeyboard(verificationBinding.otpEdt1,false);
                        Handler handler=new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bsDialogVerificationCode.dismiss();
                            }
                        },600);
                        break;
                }
            }
        };

        verificationBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        verificationBinding.btnphone.setOnClickListener(onClickListener);
        verificationBinding.includeLayout.title.setText(getResources().getString(R.string.txt_verify_phone));
        bsDialogVerificationCode.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialogVerificationCode.show();
    }

    /**
     * Moves focus through the six code boxes. One character in a box moves focus to the next box
     * and stores it in the matching code field; clearing a box moves focus back one. For example,
     * typing 1,2,3,4,5,6 stores code1="1" through code6="6" and submits "123456".
     */
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (editText.getId()){
                    case R.id.otpEdt1:
                        // Box 1 has no branch for length 0, because there is no earlier box to go
                        // back to.
                        if (editText.length() == 1){
                            verificationBinding.otpEdt2.requestFocus();
                            code1=""+s;
                        }
                        break;
                    case R.id.otpEdt2:
                        if (editText.length() == 1){
                            verificationBinding.otpEdt3.requestFocus();
                            code2=""+s;
                        }else if (editText.length() == 0){
                            verificationBinding.otpEdt1.requestFocus();
                        }
                        break;
                    case R.id.otpEdt3:
                        if (editText.length() == 1){
                            verificationBinding.otpEdt4.requestFocus();
                            code3=""+s;
                        }else if (editText.length() == 0){
                            verificationBinding.otpEdt2.requestFocus();
                        }
                        break;
                    case R.id.otpEdt4:
                        if (editText.length() == 1){
                            verificationBinding.otpEdt5.requestFocus();
                            code4=""+s;
                        }else if (editText.length() == 0){
                            verificationBinding.otpEdt3.requestFocus();
                        }
                        break;
                    case R.id.otpEdt5:
                        if (editText.length() == 1){
                            verificationBinding.otpEdt6.requestFocus();
                            code5=""+s;
                        }else if (editText.length() == 0){
                            verificationBinding.otpEdt4.requestFocus();
                        }
                        break;
                    // Unlike the other boxes, a digit typed into box 6 starts a sign-in attempt.
                    case R.id.otpEdt6:
                        if (editText.length() == 1){
                           new SoftKeyboard(EditProfileActivity.this).edtRequestKeyboard(verificationBinding.otpEdt6,false);
                            code6=""+s;
                            loadProgressBar(EditProfileActivity.this);
                            // Joins the six stored characters in box order. A box that was never
                            // filled contributes an empty string.
                            String codeotp=code1+code2+code3+code4+code5+code6;
                            getFirebaseCradential(codeotp);
                        }else if (editText.length() == 0){
                            verificationBinding.otpEdt5.requestFocus();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies a country chosen in the picker. The result carries a serialized Country under
        // the key "data10". The dialling code, name and ISO code are saved, and the number sheet
        // is updated, so modifyNumberBinding must already exist.
        if (data!=null && requestCode==COUNTRY_CODE_ACTION2){
            if (resultCode==RESULT_OK && data!=null && data.hasExtra("data10")){
                mSelectedCountry= (Country) data.getSerializableExtra("data10");
                countryCode="+"+mSelectedCountry.getPhoneCode();
                countryName=mSelectedCountry.getName();
                countryPrefix=mSelectedCountry.getIso().toUpperCase();
                modifyNumberBinding.etCountryCode.setText(String.format("%s", "+" + mSelectedCountry.getPhoneCode()));
                modifyNumberBinding.countryFlagTv.setText(mSelectedCountry.getFlag());

            }
        }
    }

    /**
     * Always returns RESULT_OK with an empty intent, whether or not anything was saved. It is also
     * called after a successful update.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is handed to onBackPressed and consumed by returning true. All other
            // keys get the default handling.
            case KeyEvent.KEYCODE_BACK: {

                onBackPressed();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llModifireNumber:
                modifyPhoneNumber();
                break;
            case R.id.etDob:
                showDatePickerDialog(v);
                break;
            case R.id.btnUpdateData:
                updateUserData();
                break;
            case R.id.imgProfile:
                selectImage(EditProfileActivity.this, new CallBack() {
                    @Override
                    public void setPhoto(Uri captureMediaFile) {
                        ImageLoadInView.setSingleImageURI(editprofileBinding.imgProfile, captureMediaFile);
                    }
                });
                break;
            case R.id.etCountryCode:
                moveCountryScreen();
                break;
            case R.id.country_flag_tv:
                moveCountryScreen();
                break;
        }
    }
    /**
     * Opens the country picker with a title and a flag asking it to show dialling codes. The
     * choice comes back through onActivityResult under COUNTRY_CODE_ACTION2.
     */
    public void moveCountryScreen(){
        Intent intent = new Intent(EditProfileActivity.this, CountryCodeActivity.class);
        intent.putExtra("TITLE",getResources().getString(R.string.app_name));
        intent.putExtra("ShowCountryCode", true);
        startActivityForResult(intent, COUNTRY_CODE_ACTION2);

    }

    /**
     * Opens a date picker that starts on the last picked date, or on the picker's default when
     * none was picked here. Either way the choice is stored in dob as dd/MM/yyyy, while the field
     * shows the date as "dd MMMM yyyy" in French or English, depending on the app language.
     */
    public void showDatePickerDialog(View v) {
        DialogFragment newFragment;
        if (!dob.isEmpty()){
            // dob is split as day/month/year. The month is lowered by one when passed to the
            // picker, because the picker counts months from 0.
            String date[] = dob.split("/");
            int day = Integer.parseInt(date[0]);
            int month = Integer.parseInt(date[1]);
            int year = Integer.parseInt(date[2]);
            newFragment = new DatePickerFragment((view, selectedYear, monthOfYear, dayOfMonth) -> {
                // set day of month , month and year value in the edit text
                monthOfYear=monthOfYear+1;
                String dayText,monthText;
                if (dayOfMonth<10)
                    dayText="0"+dayOfMonth;
                else
                    dayText=""+dayOfMonth;
                if (monthOfYear<10)
                    monthText="0"+monthOfYear;
                else
                    monthText=""+monthOfYear;
                dob = dayText + "/" + monthText + "/"+selectedYear;
                String dateStr=selectedYear + "-" + String.format(Locale.getDefault(),"%02d",monthOfYear)
                        + "-" + String.format(Locale.getDefault(),"%02d",dayOfMonth);
                dateStr=AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")
                        ?ChangeDateFormat.getDateFormatFromOneToOther(dateStr,"yyyy-MM-dd","dd MMMM yyyy"):ChangeDateFormat.getDateFormatFromOneToOtherEnglish(dateStr,"yyyy-MM-dd","dd MMMM yyyy");
                editprofileBinding.etDob.setText(dateStr);
            }, year, month-1, day);

        }else {
            newFragment = new DatePickerFragment((view, year, monthOfYear, dayOfMonth) -> {
                // set day of month , month and year value in the edit text
                monthOfYear=monthOfYear+1;
                String dayText,monthText;
                if (dayOfMonth<10)
                    dayText="0"+dayOfMonth;
                else
                    dayText=""+dayOfMonth;
                if (monthOfYear<10)
                    monthText="0"+monthOfYear;
                else
                    monthText=""+monthOfYear;
                dob = dayText + "/" + monthText + "/"+year;
                String dateStr=year + "-" + String.format(Locale.getDefault(),"%02d",monthOfYear)
                        + "-" + String.format(Locale.getDefault(),"%02d",dayOfMonth);
                dateStr=AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")
                        ?ChangeDateFormat.getDateFormatFromOneToOther(dateStr,"yyyy-MM-dd","dd MMMM yyyy"):ChangeDateFormat.getDateFormatFromOneToOtherEnglish(dateStr,"yyyy-MM-dd","dd MMMM yyyy");
                editprofileBinding.etDob.setText(dateStr);
            });
        }

        newFragment.show(getSupportFragmentManager(), "datePicker");

    }

    /**
     * Sends the edited profile as multipart form fields through the presenter. Nothing happens
     * when no access token is stored, and without a connection a network alert is shown instead.
     */
    public void callEditProfileApi() {

        String authorization = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (authorization != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> data = new HashMap<>();
                data.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                data.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                data.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"),"editProfile"));
                data.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), firstName));
                data.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), emailId));
                data.put("phone_no", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
                data.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), description));
                data.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
                data.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), dob));
                data.put("country_prefix", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
                // The profile image part stays null when no image was picked, or when copying or
                // compressing it throws IOException. The request is then sent without an image.
                MultipartBody.Part logo = null;
                if (captureMediaFile != null) {
                    File copiedFile = null;
                    try {
                        copiedFile = FileUtil.from(this, captureMediaFile);
                        // The picked image is copied to a file and recompressed at quality 70
                        // before upload under the form field "profile".
                        File newFile = new Compressor(this).setQuality(70).compressToFile(copiedFile);
                        logo = MultipartBody.Part.createFormData("profile", Utility.getFileName(this, Uri.fromFile(newFile)),
                                RequestBody.create(MediaType.parse("image/*"), newFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                HashMap<String, String> headers = new HashMap<>();
                // The header is the token type and the token joined by one space, for example a
                // "Bearer" type giving "Bearer <token>".
                headers.put("Authorization", tokenType + " " + authorization);
                updateProfilePresenter.userUpdateProfile(this, data, headers, logo);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    @Override
    public void onUpdateProfileSuccess(ResponseGetProfile responseGetProfile) {
        if (responseGetProfile != null) {
            CustomToastNotification toastNotification = new CustomToastNotification(this, responseGetProfile.getMessage(), 2);
            new StorageUtil(this).saveUserDetail(responseGetProfile);
            onBackPressed();
        }
    }


    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void enableLoadingBar(boolean isShow, String resposeMessage) {
        if (isShow) {
            loadProgressBar(EditProfileActivity.this);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onErrorToast(String errorMessage) {

    }


    @Override
    public void onError(String errorMessage) {
        if (errorMessage != null) {
            try {
                JSONObject jsonObject = new JSONObject(errorMessage);
                String title = "";
                String errorAccountDeactive = "";
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("message")) {
                    errorAccountDeactive = jsonObject.getString("message");
                } else {
                    errorAccountDeactive = "";
                }
                CustomToastNotification customToastNotification = new CustomToastNotification(this, errorAccountDeactive, Toast.LENGTH_SHORT);
                if (jsonObject.has("active")) {
                    if (jsonObject.getBoolean("active")) {
                        userLogoutDeleteAccount(this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Fills the main form from a stored profile. The country comes from the profile's ISO code in
     * lower case, and the code falls back to "fr" when that code is missing or unknown.
     * countryCode changes only when the stored country is found; the fallback branches leave it as
     * it was.
     */
    public void setUserData(ResponseGetProfile responseGetProfile) {
        editprofileBinding.etfirstName.setText(responseGetProfile.getData().getFirst_name());
        editprofileBinding.etLastname.setText(responseGetProfile.getData().getLast_name());
        editprofileBinding.etEmail.setText(responseGetProfile.getData().getEmail());

        if (responseGetProfile!=null && responseGetProfile.getData().getCountryCode()!=null && !responseGetProfile.getData().getCountryCode().isEmpty()){
            mSelectedCountry = CountryUtils.getCountryDataByISO(responseGetProfile.getData().getCountryCode().toLowerCase());
            if (mSelectedCountry!=null){
                countryCode="+"+mSelectedCountry.getPhoneCode();
                editprofileBinding.etCountryCode.setText(String.format("%s", "+" + mSelectedCountry.getPhoneCode()));
                editprofileBinding.countryFlagTv.setText(mSelectedCountry.getFlag());
            }else {
                mSelectedCountry = CountryUtils.getCountryDataByISO("fr");
                editprofileBinding.etCountryCode.setText(String.format("%s", "+" + mSelectedCountry.getPhoneCode()));
                editprofileBinding.countryFlagTv.setText(mSelectedCountry.getFlag());
            }
        }else {
            mSelectedCountry = CountryUtils.getCountryDataByISO("fr");
            editprofileBinding.etCountryCode.setText(String.format("%s", "+" + mSelectedCountry.getPhoneCode()));
            editprofileBinding.countryFlagTv.setText(mSelectedCountry.getFlag());
        }

        editprofileBinding.etPhoneNumber.setText(responseGetProfile.getData().getMobile());
        // Only the field text is set here, so dob stays empty and the date picker opens without a
        // preset date.
        editprofileBinding.etDob.setText(responseGetProfile.getData().getDob());
        editprofileBinding.etDescription.setText(responseGetProfile.getData().getDescription());

        ImageLoadInView.setProfileSrcUrl(EditProfileActivity.this, editprofileBinding.imgProfile, responseGetProfile.getData().getProfile());
    }


    /**
     * Copies the form into the fields, then checks first name, last name, empty email and email
     * format in that order. The first failure shows its toast and stops; only when all pass is the
     * API called. Phone and description are not checked, and empty values are sent as they are.
     */
    public void updateUserData() {
        firstName = editprofileBinding.etfirstName.getText().toString();
        lastName = editprofileBinding.etLastname.getText().toString();
        emailId = editprofileBinding.etEmail.getText().toString();
        phoneNumber = editprofileBinding.etPhoneNumber.getText().toString();
        description = editprofileBinding.etDescription.getText().toString();
        if (firstName.isEmpty()) {
            CustomToastNotification customToastNotification = new CustomToastNotification(EditProfileActivity.this, getResources().getString(R.string.alert_text_empty_first_name), 2);
        } else if (lastName.isEmpty()) {
            CustomToastNotification customToastNotification = new CustomToastNotification(EditProfileActivity.this, getResources().getString(R.string.alert_text_empty_last_name), 2);
        } else if (emailId.isEmpty()) {
            CustomToastNotification customToastNotification = new CustomToastNotification(EditProfileActivity.this, getResources().getString(R.string.alert_text_empty_emailId), 2);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
            CustomToastNotification customToastNotification = new CustomToastNotification(EditProfileActivity.this, getResources().getString(R.string.alert_text_email_id), 2);
        } else {
            callEditProfileApi();
        }
    }

    /**
     * The empty-code toast appears only when all six boxes are empty. Otherwise the stored
     * characters are joined and passed to Firebase, as in the box-6 watcher.
     */
    private void checkValidation() {
        if (verificationBinding.otpEdt1.getText().toString().isEmpty()&&verificationBinding.otpEdt2.getText().toString().isEmpty() && verificationBinding.otpEdt3.getText().toString().isEmpty() && verificationBinding.otpEdt4.getText().toString().isEmpty() && verificationBinding.otpEdt5.getText().toString().isEmpty()&&verificationBinding.otpEdt6.getText().toString().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.text_error_empty_otp), Toast.LENGTH_SHORT).show();
        } else {
            loadProgressBar(EditProfileActivity.this);
            String codeotp=code1+code2+code3+code4+code5+code6;
            getFirebaseCradential(codeotp);
        }

    }

    /**
     * Input filter for the name fields that drops a whole insertion when any character in it is a
     * surrogate, a non-spacing mark or an other symbol.
     */
    public static class EmojiFilter {

        public static InputFilter[] getFilter() {
            return new InputFilter[]{

                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Characters outside the Basic Multilingual Plane arrive as surrogate
                            // pairs, so most emoji are caught by the SURROGATE check. A pasted
                            // text holding one such character is rejected in full.
                            for (int index = start; index < end; index++) {
                                int type = Character.getType(source.charAt(index));
                                if (type == Character.SURROGATE ||
                                        type == Character.NON_SPACING_MARK ||
                                        type == Character.OTHER_SYMBOL) {
                                    // Returning "" replaces the inserted text with nothing, and
                                    // returning null below keeps it unchanged. A precomposed "é"
                                    // is a letter and passes, while "e" followed by a combining
                                    // accent is rejected by the NON_SPACING_MARK check.
                                    return "";
                                }
                            }
                            return null;
                        }
                    }
            };

        }
    }

}
