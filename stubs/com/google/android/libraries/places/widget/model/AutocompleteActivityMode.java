// Stand-in for the Places SDK's AutocompleteActivityMode (see widget.Autocomplete). The stand-in
// screen is always full screen.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
  FULLSCREEN
}
