/*
 * Receives points of interest for a travel or for a place, both in one response shape.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseTravelPoi;

public interface IGetTravelPoiView extends IView {
    void onGetTravelPoiSuccess(ResponseTravelPoi response);

    void onGetPlacePoiSuccess(ResponseTravelPoi response);
}
