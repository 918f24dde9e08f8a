/*
 * Receives the trip types offered when creating a travel.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseTripTypes;

public interface ITripTypesView extends IView {
    void onTripTypesSuccess(ResponseTripTypes response);
}
