/*
 * Shows a billing page for one service in a WebView and closes the screen when showSuccess is
 * called. newInstance stores the service id, initializeInjector reads it and builds the component,
 * and initialize passes it to the presenter. showUrl loads the page it is given. Every URL the
 * page navigates to is reported to the presenter through checkResultUrl.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentBillingServiceFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentBillingServiceFrComponent;
import com.welrador.denovo.ui.presenter.PaymentBillingServicePresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.presenter.IPaymentBillingServiceView;

public class PaymentBillingServiceFragment extends BaseLoadableFragment<PaymentBillingServicePresenter>
    implements IPaymentBillingServiceView {

  private static final String ARGUMENT_SERVICE_ID = "com.example.ARGUMENT_SERVICE_ID";
  private int serviceId;

  @BindView(R.id.wvReceipt)
  WebView wbPaymentView;

  @Override
  protected int resLayout() {
    return R.layout.fragment_receipt;
  }

  @Override
  protected boolean initializeInjector() {
    // The id is read before injection, so it is set whether or not the host supplies dependencies.
    // A false return means no component was built.
    serviceId = getArguments().getInt(ARGUMENT_SERVICE_ID);

    PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends injector = getComponent(PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends.class);
    if (injector != null){
      DaggerPaymentBillingServiceFrComponent.builder()
          .hasPaymentBillingServiceFrDepends(injector)
          .build()
          .inject(this);
      return true;
    }
    return false;
  }

  @Override
  protected void setupUI() {
    hideActionButton();

    WebSettings settings = wbPaymentView.getSettings();

    // JavaScript is enabled, and the page is laid out in a single column and zoomed out to fit the
    // screen width.
    settings.setJavaScriptEnabled(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);

    wbPaymentView.setWebViewClient(new WebViewClient(){
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Logs each navigation and reports it to the presenter, then returns false so the WebView
        // still loads the URL itself.
        logger.d("Should url loading: %s", url);
        presenter.checkResultUrl(url);
        return false;
      }
    });
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    if (savedInstanceState == null) {
      presenter.initialize(serviceId);
    }
  }

  @Override
  public void onResume() {
    super.onResume();


    ActionBarModel actionBarModel = new ActionBarModel();
    // The title string is formatted with the service id.
    actionBarModel.setTitle(getString(R.string.payments_billing_details_actionBarTitle, serviceId));

    configureActionBar(actionBarModel);
  }

  @Override
  public void showUrl(String url) {
    wbPaymentView.loadUrl(url);
  }

  @Override
  public void showSuccess() {
    // Success leaves the screen through the activity's back handling instead of returning a
    // result.
    getActivity().onBackPressed();
  }

  @Override
  protected void handleClickedRetry() {
    presenter.initialize(serviceId);
  }

  public static PaymentBillingServiceFragment newInstance(int serviceId) {
    PaymentBillingServiceFragment fragment = new PaymentBillingServiceFragment();

    Bundle bundle = new Bundle();
    bundle.putInt(ARGUMENT_SERVICE_ID, serviceId);
    fragment.setArguments(bundle);

    return fragment;
  }
}
