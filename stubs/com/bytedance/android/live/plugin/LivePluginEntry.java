package com.bytedance.android.live.plugin;

import android.app.Application;
import android.util.Log;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * Stand-in for the live plugin, another program that the app finds at run time by reflection
 * (LiveReflectFacade) and that cannot be had here. Test class path only: its init logs what it
 * was handed and reports the init finished.
 */
public final class LivePluginEntry {
    private static final String TAG = "LivePluginEntry";

    private LivePluginEntry() {
    }

    public static void init(Application context, String appId, ILiveHostContextParam param, boolean runInLiveProcess, ILiveInitCallback callback) {
        Log.i(TAG, "init appId=" + appId + " runInLiveProcess=" + runInLiveProcess + " hostInitExtra=" + param.getHostInitExtra());
        callback.onLiveInitFinish();
    }
}
