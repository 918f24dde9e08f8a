/*
 * Callbacks for signing in and registering; the sign-in answer has no data when nobody has that
 * identity.
 */
package com.lorvera.globter.interfaces;

import com.lorvera.globter.model.ResponseRegister;
import com.lorvera.globter.model.ResponseSocialLogin;

public interface ISocialLoginView extends IView {
    void onLoginSuccess(ResponseSocialLogin response);

    void onRegisterSuccess(ResponseRegister response);
}
