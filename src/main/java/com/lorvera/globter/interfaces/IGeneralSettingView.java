/*
 * Success callbacks for app-wide data: the general settings, the place categories, the ads list
 * and an account status check, each answered separately; failures and the deactivated-account
 * dialog come through IView.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseAdsList;
import com.lorvera.globter.model.ResponseCategory;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseSetting;

public interface IGeneralSettingView extends IView {
    void onGeneralSettingSuccess(ResponseSetting response);

    void onCategorySuccess(ResponseCategory response);

    void onAdsListSuccess(ResponseAdsList response);

    void onStatusCheckSuccess(ResponseDefault response);
}
