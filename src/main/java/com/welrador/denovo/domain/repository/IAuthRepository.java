/*
 * Declares authentication and account operations: disclaimer acceptance, login, password change,
 * recovery and reset, logout, and push registration. Most return RxJava Observables, but getUser,
 * registerPush and unregisterPush return their results directly.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.ResetPasswordModel;
import com.welrador.denovo.domain.models.User;

import rx.Observable;

public interface IAuthRepository {

    Observable<Boolean> acceptDisclaimer(String login, String disclaimerVersion);

    Observable<User> authorize(String login, String password);

    Observable<Boolean> changePassword(String authToken, String employeeNumber, String oldPassword, String newPassword);

    User getUser();

    Observable<Boolean> logout();

    Observable<Boolean> recoveryPassword(String eMail);

    boolean registerPush(String deviceId);

    boolean unregisterPush(String deviceId);

    Observable<Boolean> resetPassword(ResetPasswordModel form);
}
