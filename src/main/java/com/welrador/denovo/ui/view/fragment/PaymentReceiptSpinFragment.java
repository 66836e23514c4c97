/*
 * Shows a receipt spin as HTML in a WebView and lets the user share it by email. The parent
 * component injects the presenter, and initialize hands it this view and the ReceiptSpin from the
 * fragment arguments. The presenter then calls back to show the receipt, check or request storage
 * grants, and deliver the email parts. The host activity, reached through
 * IPaymentReceiptSpinListener, handles permission requests and launches the email intent.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentReceiptSpinFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentReceiptSpinFrComponent;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.ui.presenter.PaymentReceiptSpinPresenter;
import com.welrador.denovo.ui.view.presenter.IPaymentReceiptSpinView;
import com.welrador.denovo.utils.MailUtils;

public class PaymentReceiptSpinFragment extends BaseLoadableFragment<PaymentReceiptSpinPresenter> implements IPaymentReceiptSpinView {
  /**
   * newInstance writes the ReceiptSpin under this key and initialize reads it back, so both must
   * use the same key.
   */
  private static final String ARGUMENT_KEY_RECEIPT_SPIN = "com.example.RECEIPT_SPIN";

  @BindView(R.id.wvReceipt)
  WebView wvReceipt;

  /**
   * Set in fragmentAttached only when the host context implements the listener.
   */
  IPaymentReceiptSpinListener controllerListener;

  @Override
  protected boolean initializeInjector() {
    PaymentReceiptSpinFrComponent.HasPaymentReceiptSpinFrDepends parentComponent = getComponent(PaymentReceiptSpinFrComponent.HasPaymentReceiptSpinFrDepends.class);
    // Without a parent component that provides the dependencies, nothing is injected and false is
    // returned.
    if (parentComponent == null) {
      return false;
    }

    DaggerPaymentReceiptSpinFrComponent.builder()
        .hasPaymentReceiptSpinFrDepends(parentComponent)
        .build()
        .inject(this);

    return true;
  }

  @Override
  protected int resLayout() {
    return R.layout.fragment_receipt;
  }

  @Override
  protected void setupUI() {
    showActionButton(R.drawable.ic_share_white_48dp, v -> presenter.exportReceipt());
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    // The view is set before initialize so the presenter can call back, for example to
    // showReceipt.
    presenter.setView(this);

    ReceiptSpin receiptSpin = (ReceiptSpin) getArguments().getSerializable(ARGUMENT_KEY_RECEIPT_SPIN);

    presenter.initialize(receiptSpin);

  }

  @Override
  public boolean hasStorageGrants() {
    // если версия Android 6.0 и выше
    if (Build.VERSION.SDK_INT > 22) {
      return controllerListener.hasStoragePermissions();
    } else {
      // Below API 23, storage permissions are granted at install time, so the check always passes.
      return true;
    }
  }

  @Override
  public void requestStorageGrants() {
    controllerListener.requestStoragePermissions();
  }

  @Override
  public void storageGranted(boolean storageGranted) {
    // Receives the outcome of the host's permission request; on grant, the export starts again
    // through the presenter.
    if (storageGranted) {
      presenter.exportReceipt();
    } else {
      showError(getString(R.string.exception_message_DenyStorageGrant));
    }
  }

  @Override
  public void showReceipt(String receiptHtml) {
    // With a null base URL, the HTML is rendered as UTF-8 text.
    wvReceipt.loadDataWithBaseURL(null, receiptHtml, "text/html", "UTF-8", null);
  }

  @Override
  public void onExportReceipt(String to, String subject, String body, String resourcePath) {
    // The intent carries the file at resourcePath as an attachment; the host starts it.
    Intent sendEmailIntent = MailUtils.sendEmailWithAttachment(getContext(), to, subject, body, resourcePath);
    controllerListener.onSendEmailWithIntent(sendEmailIntent);
  }

  @Override
  public void fragmentAttached(Context context) {
    super.fragmentAttached(context);
    if (context instanceof IPaymentReceiptSpinListener) {
      controllerListener = (IPaymentReceiptSpinListener) context;
    }
  }

  public static PaymentReceiptSpinFragment newInstance(ReceiptSpin receiptSpin) {
    PaymentReceiptSpinFragment fragment = new PaymentReceiptSpinFragment();

    Bundle arguments = new Bundle();
    // Stored as Serializable so it can be read back from the arguments in initialize.
    arguments.putSerializable(ARGUMENT_KEY_RECEIPT_SPIN, receiptSpin);

    fragment.setArguments(arguments);

    return fragment;
  }

  public interface IPaymentReceiptSpinListener {
    boolean hasStoragePermissions();
    void requestStoragePermissions();
    void onSendEmailWithIntent(Intent intent);
  }
}
