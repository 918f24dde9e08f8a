/*
 * Success callbacks for adding a place, editing it and uploading its image; errors and loading
 * come through IView.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseDefault;

public interface IAddPlaceView extends IView {
    void onAddPlaceSuccess(ResponseDefault response);

    void onUploadImageSuccess(ResponseDefault response);

    void onEditPlaceSuccess(ResponseDefault response);
}
