/*
 * Shows the payment page for one invoice in a WebView and reports success or cancellation to the
 * presenter by inspecting each URL the page navigates to. The presenter is initialized with the
 * invoice id and pushes the page address back through showUrl. The action bar title includes that
 * id. Retry repeats the presenter's initialization with the same id.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentInvoiceFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentInvoiceFrComponent;
import com.welrador.denovo.ui.presenter.PaymentInvoicePresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.presenter.IPaymentInvoiceView;

public class PaymentInvoiceFragment extends BaseLoadableFragment<PaymentInvoicePresenter> implements IPaymentInvoiceView {
  private static final String ARGUMENT_INVOICE_ID = "com.example.ARGUMENT_INVOICE_ID";

  private int invoiceId;

  @BindView(R.id.wvReceipt)
  WebView wbPaymentView;


  @Override
  protected boolean initializeInjector() {
    // The id is read during injection, which is before initialize needs it. getArguments() must
    // therefore be non-null, which newInstance ensures.
    invoiceId = getArguments().getInt(ARGUMENT_INVOICE_ID);

    PaymentInvoiceFrComponent.HasPaymentInvoiceFrDepends parentComponent = getComponent(PaymentInvoiceFrComponent.HasPaymentInvoiceFrDepends.class);
    if (parentComponent == null) {
      return false;
    }

    DaggerPaymentInvoiceFrComponent.builder()
        .hasPaymentInvoiceFrDepends(parentComponent)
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
    hideActionButton();
    WebSettings webSettings = wbPaymentView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // The single-column layout, overview mode and wide viewport settings together make the loaded
    // page fit the screen width.
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    wbPaymentView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        logger.d("Should url loading: %s", url);
        // This is a plain substring check on the whole URL, and "success" is tested first. A URL
        // containing both words, such as one whose path holds "success" and whose query holds
        // "cancel", counts as a success.
        if (url.contains("success")) {
          presenter.onSuccessPayment();
        } else if (url.contains("cancel")) {
          presenter.onCancelPayment();
        }
        // Returning false lets the WebView load the URL itself, so the page keeps navigating after
        // the presenter has been told.
        return false;
      }
    });

  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);

    // The presenter is initialized only on a fresh start. After a restore, the view is re-attached
    // but the page is not requested again.
    if (savedInstanceState == null) {
      presenter.initialize(invoiceId);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    ActionBarModel actionBarModel = new ActionBarModel();
    // invoiceId fills the format argument of the title string; for example, an id of 42 is
    // inserted where the resource places its integer.
    actionBarModel.setTitle(getString(R.string.invoices_payment_actionBarTitle, invoiceId));
    configureActionBar(actionBarModel);
  }

  @Override
  public void showUrl(String url) {
    wbPaymentView.loadUrl(url);
  }

  @Override
  protected void handleClickedRetry() {
    presenter.initialize(invoiceId);
  }

  public static PaymentInvoiceFragment newInstance(int invoiceId) {
    PaymentInvoiceFragment fragment = new PaymentInvoiceFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ARGUMENT_INVOICE_ID, invoiceId);
    fragment.setArguments(bundle);
    return fragment;
  }
}
