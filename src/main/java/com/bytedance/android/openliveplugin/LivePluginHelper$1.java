package com.bytedance.android.openliveplugin;

import android.app.Application;

import app.collect.Maps;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * Runnable that holds the arguments for one live init call, so the init can run later, away from
 * the caller's stack.
 */
class LivePluginHelper$1 implements java.lang.Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    public LivePluginHelper$1(com.bytedance.android.live.base.api.ILiveInitCallback liveInitCallback, com.bytedance.android.live.base.api.ILiveHostContextParam.Builder builder, android.app.Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
    
    @Override
    public void run() {
        // Registered before the init starts, so this caller is already listening when the shared
        // callback below reports a result.
        com.bytedance.android.openliveplugin.LivePluginHelper.addInitListener(this.liveInitCallback);
        // Tell the live host to stop app logging while in the background
        if (com.bytedance.android.openliveplugin.LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // Must come before initLiveInPlugin, which receives this builder.
            this.builder.addHostInitExtra(Maps.of("stop_applog_on_background", "1"));
        }
        com.bytedance.android.openliveplugin.LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, com.bytedance.android.openliveplugin.LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
