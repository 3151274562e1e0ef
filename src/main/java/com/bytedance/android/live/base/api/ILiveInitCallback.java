package com.bytedance.android.live.base.api;

/**
 * The result of one live plugin init.
 */
public interface ILiveInitCallback {

    void onLiveInitFinish();

    void onLiveInitFailed(String reason);
}
