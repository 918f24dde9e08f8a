/*
 * Callbacks for the travel detail screen: the detail itself, then the outcomes of favouriting,
 * archiving, deleting and reporting a problem, each answered with a plain ResponseDefault.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseTravelDetail;

public interface ITravelDetailView extends IView {
    void onTravelDetailSuccess(ResponseTravelDetail response);

    void onFavoriteTravelSuccess(ResponseDefault response);

    void onTravelArchivesSuccess(ResponseDefault response);

    void onDeleteTravelSuccess(ResponseDefault response);

    void onReportTravelProblemSuccess(ResponseDefault response);
}
