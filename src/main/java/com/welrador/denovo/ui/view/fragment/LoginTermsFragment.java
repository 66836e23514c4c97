/*
 * Shows the license terms in a WebView and lets the user accept them as part of login. A fragment
 * built by newInstance carries the user name and password in its arguments. initializeInjector
 * reads them, builds the Dagger component from a host-provided dependency and injects the
 * presenter. initialize attaches the view to the presenter and starts it with the credentials only
 * on a fresh start. The presenter calls back renderLicenseText and termsAccepted, and acceptance
 * goes to the host through LoginTermsFragmentListener, which the hosting context must implement.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLoginTermsFrComponent;
import com.welrador.denovo.di.components.fragments.LoginTermsFrComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.presenter.LoginTermsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.presenter.ILoginTermsView;
import com.welrador.denovo.utils.KeyboardUtils;

public class LoginTermsFragment extends BaseLoadableFragment<LoginTermsPresenter> implements ILoginTermsView {

    /**
     * Bundle keys pairing newInstance with initializeInjector; both sides must use the same
     * constant.
     */
    private static final String ARGUMENT_USERNAME = "com.example.ARGUMENT_USERNAME";
    private static final String ARGUMENT_PASSWORD = "com.example.ARGUMENT_PASSWORD";

    private String userName;
    private String password;

    @BindView(R.id.wvLicense)
    WebView wvLicense;

    public interface LoginTermsFragmentListener {
        void loginTermsAccepted(User user);
    }

    /**
     * Set in fragmentAttached only if the context implements the interface; termsAccepted relies
     * on it being set.
     */
    LoginTermsFragmentListener controllerListener;

    public LoginTermsFragment() {
        super();
        // Retained across configuration changes, so the read fields and injected presenter stay
        // with the instance.
        setRetainInstance(true);
    }

    public static LoginTermsFragment newInstance(String userName, String password) {
        LoginTermsFragment fragment = new LoginTermsFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_USERNAME, userName);
        args.putString(ARGUMENT_PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void termsAccepted(User user) {
        showToast(getString(R.string.auth_terms_acceptedTerms));
        controllerListener.loginTermsAccepted(user);
    }

    @Override
    public void renderLicenseText(String license) {
        // The charset travels in the MIME type; a null encoding means the text is not treated as
        // base64.
        wvLicense.loadData(license, "text/html; charset=UTF-8", null);
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_terms;
    }

    @Override
    protected boolean initializeInjector() {
        // Arguments are read here, before injection; a fragment created without newInstance has no
        // arguments, and getArguments() returning null makes this line throw.
        userName = getArguments().getString(ARGUMENT_USERNAME);
        password = getArguments().getString(ARGUMENT_PASSWORD);

        LoginTermsFrComponent.HasLoginTermsFrDepends component = getComponent(LoginTermsFrComponent.HasLoginTermsFrDepends.class);
        // Without the host-supplied dependency nothing is injected and false is returned.
        if (component != null) {
            DaggerLoginTermsFrComponent.builder()
                    .hasLoginTermsFrDepends(component)
                    .build()
                    .inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstance) {
        presenter.setView(this);

        // A non-null saved state means the fragment is being restored, so the presenter is not
        // started again with the credentials.
        if (savedInstance == null) {
            presenter.initialize(userName, password);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume, so the title is set again each time the screen returns to the
        // foreground.
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.auth_terms_actionBarTitle));
        configureActionBar(actionBarModel);
    }

    @Override
    protected void setupUI() {
        // Single-column layout with overview mode and a wide viewport fits the license page to the
        // screen width.
        wvLicense.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvLicense.getSettings().setLoadWithOverviewMode(true);
        wvLicense.getSettings().setUseWideViewPort(true);

        // Scrollbars sit over the content and never fade, so the length of the license stays
        // visible.
        wvLicense.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvLicense.setScrollbarFadingEnabled(false);

        hideActionButton();
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);
        if (context instanceof LoginTermsFragmentListener) {
            controllerListener = (LoginTermsFragmentListener) context;
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnAccept)
    public void clickedByLAccept() {
        // The keyboard is hidden before the presenter handles acceptance.
        KeyboardUtils.hide(getActivity());
        presenter.acceptTerms();
    }
}
