/*
 * Checks that AdState.saveAdState and loadAdState round-trip every field through the app context,
 * that a state whose adId is 0 is not stored over an earlier one, and that loading with a null
 * context yields defaults.
 */
package com.tencent.mo2.core.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdStateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedStateLoadsBackAndAdIdZeroIsNotWritten() {
        AdState state = new AdState();
        state.adId = 17;
        state.adStartTime = 1000L;
        state.adEndTime = 2000L;
        state.adLastTime = 1500L;
        state.adGetMillis = 250;
        state.adResultCode = 3;
        state.sdkTimestamp = "ts";
        state.currentSid = "sid";
        state.presId = "pres";
        AdState.saveAdState(context, state);
        AdState loaded = AdState.loadAdState(context);
        assertEquals(17, loaded.adId);
        assertEquals(1000L, loaded.adStartTime);
        assertEquals(2000L, loaded.adEndTime);
        assertEquals(1500L, loaded.adLastTime);
        assertEquals(250, loaded.adGetMillis);
        assertEquals(3, loaded.adResultCode);
        assertEquals("ts", loaded.sdkTimestamp);
        assertEquals("sid", loaded.currentSid);
        assertEquals("pres", loaded.presId);

        // adId stays 0 here, so the save is skipped and the earlier "sid" still loads back.
        AdState empty = new AdState();
        empty.currentSid = "other";
        AdState.saveAdState(context, empty);
        assertEquals("sid", AdState.loadAdState(context).currentSid);

        // A null context gives a fresh default state: adId 0 and presId empty.
        assertEquals(0, AdState.loadAdState(null).adId);
        assertEquals("", AdState.loadAdState(null).presId);
    }
}
