/*
 * Shows a payment receipt as a list of fields built by the presenter from a serialized transaction
 * response, and lets the user share it as an email. The share button asks the presenter to export.
 * The presenter may first check or request storage permission through hasStorageGrants and
 * requestStorageGrants, which delegate to the host, and the host reports the result back through
 * storageGranted. The finished subject and body come back in onExportReceipt, and the host is
 * given the resulting email intent.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentReceiptFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentReceiptFrComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.presenter.PaymentReceiptPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IPaymentReceiptView;
import com.welrador.denovo.utils.MailUtils;

import java.util.List;

import javax.inject.Inject;

public class PaymentReceiptFragment extends BaseLoadableListFABFragment<PaymentReceiptPresenter> implements IPaymentReceiptView {

  private static final String ARG_PAYMENT_RESPONSE = "ARGUMENT_PAYMENT_RESPONSE";

  IPaymentReceiptListener controllerListener;

  @Inject
  FieldListAdapter fieldListAdapter;

  public PaymentReceiptFragment() {
    // Retaining the instance keeps the injected presenter and adapter across configuration
    // changes, so the initialize check below can skip reloading.
    setRetainInstance(true);
  }

  @Override
  protected boolean initializeInjector() {
    PaymentReceiptFrComponent.HasPaymentReceiptFrDepends parentComponent = getComponent(PaymentReceiptFrComponent.HasPaymentReceiptFrDepends.class);
    if (parentComponent == null) {
      return false;
    }

    DaggerPaymentReceiptFrComponent.builder()
        .hasPaymentReceiptFrDepends(parentComponent)
        .build()
        .inject(this);

    return true;
  }

  @Override
  protected void setupUI() {
    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    rvList.setAdapter(fieldListAdapter);

    // This reuses the same export path as a granted permission callback, so tapping share and
    // granting storage both end in presenter.exportReceipt.
    showActionButton(R.drawable.ic_share_white_48dp, v -> presenter.exportReceipt());
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    // The response is read on every call, but it is only passed to the presenter on a fresh start.
    // On a restore, the retained presenter keeps the state it already has.
    DejavooTransactionResponse transactionResponse = (DejavooTransactionResponse) getArguments().getSerializable(ARG_PAYMENT_RESPONSE);

    presenter.setView(this);

    if (savedInstanceState == null) {
      presenter.initialize(transactionResponse);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle(getString(R.string.payments_receipt_actionBarTitle));
    // The button on the right of the action bar closes the receipt through the host listener
    // instead of exporting.
    actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_add_white_48dp,
        (View v) -> controllerListener.onClosedReceipt()));
    configureActionBar(actionBarModel);
  }

  @Override
  public void fragmentAttached(Context context) {
    super.fragmentAttached(context);
    // super.fragmentAttached runs first so the base class can take what it needs from the context.
    // The listener is set only when the host implements IPaymentReceiptListener, and every
    // listener call in this class depends on that.
    if (context instanceof IPaymentReceiptListener) {
      controllerListener = (IPaymentReceiptListener) context;
    }
  }

  @Override
  public void renderReceipt(List<BaseFieldViewModel> receiptFields) {
    fieldListAdapter.setFields(receiptFields);
  }

  @Override
  public void onExportReceipt(String subject, String body) {
    Intent sendEmailIntent = MailUtils.sendEmail("", subject, body);

    controllerListener.onSendEmailWithIntent(sendEmailIntent);
  }

  @Override
  public void storageGranted(boolean granted) {
    // When permission is granted, the export is started again from the beginning. When it is
    // denied, an error is shown and nothing is sent.
    if (granted) {
      presenter.exportReceipt();
    } else {
      showError(getString(R.string.exception_message_DenyStorageGrant));
    }
  }

  @Override
  public boolean hasStorageGrants() {
    // если версия Android 6.0 и выше
    if (Build.VERSION.SDK_INT > 22) {
      // The host activity owns the permission check. Below SDK 23, permissions are granted at
      // install time, so the else branch reports them as present without asking.
      return controllerListener.hasStoragePermissions();
    } else {
      return true;
    }
  }

  @Override
  public void requestStorageGrants() {
    controllerListener.requestStoragePermissions();
  }

  /**
   * This overload unwraps the transaction response held by the payment model. Both factories store
   * the same type under ARG_PAYMENT_RESPONSE, so initialize handles them the same way.
   */
  public static PaymentReceiptFragment newInstance(PaymentDejavoo paymentDejavoo) {
    PaymentReceiptFragment fragment = new PaymentReceiptFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_PAYMENT_RESPONSE, paymentDejavoo.getTransactionReponse());
    fragment.setArguments(bundle);
    return fragment;
  }


  public static PaymentReceiptFragment newInstance(DejavooTransactionResponse response) {
    PaymentReceiptFragment fragment = new PaymentReceiptFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_PAYMENT_RESPONSE, response);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The host activity must implement this interface. It closes the receipt, launches the email
   * intent, and owns the storage permission check and request.
   */
  public interface IPaymentReceiptListener {
    void onClosedReceipt();
    void onSendEmailWithIntent(Intent intent);

    boolean hasStoragePermissions();
    void requestStoragePermissions();
  }
}
