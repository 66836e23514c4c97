/*
 * Shows the password recovery form as a list of field view models in a RecyclerView and leaves the
 * logic to ForgotPasswordPresenter. After injection, setupUI attaches the injected
 * FieldListAdapter to rvList. The presenter then drives the list through renderFields, which
 * replaces the adapter's fields, and refreshFields, which redraws them. On onSentPassword a toast
 * is shown and the host is notified. The host is stored in fragmentAttached when it implements
 * IForgotPasswordListener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerForgotPasswordFrComponent;
import com.welrador.denovo.di.components.fragments.ForgotPasswordFrComponent;
import com.welrador.denovo.ui.presenter.ForgotPasswordPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IForgotPasswordView;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("all")
public class ForgotPasswordFragment extends BaseLoadableListFragment<ForgotPasswordPresenter> implements IForgotPasswordView {

    public interface IForgotPasswordListener {
        void onSentPassword();
    }

    @Inject
    FieldListAdapter fieldsAdapter;

    TextFieldViewModel login;

    private IForgotPasswordListener controllerListener;

    public ForgotPasswordFragment() {
        // The retained instance keeps its presenter and adapter across configuration changes.
        setRetainInstance(true);
    }

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void fragmentAttached(Context context) {
        // The base attach logic runs before the host is checked for the listener interface.
        super.fragmentAttached(context);

        if (context instanceof IForgotPasswordListener) {
            this.controllerListener = (IForgotPasswordListener) context;
        }
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        fieldsAdapter.setFields(fields);
    }

    @Override
    public void refreshFields() {
        // notifyDataSetChanged rebinds all rows, so any change to the current field models becomes
        // visible.
        fieldsAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean initializeInjector() {

        ForgotPasswordFrComponent.HasForgotPasswordFrDepends depends = getComponent(ForgotPasswordFrComponent.HasForgotPasswordFrDepends.class);
        // Without a host that offers the dependencies, nothing is injected and false is returned.
        if (depends == null) return false;

        DaggerForgotPasswordFrComponent.builder()
                .hasForgotPasswordFrDepends(depends)
                .build()
                .inject(this);

        return true;
    }

    @Override
    protected void setupUI() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(fieldsAdapter);
    }

    @Override
    protected void initialize(Bundle savedState) {
        presenter.setView(this);
        // Only a fresh start asks the presenter to initialize; a restore just reattaches the view.
        if (savedState == null) presenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();

        actionBarModel.setTitle(getString(R.string.account_recovery_actionBarTitle));

        configureActionBar(actionBarModel);
    }

    @Override
    public void onSentPassword() {
        showToast(getString(R.string.account_recovery_sentPassword));
        controllerListener.onSentPassword();
    }
}
