// Stand-in for Facebook's sign-in (a sign-in service, not rebuilt here): signing in hands back the
// Facebook account of the device (id, email, names, picture URL) on the main thread. The host side
// names that account with setAccount, as the Facebook app on a phone would hold one.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LoginManager {
    /** What a successful sign-in hands back. */
    public interface Callback {
        void onSuccess(LoginResult result);
    }

    private static final LoginManager INSTANCE = new LoginManager();
    private static LoginResult account = new LoginResult("10200345", "lucas.bernard@example.com", "Lucas", "Bernard",
            "https://graph.facebook.com/10200345/picture?type=large");

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The host side: the account signed in to Facebook on this device. */
    public static void setAccount(LoginResult signedIn) {
        account = signedIn;
    }

    public void logIn(Activity activity, Callback callback) {
        LoginResult result = account;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }
}
