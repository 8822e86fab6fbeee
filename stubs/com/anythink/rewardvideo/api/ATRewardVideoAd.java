// Stand-in for the TopOn ad SDK (no ad network here): a load succeeds once ATSDK is initialised
// and the placement id is set; showing a ready ad plays it through to the reward and the close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called before load returns; TopOn's load answers later, once the network
     * replies.
     */
    public void load() {
        if (!ATSDK.isInited() || placementId == null || placementId.isEmpty()) {
            ready = false;
            listener.onRewardedVideoAdFailed(new AdError(ATSDK.isInited() ? "placement id is empty" : "ATSDK is not initialised"));
            return;
        }
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The activity is ignored and every callback runs at once, in order, inside this call.
     */
    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        listener.onRewardedVideoAdPlayStart(info);
        listener.onReward(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
