package com.lorvera.globter.interfaces;

import android.content.Context;

/**
 * What every presenter reports to: the loading bar, errors, and the deactivated-account dialog.
 */
public interface IView {
    void enableLoadingBar(boolean show, String message);

    void onError(String error);

    void onErrorToast(String message);

    void dialogAccountDeactivate(String message);

    Context getContext();
}
