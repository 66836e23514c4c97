package com.welrador.dejapay;

/**
 * One-value callback, e.g. the link state from getState.
 */
public interface ICallback<T> {
	void call(T value);
}
