/*
 * Handles login, password and push registration flows for the domain layer, and each server call
 * gets a new web data source from AuthDataStoreFactory. authorize stores the returned token entity
 * in preferences under the key "authentication", getUser reads it back and maps it to a User, and
 * logout removes it. That key is therefore the session state the three methods share. The logger
 * is field-injected after construction, so it must be set before authorize maps its result.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.AcceptDisclaimerEntity;
import com.welrador.denovo.data.entity.PasswordChangeEntity;
import com.welrador.denovo.data.entity.PasswordResetEntity;
import com.welrador.denovo.data.entity.PushNotificationServiceRegistrationEntity;
import com.welrador.denovo.data.entity.TokenEntity;
import com.welrador.denovo.data.entity.mapper.TokenEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.auth.AuthDataStoreFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.models.ResetPasswordModel;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.domain.repository.IAuthRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class AuthRepository implements IAuthRepository {

	private final AuthDataStoreFactory authDataStoreFactory;
	private final IPreferenceService preferenceStorage;
	private final TokenEntityDataMapper tokenEntityDataMapper;

	/**
	 * Field-injected rather than passed to the constructor, so it stays null until
	 * AuthRepository_MembersInjector.injectLogger runs; AuthRepository_Factory.get does that right
	 * after construction.
	 */
	@Inject ILoggerService logger;

	@Inject
    public AuthRepository(AuthDataStoreFactory authDataStoreFactory,
						  IPreferenceService preferenceStorage,
						  TokenEntityDataMapper tokenEntityDataMapper) {
		this.authDataStoreFactory = authDataStoreFactory;
		this.tokenEntityDataMapper = tokenEntityDataMapper;
		this.preferenceStorage = preferenceStorage;
	}

	@Override
	public Observable<User> authorize(String userName, String password) {
		return authDataStoreFactory.createWebDataSource()
				.authorize(userName, password)
				.flatMap(authenticationEntity -> {
					logger.d("User authorized");
					preferenceStorage.saveData("authentication", authenticationEntity);

					return Observable.just(tokenEntityDataMapper.transformToUser(authenticationEntity));
				});
	}

	@Override
	public Observable<Boolean> recoveryPassword(String email) {
		return authDataStoreFactory.createWebDataSource()
				.recoveryPassword(email);
	}

	@Override
	public Observable<Boolean> changePassword(String userName, String oldPassword, String newPassword, String newPasswordConfirm) {
		// Both new password values are passed on as given, with no comparison here, so any
		// mismatch check is left to the caller or the server.
		final PasswordChangeEntity passwordChangeEntity = new PasswordChangeEntity();
		passwordChangeEntity.setUserName(userName);
		passwordChangeEntity.setOldPassword(oldPassword);
		passwordChangeEntity.setNewPassword(newPassword);
		passwordChangeEntity.setNewPasswordConfirmation(newPasswordConfirm);

        return authDataStoreFactory.createWebDataSource()
                .changePassword(passwordChangeEntity);
	}

	@Override
	public Observable<Boolean> logout() {
		// Deferred until subscription: the saved token is removed only when the Observable is
		// subscribed, and it then always emits true and completes.
		return Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(Subscriber<? super Boolean> subscriber) {
				preferenceStorage.remove("authentication");
				subscriber.onNext(true);
				subscriber.onCompleted();
			}
		});
	}

	@Override
	public User getUser() {
		// When preferences hold no token entity, this returns null instead of a User.
		TokenEntity tokenEntity = preferenceStorage.getData("authentication", TokenEntity.class);
		if (tokenEntity != null) {
			return tokenEntityDataMapper.transformToUser(tokenEntity);
		} else {
			return null;
		}
	}

	@Override
	public boolean registerPush(String token) {
		// Both push methods wrap the token with the Android provider and return the data source's
		// boolean directly rather than through an Observable, so the caller has the result when
		// the call returns.
		PushNotificationServiceRegistrationEntity entity = new PushNotificationServiceRegistrationEntity(
				token, PushNotificationServiceRegistrationEntity.PushNotificationProvider.Android);
		return authDataStoreFactory.createWebDataSource()
				.registerPush(entity);
	}

	@Override
	public boolean unregisterPush(String token) {
		PushNotificationServiceRegistrationEntity entity = new PushNotificationServiceRegistrationEntity(
				token, PushNotificationServiceRegistrationEntity.PushNotificationProvider.Android);
		return authDataStoreFactory.createWebDataSource()
				.unregisterPush(entity);
	}

	@Override public Observable<Boolean> resetPassword(ResetPasswordModel resetPasswordModel) {
		final PasswordResetEntity entity = new PasswordResetEntity();
		entity.setToken(resetPasswordModel.token());
		entity.setNewPassword(resetPasswordModel.password());
		entity.setConfirmationPassword(resetPasswordModel.repassword());

		return authDataStoreFactory.createWebDataSource()
				.resetPassword(entity);
	}

	@Override public Observable<Boolean> acceptDisclaimer(String userName, String password) {
		final AcceptDisclaimerEntity entity = new AcceptDisclaimerEntity();
		entity.setUserName(userName);
		entity.setPassword(password);

		return authDataStoreFactory.createWebDataSource()
				.acceptDisclaimer(entity);
	}
}
