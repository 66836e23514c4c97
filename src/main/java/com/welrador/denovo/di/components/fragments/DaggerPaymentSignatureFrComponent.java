/*
 * Injects a PaymentSignatureFragment with a logger and with a presenter built from the logger and
 * event bus of a HasPaymentSignatureFrDepends object. Builder demands that object and initialize
 * stores it. Each inject call reads from it again, so nothing is cached between injections.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.ui.presenter.PaymentSignaturePresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentSignatureFragment;

import dagger.internal.Preconditions;

public final class DaggerPaymentSignatureFrComponent implements PaymentSignatureFrComponent {
  private HasPaymentSignatureFrDepends hasPaymentSignatureFrDepends;

  private DaggerPaymentSignatureFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call. A null logger or event bus from the dependency object
   * throws NullPointerException with the message shown.
   */
  private PaymentSignaturePresenter getPaymentSignaturePresenter() {
    return new PaymentSignaturePresenter(
        Preconditions.checkNotNull(
            hasPaymentSignatureFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSignatureFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.hasPaymentSignatureFrDepends = builder.hasPaymentSignatureFrDepends;
  }

  @Override
  public void inject(PaymentSignatureFragment fragment) {
    injectPaymentSignatureFragment(fragment);
  }

  /**
   * Sets the logger before the presenter, re-reading the logger from the dependency object for
   * each.
   */
  private PaymentSignatureFragment injectPaymentSignatureFragment(
      PaymentSignatureFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance,
        Preconditions.checkNotNull(
            hasPaymentSignatureFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPaymentSignaturePresenter());
    return instance;
  }

  public static final class Builder {
    private HasPaymentSignatureFrDepends hasPaymentSignatureFrDepends;

    private Builder() {
    }

    /**
     * Refuses to build without the dependency object, throwing an IllegalStateException that names
     * its interface.
     */
    public PaymentSignatureFrComponent build() {
      if (hasPaymentSignatureFrDepends == null) {
        throw new IllegalStateException(HasPaymentSignatureFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentSignatureFrComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException instead of waiting for build.
     */
    public Builder hasPaymentSignatureFrDepends(HasPaymentSignatureFrDepends hasPaymentSignatureFrDepends) {
      this.hasPaymentSignatureFrDepends = Preconditions.checkNotNull(hasPaymentSignatureFrDepends);
      return this;
    }
  }
}
