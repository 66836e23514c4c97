/*
 * Injects a PaymentReceiptSpinListFragment with a logger and a presenter, both built directly from
 * a HasPaymentReceiptSpinListFrDepends object that the Builder must be given. No provider graph or
 * module is kept: initialize only stores the dependency object, and every injection reads the
 * logger and state manager from it afresh.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.ui.presenter.PaymentReceiptSpinListPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;

import dagger.internal.Preconditions;

public final class DaggerPaymentReceiptSpinListFrComponent implements PaymentReceiptSpinListFrComponent {
  private HasPaymentReceiptSpinListFrDepends hasPaymentReceiptSpinListFrDepends;

  private DaggerPaymentReceiptSpinListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter per call from the logger and state manager. If the dependency object
   * returns null for either, NullPointerException is thrown at injection, not at build.
   */
  private PaymentReceiptSpinListPresenter getPaymentReceiptSpinListPresenter() {
    return new PaymentReceiptSpinListPresenter(
        Preconditions.checkNotNull(
            hasPaymentReceiptSpinListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentReceiptSpinListFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.hasPaymentReceiptSpinListFrDepends = builder.hasPaymentReceiptSpinListFrDepends;
  }

  @Override
  public void inject(PaymentReceiptSpinListFragment fragment) {
    injectPaymentReceiptSpinListFragment(fragment);
  }

  /**
   * The logger goes on the base fragment first, then the presenter. The logger is fetched twice
   * per injection, once here and once for the presenter.
   */
  private PaymentReceiptSpinListFragment injectPaymentReceiptSpinListFragment(
      PaymentReceiptSpinListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance,
        Preconditions.checkNotNull(
            hasPaymentReceiptSpinListFrDepends.loggerService(), "Cannot return null from"
                + " a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getPaymentReceiptSpinListPresenter());
    return instance;
  }

  public static final class Builder {
    private HasPaymentReceiptSpinListFrDepends hasPaymentReceiptSpinListFrDepends;

    private Builder() {
    }

    /**
     * Only the dependency object is required; if it is missing, build throws an
     * IllegalStateException naming its interface.
     */
    public PaymentReceiptSpinListFrComponent build() {
      if (hasPaymentReceiptSpinListFrDepends == null) {
        throw new IllegalStateException(HasPaymentReceiptSpinListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentReceiptSpinListFrComponent(this);
    }

    /**
     * Each of these module setters rejects null and then discards its argument. The component
     * never reads a module, so calling them changes nothing.
     */
    @Deprecated
    public Builder transactionsModule(TransactionsModule transactionsModule) {
      Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    @Deprecated
    public Builder devicesModule(DevicesModule devicesModule) {
      Preconditions.checkNotNull(devicesModule);
      return this;
    }

    public Builder hasPaymentReceiptSpinListFrDepends(HasPaymentReceiptSpinListFrDepends hasPaymentReceiptSpinListFrDepends) {
      this.hasPaymentReceiptSpinListFrDepends = Preconditions.checkNotNull(hasPaymentReceiptSpinListFrDepends);
      return this;
    }
  }
}
