/*
 * Supplies an RxJava Scheduler; use cases receive it in their constructors alongside a
 * ThreadExecutor.
 */
package com.welrador.denovo.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
