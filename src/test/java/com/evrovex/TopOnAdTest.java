/*
 * Drives reward ads through NativeBridge and TopOnAd against the ATRewardVideoAd stub, which loads
 * and plays at once. It checks the codes the game receives and the Umeng events. The codes are
 * read back from the log, because the UnityPlayer stub logs each message under the tag "Unity".
 */
package com.evrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class TopOnAdTest {
    private final NativeBridge bridge = NativeBridge.getInstance();

    @Before
    public void setUp() {
        ShadowMobclickAgent.events.clear();
        TopOnAd.getInstance().initKSAd(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** The codes that Unity's (singleton) Managers.AdManager.NativeToUnity received. */
    private static List<String> codesToUnity() {
        List<String> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            codes.add(item.msg.replace("(singleton) Managers.AdManager.NativeToUnity(", "").replace(")", ""));
        }
        return codes;
    }

    @Test
    public void loadedAdIsShownRewardedAndClosed() {
        assertFalse(bridge.IsDebug());
        bridge.loadRewardAd();
        assertEquals(Arrays.asList("0"), codesToUnity());
        assertTrue(bridge.isReady());

        bridge.showRewardAd();
        // Showing appends 1 and 4 after the load's 0 and leaves the ad not ready.
        assertEquals(Arrays.asList("0", "1", "4"), codesToUnity());
        assertFalse(bridge.isReady());
        assertEquals(Arrays.asList("TopOnAd_Loaded", "TTAd_Reward"), ShadowMobclickAgent.events);

        // An ad that is no longer ready is loaded again instead of shown.
        bridge.showRewardAd();
        assertEquals(Arrays.asList("0", "1", "4", "0"), codesToUnity());
        assertTrue(bridge.isReady());
    }

    @Test
    public void loadWithoutPlacementIdFails() {
        // An empty placement id makes the stub's load fail at once, giving code 3 and only the
        // load-error event.
        UnionApplication.sPositionID = "";
        bridge.loadRewardAd();
        assertEquals(Arrays.asList("3"), codesToUnity());
        assertFalse(bridge.isReady());
        assertEquals(Arrays.asList("TopOnAd_LoadError"), ShadowMobclickAgent.events);
    }
}
