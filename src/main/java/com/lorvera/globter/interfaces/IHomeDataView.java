/*
 * Success callbacks for the home screen's separate requests: home data, countries, travels,
 * contournable places, low-budget items, trip types and travels filtered by trip type. The two
 * travel callbacks take different shapes: ResponseTravelListData for onTravelDataSuccess and
 * ResponseTravelList for travels by trip type, unlike ITravelDataView where onTravelDataSuccess
 * takes ResponseTravelList.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponceLowBudgeList;
import com.lorvera.globter.model.ResponseContournablePlacesList;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseHomeData;
import com.lorvera.globter.model.ResponseTravelList;
import com.lorvera.globter.model.ResponseTravelListData;
import com.lorvera.globter.model.ResponseTripTypeList;

public interface IHomeDataView extends IView {
    void onHomeDataSuccess(ResponseHomeData response);

    void onCountryDataSuccess(ResponseCountryList response);

    void onTravelDataSuccess(ResponseTravelListData response);

    void onContournablePlaceSuccess(ResponseContournablePlacesList response);

    void onLowBudgetSuccess(ResponceLowBudgeList response);

    void onTripTypeDataSuccess(ResponseTripTypeList response);

    void onTravelsByTripTypeSuccess(ResponseTravelList response);
}
