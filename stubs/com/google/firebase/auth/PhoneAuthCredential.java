// Stand-in for Firebase Auth's PhoneAuthCredential (see FirebaseAuth): a verification id and the code
// the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential {
  final String verificationId;
  final String smsCode;

  PhoneAuthCredential(String verificationId, String smsCode) {
    this.verificationId = verificationId;
    this.smsCode = smsCode;
  }
}
