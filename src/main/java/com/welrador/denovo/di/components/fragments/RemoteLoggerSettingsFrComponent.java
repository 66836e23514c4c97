/*
 * Dagger component scoped with @PerFragment for the remote logger settings screen. It takes the
 * preference service and the full-date formatter from its dependency interface and adds
 * AuthorizationModule bindings. Its only method is inject, so RemoteLoggerSettingsFragment
 * receives everything through member injection.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.view.fragment.RemoteLoggerSettingsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends.class,
           modules = {AuthorizationModule.class})
public interface RemoteLoggerSettingsFrComponent {

    interface HasRemoteLoggerSettingsFrDepends extends HasBaseDepends {
        IPreferenceService preferenceService();

        @Named("fullDate")
        IDateTimeFormat fullDateFormat();

    }

    void inject(RemoteLoggerSettingsFragment remoteLoggerSettingsFragment);
}
