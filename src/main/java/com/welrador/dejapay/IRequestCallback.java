package com.welrador.dejapay;

import com.welrador.dejapay.exception.DejavooThrowable;

/**
 * Result of a terminal request: exactly one of the two methods is called, unless the request is
 * cancelled before the transport answers.
 */
public interface IRequestCallback<T> {
	void onResponse(T response);

	void onError(DejavooThrowable error);
}
