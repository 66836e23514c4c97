package com.welrador.dejapay.transports;

/**
 * Outcome of a web request: success with the status and body (any status that did not throw),
 * or failure with the exception.
 */
interface IWebCallback<T> {
    void success(T result);

    void failure(Throwable error);
}
