package com.welrador.denovo.domain.interactor;

import rx.Subscriber;

/**
 * Default subscriber base class: every callback does nothing, so a caller overrides only the
 * events it cares about (a use case result, its completion or its error).
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // no-op by default
    }

    @Override
    public void onError(Throwable e) {
        // no-op by default
    }

    @Override
    public void onNext(T t) {
        // no-op by default
    }
}
