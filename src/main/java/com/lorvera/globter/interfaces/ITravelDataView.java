/*
 * Receives a page of travels from a travel list request.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseTravelList;

public interface ITravelDataView extends IView {
    void onTravelDataSuccess(ResponseTravelList response);
}
