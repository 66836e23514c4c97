/*
 * Exposes three interactors as UseCase bindings under the string names getUnreadNotificationCount,
 * checkTerminalConnection and logoutUser. Each method returns the injected instance unchanged. A
 * consumer therefore needs both the matching name and the exact declared type.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.CheckTerminalConnection;
import com.welrador.denovo.domain.interactor.GetUnreadNotificationCount;
import com.welrador.denovo.domain.interactor.LogoutUser;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class SideMenuModule {
    /**
     * The type here is the raw UseCase, unlike the two UseCase<Object> bindings below. A field
     * must request raw UseCase with this name to match it.
     */
    @Provides
    @Named("getUnreadNotificationCount")
    UseCase provideGetNotificationList(GetUnreadNotificationCount getUnreadNotificationCount) {
        return getUnreadNotificationCount;
    }

    @Provides
    @Named("checkTerminalConnection")
    UseCase<Object> provideCheckTerminalConnectionUseCase(CheckTerminalConnection checkTerminalConnection) {
        return checkTerminalConnection;
    }

    @Provides
    @Named("logoutUser")
    UseCase<Object> provideLogoutUserUseCase(LogoutUser logoutUser) {
        return logoutUser;
    }
}
