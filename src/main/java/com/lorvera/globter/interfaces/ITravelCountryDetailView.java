/*
 * Receives a country's travel detail and the outcome of marking that country visited.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseCountryDetail;
import com.lorvera.globter.model.ResponseDefault;

public interface ITravelCountryDetailView extends IView {
    void onTravelCountryDetailSuccess(ResponseCountryDetail response);

    void onCountryVisitedSuccess(ResponseDefault response);
}
