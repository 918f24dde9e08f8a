/*
 * Receives the steps of a travel for its detail screen.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseTravelSteps;

public interface ITravelDetailStepsView extends IView {
    void onTravelDetailStepsSuccess(ResponseTravelSteps response);
}
