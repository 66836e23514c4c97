/*
 * Shows the invoice list with swipe-to-refresh. The presenter loads on first creation, reloads on
 * a refresh gesture and pushes results through renderInvoices. A tap travels adapter →
 * onClickedInvoice → presenter.clickedInvoice. Navigation happens only when showInvoice is called
 * on this view, which forwards the invoice to the host's IInvoiceListListener, so the presenter
 * decides whether a tap leads anywhere.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerInvoiceListFrComponent;
import com.welrador.denovo.di.components.fragments.InvoiceListFrComponent;
import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.presenter.InvoiceListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.InvoiceListAdapter;
import com.welrador.denovo.ui.view.presenter.IInvoiceListView;

import java.util.List;

import javax.inject.Inject;

public class InvoiceListFragment extends BaseRefreshableListFragment<InvoiceListPresenter> implements IInvoiceListView, InvoiceListAdapter.IInvoiceAdapterListener {

    /**
     * Injected by InvoiceListFragment_MembersInjector; setupUI registers this fragment as its
     * listener and attaches it to rvList.
     */
    @Inject
    InvoiceListAdapter adapter;

    /**
     * Set in fragmentAttached; showInvoice dereferences it unchecked, so the host must implement
     * IInvoiceListListener.
     */
    private IInvoiceListListener controllerListener;

    public interface IInvoiceListListener {
        void onInvoiceClicked(final InvoiceViewModel invoice);
    }


    /**
     * Retained so the injected adapter and presenter survive configuration changes.
     */
    public InvoiceListFragment() {
        setRetainInstance(true);
    }

    public static InvoiceListFragment newInstance() {
        return new InvoiceListFragment();
    }

    @Override
    public void renderInvoices(List<InvoiceViewModel> invoices) {
        adapter.setInvoices(invoices);
    }

    @Override
    public void showInvoice(InvoiceViewModel invoice) {
        controllerListener.onInvoiceClicked(invoice);
    }

    @Override
    public void onClickedInvoice(final InvoiceViewModel invoice) {
        presenter.clickedInvoice(invoice);
    }

    @Override
    protected boolean initializeInjector() {
        InvoiceListFrComponent.HasInvoiceListFrDepends depends = getComponent(InvoiceListFrComponent.HasInvoiceListFrDepends.class);
        if (depends != null) {
            DaggerInvoiceListFrComponent.builder()
                    .hasInvoiceListFrDepends(depends)
                    .build()
                    .inject(this);
        }

        return false;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);

        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        adapter.setListener(this);
        rvList.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.doRefreshList();
            }
        });

        hideActionButton();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel configuration = new ActionBarModel();
        configuration.setTitle(getString(R.string.invoices_list_actionBarTitle));
        configureActionBar(configuration);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);
        if (context instanceof IInvoiceListListener) {
            controllerListener = ((IInvoiceListListener)context);
        }
    }
}
