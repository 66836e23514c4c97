package com.welrador.dejapay.transports;

import com.welrador.dejapay.exception.DejavooThrowable;

/**
 * Answer text of one packet, or the error that ended it.
 */
public interface ITransportCallback {
    void onResponse(String message);

    void onError(DejavooThrowable error);
}
