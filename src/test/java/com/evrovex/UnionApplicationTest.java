/*
 * Checks UnionApplication's startup work, which runs because Robolectric creates the application
 * named in the manifest before each test. Resource values must reach Umeng's configuration and the
 * static fields, and the identifier answer must be logged. Also checks that OnSupport with no
 * supplier adds no log line.
 */
package com.evrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnionApplicationTest {
    @Test
    public void startReadsResourcesAndStartsTheSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof UnionApplication);
        assertEquals("umeng-app-key-placeholder", UMConfigure.sAppkey);
        assertEquals("HaoYou", UMConfigure.sChannel);
        assertEquals("bugly-id-placeholder", UnionApplication.sBuglyID);
        assertEquals("topon-app-id-placeholder", UnionApplication.sAppID);
        assertEquals("topon-placement-id-placeholder", UnionApplication.sPositionID);
        // Umeng answers the OAID request with null where the phone has no OAID service.
        assertNull(UnionApplication.oaid);
        String support = ShadowLog.getLogsForTag(UnionApplication.TAG).get(2).msg; // appId, positionId, then OnSupport
        // The stub's ids are random UUIDs, so only their shape is checked: 36 characters each of
        // lowercase hex digits and hyphens.
        assertTrue(support, support.matches("support: true\nOAID: [-0-9a-f]{36}\nVAID: [-0-9a-f]{36}\nAAID: [-0-9a-f]{36}\n"));
    }

    @Test
    public void onSupportWithoutSupplierLogsNothing() {
        // Counted first because startup has already logged under this tag.
        int before = ShadowLog.getLogsForTag(UnionApplication.TAG).size();
        ((UnionApplication) RuntimeEnvironment.getApplication()).OnSupport(true, null);
        assertEquals(before, ShadowLog.getLogsForTag(UnionApplication.TAG).size());
    }
}
