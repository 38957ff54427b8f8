/*
 * Names threads milavex-<name>-<n>, where n counts up from 1 for each factory. The atomic counter
 * gives distinct numbers even to threads created concurrently.
 */
package com.milavex.sdk.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Names the SDK's pool threads (missing).
class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "milavex-" + name + "-" + count.incrementAndGet());
    }
}
