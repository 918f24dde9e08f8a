/*
 * Receives a user's profile once the profile request succeeds.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseGetProfile;

public interface IGetProfileView extends IView {
    void onGetProfileSuccess(ResponseGetProfile response);
}
