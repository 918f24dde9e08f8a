// Stand-in for the Places SDK's AddressComponents (see api.Places): the parts of a place's address.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.List;

public final class AddressComponents implements Serializable {
  private final List<AddressComponent> components;

  public AddressComponents(List<AddressComponent> components) {
    this.components = components;
  }

  public List<AddressComponent> asList() {
    return components;
  }
}
