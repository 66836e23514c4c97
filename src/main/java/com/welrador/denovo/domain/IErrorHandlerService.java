/*
 * Builds, from a data observable, a Throwable-to-Observable function of the shape
 * onErrorResumeNext accepts.
 */
package com.welrador.denovo.domain;

import rx.Observable;
import rx.functions.Func1;

public interface IErrorHandlerService {
    <T> Func1<Throwable, ? extends Observable<? extends T>> handle(Observable<T> dataObservable);
}
