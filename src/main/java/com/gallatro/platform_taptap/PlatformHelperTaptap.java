/*
 * Bridges the TapTap login and anti-addiction SDKs to Lua, reporting each result as a JSON object
 * through the inherited proxy. sdkInit must run first: it sets up both SDKs and registers the
 * anti-addiction callback that later sends the login result. sdkLogin starts TapTap authorization,
 * and on success it hands the player's openid to the anti-addiction kit. Only when that kit allows
 * play does sdkLoginNotify send the "sdkLogin" message, so login is answered asynchronously and
 * indirectly.
 */
package com.gallatro.platform_taptap;

import android.util.Log;

import androidx.annotation.Keep;

import c.c.a.c_2;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.TapLoginHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PlatformHelperTaptap extends c_2 {
    private final String TAG = PlatformHelperTaptap.class.getSimpleName();
    //TapTap 的 Client ID
    String clientID = "YOUR_TAPTAP_CLIENT_ID";

    @Override
    public void getPlatFormInfo() {
        super.getPlatFormInfo();
    }

    /**
     * Joins the access token and MAC key with a comma, so "a1" and "k9" become "a1,k9", and tags
     * the platform as "taptap"; a JSON error is only printed.
     */
    private void appendToken(JSONObject jsonObj, AccessToken accessToken) {
        try {
            jsonObj.put("token", accessToken.access_token + "," + accessToken.mac_key);
            jsonObj.put("token_pt", "taptap");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkLogin() {
        AccessToken currentToken = TapLoginHelper.getCurrentAccessToken();
        JSONObject result = new JSONObject();
        if (currentToken == null) {
            try {
                result.put("logged", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                result.put("logged", true);
                appendToken(result, currentToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        proxy.dispatchMessageToLua("checkLogin", result);
    }

    @Override
    public void sdkInit() {
        TapLoginHelper.init(sActivity, clientID);
        initAntiAddiction();
        JSONObject returnVal = new JSONObject();
        try {
            returnVal.put("isUseSDKLogin", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        proxy.dispatchMessageToLua("sdkInit", returnVal);
    }


    @Override
    public void sdkLogin() {
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            //TapTap授权成功。
            @Override
            public void onLoginSuccess(AccessToken token) {
                Log.d(TAG, "TapTap authorization succeed");
                String openId = TapLoginHelper.getCurrentProfile().getOpenid();
                AntiAddictionUIKit.startup(sActivity, true, openId);
            }

            //TapTap授权失败。
            @Override
            public void onLoginError(AccountGlobalError error) {
                Log.d(TAG, "TapTap authorization failed. cause: " + error.getMessage());
            }

            //TapTap授权取消。
            @Override
            public void onLoginCancel() {
                Log.d(TAG, "TapTap authorization cancelled");
            }
        });
        TapLoginHelper.startTapLogin(sActivity, "public_profile");
    }

    @Override
    public void sdkLogout() {
        //退出登录
        TapLoginHelper.logout();
        // Both SDK sessions are cleared, but no message is dispatched to Lua.
        AntiAddictionUIKit.logout();
    }


    private void initAntiAddiction() {
        // Turns on top-up limits, online-time limits and the switch-account option in the
        // anti-addiction UI.
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(true)   // 开启限制充值
                .enableOnLineTimeLimit(true)
                .showSwitchAccount(true)
                .build();
        AntiAddictionUIKit.init(sActivity, clientID, config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> extra) {
                // All other result codes are ignored here, so they never produce an "sdkLogin"
                // reply.
                if (code == 500) { //当前玩家可以进行游戏

                    AntiAddictionUIKit.enterGame();     //进入防沉迷，允许游戏进入游戏

                    Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");

                    String antiToken = AntiAddictionUIKit.currentToken();

                    //登录游戏逻辑
                    // The access token is read again at this point instead of being taken from the
                    // login callback.
                    sdkLoginNotify(TapLoginHelper.getCurrentAccessToken(), antiToken);
                }
            }
        });
    }

    /**
     * Sends "token", "token_pt" and "anti_token" together as the single login result.
     */
    private void sdkLoginNotify(AccessToken accessToken, String antiToken) {
        JSONObject returnVal = new JSONObject();
        try {
            appendToken(returnVal, accessToken);
            returnVal.put("anti_token", antiToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        proxy.dispatchMessageToLua("sdkLogin", returnVal);
    }


}
