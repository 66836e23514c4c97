/*
 * Injects a RemoteLoggerSettingsFragment with a logger, a RemoteLoggerSettingsPresenter and a
 * FieldListAdapter, all built from the HasRemoteLoggerSettingsFrDepends instance handed to the
 * Builder. Nothing is cached: each inject call reads the depends object again and creates a new
 * presenter, adapter and FieldViewModelFactory.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.ui.presenter.RemoteLoggerSettingsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.RemoteLoggerSettingsFragment;
import com.welrador.denovo.ui.view.fragment.RemoteLoggerSettingsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRemoteLoggerSettingsFrComponent
    implements RemoteLoggerSettingsFrComponent {
  /**
   * The only state, set once in initialize and read on every injection, so each dependency is
   * whatever the depends object returns at that moment.
   */
  private RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends
      hasRemoteLoggerSettingsFrDepends;

  private DaggerRemoteLoggerSettingsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Preference service, full date format and logger are each null-checked; a null throws
   * NullPointerException before the presenter is created.
   */
  private RemoteLoggerSettingsPresenter getRemoteLoggerSettingsPresenter() {
    return new RemoteLoggerSettingsPresenter(
        Preconditions.checkNotNull(
            hasRemoteLoggerSettingsFrDepends.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasRemoteLoggerSettingsFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
        hasRemoteLoggerSettingsFrDepends.loggerService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each adapter gets a fresh FieldViewModelFactory and the context from the depends object.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasRemoteLoggerSettingsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  private void initialize(final Builder builder) {
    this.hasRemoteLoggerSettingsFrDepends = builder.hasRemoteLoggerSettingsFrDepends;
  }

  @Override
  public void inject(RemoteLoggerSettingsFragment fragment) {
    injectRemoteLoggerSettingsFragment(fragment);
  }

  /**
   * The order is logger, then presenter, then adapter. A null from any depends method stops
   * injection part way, after the earlier injector calls have already run on the fragment.
   */
  private RemoteLoggerSettingsFragment injectRemoteLoggerSettingsFragment(
      RemoteLoggerSettingsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasRemoteLoggerSettingsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getRemoteLoggerSettingsPresenter());
    RemoteLoggerSettingsFragment_MembersInjector.injectAdapter(instance, getFieldListAdapter());
    return instance;
  }

  public static final class Builder {
    private RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends
        hasRemoteLoggerSettingsFrDepends;

    private Builder() {
    }

    /**
     * There is no module to default, so build only checks that the depends setter was called and
     * otherwise throws IllegalStateException.
     */
    public RemoteLoggerSettingsFrComponent build() {
      if (hasRemoteLoggerSettingsFrDepends == null) {
        throw new IllegalStateException(
            RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerRemoteLoggerSettingsFrComponent(this);
    }

    @Deprecated
    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder hasRemoteLoggerSettingsFrDepends(RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends hasRemoteLoggerSettingsFrDepends) {
      this.hasRemoteLoggerSettingsFrDepends =
          Preconditions.checkNotNull(hasRemoteLoggerSettingsFrDepends);
      return this;
    }
  }
}
