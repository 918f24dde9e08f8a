// Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessagingService): a push
// message's data payload. The constructor is the stand-in's own, for the host side.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
  private final Map<String, String> data;

  public RemoteMessage(Map<String, String> data) {
    this.data = data;
  }

  public Map<String, String> getData() {
    return data;
  }
}
