// Stand-in for the anti-addiction kit: every player started up may play (code 500).
package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;
import java.util.UUID;

public class AntiAddictionUIKit {
    private static AntiAddictionUICallback callback;
    private static String token;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
            AntiAddictionUICallback callback) {
        AntiAddictionUIKit.callback = callback;
    }

    /**
     * Answers 500 at once; the real kit may first show an identity check.
     */
    public static void startup(Activity activity, boolean useTapLogin, String userId) {
        token = userId + ":" + UUID.randomUUID();
        callback.onCallback(500, new HashMap<>());
    }

    public static void enterGame() {
    }

    public static String currentToken() {
        return token;
    }

    public static void logout() {
        token = null;
    }
}
