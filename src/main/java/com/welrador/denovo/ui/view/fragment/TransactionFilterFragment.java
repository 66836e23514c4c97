/*
 * Shows an editable list of transaction filter fields and hands control back to the host when
 * filtering ends. The fragment builds its own dependency component from one the host exposes, then
 * binds itself to the presenter. The presenter pushes field models in through renderFields and
 * asks for redraws through refreshFields. The floating action button asks the presenter to save.
 * Both the presenter's onSavedFilter reply and the close button in the action bar go to the host
 * listener captured when the fragment is attached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerTransactionFilterFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionFilterFrComponent;
import com.welrador.denovo.ui.presenter.TransactionFilterPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IBatchesFilterListView;

import java.util.List;

import javax.inject.Inject;

public class TransactionFilterFragment extends BaseLoadableListFABFragment<TransactionFilterPresenter> implements IBatchesFilterListView {

    @Inject
    FieldListAdapter fieldListAdapter;

    /**
     * Set only in fragmentAttached, and only when the host context implements
     * ITransactionFilterListener; otherwise it stays null.
     */
    private ITransactionFilterListener controllerListener;

    public interface ITransactionFilterListener {
        void onClosedFilter();
    }

    public static TransactionFilterFragment newInstance() {
        TransactionFilterFragment fragment = new TransactionFilterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public TransactionFilterFragment() {
        // Keeps the same fragment object, with its injected presenter and adapter, across
        // configuration changes such as rotation.
        setRetainInstance(true);
    }

    @Override
    protected boolean initializeInjector() {
        TransactionFilterFrComponent.HasTransactionFilterFrDepends hasDependencies = getComponent(TransactionFilterFrComponent.HasTransactionFilterFrDepends.class);

        // Without the host's dependency source nothing is injected and false is returned, so
        // presenter and adapter stay unset.
        if (hasDependencies != null) {
            DaggerTransactionFilterFrComponent.builder()
                    .hasTransactionFilterFrDepends(hasDependencies)
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // A non-null saved state means the screen is being restored, so the presenter's initialize
        // step is not run again.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);

        rvList.setAdapter(fieldListAdapter);

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), true);
        rvList.addItemDecoration(itemDecoration);

        // Tapping the done button only asks the presenter to save; the screen closes once the
        // presenter calls onSavedFilter.
        showActionButton(R.drawable.ic_done_white_48dp, view -> presenter.saveFilters());
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel model = new ActionBarModel();
        model.setTitle(getString(R.string.transactions_filter_actionBarTitle));

        model.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_close_white_48dp, view -> controllerListener.onClosedFilter()));

        configureActionBar(model);
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        fieldListAdapter.setFields(fields);
    }

    @Override
    public void refreshFields() {
        // Redraws every row, because no position of the change is passed in.
        fieldListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSavedFilter() {
        controllerListener.onClosedFilter();
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if (context instanceof ITransactionFilterListener) {
            controllerListener = (ITransactionFilterListener) context;
        }
    }
}
