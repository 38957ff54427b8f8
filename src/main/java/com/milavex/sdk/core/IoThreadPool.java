/*
 * Bounded executor for I/O work with threads from the "IO" factory. Extra threads idle for 30
 * seconds are reclaimed, at most 100 tasks wait in the queue, and overflow runs on the submitting
 * thread.
 */
package com.milavex.sdk.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IoThreadPool extends ThreadPoolExecutor {

  /**
   * Cores minus one, clamped to 2..6 and doubled; 8 cores gives min(7,6)=6, so 12 core threads and
   * a max of min(24,20)=20.
   */
  public static final int corePoolSize =
      Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 6)) * 2;
  /** Maximum number of threads allowed to execute simultaneously. */
  private static final int maxPoolSize = Math.min(corePoolSize * 2, 20);

  public IoThreadPool() {
    super(
        corePoolSize,
        maxPoolSize,
        30,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(100),
        new NamedThreadFactory("IO"),
        new CallerRunsPolicy());
  }
}
