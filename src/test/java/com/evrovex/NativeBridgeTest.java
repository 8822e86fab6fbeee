/*
 * Checks what NativeBridge reports about the device and app against fixed phone values that setUp
 * writes before every test. The device id is expected to be the IMEI's MD5 only when that IMEI can
 * be read and isn't empty, and the Android ID otherwise. The signature hash, OAID, user agent,
 * time zone string and Umeng event call are each checked against what Robolectric and the shadows
 * report. Umeng events land in ShadowMobclickAgent's static list.
 */
package com.evrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class NativeBridgeTest {
    private static final String IMEI_MD5 = "aeb10adb2051f7b0d4544972852e8fe6"; // MD5 of "865166023949731"
    private Application app;
    private NativeBridge bridge;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        bridge = NativeBridge.getInstance();
        // A fixed Android ID and IMEI, written before each test so the expectations below can name
        // them.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("865166023949731");
    }

    @Test
    public void channelAndPositionIdComeFromResources() {
        assertEquals("HaoYou", bridge.getChannel());
        assertEquals("topon-placement-id-placeholder", bridge.getPositionID());
    }

    @Test
    public void deviceIdIsTheImeiMd5WhenThePermissionIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(IMEI_MD5, bridge.getDeviceID());
        assertEquals(IMEI_MD5, bridge.getImei());
        assertEquals("9774d56d682e549c", bridge.getAndroidID());
    }

    @Test
    public void deviceIdFallsBackToAndroidId() {
        // With the permission denied the IMEI isn't read: getImei gives an empty string, not null,
        // and the device id is the Android ID.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("9774d56d682e549c", bridge.getDeviceID());
        assertEquals("", bridge.getImei());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // An IMEI that can be read but is empty falls back the same way.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("");
        assertEquals("9774d56d682e549c", bridge.getDeviceID());

        // Android 10 and later refuse the read even with the permission granted.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("865166023949731");
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertEquals("9774d56d682e549c", bridge.getDeviceID());
        assertEquals("", bridge.getImei());
    }

    @Test
    public void oaidIsEmptyUntilTheAnswerIsStored() {
        // UnionApplication.oaid is still null after startup, as UnionApplicationTest shows, and
        // the bridge reports that as an empty string.
        assertEquals("", bridge.getOaid());
        UnionApplication.oaid = "oaid-from-umeng";
        assertEquals("oaid-from-umeng", bridge.getOaid());
    }

    @Test
    public void signIsTheMd5OfTheCertificateSha1AndIsKept() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // With no signatures GetSign gives an empty string, and the next assertion shows that
        // nothing is kept from that attempt.
        info.signatures = null;
        assertEquals("", bridge.GetSign());

        info.signatures = new Signature[] {new Signature("308201dd30820146a003020102")};
        // SHA1 of the certificate is da39f71ebb445f7cd993291eba1a01bb3ccbe9cc; this is the MD5 of that hex.
        assertEquals("b8cba9137fcc80eee9274c9697e82c02", bridge.GetSign());
        // A different certificate still gives the first hash, so order matters: the first
        // successful GetSign fixes the value for later calls.
        info.signatures = new Signature[] {new Signature("3082")};
        assertEquals("b8cba9137fcc80eee9274c9697e82c02", bridge.GetSign());
    }

    @Test
    public void userAgentAndTimeZone() {
        // The default zone is process-wide, so it is put back in finally even when an assertion
        // fails.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals(WebSettings.getDefaultUserAgent(app), bridge.getUa());
            // The expected string is the zone's short name, CST, followed directly by its ID with
            // no separator.
            assertEquals("CSTAsia/Shanghai", bridge.GetTimeZone());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void umengEventGoesOutWithTheAppContext() {
        // events is static and shared by every test in the run, so it is emptied before counting.
        ShadowMobclickAgent.events.clear();
        bridge.sendUmengEvent("level_start");
        assertEquals(Arrays.asList("level_start"), ShadowMobclickAgent.events);
        // The event is sent with the Application itself, not an Activity.
        assertSame(app, ShadowMobclickAgent.context);
    }
}
