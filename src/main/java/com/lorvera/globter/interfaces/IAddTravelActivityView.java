/*
 * Success callback for adding a travel activity; the answer carries the new activity's id and a
 * list of places.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseAddTrevalactivity;

public interface IAddTravelActivityView extends IView {
    void onAddTravelActivitySuccess(ResponseAddTrevalactivity response);
}
