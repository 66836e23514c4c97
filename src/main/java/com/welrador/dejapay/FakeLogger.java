/*
 * Implements each of the eight IDejaPayLogger methods with an empty body, so every message,
 * argument and throwable is dropped.
 */
package com.welrador.dejapay;

/**
 * Logger that discards everything. Used until a real logger is set.
 */
public class FakeLogger implements IDejaPayLogger {

	/**
	 * The format string is never applied to its arguments, so a mismatched format raises no
	 * exception here.
	 */
	@Override
	public void v(String message, Object... args) {
	}

	@Override
	public void v(Throwable throwable, String message, Object... args) {
	}

	@Override
	public void d(String message, Object... args) {
	}

	@Override
	public void d(Throwable throwable, String message, Object... args) {
	}

	@Override
	public void w(String message, Object... args) {
	}

	@Override
	public void w(Throwable throwable, String message, Object... args) {
	}

	@Override
	public void e(String message, Object... args) {
	}

	@Override
	public void e(Throwable throwable, String message, Object... args) {
	}
}
