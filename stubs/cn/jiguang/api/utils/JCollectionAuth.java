// Stand-in for JPush's JCollectionAuth (the JPush SDK is not served here): the stand-in collects
// nothing, so there is nothing to allow.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
