/*
 * Success callbacks for a generic onSuccess, for signing out and for deleting the account, each
 * with a plain ResponseDefault.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseDefault;

public interface IReport extends IView {
    void onSuccess(ResponseDefault response);

    void onLogoutAccountSuccess(ResponseDefault response);

    void onDeleteAccountSuccess(ResponseDefault response);
}
