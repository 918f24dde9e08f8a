// Stand-in for the Places SDK's AutocompleteSessionToken (see api.Places). The stand-in bills no
// sessions, so a token carries nothing.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
  private AutocompleteSessionToken() {}

  public static AutocompleteSessionToken newInstance() {
    return new AutocompleteSessionToken();
  }
}
