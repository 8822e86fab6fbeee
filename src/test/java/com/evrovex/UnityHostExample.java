/*
 * Prints every value that NativeBridge reports and runs one reward ad, with Robolectric's log sent
 * to standard output so the messages to the game appear among the printed lines. Nothing is
 * asserted. The phone's values are set first because the bridge reads them in the calls that
 * follow.
 */
package com.evrovex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: Robolectric creates UnionApplication from the manifest, the example gives the
 * phone its values, then calls NativeBridge and TopOnAd as the game's scripts do.
 * Run with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @BeforeClass
    public static void logToStdout() {
        // Set once for the class; after this, Log calls, including the UnityPlayer stub's messages
        // to the game, go to standard output.
        ShadowLog.stream = System.out;
    }

    @Test
    public void runAsUnity() {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted and this IMEI, getDeviceID and getImei print its MD5, as
        // NativeBridgeTest expects.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("865166023949731");
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Must come before the first GetSign, because the bridge keeps the first signature hash it
        // computes.
        info.signatures = new Signature[] {new Signature("308201dd30820146a003020102")};

        // setup() creates, starts and resumes the Activity, which TopOnAd is given before any ad
        // call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopOnAd.getInstance().initKSAd(activity);
        NativeBridge bridge = NativeBridge.getInstance();
        System.out.println("getChannel: " + bridge.getChannel());
        System.out.println("getPositionID: " + bridge.getPositionID());
        System.out.println("getDeviceID: " + bridge.getDeviceID());
        System.out.println("getImei: " + bridge.getImei());
        System.out.println("getAndroidID: " + bridge.getAndroidID());
        System.out.println("getOaid: " + bridge.getOaid());
        System.out.println("GetSign: " + bridge.GetSign());
        System.out.println("getUa: " + bridge.getUa());
        System.out.println("GetTimeZone: " + bridge.GetTimeZone());
        System.out.println("IsDebug: " + bridge.IsDebug());
        // This class configures no shadow, so the event goes to MobclickAgent itself and is not
        // recorded.
        bridge.sendUmengEvent("example_event");
        bridge.loadRewardAd();
        System.out.println("isReady: " + bridge.isReady());
        // The stub's show plays the whole ad at once, so the second isReady prints false.
        bridge.showRewardAd();
        System.out.println("isReady: " + bridge.isReady());
    }
}
