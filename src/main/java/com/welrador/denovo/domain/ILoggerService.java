/*
 * Levelled logger (v, d, w, e) that takes printf-style arguments, with an optional Throwable
 * first. It extends IDejaPayLogger and redeclares its methods, so one instance serves callers of
 * either type, and setUser attaches the current user.
 */
package com.welrador.denovo.domain;

import com.welrador.dejapay.IDejaPayLogger;
import com.welrador.denovo.domain.models.User;

public interface ILoggerService extends IDejaPayLogger {
    void setUser(User user);

    @Override
    void v(String message, Object... args);

    @Override
    void d(String message, Object... args);

    @Override
    void v(Throwable throwable, String message, Object... args);

    @Override
    void d(Throwable throwable, String message, Object... args);

    @Override
    void w(String message, Object... args);

    @Override
    void e(String message, Object... args);

    @Override
    void w(Throwable throwable, String message, Object... args);

    @Override
    void e(Throwable throwable, String message, Object... args);
}
