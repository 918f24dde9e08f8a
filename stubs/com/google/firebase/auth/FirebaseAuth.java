// Stand-in for Firebase Auth's FirebaseAuth (not served; phone sign-in needs Google's identity service
// and a real SMS). It remembers each code PhoneAuthProvider sends, and signInWithCredential succeeds
// only with the code sent for that verification id. A phone number always gets the same user id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
  private static FirebaseAuth instance;
  /** By verification id: the code sent, and the phone number it was sent to. */
  final Map<String, String> sentCodes = new HashMap<>();
  final Map<String, String> sentTo = new HashMap<>();

  private FirebaseAuth() {}

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) instance = new FirebaseAuth();
    return instance;
  }

  public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
    String code = sentCodes.get(credential.verificationId);
    if (code == null || !code.equals(credential.smsCode)) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The SMS verification code is invalid."));
    }
    String phoneNumber = sentTo.get(credential.verificationId);
    String uid = UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString();
    return Tasks.forResult(new AuthResult(new FirebaseUser(uid, phoneNumber)));
  }
}
