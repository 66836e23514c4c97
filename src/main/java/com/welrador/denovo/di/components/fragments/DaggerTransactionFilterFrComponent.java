/*
 * Wires a TransactionFilterFragment from a single required HasTransactionFilterFrDepends object.
 * The component holds no other state and caches nothing: each injection builds a new
 * TransactionFilterPresenter with a fresh TransactionBatchesFilterMapper, plus a new
 * FieldListAdapter, reading context, logger, state manager and event bus from the dependency
 * object each time. Builder.build() refuses to create the component until that object has been
 * supplied.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.presenter.TransactionFilterPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.TransactionFilterFragment;
import com.welrador.denovo.ui.view.fragment.TransactionFilterFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTransactionFilterFrComponent implements TransactionFilterFrComponent {
  private HasTransactionFilterFrDepends hasTransactionFilterFrDepends;

  private DaggerTransactionFilterFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TransactionBatchesFilterMapper getTransactionBatchesFilterMapper() {
    // Built per presenter from the dependency object's context; a null context makes checkNotNull
    // throw a NullPointerException with this message.
    return new TransactionBatchesFilterMapper(Preconditions.checkNotNull(hasTransactionFilterFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransactionFilterPresenter getTransactionFilterPresenter() {
    // Every call returns an independent presenter, so fragments injected by the same component
    // share no presenter or mapper; logger, state manager and event bus all must be non-null.
    return new TransactionFilterPresenter(getTransactionBatchesFilterMapper(), Preconditions.checkNotNull(hasTransactionFilterFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasTransactionFilterFrDepends.stateManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasTransactionFilterFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"));
  }

  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(Preconditions.checkNotNull(hasTransactionFilterFrDepends.context(), "Cannot return null from a non-@Nullable component method"), new FieldViewModelFactory());
  }

  private void initialize(final Builder builder) {
    // The only state kept; all later provisions read through this reference.
    this.hasTransactionFilterFrDepends = builder.hasTransactionFilterFrDepends;
  }

  @Override
  public void inject(TransactionFilterFragment to) {
    injectTransactionFilterFragment(to);
  }

  private TransactionFilterFragment injectTransactionFilterFragment(TransactionFilterFragment instance) {
    // Injects logger first, then the presenter, then the filter fragment's adapter, each one
    // freshly built per call.
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasTransactionFilterFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getTransactionFilterPresenter());
    TransactionFilterFragment_MembersInjector.injectFieldListAdapter(instance, getFieldListAdapter());
    return instance;
  }

  public static final class Builder {
    private HasTransactionFilterFrDepends hasTransactionFilterFrDepends;

    private Builder() {
    }

    public TransactionFilterFrComponent build() {
      // There is no module to default, so a missing dependency object is the only failure and
      // yields an IllegalStateException naming its type.
      if (hasTransactionFilterFrDepends == null) {
        throw new IllegalStateException(HasTransactionFilterFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionFilterFrComponent(this);
    }

    public Builder hasTransactionFilterFrDepends(HasTransactionFilterFrDepends hasTransactionFilterFrDepends) {
      // A null argument fails immediately with a NullPointerException.
      this.hasTransactionFilterFrDepends = Preconditions.checkNotNull(hasTransactionFilterFrDepends);
      return this;
    }
  }
}
