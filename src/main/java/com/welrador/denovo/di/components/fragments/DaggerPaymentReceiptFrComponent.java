/*
 * Wires a PaymentReceiptFragment with a logger, a PaymentReceiptPresenter and a FieldListAdapter,
 * all built on demand from one HasPaymentReceiptFrDepends given to the Builder. There are no
 * providers or memoized objects: each inject call reads the logger and context from the dependency
 * again and builds new presenter and adapter objects.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.ui.presenter.PaymentReceiptPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPaymentReceiptFrComponent implements PaymentReceiptFrComponent {
  private HasPaymentReceiptFrDepends hasPaymentReceiptFrDepends;

  private DaggerPaymentReceiptFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call, holding only the logger; a null logger throws NullPointerException
   * with the message shown.
   */
  private PaymentReceiptPresenter getPaymentReceiptPresenter() {
    return new PaymentReceiptPresenter(
        Preconditions.checkNotNull(
            hasPaymentReceiptFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each adapter gets its own new FieldViewModelFactory along with the context from the
   * dependency.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasPaymentReceiptFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Only stores the dependency; build() has already checked it is not null.
   */
  private void initialize(final Builder builder) {
    this.hasPaymentReceiptFrDepends = builder.hasPaymentReceiptFrDepends;
  }

  @Override
  public void inject(PaymentReceiptFragment fragment) {
    injectPaymentReceiptFragment(fragment);
  }

  /**
   * The logger is injected before the presenter and adapter, and both of those are fresh objects
   * on every call.
   */
  private PaymentReceiptFragment injectPaymentReceiptFragment(PaymentReceiptFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPaymentReceiptFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPaymentReceiptPresenter());
    PaymentReceiptFragment_MembersInjector.injectFieldListAdapter(instance, getFieldListAdapter());
    return instance;
  }

  public static final class Builder {
    private HasPaymentReceiptFrDepends hasPaymentReceiptFrDepends;

    private Builder() {}

    /**
     * There is no module to default, so the only check is that the dependency was set; otherwise
     * IllegalStateException.
     */
    public PaymentReceiptFrComponent build() {
      if (hasPaymentReceiptFrDepends == null) {
        throw new IllegalStateException(
            HasPaymentReceiptFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentReceiptFrComponent(this);
    }

    /**
     * Rejects null at once, and a second call replaces the earlier value.
     */
    public Builder hasPaymentReceiptFrDepends(HasPaymentReceiptFrDepends hasPaymentReceiptFrDepends) {
      this.hasPaymentReceiptFrDepends = Preconditions.checkNotNull(hasPaymentReceiptFrDepends);
      return this;
    }
  }
}
