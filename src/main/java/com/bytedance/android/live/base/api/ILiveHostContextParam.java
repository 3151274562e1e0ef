package com.bytedance.android.live.base.api;

import app.collect.SettingsMap;

import java.util.Map;

/**
 * The params that the live plugin is handed at init.
 */
public interface ILiveHostContextParam {

    Map getHostInitExtra();

    class Builder {
        private final SettingsMap hostInitExtra = new SettingsMap();

        /**
         * Adds the pairs of the given map to the host init extras.
         */
        public void addHostInitExtra(final Map extra) {
            hostInitExtra.putAll(extra);
        }

        public ILiveHostContextParam build() {
            return () -> hostInitExtra;
        }
    }
}
