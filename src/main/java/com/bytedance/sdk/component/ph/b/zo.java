package com.bytedance.sdk.component.ph.b;

/**
 * Named thread: subclasses give the thread's name and override run().
 */
public class zo extends Thread {

    public zo(final String name) {
        super(name);
    }
}
