// Stand-in for the TapTap login SDK, a sign-in service: a login makes a random token and profile.
package com.taptap.sdk;

import android.app.Activity;

import java.util.UUID;

public class TapLoginHelper {
    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginError(AccountGlobalError error);

        void onLoginCancel();
    }

    private static String clientId;
    private static TapLoginResultCallback callback;
    private static AccessToken token;
    private static Profile profile;

    public static void init(Activity activity, String clientId) {
        TapLoginHelper.clientId = clientId;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        TapLoginHelper.callback = callback;
    }

    /**
     * Returns a random token at once, whereas the TapTap SDK first has the player sign in.
     */
    public static void startTapLogin(Activity activity, String... permissions) {
        if (clientId == null) {
            callback.onLoginError(new AccountGlobalError("not initialized"));
            return;
        }
        token = new AccessToken();
        token.access_token = UUID.randomUUID().toString();
        token.mac_key = UUID.randomUUID().toString();
        profile = new Profile();
        profile.openid = UUID.randomUUID().toString();
        callback.onLoginSuccess(token);
    }

    public static AccessToken getCurrentAccessToken() {
        return token;
    }

    public static Profile getCurrentProfile() {
        return profile;
    }

    public static void logout() {
        token = null;
        profile = null;
    }
}
