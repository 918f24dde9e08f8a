/*
 * Receives the saved profile after an update, in get-profile shape.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseGetProfile;

public interface IUpdateProfileView extends IView {
    void onUpdateProfileSuccess(ResponseGetProfile response);
}
