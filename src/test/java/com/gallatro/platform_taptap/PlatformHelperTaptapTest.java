/*
 * Checks under Robolectric the messages PlatformHelperTaptap sends to Lua, which the proxy records
 * in order as "name data" strings in sent. setUp logs out before initialising because the stub
 * SDKs keep login state in static fields that outlive each test instance. The tests then expect
 * sent to hold only the sdkInit message, so each test reads its own messages from index 1.
 */
package com.gallatro.platform_taptap;

import static org.junit.Assert.assertEquals;

import c.c.a.c_2;

import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.TapLoginHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelperTaptapTest {
    private final List<String> sent = new ArrayList<>();
    private final PlatformHelperTaptap helper = new PlatformHelperTaptap();

    @Before
    public void setUp() {
        c_2.proxy = (name, data) -> sent.add(name + " " + data);
        helper.sdkLogout();
        helper.sdkInit();
    }

    @Test
    public void sdkInitTellsLuaToUseSdkLogin() {
        assertEquals(List.of("sdkInit {\"isUseSDKLogin\":true}"), sent);
    }

    @Test
    public void checkLoginWithoutTokenIsNotLogged() {
        helper.checkLogin();
        assertEquals("checkLogin {\"logged\":false}", sent.get(1));
    }

    @Test
    public void sdkLoginSendsTokensThenCheckLoginIsLogged() {
        helper.sdkLogin();
        helper.checkLogin();
        AccessToken token = TapLoginHelper.getCurrentAccessToken();
        // Token joins access_token and mac_key with a comma; token_pt is always taptap.
        String fields = "\"token\":\"" + token.access_token + "," + token.mac_key + "\",\"token_pt\":\"taptap\"";
        assertEquals("sdkLogin {" + fields + ",\"anti_token\":\"" + AntiAddictionUIKit.currentToken() + "\"}",
                sent.get(1));
        assertEquals("checkLogin {\"logged\":true," + fields + "}", sent.get(2));
    }

    @Test
    public void sdkLogoutEndsTheLogin() {
        helper.sdkLogin();
        helper.sdkLogout();
        helper.checkLogin();
        // Index 2 comes after the sdkInit and sdkLogin messages.
        assertEquals("checkLogin {\"logged\":false}", sent.get(2));
    }
}
