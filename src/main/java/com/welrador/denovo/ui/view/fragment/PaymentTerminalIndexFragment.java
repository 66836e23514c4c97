/*
 * Displays a page in a WebView whose URL the presenter supplies through showIndexPage. Loading a
 * page shows the loading indicator, and the WebView client hides it once the page finishes. When
 * the main-frame request fails, the client hides the indicator and shows the retry view instead.
 * Retry hides that view and asks the presenter to initialize again, which is the same call made on
 * first creation.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentTerminalIndexFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentTerminalIndexFrComponent;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.ui.presenter.PaymentTerminalIndexPresenter;
import com.welrador.denovo.ui.view.presenter.IPaymentTerminalIndexView;

public class PaymentTerminalIndexFragment extends
        BaseLoadableFragment<PaymentTerminalIndexPresenter>
        implements IPaymentTerminalIndexView {

    @BindView(R.id.wvReceipt)
    WebView wvReceipt;

    private int receiptId;
    private ReceiptType receiptType;

    @Override
    protected int resLayout() {
        return R.layout.fragment_receipt;
    }

    @Override
    protected boolean initializeInjector() {
        // Without the dependency provider from the host, no component is built and false is
        // returned.
        PaymentTerminalIndexFrComponent.HasPaymentTerminalIndexFrDepends hasPaymentSignatureFrDepends =
                getComponent(PaymentTerminalIndexFrComponent.HasPaymentTerminalIndexFrDepends.class);

        if (hasPaymentSignatureFrDepends != null) {
            PaymentTerminalIndexFrComponent component = DaggerPaymentTerminalIndexFrComponent.builder()
                    .hasPaymentTerminalIndexFrDepends(hasPaymentSignatureFrDepends)
                    .build();

            component.inject(this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initialize(Bundle state) {
        presenter.setView(this);

        // Only a fresh fragment calls initialize; a restore with saved state does not.
        if(state==null)
            presenter.initialize();
    }

    @Override
    protected void setupUI() {
        // Replaces the default client so that page completion and load errors drive the loading
        // and retry views.
        wvReceipt.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hides the indicator shown by showIndexPage.
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Failures of images, scripts and other sub-resources are ignored; only a failed
                // main page brings up retry.
                if (request.isForMainFrame()) {
                    hideLoading();
                    showRetry();
                }
            }

        });
    }

    @Override
    protected void handleClickedRetry() {
        super.handleClickedRetry();

        // The retry view is hidden before the presenter is asked again, so a new failure can show
        // it afresh.
        hideRetry();

        presenter.initialize();
    }

    @Override
    public void showIndexPage(String paymentUrl) {
        // The indicator is shown before loading starts, and the client's callbacks hide it.
        showLoading();
        wvReceipt.loadUrl(paymentUrl);
    }

    public PaymentTerminalIndexFragment() {
        // A retained instance keeps its presenter field across configuration changes.
        setRetainInstance(true);
    }

    public static PaymentTerminalIndexFragment newInstance() {
        return new PaymentTerminalIndexFragment();
    }
}
