// Stand-in for the game's platform-helper base class, through which the game loads a plug-in.
package c.c.a;

import android.app.Activity;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class c_2 {
    /** The game's bridge to Lua, handed in by the host. */
    public interface Proxy {
        void dispatchMessageToLua(String name, JSONObject data);
    }

    public static Activity sActivity;
    public static Proxy proxy;

    public abstract void checkLogin();

    public abstract void sdkInit();

    public abstract void sdkLogin();

    public abstract void sdkLogout();

    public void getPlatFormInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("model", Build.MODEL);
            info.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        proxy.dispatchMessageToLua("getPlatFormInfo", info);
    }
}
