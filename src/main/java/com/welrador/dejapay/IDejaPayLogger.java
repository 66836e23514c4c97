package com.welrador.dejapay;

/**
 * Logger used by the terminal, its transports and the tethering thread. Messages are format
 * strings with arguments, e.g. d("[MAC=%s] Write data", address); the Throwable overloads also
 * attach an exception.
 */
public interface IDejaPayLogger {
	void v(String message, Object... args);

	void v(Throwable throwable, String message, Object... args);

	void d(String message, Object... args);

	void d(Throwable throwable, String message, Object... args);

	void w(String message, Object... args);

	void w(Throwable throwable, String message, Object... args);

	void e(String message, Object... args);

	void e(Throwable throwable, String message, Object... args);
}
