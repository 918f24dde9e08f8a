// Stand-in for Firebase Auth's PhoneAuthProvider (see FirebaseAuth). verifyPhoneNumber "sends" a
// 6-digit code by writing it to the log (tag PhoneAuthProvider) instead of an SMS, then calls
// onCodeSent; when the timeout has passed, onCodeAutoRetrievalTimeOut, as on a phone that doesn't read
// the SMS itself. A number not in E.164 form ("+" and 7 to 15 digits) gets onVerificationFailed.
// Codes and verification ids come from a fixed-seed generator, so a run repeats. Callbacks run on the
// main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.firebase.FirebaseException;
import java.util.Locale;
import java.util.Random;

public class PhoneAuthProvider {
  private static final String TAG = "PhoneAuthProvider";
  private static final Random random = new Random(1);
  private static String lastSmsCode;

  private PhoneAuthProvider() {}

  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    Handler main = new Handler(Looper.getMainLooper());
    OnVerificationStateChangedCallbacks callbacks = options.callbacks;
    if (!options.phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
      main.post(() -> callbacks.onVerificationFailed(
          new FirebaseAuthInvalidCredentialsException("The phone number " + options.phoneNumber + " is not in E.164 format.")));
      return;
    }
    String verificationId = Long.toHexString(random.nextLong());
    String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    options.auth.sentCodes.put(verificationId, code);
    options.auth.sentTo.put(verificationId, options.phoneNumber);
    lastSmsCode = code;
    Log.i(TAG, "SMS to " + options.phoneNumber + ": your verification code is " + code);
    main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    main.postDelayed(() -> callbacks.onCodeAutoRetrievalTimeOut(verificationId), options.timeoutMillis);
  }

  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    return new PhoneAuthCredential(verificationId, smsCode);
  }

  /** Host side: the code in the last SMS sent, as the phone would receive it. */
  public static String getLastSmsCode() {
    return lastSmsCode;
  }

  public static class ForceResendingToken {
    ForceResendingToken() {}
  }

  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException e);

    public void onCodeSent(String verificationId, ForceResendingToken token) {}

    public void onCodeAutoRetrievalTimeOut(String verificationId) {}
  }
}
