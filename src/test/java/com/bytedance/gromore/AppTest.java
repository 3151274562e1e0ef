/*
 * Robolectric starts the application, checked to be App, whose onCreate posts the live init;
 * idling the main looper runs it, and the first entry logged under App's tag must report the
 * finish.
 */
package com.bytedance.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsAppWhichInitsTheLivePlugin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("live init finished", ShadowLog.getLogsForTag(App.TAG).get(0).msg);
    }
}
