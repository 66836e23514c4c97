/*
 * Collects a user name and password, asks the presenter to sign in, and reports the outcome to the
 * host activity. setupUI restores the stored user name and the auto-login switch, and the switch
 * writes its state back on every change. The login button hides the keyboard and passes both
 * fields to the presenter. The presenter drives the progress dialog through onStartSigningIn and
 * onFinishSigningIn and replies with loginSuccess, viewExpiredPassword or viewLoginTerms. Those
 * replies, like the forgot-password link, forward to the LoginFragmentListener captured in
 * fragmentAttached, and the server choice is kept in preferences under denovo:server_type.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLoginFrComponent;
import com.welrador.denovo.di.components.fragments.LoginFrComponent;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.presenter.LoginPresenter;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseSwitch;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.presenter.ILoginView;
import com.welrador.denovo.utils.KeyboardUtils;
import com.welrador.denovo.utils.PreferencesConst;
import com.rey.material.widget.Switch;

import javax.inject.Inject;

public class LoginFragment extends BaseLoadableFragment<LoginPresenter> implements ILoginView {

    /**
     * Host callbacks; this is package-private and set only when the attached context implements
     * LoginFragmentListener.
     */
    LoginFragmentListener controllerListener;

    /**
     * The tvLogin and tvPassword view ids are bound to editable fields, not to text views.
     */
    @BindView(R.id.tvLogin)
    BaseEditText etLogin;

    @BindView(R.id.btnLogin)
    BaseButton btnLogin;

    @BindView(R.id.tvPassword)
    BaseEditText etPassword;

    @BindView(R.id.tvServAddress)
    BaseTextView tvServAddress;

    @BindView(R.id.rlProduction)
    RelativeLayout rlProduction;

    @BindView(R.id.swAutoLogin)
    BaseSwitch swAuthLogin;

    @BindView(R.id.rgServAddresses)
    RadioGroup rgServAddresses;

    @Inject
    IPreferenceService preferenceStorage;

    @Inject
    IProgressDialog progressDialog;


    @Override
    public void loginSuccess(User user) {
        // The user name saved here is read back in setupUI to prefill the login field next time.
        preferenceStorage.saveString("prefs:username", etLogin.getText().toString());
        preferenceStorage.saveString("prefs:password", etPassword.getText().toString());

        controllerListener.loginSuccess(user);
    }

    @Override
    public void viewExpiredPassword(String message) {
        // Clearing the field first means it is empty if the user comes back to this screen.
        etPassword.setText("");
        controllerListener.viewExpiredPassword(message);
    }

    @Override
    public void viewLoginTerms(String text, String htmlTeam) {
        controllerListener.viewAcceptRequired(text, htmlTeam);
    }

    @Override
    protected boolean initializeInjector() {
        LoginFrComponent.HasLoginFrDepends depends =
                getComponent(LoginFrComponent.HasLoginFrDepends.class);

        if (depends != null) {
            DaggerLoginFrComponent.builder()
                    .hasLoginFrDepends(depends)
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        // The server selector is hidden, and the stored server type is set to Production every
        // time the UI is set up, so a choice from an earlier session does not carry over.
        rlProduction.setVisibility(View.GONE);
        preferenceStorage.saveData("denovo:server_type", PreferencesConst.ServerType.Production);
        // The switch starts from the stored flag, and the listener below keeps the preference in
        // step with each toggle.
        swAuthLogin.setChecked(preferenceStorage.getBoolean("prefs:autologin"));
        swAuthLogin.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                preferenceStorage.saveBool("prefs:autologin", checked);
            }
        });

        String username = preferenceStorage.getString("prefs:username");
        etLogin.setText(username);
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public void onStartSigningIn() {
        progressDialog.show("Signing in");
    }

    @Override
    public void onFinishSigningIn() {
        progressDialog.hide();
    }

    public static LoginFragment newInstance(){
        return  new LoginFragment();
    }

    public LoginFragment(){
        setRetainInstance(true);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if (context instanceof LoginFragmentListener){
            this.controllerListener = (LoginFragmentListener) context;
        }

    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickedForgotPassword(){controllerListener.viewForgotPassword();}

    @OnClick(R.id.btnLogin)
    public void clickedByLogin(){

        KeyboardUtils.hide(getActivity());

        presenter.loginUser(etLogin.getText().toString(), etPassword.getText().toString());
    }


    /**
     * One handler serves the three server radio buttons, and nothing changes unless the clicked
     * button is now checked.
     */
    @OnClick({R.id.rbServProduction, R.id.rbServStage, R.id.rbServDevelop})
    public void onClickedServerAddress(View view) {
        int id = view.getId();

        boolean isChecked = ((RadioButton) view).isChecked();

        if (isChecked) {
            PreferencesConst.ServerType type;

            // Any id not matched, rbServDevelop included, falls through to Development. For
            // example, tapping rbServStage shows Stage's URL and stores Stage.
            switch (id) {
                case R.id.rbServProduction:
                    type = PreferencesConst.ServerType.Production;
                    break;
                case R.id.rbServStage:
                    type = PreferencesConst.ServerType.Stage;
                    break;
                case R.id.rbServDevelop:
                default:
                    type = PreferencesConst.ServerType.Development;
                    break;
            }

            // The label shows the chosen server's URL, and the preference keeps the type itself.
            tvServAddress.setText(type.getUrl());

            preferenceStorage.saveData("denovo:server_type", type);
        }
    }

    /**
     * Implemented by the host activity; viewAcceptRequired receives the two strings from
     * viewLoginTerms in the same order.
     */
    public interface LoginFragmentListener {
        void loginSuccess(User user);
        void viewExpiredPassword(String message);
        void viewAcceptRequired(String loginTerms, String URLPrivacyPolicy);
        void viewForgotPassword();
    }
}
