// Stand-in for the Places SDK's TypeFilter (see api.Places). Every sample place is an establishment,
// so the stand-in client has nothing to filter out.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
  ESTABLISHMENT
}
