/*
 * Implements WebFrComponent by hand-wiring a WebFragment from one outside dependency. The Builder
 * stores a HasWebFrDepends, build() refuses to continue without it, and inject() then pulls the
 * logger from it and creates a presenter for the fragment. Calls must run in order: builder(),
 * then hasWebFrDepends(...), then build(), then inject(...) once for each fragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.ui.presenter.WebPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.WebFragment;

import dagger.internal.Preconditions;

public final class DaggerWebFrComponent implements WebFrComponent {

  /**
   * Set once in initialize and never replaced; inject reads the logger from it on every call
   * instead of caching it.
   */
  private WebFrComponent.HasWebFrDepends hasWebFrDepends;

  private DaggerWebFrComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.hasWebFrDepends = builder.hasWebFrDepends;
  }

  @Override
  public void inject(WebFragment webFragment) {

    injectWebFragment(webFragment);
  }

  private WebFragment injectWebFragment(WebFragment instance) {

    // The logger is fetched again on each inject call; a null result throws NullPointerException
    // carrying the given message rather than leaving the fragment with no logger.
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasWebFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    // Each inject call creates a new WebPresenter, so two fragments injected by one component
    // never share a presenter.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, new WebPresenter());
    return instance;
  }

  public static final class Builder {

    private WebFrComponent.HasWebFrDepends hasWebFrDepends;

    private Builder() {
    }

    public WebFrComponent build() {

      // The setter already rejects null, so this branch only catches the case where
      // hasWebFrDepends was never called.
      if (this.hasWebFrDepends == null) {
        throw new IllegalStateException(WebFrComponent.HasWebFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebFrComponent(this);
    }

    public Builder hasWebFrDepends(WebFrComponent.HasWebFrDepends hasWebFrDepends) {

      // Rejects null at once with NullPointerException, so a missing dependency shows up while the
      // builder is set up and not later during injection.
      this.hasWebFrDepends = Preconditions.checkNotNull(hasWebFrDepends);
      return this;
    }
  }
}
