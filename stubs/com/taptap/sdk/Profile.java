// Stand-in for the TapTap login SDK's profile.
package com.taptap.sdk;

public class Profile {
    String openid;

    public String getOpenid() {
        return openid;
    }
}
