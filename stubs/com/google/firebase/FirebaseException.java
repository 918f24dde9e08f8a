// Stand-in for Firebase's FirebaseException (Firebase Auth is not served and needs Google's identity
// service; see auth.FirebaseAuth).
package com.google.firebase;

public class FirebaseException extends Exception {
  public FirebaseException(String message) {
    super(message);
  }
}
