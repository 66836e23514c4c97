/*
 * Shows the account settings screen as a list of field rows and turns presenter requests into
 * navigation calls on the hosting activity. The presenter is bound to the view and is initialized
 * only on a fresh start. It fills the adapter through renderFields and calls the show and onLogout
 * methods, each of which forwards its arguments unchanged to the ISettingsListener captured in
 * fragmentAttached. One screen is gated: showPasswordDialog asks for a password and checks it
 * through the presenter. Only when the password matches does it ask the presenter to open the
 * remote logger settings.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerSettingsFrComponent;
import com.welrador.denovo.di.components.fragments.SettingsFrComponent;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.presenter.SettingsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ISettingsView;
import com.rey.material.app.Dialog;

import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends BaseLoadableListFragment<SettingsPresenter> implements ISettingsView {

    /**
     * Navigation callbacks the host implements; each one is reached from one of the view methods
     * below.
     */
    public interface ISettingsListener {
        void onChangePasswordClicked(String empty);
        void onLogout();
        void onShowEditMerchant(int merchantId);
        void onShowManageContacts(int merchantId);
        void onShowUserDetails(int userId, int isPartner, ContactType type);
        void onShowLandingOrder();
        void onShowRemoteLoggerSettings();
    }


    @Inject
    FieldListAdapter adapter;
    /**
     * Assigned only when the attached context implements ISettingsListener; every forwarding
     * method below depends on it.
     */
    private ISettingsListener controllerListener;

    public SettingsFragment() {
        // Retains the fragment, with its presenter and adapter, across activity recreation.
        setRetainInstance(true);
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected boolean initializeInjector() {
        // Returning false when the host's component is missing tells the base class that injection
        // did not happen.
        SettingsFrComponent.HasSettingsFrDepends component =  getComponent(SettingsFrComponent.HasSettingsFrDepends.class);
        if (component != null) {
            DaggerSettingsFrComponent.builder()
                    .hasSettingsFrDepends(component)
                    .build()
                    .inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(llm);
        rvList.setAdapter(adapter);
        // Rows are separated using the divider drawable.
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel model = new ActionBarModel();
        model.setTitle(getString(R.string.account_settings_actionBarTitle));
        configureActionBar(model);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // A restored, retained presenter already holds its fields and is only re-bound.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        adapter.setFields(fields);
    }

    @Override
    public void viewChangePassword(String oldPassword) {
        // Passes the presenter's string straight through as the listener's argument.
        controllerListener.onChangePasswordClicked(oldPassword);
    }

    @Override
    public void onLogout() {
        controllerListener.onLogout();
    }

    @Override
    public void showEditMerchant(int merchantId) {
        controllerListener.onShowEditMerchant(merchantId);
    }

    @Override
    public void showManageContacts(int merchantId) {
        controllerListener.onShowManageContacts(merchantId);
    }

    @Override
    public void showUserDetails(int merchantId, int personId, ContactType contactType) {
        // Forwards the three values in the order received.
        controllerListener.onShowUserDetails(merchantId, personId, contactType);
    }

    @Override
    public void showLandingOrder() {
        controllerListener.onShowLandingOrder();
    }

    @Override
    public void showRemoteLoggerSettings() {
        controllerListener.onShowRemoteLoggerSettings();
    }

    @Override
    public void fragmentAttached(Context context) {
        // The base class handles attachment before the listener is captured.
        super.fragmentAttached(context);
        if (context instanceof ISettingsListener) {
            controllerListener = (ISettingsListener) context;
        }
    }

    /**
     * Kept in a field because the click lambdas refer to the dialog, and a lambda cannot read a
     * local variable that is still being initialized. Each call to showPasswordDialog replaces it.
     */
    private Dialog passwordDialog;

    @Override
    public void showPasswordDialog() {
         // Inflated with no parent, so the dialog's content view decides the layout.
         View dialogView = View.inflate(context(), R.layout.dialog_password, null);
        final BaseEditText etValue = dialogView.findViewById(R.id.etValue);
        etValue.setHint(getString(R.string.account_settings_remoteLoggerPasswordHint));
        passwordDialog = new Dialog(getActivity(), R.style.StandardDialog)
                .positiveAction("ENTER")
                .negativeAction("CANCEL")
                .contentView(dialogView)
                .cancelable(true)
                .positiveActionClickListener(v -> {
                    // The text is read when the button is clicked, so it holds whatever the user
                    // has typed.
                    String value = etValue.getEditableText().toString();

                    // On a mismatch the dialog stays open and an error is shown, so the user can
                    // try again.
                    if (presenter.checkPassword(value)) {
                        presenter.showRemoteLoggerSettings();
                        if (passwordDialog != null) {
                            passwordDialog.dismiss();
                        }
                    } else {
                        showError(getString(R.string.exception_message_IncorrectPasswordException));
                    }
                })
                .negativeActionClickListener(v -> {
                    passwordDialog.dismiss();
                });
        // Shows the keyboard at once and resizes the window so the dialog stays visible above it.
        passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        passwordDialog.show();

    }
}
