/*
 * Contract for the account operations backed by the authentication service. Most results come
 * through Observables, but the two push registration methods return a plain boolean. The web
 * implementation makes those two requests synchronously, blocking the calling thread until a
 * response arrives or an I/O failure occurs.
 */
package com.welrador.denovo.data.repository.datasource.auth;

import com.welrador.denovo.data.entity.AcceptDisclaimerEntity;
import com.welrador.denovo.data.entity.PasswordChangeEntity;
import com.welrador.denovo.data.entity.PasswordResetEntity;
import com.welrador.denovo.data.entity.PushNotificationServiceRegistrationEntity;
import com.welrador.denovo.data.entity.TokenEntity;

import rx.Observable;

public interface IAuthDataStore {
    Observable<TokenEntity> authorize(String login, String password);
    Observable<Boolean> changePassword(PasswordChangeEntity data);
    Observable<Boolean> recoveryPassword(String email);
    boolean registerPush(PushNotificationServiceRegistrationEntity pushRegData);
    boolean unregisterPush(PushNotificationServiceRegistrationEntity pushRegData);
    Observable<Boolean> resetPassword(PasswordResetEntity passwordResetEntity);
    Observable<Boolean> acceptDisclaimer(AcceptDisclaimerEntity acceptDisclaimerEntity);
}
