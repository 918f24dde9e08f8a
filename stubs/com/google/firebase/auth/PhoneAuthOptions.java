// Stand-in for Firebase Auth's PhoneAuthOptions (see PhoneAuthProvider). The activity is not needed:
// the stand-in shows no reCAPTCHA.
package com.google.firebase.auth;

import android.app.Activity;
import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
  final FirebaseAuth auth;
  final String phoneNumber;
  final long timeoutMillis;
  final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

  private PhoneAuthOptions(Builder builder) {
    auth = builder.auth;
    phoneNumber = builder.phoneNumber;
    timeoutMillis = builder.timeoutMillis;
    callbacks = builder.callbacks;
  }

  public static Builder newBuilder(FirebaseAuth auth) {
    return new Builder(auth);
  }

  public static final class Builder {
    private final FirebaseAuth auth;
    private String phoneNumber;
    private long timeoutMillis;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private Builder(FirebaseAuth auth) {
      this.auth = auth;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder setTimeout(Long timeout, TimeUnit unit) {
      timeoutMillis = unit.toMillis(timeout);
      return this;
    }

    public Builder setActivity(Activity activity) {
      return this;
    }

    public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
      this.callbacks = callbacks;
      return this;
    }

    /**
     * Builds without checks, unlike the library, which rejects missing callbacks, phone number or
     * timeout; an unset timeout stays 0 here.
     */
    public PhoneAuthOptions build() {
      return new PhoneAuthOptions(this);
    }
  }
}
