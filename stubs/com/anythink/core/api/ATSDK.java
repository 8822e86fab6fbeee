// Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): init records the app id that
// ads are loaded for.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static boolean isInited() {
        return appId != null && !appId.isEmpty();
    }

    /**
     * Does nothing in this stub; TopOn's own turns its debug network logging on or off.
     */
    public static void setNetworkLogDebug(boolean debug) {
    }
}
