/*
 * Activity-scoped component for the message screens: filter, list, details and request. Unlike
 * most components in this package it does not extend ActivityComponent directly, so it exposes
 * only what the four message fragment dependency interfaces declare, while still being built from
 * ActivityModule and ApplicationComponent.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.MessageDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.MessageFilterFrComponent;
import com.welrador.denovo.di.components.fragments.MessageListFrComponent;
import com.welrador.denovo.di.components.fragments.RequestMessageFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface MessagesComponent extends MessageFilterFrComponent.HasMessageFilterFrDepends,
        MessageListFrComponent.HasMessageListFrDepends,
        MessageDetailsFrComponent.HasMessageDetailsFrDepends,
        RequestMessageFrComponent.HasRequestMessageFrDepends {
}
