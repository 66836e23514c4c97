/*
 * Shows the form fields for choosing a new password from a reset token; the presenter holds the
 * fields and the reset logic. newInstance puts the token in the arguments, initializeInjector
 * reads it back, and initialize passes it to the presenter only on a fresh start. The presenter
 * fills and refreshes the adapter through renderFields and refreshFields. It reports results
 * through onResetedPassword or onAuthorized, which the fragment forwards to the hosting activity
 * captured in fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerResetPasswordFrComponent;
import com.welrador.denovo.di.components.fragments.ResetPasswordFrComponent;
import com.welrador.denovo.ui.presenter.ResetPasswordPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IResetPasswordView;

import java.util.List;

import javax.inject.Inject;

public class ResetPasswordFragment extends BaseLoadableListFABFragment<ResetPasswordPresenter> implements IResetPasswordView {

    /**
     * Host callbacks: one after the password has been reset, one when the presenter reports that
     * the user is authorized.
     */
    public interface IResetPasswordListener {
        void onResetPassword();
        void onAuthorized();
    }

    private static final String ARGUMENT_RESET_TOKEN = "example.app.ARGUMENT_RESET_TOKEN";

    @Inject
    FieldListAdapter fieldsAdapter;

    /**
     * Token read from the arguments during injection setup; initialize gives it to the presenter
     * only when the fragment is not being restored.
     */
    private String resetToken;

    IResetPasswordListener controllerListener;

    public ResetPasswordFragment() {
        // Retains the fragment, with its presenter and adapter, across activity recreation.
        setRetainInstance(true);
    }

    public static ResetPasswordFragment newInstance(String resetToken) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_RESET_TOKEN, resetToken);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected boolean initializeInjector() {
        // getArguments must be non-null here, which holds for fragments built by newInstance.
        resetToken = getArguments().getString(ARGUMENT_RESET_TOKEN);

        ResetPasswordFrComponent.HasResetPasswordFrDepends hasDepends = getComponent(ResetPasswordFrComponent.HasResetPasswordFrDepends.class);
        // Without the host's dependencies, false tells the base class that nothing was injected.
        if (hasDepends != null) {
            DaggerResetPasswordFrComponent.builder()
                    .hasResetPasswordFrDepends(hasDepends)
                    .build()
                    .inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // A restored, retained presenter keeps its state and is only re-bound to this view.
        if (savedInstanceState == null) {
            presenter.initialize(resetToken);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(llm);
        // A vertical list with one row per field model.
        rvList.setAdapter(fieldsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        // Set on each resume so the title is restored when the screen comes back into view.
        actionBarModel.setTitle(getString(R.string.auth_reset_token_actionBarTitle));

        configureActionBar(actionBarModel);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IResetPasswordListener) {
            controllerListener = (IResetPasswordListener) context;
        }
    }

    @Override
    public void refreshFields() {
        // Redraws all rows from the field models the adapter already holds.
        fieldsAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        fieldsAdapter.setFields(fields);
    }

    @Override
    public void onResetedPassword() {
        // The toast comes first, then the host is told. Both callbacks here need the host to
        // implement IResetPasswordListener.
        showToast(getString(R.string.auth_reset_token_resetPassword));
        controllerListener.onResetPassword();
    }

    @Override
    public void onAuthorized() {
        // Forwarded to the host as is, with no toast.
        controllerListener.onAuthorized();
    }

}
