package com.bytedance.gromore;

import android.app.Application;
import android.util.Log;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.openliveplugin.LivePluginHelper;

/**
 * The app's Application: sets the live plugin's init going and logs its result.
 */
public class App extends Application implements ILiveInitCallback {
    static final String TAG = "App";
    /**
     * The app's id, handed to the live plugin.
     */
    public static final String APP_ID = "100000";

    @Override
    public void onCreate() {
        super.onCreate();
        LivePluginHelper.initLive(this, APP_ID, new ILiveHostContextParam.Builder(), this, false);
    }

    @Override
    public void onLiveInitFinish() {
        Log.i(TAG, "live init finished");
    }

    @Override
    public void onLiveInitFailed(String reason) {
        Log.e(TAG, "live init failed: " + reason);
    }
}
