/*
 * Binds account interactors to named UseCase keys at fragment scope, so a component that installs
 * this module keeps one instance of each per component. Each provider just returns the concrete
 * interactor Dagger hands it. A consumer must ask for the matching qualifier and generic type
 * together, for example @Named("recoveryPassword") UseCase<String>, or Dagger cannot resolve the
 * request.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.interactor.ChangePassword;
import com.welrador.denovo.domain.interactor.GetNotificationList;
import com.welrador.denovo.domain.interactor.GetSettingDetails;
import com.welrador.denovo.domain.interactor.MarkNotificationAsRead;
import com.welrador.denovo.domain.interactor.RecoveryPassword;
import com.welrador.denovo.domain.interactor.SendFeedback;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PasswordChange;
import com.welrador.denovo.domain.models.RemoteNotification;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AccountModule {



  @Provides
  @PerFragment
  @Named("changePassword")
  UseCase<PasswordChange> provideChangePassword(ChangePassword changePassword) {
    return changePassword;
  }

  /**
   * Returns the raw UseCase type, so a consumer must request an unparameterised UseCase with this
   * name; asking for UseCase<Object> would not match this key.
   */
  @Provides
  @PerFragment
  @Named("getNotificationList")
  UseCase provideGetNotificationList(GetNotificationList getNotificationList) {
    return getNotificationList;
  }

  @Provides
  @PerFragment
  @Named("getSettingDetails")
  UseCase<Object> provideGetSettingDetails(GetSettingDetails settingDetails){
    return settingDetails;
  }

  @Provides
  @PerFragment
  @Named("markNotificationAsRead")
  UseCase<RemoteNotification> provideMarkNotificationAsReadByNotificationId(MarkNotificationAsRead markNotificationAsRead) {
    return markNotificationAsRead;
  }


  @Provides
  @PerFragment
  @Named("recoveryPassword")
  UseCase<String> provideRecoveryPassword(RecoveryPassword recoveryPassword) {
    return recoveryPassword;
  }

  @Provides
  @PerFragment
  @Named("sendFeedback")
  UseCase<String> provideSendFeeback(SendFeedback sendFeedback) {
    return sendFeedback;
  }

}
