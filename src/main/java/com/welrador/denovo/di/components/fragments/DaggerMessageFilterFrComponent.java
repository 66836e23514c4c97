/*
 * Wires a message-filter fragment with Dagger from a single required HasMessageFilterFrDepends and
 * keeps no providers or cached objects of its own. Injection sets the fragment's logger, then a
 * new presenter built from a fresh filter mapper plus the logger, state manager and event bus,
 * then a new field list adapter. Each value is read from the depends object at injection time, and
 * a null result throws.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.ui.model.mapper.MessagesFilterMapper;
import com.welrador.denovo.ui.presenter.MessagesFilterPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.MessageFilterFragment;
import com.welrador.denovo.ui.view.fragment.MessageFilterFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageFilterFrComponent implements MessageFilterFrComponent {
  /**
   * The component's only state; set in initialize and never null once build returns.
   */
  private HasMessageFilterFrDepends hasMessageFilterFrDepends;

  private DaggerMessageFilterFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper on the depends object's context each time; only the presenter uses it.
   */
  private MessagesFilterMapper getMessagesFilterMapper() {
    return new MessagesFilterMapper(Preconditions
        .checkNotNull(
            hasMessageFilterFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every injection gets a new presenter and mapper; a null logger, state manager or event bus
   * throws NullPointerException before the presenter exists.
   */
  private MessagesFilterPresenter getMessagesFilterPresenter() {
    return new MessagesFilterPresenter(
        getMessagesFilterMapper(),
        Preconditions.checkNotNull(
            hasMessageFilterFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMessageFilterFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMessageFilterFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasMessageFilterFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Only copies the depends reference; nothing is built until inject is called.
   */
  private void initialize(final Builder builder) {
    this.hasMessageFilterFrDepends = builder.hasMessageFilterFrDepends;
  }

  @Override
  public void inject(MessageFilterFragment fragment) {
    injectMessageFilterFragment(fragment);
  }

  /**
   * Logger first, then presenter, then adapter; if a later step throws, earlier members stay set
   * on the fragment.
   */
  private MessageFilterFragment injectMessageFilterFragment(MessageFilterFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions
        .checkNotNull(
            this.hasMessageFilterFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, this.getMessagesFilterPresenter());
    MessageFilterFragment_MembersInjector.injectFieldListAdapter(instance, this.getFieldListAdapter());
    return instance;
  }

  public static final class Builder {
    private HasMessageFilterFrDepends hasMessageFilterFrDepends;

    private Builder() {
    }

    /**
     * No module is involved here, so the depends object is the only input and leaving it unset
     * makes build throw IllegalStateException.
     */
    public MessageFilterFrComponent build() {
      if (hasMessageFilterFrDepends == null) {
        throw new IllegalStateException(
            HasMessageFilterFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageFilterFrComponent(this);
    }

    public Builder hasMessageFilterFrDepends(HasMessageFilterFrDepends hasMessageFilterFrDepends) {
      this.hasMessageFilterFrDepends = Preconditions.checkNotNull(hasMessageFilterFrDepends);
      return this;
    }
  }
}
