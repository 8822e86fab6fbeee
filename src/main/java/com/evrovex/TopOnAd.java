/*
 * Wraps a single TopOn rewarded-video ad for the game and relays its lifecycle back to Unity. The
 * activity stored by initKSAd is used both to build the ad in loadRewardAd and to show it, so it
 * must be set first. Listener callbacks keep isAdReady in step with the ad, send a status code
 * string to the NativeToUnity method of the Unity AdManager object, and log some events to Umeng
 * through NativeBridge.
 */
package com.evrovex;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.unity3d.player.UnityPlayer;

public class TopOnAd implements ATRewardVideoListener {
    private static final String TAG = "TopOnAd";
    private Activity context;
    private ATRewardVideoAd mRewardVideoAd;
    private static TopOnAd instance;
    /**
     * Set only by onRewardedVideoAdLoaded and cleared on load failure, play end, play failure and
     * close; isReady just reads it.
     */
    private boolean isAdReady;

    public static TopOnAd getInstance() {
        if (instance == null)
            instance = new TopOnAd();
        return instance;
    }

    public void initKSAd(final Activity activity) {
        this.context = activity;
    }


    public void loadRewardAd() {
        mRewardVideoAd = null;
        Log.e(TAG, "rewardLoad");
        // A new ad object is created for the current placement ID with this object as its
        // listener, taking the place of any earlier one.
        mRewardVideoAd = new ATRewardVideoAd(this.context, UnionApplication.sPositionID);
        mRewardVideoAd.setAdListener(this);
        mRewardVideoAd.load();
    }

    public void showRewardAd() {
         showRewardVideoAd();
    }


    public boolean isReady() {
        if (isAdReady)
            return true;
        else
            return false;
    }

    private void showRewardVideoAd() {
        if (mRewardVideoAd != null) {
            if (mRewardVideoAd.isAdReady()) {
                mRewardVideoAd.show(this.context);
            } else {
                // When the ad is not loaded yet, showing starts a load instead; nothing happens at
                // all if loadRewardAd was never called.
                mRewardVideoAd.load();
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        isAdReady = true;
        Log.e(TAG, "onRewardedVideoAdLoaded");
        // Codes sent to Unity: "0" loaded, "1" reward earned, "3" load failed, "4" closed.
        UnityPlayer.UnitySendMessage("(singleton) Managers.AdManager", "NativeToUnity", "0");
        NativeBridge.getInstance().sendUmengEvent("TopOnAd_Loaded");

    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {

        Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());

        UnityPlayer.UnitySendMessage("(singleton) Managers.AdManager", "NativeToUnity", "3");
        isAdReady = false;
        NativeBridge.getInstance().sendUmengEvent("TopOnAd_LoadError");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        isAdReady = false;
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
        isAdReady = false;
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        UnityPlayer.UnitySendMessage("(singleton) Managers.AdManager", "NativeToUnity", "4");
        isAdReady = false;
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        Log.e(TAG, "激励视频广告获取激励");
        // The reward is reported to Unity as soon as the SDK grants it, separately from the close
        // code "4".
        UnityPlayer.UnitySendMessage("(singleton) Managers.AdManager", "NativeToUnity", "1");
        NativeBridge.getInstance().sendUmengEvent("TTAd_Reward");
        Log.e(TAG, atAdInfo.toString());

    }


    public boolean IsDebug() {
        return false;
    }

}
