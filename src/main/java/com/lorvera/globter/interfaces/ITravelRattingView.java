/*
 * Callbacks for a travel's ratings: the list, then adding, updating, deleting and reporting one
 * rating; those four answer only with a ResponseDefault, so no refreshed list comes back with
 * them.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseTravelRatting;

public interface ITravelRattingView extends IView {
    void onTravelRattingSuccess(ResponseTravelRatting response);

    void onAddTravelRattingSuccess(ResponseDefault response);

    void onUpdateTravelRattingSuccess(ResponseDefault response);

    void onDeleteTravelRattingSuccess(ResponseDefault response);

    void onReportTravelRattingSuccess(ResponseDefault response);
}
