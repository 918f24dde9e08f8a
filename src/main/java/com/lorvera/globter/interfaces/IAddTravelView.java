/*
 * Success callbacks for creating a travel, uploading its image and editing it; only creation
 * returns the travel itself, in travel-detail shape.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseCreateTravel;
import com.lorvera.globter.model.ResponseDefault;

public interface IAddTravelView extends IView {
    void onAddTravelSuccess(ResponseCreateTravel response);

    void onUploadImageSuccess(ResponseDefault response);

    void onEditTravelSuccess(ResponseDefault response);
}
