/*
 * Tracks navigation depth as a counter in one injected instance. push and pop change the counter,
 * clear resets it to zero, and isRootStack reports whether the depth is one or less.
 */
package com.welrador.denovo.ui;

import com.welrador.denovo.domain.ILoggerService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationService {
    private final ILoggerService logger;
    private Integer stack = 0;

    @Inject public NavigationService(ILoggerService logger) {
        this.logger = logger;
    }

    public void push() {
        // Each method locks this instance, so updates from different threads do not interleave.
        synchronized (this) {
            stack++;
            logger.v("Push navigation. Stack=" + stack);
        }
    }

    public void pop() {
        synchronized (this) {
            stack--;
            logger.v("Pop navigation. Stack=" + stack);
        }
    }

    public void clear() {
        synchronized (this) {
            stack = 0;
            logger.v("Clear navigation. Stack=" + stack);
        }
    }

    public Boolean isRootStack() {
        synchronized (this) {
            // Zero or a negative depth also counts as root, for example after more pops than
            // pushes.
            boolean result = stack <= 1;
            logger.v("Is rooted stack='%s'. Stack=" + stack, result ? "yes" : "no");
            return result;
        }
    }
}
