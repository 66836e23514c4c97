/*
 * Executor subtype that adds no methods; use cases take it as a constructor argument.
 */
package com.welrador.denovo.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
