/*
 * Shows the details of one terminal, identified by the tpn string stored in the fragment's
 * arguments, as a list of field view models. Injection builds a Dagger component from a parent
 * dependency and a TerminalsModule built around that tpn. The presenter is given this view and
 * loads on first creation and on retry. Its navigation callbacks go to the host's
 * ITerminalDetailsListener, adding the tpn where the listener takes one. Editing the description
 * opens a dialog whose positive button sends the entered text back to the presenter.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerTerminalDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.TerminalDetailsFrComponent;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.ui.presenter.TerminalDetailsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ITerminalDetailsView;

import java.util.List;

import javax.inject.Inject;

public class TerminalDetailsFragment extends BaseLoadableListFragment<TerminalDetailsPresenter> implements ITerminalDetailsView {

    public interface ITerminalDetailsListener {
        void onLastTransactionListClicked();
        void onServiceListClicked(String tpn);
        void onLoyaltyListClicked();
        void onCallMeClicked();
        void onCallMeRequestClicked(String tpn);
        void onApplicationListClicked(String tpn);
        void onSupplyOrdersClicked(String tpn);
    }

    /**
     * This is the key under which newInstance stores the terminal id and initializeInjector reads
     * it back.
     */
    private static final String ARGUMENT_TERMINAL_ID = "org.example.ARGUMENT_TERMINAL_ID";

    @Inject FieldListAdapter fieldListAdapter;

    private String tpn;
    private ITerminalDetailsListener controllerListener;
    /**
     * The field holds the open edit dialog so that a new request can dismiss it before replacing
     * it.
     */
    private EditDescriptionDialogFragment dialog;

    public TerminalDetailsFragment() {
        // A retained instance keeps tpn, the presenter and the adapter across configuration
        // changes.
        this.setRetainInstance(true);
    }

    @Override
    protected boolean initializeInjector() {
        // tpn has to be read before the component is built, because TerminalsModule is constructed
        // with it. The arguments exist when the fragment was created through newInstance.
        tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);

        TerminalDetailsFrComponent.HasTerminalDetailsFrDepends depends = getComponent(TerminalDetailsFrComponent.HasTerminalDetailsFrDepends.class);

        // If the host supplies no dependencies, nothing is injected and the method returns false.
        if (depends != null) {
            DaggerTerminalDetailsFrComponent.
                    builder()
                    .hasTerminalDetailsFrDepends(depends)
                    .terminalsModule(new TerminalsModule(tpn))
                    .build()
                    .inject(this);

            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle bag) {
        presenter.setView(this);
        // A null bundle means a first creation. A restored fragment skips initialize, so its data
        // is not reloaded.
        if (bag == null) {
            presenter.initialize(tpn);
        }
    }

    @Override
    protected void setupUI() {
        this.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        this.rvList.setAdapter(fieldListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel model = new ActionBarModel();
        model.setTitle(getString(R.string.terminals_details_actionBarTitle));
        configureActionBar(model);
    }

    public static TerminalDetailsFragment newInstance(String terminalId) {
        TerminalDetailsFragment fragment = new TerminalDetailsFragment();

        Bundle bag = new Bundle();
        bag.putString(ARGUMENT_TERMINAL_ID, terminalId);
        fragment.setArguments(bag);

        return fragment;
    }


    @Override
    protected void handleClickedRetry() {
        this.presenter.initialize(tpn);
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        fieldListAdapter.setFields(fields);
    }

    @Override
    public void viewCallMeRequest() {
        // controllerListener is set in fragmentAttached only when the host context implements
        // ITerminalDetailsListener. This method and the other navigation callbacks rely on that.
        this.controllerListener.onCallMeRequestClicked(tpn);
    }

    @Override
    public void viewSupplyOrders() {
        this.controllerListener.onSupplyOrdersClicked(tpn);
    }

    @Override
    public void viewParameters() {
        this.controllerListener.onApplicationListClicked(tpn);
    }

    @Override
    public void viewLoyalty() {
        this.controllerListener.onLoyaltyListClicked();
    }

    @Override
    public void viewCallMe() {
        this.controllerListener.onCallMeClicked();
    }


    @Override
    public void viewLastTransactions() {
        this.controllerListener.onLastTransactionListClicked();
    }

    @Override
    public void viewServices() {
        this.controllerListener.onServiceListClicked(tpn);
    }

    @Override
    public void showEditDescriptionDialog(String description) {
        // Dismissing the earlier dialog keeps at most one edit dialog on screen.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

        this.dialog = EditDescriptionDialogFragment.newInstance(description, new EditDescriptionDialogFragment.IDialogListener() {
            @Override
            public void onClickedNegative(EditDescriptionDialogFragment fragment) {
                fragment.dismiss();
            }

            @Override
            public void onClickedPositive(EditDescriptionDialogFragment fragment) {
                // The description is read from the dialog fragment after dismiss and is passed to
                // the presenter to save.
                fragment.dismiss();
                TerminalDetailsFragment.this.presenter.updateTerminalDescription(fragment.getDescription());
            }
        });

        this.dialog.show(getFragmentManager(), "EditDescription");

    }

    @Override
    public void fragmentAttached(Context context) {
        // A host that does not implement the interface leaves controllerListener unchanged.
        if (context instanceof ITerminalDetailsListener) {
            this.controllerListener = (ITerminalDetailsListener) context;
        }
    }
}
