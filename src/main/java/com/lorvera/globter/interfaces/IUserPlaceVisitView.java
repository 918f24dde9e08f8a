/*
 * Receives a user's visited countries and visited places as two separate successful responses.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseTravelListData;

public interface IUserPlaceVisitView extends IView {
    void onUserCountryVisitSuccess(ResponseCountryList response);

    void onUserPlaceVisitSuccess(ResponseTravelListData response);
}
