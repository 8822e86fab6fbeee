/*
 * A Robolectric shadow that replaces MobclickAgent.onEvent in any test class naming it in @Config,
 * keeping the last context and every event id in static fields.
 */
package com.evrovex;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Records the events handed to Umeng, whose own upload can't be seen from a test. */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
    /**
     * Static, so it outlives each test; callers clear it first.
     */
    static final List<String> events = new ArrayList<>();
    static Context context;

    @Implementation
    protected static void onEvent(Context context, String eventId) {
        ShadowMobclickAgent.context = context;
        events.add(eventId);
    }
}
