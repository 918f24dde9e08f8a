/*
 * Receives both halves of a search, the matching places and the matching travels, each through its
 * own callback.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponsePlacesList;
import com.lorvera.globter.model.ResponseTravelList;

public interface IBothSearchView extends IView {
    void onSearchPlaceSuccess(ResponsePlacesList response);

    void onSearchTravelSuccess(ResponseTravelList response);
}
