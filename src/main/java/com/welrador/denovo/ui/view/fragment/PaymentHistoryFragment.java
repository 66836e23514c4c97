/*
 * Shows the list of payments for one reference id in a RecyclerView, fed by a presenter that gets
 * its dependencies through a Dagger component from the host. The arguments bundle is read in
 * onCreate before the base class runs, so referenceId and viewModeOnly are set before the base
 * class calls initialize and setupUI, which presumably happens during super.onCreate. The
 * presenter pushes rows back through renderPayments. A tap on a row goes to the host activity
 * through ICurrentPaymentsListener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.di.components.fragments.DaggerPaymentHistoryFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentHistoryFrComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.payment.model.PaymentDejavooViewModel;
import com.welrador.denovo.ui.presenter.CurrentPaymentHistoryPresenter;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.CurrentPaymentsAdapter;
import com.welrador.denovo.ui.view.presenter.ICurrentPaymentsView;

import java.util.List;

import javax.inject.Inject;

public class PaymentHistoryFragment extends BaseLoadableListFragment<CurrentPaymentHistoryPresenter> implements ICurrentPaymentsView {

  private String referenceId;

  private static final String ARG_REFERENCE_ID = "reference_id";

  private static final String ARG_VIEW_MODE_ONLY = "view_mode_only";

  private boolean viewModeOnly = false;

  /**
   * This flag is an instance field, and setRetainInstance(true) keeps the instance across
   * configuration changes. It therefore survives a rotation and stops the presenter from being
   * initialized twice.
   */
  private boolean presenterInitialized = false;

  @Inject
  CurrentPaymentsAdapter adapter;

  ICurrentPaymentsListener controllerListener;

  public PaymentHistoryFragment() {
    setRetainInstance(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The arguments are the copy that survives process recreation. The fields set directly in
    // newInstance exist only on the original instance.
    Bundle args = getArguments();
    if (args != null) {
      referenceId = args.getString(ARG_REFERENCE_ID);
      viewModeOnly = args.getBoolean(ARG_VIEW_MODE_ONLY, false);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  protected boolean initializeInjector() {
    PaymentHistoryFrComponent.HasPaymentHistoryFrDepends parentComponent = getComponent(PaymentHistoryFrComponent.HasPaymentHistoryFrDepends.class);
    if (parentComponent == null) {
      return false;
    }

    DaggerPaymentHistoryFrComponent.builder()
        .hasPaymentHistoryFrDepends(parentComponent)
        .build()
        .inject(this);

    return true;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);

    // After a rotation the retained instance still holds true, so the presenter is not initialized
    // again. After the process is recreated, the flag is back to false even though
    // savedInstanceState is not null, so the presenter is initialized again with the referenceId
    // from the arguments.
    if (savedInstanceState == null || !presenterInitialized) {
      presenter.initialize(referenceId);
      presenterInitialized = true;
    }
  }

  @Override
  protected void setupUI() {
    adapter.setViewModeOnly(viewModeOnly);
    // The click handler relies on controllerListener, which fragmentAttached sets only when the
    // host implements ICurrentPaymentsListener. With any other host the field stays null when a
    // row is tapped.
    adapter.setListener(item -> controllerListener.showLocalPaymentReceipt(item.getModel()));

    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    rvList.setAdapter(adapter);

    hideActionButton();

  }

  @Override
  public void renderPayments(List<PaymentDejavooViewModel> payments) {
    adapter.setPayments(payments);
  }

  @Override
  public void showReceipt(PaymentDejavoo paymentId) {
  }

  @Override
  public void fragmentAttached(Context context) {
    // If the context does not implement the interface, the previous listener value is left
    // unchanged rather than cleared.
    if (context instanceof ICurrentPaymentsListener) {
      controllerListener = (ICurrentPaymentsListener) context;
    }
  }

  /**
   * Both values go into the fields and also into the arguments bundle. The bundle copy is the one
   * a recreated fragment reads back in onCreate.
   */
  public static PaymentHistoryFragment newInstance(String referenceId, boolean viewModeOnly) {
    PaymentHistoryFragment fragment = new PaymentHistoryFragment();
    fragment.viewModeOnly = viewModeOnly;
    fragment.referenceId = referenceId;

    Bundle args = new Bundle();
    args.putString(ARG_REFERENCE_ID, referenceId);
    args.putBoolean(ARG_VIEW_MODE_ONLY, viewModeOnly);
    fragment.setArguments(args);

    return fragment;
  }

  public interface ICurrentPaymentsListener {
    void showLocalPaymentReceipt(PaymentDejavoo paymentId);
  }
}
