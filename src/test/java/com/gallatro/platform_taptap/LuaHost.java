/*
 * Runs the plug-in under Robolectric. It supplies the activity and Lua bridge that the game would
 * provide, then calls helper methods in the given order and prints each message sent to Lua.
 */
package com.gallatro.platform_taptap;

import android.app.Activity;

import c.c.a.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Example host: does the game's part, then calls each method named in -Dcalls as Lua does. */
@RunWith(RobolectricTestRunner.class)
public class LuaHost {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        c_2.sActivity = Robolectric.buildActivity(Activity.class).setup().get();
        c_2.proxy = (name, data) -> System.out.println("Lua <- " + name + " " + data);
        PlatformHelperTaptap helper = new PlatformHelperTaptap();
        // Needs -Dcalls, e.g. sdkInit,sdkLogin; each name must be a public method with no
        // arguments.
        for (String call : System.getProperty("calls").split(",")) {
            PlatformHelperTaptap.class.getMethod(call).invoke(helper);
        }
    }
}
