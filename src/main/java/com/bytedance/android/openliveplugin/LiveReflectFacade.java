package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * The live plugin is another program: it is reached only by reflection, by its entry class's name.
 */
public final class LiveReflectFacade {
    private static final String PLUGIN_ENTRY = "com.bytedance.android.live.plugin.LivePluginEntry";

    private LiveReflectFacade() {
    }

    /**
     * Hands the init to the live plugin; reports onLiveInitFailed to the callback when the plugin
     * is not there or cannot be called.
     */
    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback callback) {
        try {
            Class.forName(PLUGIN_ENTRY)
                    .getMethod("init", Application.class, String.class, ILiveHostContextParam.class, boolean.class, ILiveInitCallback.class)
                    .invoke(null, context, appId, builder.build(), runInLiveProcess, callback);
        } catch (ReflectiveOperationException e) {
            callback.onLiveInitFailed(e.toString());
        }
    }
}
