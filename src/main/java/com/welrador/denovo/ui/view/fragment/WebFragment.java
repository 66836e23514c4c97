/*
 * Displays either a web page or an HTML string in a WebView, depending on the type that one of the
 * two factory methods stores in the arguments. initialize reads the type and content, shows the
 * loading indicator and starts the load. The WebViewClient set in setupUI hides the indicator when
 * the page finishes. Web links clicked inside the page leave the fragment and open through an
 * external activity.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerWebFrComponent;
import com.welrador.denovo.di.components.fragments.WebFrComponent;
import com.welrador.denovo.ui.presenter.WebPresenter;
import com.welrador.denovo.ui.view.presenter.IWebFragmentView;

public class WebFragment extends BaseLoadableFragment<WebPresenter> implements IWebFragmentView {

    @BindView(R.id.wvReceipt) WebView wvBrowser;

    public enum WebType {
        Url, Html
    }

    /**
     * Both are set from the arguments in initialize; for Url the content is the address, and for
     * Html it is the markup.
     */
    private WebType type;
    private String content;

    private static final String ARGUMENT_WEB_TYPE = "ARGUMENT_WEB_TYPE";
    private static final String ARGUMENT_CONTENT = "ARGUMENT_CONTENT";

    @Override
    protected int resLayout() {
        return R.layout.fragment_receipt;
    }

    @Override
    protected boolean initializeInjector() {
        WebFrComponent.HasWebFrDepends hasDepends = getComponent(WebFrComponent.HasWebFrDepends.class);
        if (hasDepends != null) {
            DaggerWebFrComponent.builder()
                    .hasWebFrDepends(hasDepends)
                    .build().inject(this);

            return true;
        }

        return false;
    }

    @Override
    protected void setupUI() {
        wvBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }
        });

        // This screen offers no action button.
        hideActionButton();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // Arguments are read and content loaded on every creation. The presenter is initialized
        // only on first creation.
        type = (WebType)getArguments().getSerializable(ARGUMENT_WEB_TYPE);
        content = getArguments().getString(ARGUMENT_CONTENT);

        // Shown before the load starts so that onPageFinished can hide it.
        showLoading();
        if (type == WebType.Url) {
            wvBrowser.loadUrl(content);
        } else if (type == WebType.Html) {
            // The content is passed as plain text, not URL-encoded. The charset is UTF-8.
            wvBrowser.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }

        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    /**
     * Both factories store the text under one content key; only the stored type tells initialize
     * how to load it.
     */
    public static WebFragment newInstanceWithHtml(String content) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_WEB_TYPE, WebType.Html);
        args.putString(ARGUMENT_CONTENT, content);

        fragment.setArguments(args);
        return fragment;
    }

    public static WebFragment newInstanceWithUrl(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_WEB_TYPE, WebType.Url);
        args.putString(ARGUMENT_CONTENT, url);

        fragment.setArguments(args);
        return fragment;
    }
}
