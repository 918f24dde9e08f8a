// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (see PlacesClient). The type filter
// and the session token don't change the stand-in's answer (see TypeFilter, AutocompleteSessionToken).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {
  final String query;
  final String country;

  private FindAutocompletePredictionsRequest(String query, String country) {
    this.query = query;
    this.country = country;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String query;
    private String country;

    private Builder() {}

    public Builder setTypeFilter(TypeFilter typeFilter) {
      return this;
    }

    public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
      return this;
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(query, country);
    }
  }
}
