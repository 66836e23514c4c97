/*
 * Shows message filter options as a list of field rows, with a done button that saves and an
 * action bar close button that leaves. The presenter fills the list through renderFields and
 * redraws it through refreshFields. Saving goes through presenter.saveFilters and ends in
 * onSavedFilter. Like the close button, that ends by telling the host onClosedFilter. No arguments
 * are needed; the component is built from the parent's dependencies alone.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerMessageFilterFrComponent;
import com.welrador.denovo.di.components.fragments.MessageFilterFrComponent;
import com.welrador.denovo.ui.presenter.MessagesFilterPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IMessageFilterListView;

import java.util.List;

import javax.inject.Inject;

public class MessageFilterFragment extends BaseLoadableListFABFragment<MessagesFilterPresenter> implements IMessageFilterListView {

    @Inject
    FieldListAdapter fieldListAdapter;

    /**
     * Package-visible and set in fragmentAttached only when the host implements
     * IMessageFilterListener.
     */
    IMessageFilterListener controllerListener;

    @Override
    public void onSavedFilter() {
        // Saving and closing end the same way: the host receives onClosedFilter in both cases.
        controllerListener.onClosedFilter();
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> viewModels) {
        fieldListAdapter.setFields(viewModels);
    }

    @Override
    public void refreshFields() {
        // Redraws without replacing the list, for changes made inside the existing field view
        // models.
        fieldListAdapter.notifyDataSetChanged();
    }

    public interface IMessageFilterListener {
        void onClosedFilter();
    }

    @Override
    protected boolean initializeInjector() {
        MessageFilterFrComponent.HasMessageFilterFrDepends parentComponent = getComponent(MessageFilterFrComponent.HasMessageFilterFrDepends.class);
        // A null parent component leaves the fragment uninjected and returns false.
        if ( parentComponent != null ) {
            DaggerMessageFilterFrComponent.builder()
                    .hasMessageFilterFrDepends(parentComponent)
                    .build().inject(this);
            return true;
        }

        return false;

    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);

        // The presenter loads filters only on a fresh creation, not on restore.
        if ( savedInstanceState == null ) {
            presenter.initialize();
        }

    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(fieldListAdapter);

        // The done button saves through the presenter. Closing follows only when the presenter
        // calls onSavedFilter.
        showActionButton(R.drawable.ic_done_white_48dp, view -> presenter.saveFilters());
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBar = new ActionBarModel();
        actionBar.setTitle(getString(R.string.messages_filter_actionBarTitle));
        // The close button bypasses the presenter, so the host is told to close without a save.
        actionBar.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_close_white_48dp, view -> controllerListener.onClosedFilter()));
        configureActionBar(actionBar);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if ( context instanceof IMessageFilterListener ) {
            controllerListener = (IMessageFilterListener) context;
        }
    }

    public MessageFilterFragment() {
        setRetainInstance(true);
    }

    public static MessageFilterFragment newInstance() {
        MessageFilterFragment fragment = new MessageFilterFragment();

        Bundle arguments = new Bundle();
        // An empty bundle is still set, so getArguments returns a bundle even though it has no
        // keys.
        fragment.setArguments(arguments);

        return fragment;
    }
}
