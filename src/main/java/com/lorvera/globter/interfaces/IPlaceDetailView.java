/*
 * Callbacks for the place detail screen: loading the detail, then the outcomes of reporting,
 * deleting, favouriting or marking the place visited; each of those four outcomes answers with a
 * plain ResponseDefault.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponsePlacesDetail;

public interface IPlaceDetailView extends IView {
    void onPlaceDetailSuccess(ResponsePlacesDetail response);

    void onPlaceReportSuccess(ResponseDefault response);

    void onDeletePlaceSuccess(ResponseDefault response);

    void onFavoritePlaceSuccess(ResponseDefault response);

    void onPlaceVisitedSuccess(ResponseDefault response);
}
