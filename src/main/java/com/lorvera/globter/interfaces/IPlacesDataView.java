/*
 * Receives a page of places, with its counts and countries, from a list request.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponsePlacesList;

public interface IPlacesDataView extends IView {
    void onPlacesDataSuccess(ResponsePlacesList response);
}
