// Stand-in for the TapTap login SDK's token.
package com.taptap.sdk;

public class AccessToken {
    public String access_token;
    public String mac_key;
}
