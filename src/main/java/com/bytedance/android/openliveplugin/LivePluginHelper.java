/*
 * Starts the live plugin's init on the main thread and passes its result on to every registered
 * callback. initLive posts an InitLiveRunnable; when it runs, it adds the caller's callback to the
 * shared listener list, adds a stop-app-log extra to the builder if the static flag is set, and
 * then calls LiveReflectFacade with the LiveInitCallback singleton. That singleton relays each
 * finish or failure to every listener in the list.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.collect.Maps;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point for the live plugin's init.
 */
public final class LivePluginHelper {
    /**
     * Listeners are only ever added, so a result from a later init also reaches callbacks
     * registered by earlier initLive calls.
     */
    private static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();
    private static boolean stopAppLogOnEnterBackground;

    private LivePluginHelper() {
    }

    /**
     * Posts the init to the main thread, so it runs later, away from the caller's stack.
     */
    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder, ILiveInitCallback callback, boolean runInLiveProcess) {
        // Handler.post returns at once, so the callback always fires after initLive has returned,
        // never inside it.
        new Handler(Looper.getMainLooper()).post(new InitLiveRunnable(callback, builder, context, appId, runInLiveProcess));
    }

    public static void addInitListener(ILiveInitCallback listener) {
        initListeners.add(listener);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static void setStopAppLogOnEnterBackground(boolean stop) {
        stopAppLogOnEnterBackground = stop;
    }

    /**
     * The callback handed to the live plugin: reports each result to every listener.
     */
    public enum LiveInitCallback implements ILiveInitCallback {
        INSTANCE;

        @Override
        public void onLiveInitFinish() {
            // The copy-on-write list iterates over a snapshot, so a listener added during this
            // loop is not called by it.
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String reason) {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFailed(reason);
            }
        }
    }

    static class InitLiveRunnable implements Runnable {
        final ILiveInitCallback liveInitCallback;
        final ILiveHostContextParam.Builder builder;
        final Application context;
        final String appId;
        final boolean runInLiveProcess;

        public InitLiveRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
            this.liveInitCallback = liveInitCallback;
            this.builder = builder;
            this.context = context;
            this.appId = appId;
            this.runInLiveProcess = runInLiveProcess;
        }

        @Override
        public void run() {
            // This must come before the plugin call, because a reflection failure, or a plugin
            // that finishes at once, reports during that call.
            addInitListener(this.liveInitCallback);
            // Tell the live host to stop app logging while in the background
            if (getStopAppLogOnEnterBackground()) {
                // The flag is read here when the posted task runs, not when initLive is called, so
                // a later setter call still counts.
                this.builder.addHostInitExtra(Maps.of("stop_applog_on_background", "1"));
            }
            LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LiveInitCallback.INSTANCE);
        }
    }
}
