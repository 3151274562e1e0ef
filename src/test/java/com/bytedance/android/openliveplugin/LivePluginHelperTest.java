/*
 * Drives LivePluginHelper.initLive under Robolectric: the helper posts to the main looper, the
 * test drains it, then checks the callback result and the extras the builder holds, with the
 * background flag set and clear.
 */
package com.bytedance.android.openliveplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivePluginHelperTest {

    private static final class Result implements ILiveInitCallback {
        String result;

        @Override
        public void onLiveInitFinish() {
            result = "finished";
        }

        @Override
        public void onLiveInitFailed(String reason) {
            result = "failed: " + reason;
        }
    }

    /**
     * The flag is static and outlives a test, so it is reset to keep later tests independent of
     * their order.
     */
    @After
    public void clearFlag() {
        LivePluginHelper.setStopAppLogOnEnterBackground(false);
    }

    private static ILiveHostContextParam initLive(boolean stopAppLog, Result callback) {
        LivePluginHelper.setStopAppLogOnEnterBackground(stopAppLog);
        final ILiveHostContextParam.Builder builder = new ILiveHostContextParam.Builder();
        LivePluginHelper.initLive(RuntimeEnvironment.getApplication(), "1", builder, callback, false);
        // Posted, not run on the caller's stack.
        assertNull(callback.result);
        // Idling runs the posted runnable, which adds the extra when flagged and calls into the
        // plugin within the same pass.
        shadowOf(Looper.getMainLooper()).idle();
        // build() hands back a view over the builder's own map, so extras added during the run
        // show up here.
        return builder.build();
    }

    @Test
    public void initLiveFinishesAndHandsOnStopAppLogExtraWhenFlagSet() {
        final Result callback = new Result();
        final ILiveHostContextParam param = initLive(true, callback);
        assertEquals("finished", callback.result);
        assertEquals("1", param.getHostInitExtra().get("stop_applog_on_background"));
    }

    @Test
    public void initLiveAddsNoExtraWhenFlagClear() {
        final Result callback = new Result();
        // No pair is added when the flag is clear, so the map stays empty, yet the init still
        // finishes.
        assertTrue(initLive(false, callback).getHostInitExtra().isEmpty());
        assertEquals("finished", callback.result);
    }
}
