/*
 * Signs a user in either by phone number, verified through Firebase phone auth and a six-box code
 * sheet, or through Facebook, then asks the backend through SosialLoginPresenter whether that
 * identity already has an account. Both paths build the same base multipart fields in signInParts
 * and add their own identity fields before calling userSocialLogin. onLoginSuccess branches on
 * whether the response carries data: without it the collected identity goes to RegisterActivity,
 * with it the token is stored and GetProfilePresenter fetches the profile, whose arrival is saved
 * before HomeActivity opens. Fields carry state between these asynchronous callbacks, and a null
 * facebookAccount is what selects the phone branch.
 */
package com.lorvera.globter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.lorvera.globter.apiPresenter.GetProfilePresenter;
import com.lorvera.globter.apiPresenter.SosialLoginPresenter;
import com.lorvera.globter.databinding.ActivityLoginBinding;
import com.lorvera.globter.databinding.DialogCodeVerificationBinding;
import com.lorvera.globter.databinding.DialogLoginBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.interfaces.IGetProfileView;
import com.lorvera.globter.interfaces.ISocialLoginView;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseRegister;
import com.lorvera.globter.model.ResponseSocialLogin;
import com.lorvera.globter.phonenumberui.CountryCodeActivity;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.SoftKeyboard;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The sign-in screen: a phone number checked by SMS code, or Facebook. A known user gets its token
 * and profile stored and goes home; a new one goes to RegisterActivity with what it signed in
 * with.
 */
public class LoginActivity extends baseactivity implements View.OnClickListener, ISocialLoginView, IGetProfileView {
    /**
     * Request code for the country picker; onActivityResult matches on it before applying the
     * chosen country.
     */
    public static final int COUNTRY_CODE_ACTION = 323;
    private ActivityLoginBinding loginBinding;
    private DialogLoginBinding signInBinding;
    private DialogCodeVerificationBinding verificationBinding;
    private BottomSheetDialog bsDialogVerificationCode;
    /**
     * Set first in onCreate and later from the picker; its phone code prefixes the number sent to
     * Firebase, to the backend and to RegisterActivity.
     */
    private Country mSelectedCountry;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    private SosialLoginPresenter sosialLoginPresenter;
    private GetProfilePresenter getProfilePresenter;
    /**
     * mVerificationId is filled by onCodeSent and paired with the typed code in checkCode;
     * mobileNumber holds the typed number without its prefix; uid is the Firebase user id taken
     * after a successful phone sign-in and sent as dudid.
     */
    private String mVerificationId = "", mobileNumber = "", uid = "";
    /**
     * Kept from the last Facebook sign-in so onLoginSuccess can choose between the Facebook and
     * phone extras; the phone path clears it.
     */
    private LoginResult facebookAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        signInBinding = loginBinding.includeLayout;
        sosialLoginPresenter = new SosialLoginPresenter();
        // Both presenters report back through this activity's ISocialLoginView and IGetProfileView
        // methods.
        sosialLoginPresenter.setView(this);
        getProfilePresenter = new GetProfilePresenter();
        getProfilePresenter.setView(this);
        // Preselects the country with ISO code fr, so the prefix field is filled before the picker
        // is ever opened.
        setCountry(CountryUtils.getCountryDataByISO("fr"));
        signInBinding.countryFlagTv.setOnClickListener(this);
        signInBinding.etCountryCode.setOnClickListener(this);
        signInBinding.btnphone.setOnClickListener(this);
        signInBinding.btnfacebook.setOnClickListener(this);
        mAuth = FirebaseAuth.getInstance();
        // Firebase reports the phone verification through these callbacks; the progress bar shown
        // by the phone button stays up until one of them, or the sign-in, dismisses it.
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                // Firebase can verify the number without the user typing the code (instant
                // verification or automatic SMS retrieval); the credential then goes straight to
                // sign-in and the code sheet is never built.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                dismissProgressBar();
                new CustomToastNotification(LoginActivity.this, e.getMessage(), 2);
            }

            @Override
            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                dismissProgressBar();
                // Kept for checkCode, which needs it to turn the typed code into a credential.
                mVerificationId = verificationId;
                codeVerification();
            }
        };
    }

    private void setCountry(Country country) {
        mSelectedCountry = country;
        // Shows "+" followed by the phone code, so a code of 33 is shown as "+33".
        signInBinding.etCountryCode.setText(String.format("%s", "+" + country.getPhoneCode()));
        signInBinding.countryFlagTv.setText(country.getFlag());
    }

    @Override
    public void onClick(View view) {
        // The flag and the prefix field open the same picker.
        switch (view.getId()) {
            case R.id.country_flag_tv:
            case R.id.etCountryCode:
                Intent intent = new Intent(this, CountryCodeActivity.class);
                intent.putExtra("TITLE", getResources().getString(R.string.app_name));
                intent.putExtra("ShowCountryCode", true);
                // The picker's answer comes back through onActivityResult under
                // COUNTRY_CODE_ACTION.
                startActivityForResult(intent, COUNTRY_CODE_ACTION);
                break;
            case R.id.btnphone:
                // Trimmed first, so a field holding only spaces counts as empty.
                mobileNumber = signInBinding.etPhoneNumber.getText().toString().trim();
                if (mobileNumber.isEmpty()) {
                    new CustomToastNotification(this, getResources().getString(R.string.txt_enter_mobile_no), 2);
                } else {
                    loadProgressBar(this);
                    // The full number is "+", the phone code, then the typed digits: code 33 and
                    // "612345678" give "+33612345678". The timeout bounds how long Firebase waits
                    // for automatic code retrieval.
                    PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(mAuth)
                            .setPhoneNumber("+" + mSelectedCountry.getPhoneCode() + mobileNumber)
                            .setTimeout(60L, TimeUnit.SECONDS)
                            .setActivity(this)
                            .setCallbacks(callbacks)
                            .build());
                }
                break;
            case R.id.btnfacebook:
                // The result is remembered for onLoginSuccess, and its id and email are added to
                // the common fields under the Facebook social type.
                LoginManager.getInstance().logIn(this, result -> {
                    facebookAccount = result;
                    HashMap<String, RequestBody> params = signInParts("Facebook");
                    params.put("facebook_user_id", RequestBody.create(MediaType.parse("multipart/form-data"), result.getId()));
                    params.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), result.getEmail()));
                    sosialLoginPresenter.userSocialLogin(this, params);
                });
                break;
        }
    }

    /**
     * The sheet with the six code boxes: one character moves to the next box, and the sixth, or
     * the button, checks the code.
     */
    private void codeVerification() {
        bsDialogVerificationCode = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        verificationBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_code_verification, null, false);
        bsDialogVerificationCode.setContentView(verificationBinding.getRoot());
        bsDialogVerificationCode.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Integer division then multiplication rounds the window height down to a whole hundred,
        // e.g. 1917 becomes 1900; setupFullHeight applies it once the sheet is shown.
        final int height = Common.getWindowHeight(this) / 100 * 100;
        FrameLayout bottomSheet = bsDialogVerificationCode.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet can't be dragged away while the code is typed; the back arrow is the way
            // to dismiss it.
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }
        EditText[] boxes = {verificationBinding.otpEdt1, verificationBinding.otpEdt2, verificationBinding.otpEdt3,
                verificationBinding.otpEdt4, verificationBinding.otpEdt5, verificationBinding.otpEdt6};
        for (int i = 0; i < boxes.length; i++) {
            // Copies i so each watcher knows its own box position.
            final int box = i;
            boxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A character in boxes one to five moves focus to the next box, a character in
                    // the sixth submits the code, and clearing any box but the first moves focus
                    // back. Text longer than one character, such as a paste, triggers none of
                    // these.
                    if (s.length() == 1 && box < boxes.length - 1) {
                        boxes[box + 1].requestFocus();
                    } else if (s.length() == 1) {
                        checkCode(boxes);
                    } else if (s.length() == 0 && box > 0) {
                        boxes[box - 1].requestFocus();
                    }
                }
            });
        }
        bsDialogVerificationCode.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Common.setupFullHeight(bsDialogVerificationCode, height);
                // The keyboard opens on the first box only after the sheet is visible.
                new SoftKeyboard(LoginActivity.this).edtRequestKeyboard(verificationBinding.otpEdt1, true);
            }
        });
        // The button submits whatever the boxes hold, even if not all six are filled.
        verificationBinding.btnphone.setOnClickListener(v -> checkCode(boxes));
        verificationBinding.includeLayout.ivBack.setOnClickListener(v -> bsDialogVerificationCode.dismiss());
        verificationBinding.includeLayout.title.setText(getResources().getString(R.string.txt_verify_phone));
        bsDialogVerificationCode.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialogVerificationCode.show();
    }

    private void checkCode(EditText[] boxes) {
        // Joined in box order, first box first.
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText().toString());
        }
        // Only six empty boxes are refused here; a partial code still goes to Firebase, and its
        // rejection shows as the sign-in error toast.
        if (code.length() == 0) {
            new CustomToastNotification(this, getResources().getString(R.string.text_error_empty_otp), 2);
        } else {
            loadProgressBar(this);
            signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(mVerificationId, code.toString()));
        }
    }

    /**
     * A matching code signs the phone in with Firebase; then the backend says whether that phone
     * has an account.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is bound to this activity, so the Tasks API drops it if the activity stops
        // before the task completes; the progress bar is dismissed on success and failure alike.
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, (Task<AuthResult> task) -> {
            dismissProgressBar();
            if (task.isSuccessful()) {
                uid = task.getResult().getUser().getUid();
                // The sheet is null when sign-in came from onVerificationCompleted without it ever
                // being built.
                if (bsDialogVerificationCode != null && bsDialogVerificationCode.isShowing())
                    bsDialogVerificationCode.dismiss();
                // Clearing it makes onLoginSuccess take the phone branch even after an earlier
                // Facebook attempt in this screen.
                facebookAccount = null;
                HashMap<String, RequestBody> params = signInParts("DeviceId");
                params.put("phone_no", RequestBody.create(MediaType.parse("multipart/form-data"), mobileNumber));
                params.put("country_prefix", RequestBody.create(MediaType.parse("multipart/form-data"), "+" + mSelectedCountry.getPhoneCode()));
                params.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), uid));
                sosialLoginPresenter.userSocialLogin(this, params);
            } else {
                new CustomToastNotification(this, task.getException().getMessage(), 2);
            }
        });
    }

    /**
     * Fields shared by both sign-in paths; each caller then adds its own identity fields, with
     * socialType naming the path.
     */
    private HashMap<String, RequestBody> signInParts(String socialType) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        params.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), socialType));
        params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
        params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
        params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), new StorageUtil(this).getDeviceToken()));
        return params;
    }

    /**
     * No data means nobody has this identity yet: RegisterActivity takes over with it.
     */
    @Override
    public void onLoginSuccess(ResponseSocialLogin response) {
        // No data means the backend knows no account for this identity yet.
        if (response.getData() == null) {
            Intent intent = new Intent(this, RegisterActivity.class);
            // A remembered Facebook result sends its profile fields; otherwise the phone number,
            // prefix and Firebase uid are passed on.
            if (facebookAccount != null) {
                intent.putExtra("Type", "Facebook");
                intent.putExtra("Email", facebookAccount.getEmail());
                intent.putExtra("FacebookId", facebookAccount.getId());
                intent.putExtra("userFirstName", facebookAccount.getFirstName());
                intent.putExtra("userLastName", facebookAccount.getLastName());
                intent.putExtra("userImage", facebookAccount.getPictureUrl());
            } else {
                intent.putExtra("Type", "DeviceId");
                intent.putExtra("mobilenumber", mobileNumber);
                intent.putExtra("country_prefix", "+" + mSelectedCountry.getPhoneCode());
                intent.putExtra("Uid", uid);
            }
            // This activity is not finished, so it stays beneath RegisterActivity.
            startActivity(intent);
        } else {
            StorageUtil storageUtil = new StorageUtil(this);
            // The token is stored first because the Authorization header below reads it back from
            // StorageUtil: token type, a space, then the access token.
            storageUtil.setAccessToken(response.getData().getAccess_token());
            storageUtil.setTokenType(response.getData().getToken_type());
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", storageUtil.getTokenType() + " " + storageUtil.getAccessToken());
            getProfilePresenter.userGetProfile(this, params, headers);
        }
    }

    @Override
    public void onGetProfileSuccess(ResponseGetProfile response) {
        // The profile is saved before HomeActivity starts, and finish removes the sign-in screen
        // from the back stack.
        new StorageUtil(this).saveUserDetail(response);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onRegisterSuccess(ResponseRegister response) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries the country extra changes the selection; a cancelled
        // picker keeps the previous country.
        if (requestCode == COUNTRY_CODE_ACTION && resultCode == RESULT_OK && data != null && data.hasExtra("data10")) {
            setCountry((Country) data.getSerializableExtra("data10"));
        }
    }

    @Override
    public void enableLoadingBar(boolean isShow, String message) {
        if (isShow) {
            loadProgressBar(this);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Shows the server's message.
     */
    @Override
    public void onError(String error) {
        try {
            // Expects a JSON body with a "message" key; text that isn't JSON, or lacks the key,
            // throws, and then only the stack trace is printed and no toast appears.
            new CustomToastNotification(this, new JSONObject(error).getString("message"), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorToast(String message) {
        new CustomToastNotification(this, message, 2);
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // The deactivation message is handled as an error body and shown through onError.
        onError(message);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
