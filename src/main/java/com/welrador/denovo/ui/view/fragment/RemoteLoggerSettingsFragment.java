/*
 * Shows remote logging settings as a list of field view models, in the list inherited from
 * BaseLoadableListFABFragment. The component built in initializeInjector supplies the presenter
 * and a FieldListAdapter. initialize attaches the view and starts the presenter on a fresh start,
 * and setupUI attaches the adapter to rvList. renderFields and refreshFields are the view
 * callbacks that replace the adapter's rows or redraw them.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerRemoteLoggerSettingsFrComponent;
import com.welrador.denovo.di.components.fragments.RemoteLoggerSettingsFrComponent;
import com.welrador.denovo.ui.presenter.RemoteLoggerSettingsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IRemoteLoggerSettingsView;

import java.util.List;

import javax.inject.Inject;

/**
 * Настройки логирования на удаленный сервис
 */

public class RemoteLoggerSettingsFragment extends BaseLoadableListFABFragment<RemoteLoggerSettingsPresenter> implements IRemoteLoggerSettingsView {
    /**
     * Set only when the host implements IRemoteLoggerSettingsListener, which declares no methods.
     */
    private IRemoteLoggerSettingsListener controllerListener;

    @Inject
    FieldListAdapter adapter;

    /**
     * Retained so the presenter and adapter survive a configuration change. initialize then sees
     * saved state and does not start the presenter again.
     */
    public RemoteLoggerSettingsFragment() {
        // To call setRetainInstance
        setRetainInstance(true);
    }

    public static RemoteLoggerSettingsFragment newInstance() {
        return new RemoteLoggerSettingsFragment();
    }

    @Override
    protected boolean initializeInjector() {
        // When getComponent yields null, this returns false and presenter and adapter stay unset.
        RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends component = getComponent(RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends.class);
        if (component != null) {
            DaggerRemoteLoggerSettingsFrComponent.builder()
                    .hasRemoteLoggerSettingsFrDepends(component)
                    .build().inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // Only a fresh start initializes the presenter; a retained instance already holds it.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        // Rows are laid out vertically and separated by the R.drawable.divider drawable.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new com.welrador.denovo.ui.view.DividerItemDecoration(getActivity(), R.drawable.divider));
    }

    public void onResume()
    {
        super.onResume();
        final ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.account_remote_logger_actionBarTitle));

        configureActionBar(actionBarModel);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        // Only a host that implements the listener interface is stored; otherwise the field keeps
        // its previous value.
        if (context instanceof IRemoteLoggerSettingsListener) {
            controllerListener = (IRemoteLoggerSettingsListener)context;
        }
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        // Replaces the list of fields that the adapter shows.
        adapter.setFields(fields);
    }

    @Override
    public void refreshFields() {
        // Rebinds every row from the data the adapter already holds, without passing a new list.
        adapter.notifyDataSetChanged();
    }

    public interface IRemoteLoggerSettingsListener {

    }
}
