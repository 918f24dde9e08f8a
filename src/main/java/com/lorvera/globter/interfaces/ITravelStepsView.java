/*
 * Callbacks for editing a travel's days and their activity blocks.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.AddTravelStep;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseDeleteSteps;
import com.lorvera.globter.model.ResponseTravelSteps;
import com.lorvera.globter.model.ResponseUpdateTravelActivity;

public interface ITravelStepsView extends IView {
    /**
     * Adding a day and duplicating one both answer with an AddTravelStep.
     */
    void onAddDayStepsSuccess(AddTravelStep response);

    void onDuplicateDayStepsSuccess(AddTravelStep response);

    /**
     * Deleting a day and reordering days (onManageTravelOrderSuccess) both answer with the
     * travel's remaining days in their new order.
     */
    void onDeleteDayStepsSuccess(ResponseDeleteSteps response);

    void onGetTravelStepDataSuccess(ResponseTravelSteps response);

    void onManageTravelOrderSuccess(ResponseDeleteSteps response);

    void onManageActivityOrderSuccess(ResponseDefault response);

    void onDuplicateActivityBlockSuccess(ResponseDefault response);

    void onDeleteActivityBlockSuccess(ResponseDefault response);

    void onMoveActivityBlockSuccess(ResponseDefault response);

    /**
     * Saving an activity and removing a place from it both return the activity as saved.
     */
    void onUpdateTravelActivitySuccess(ResponseUpdateTravelActivity response);

    void onDeleteActivityPlaceSuccess(ResponseUpdateTravelActivity response);
}
