/*
 * Fragment that shows and saves the parameter list of one application on a terminal, identified by
 * the TPN and application name string arguments. Both values are read in initializeInjector, where
 * the TPN configures TerminalsModule for the Dagger component. Both are then passed to the
 * presenter on first creation and on retry. Fields come from the presenter into a RecyclerView
 * list with dividers. The floating button asks the presenter to save, and onSavedParameters shows
 * a toast and notifies the hosting context's listener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerEditParameterFrComponent;
import com.welrador.denovo.di.components.fragments.EditParameterFrComponent;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.ui.model.ParameterViewModel;
import com.welrador.denovo.ui.presenter.EditParameterListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditParameterListView;

import java.util.List;

import javax.inject.Inject;

public class EditParameterFragment extends BaseLoadableListFABFragment<EditParameterListPresenter> implements
    IEditParameterListView {

    /**
     * Ключ аргумента для TPN
     */
    private static final String ARGUMENT_TERMINAL_ID = "com.example.ARGUMENT_TERMINAL_ID";

    /**
     * Ключ аргумента для названия приложения
     */
    private static final String ARGUMENT_APPLICATION_NAME = "com.example.ARGUMENT_APPLICATION_NAME";

    /**
     * Адаптер списка параметров
     */
    @Inject
    FieldListAdapter fieldsAdapter;

    /**
     * Package-private, and set in fragmentAttached only when the context implements
     * IEditParameterListListener.
     */
    IEditParameterListListener controllerListener;

    /**
     * Идентификатор терминала
     */
    private String tpn;

    /**
     * Название приложения
     */
    private String applicationId;

    /**
     * Таблица параметров
     */
    List<ParameterViewModel> parameters;

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        fieldsAdapter.setFields(fields);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        // applicationId holds the value stored under the application name key, and that value
        // itself becomes the title rather than a string resource.
        actionBarModel.setTitle(applicationId);
        configureActionBar(actionBarModel);
    }

    @Override
    public void onSavedParameters() {
        showToast(getString(R.string.terminals_parameters_savedParameters));
        // The host is only told that saving finished; no data is passed.
        controllerListener.onSavedParameteList();
    }

    @Override
    protected boolean initializeInjector() {
        // Both strings are read before the component is built, since TerminalsModule needs the
        // TPN; getString returns null for a missing key.
        tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);
        applicationId = getArguments().getString(ARGUMENT_APPLICATION_NAME);

        EditParameterFrComponent.HasEditParameterFrDepends hasDependenciesFr = getComponent(EditParameterFrComponent.HasEditParameterFrDepends.class);

        if (hasDependenciesFr != null) {
            DaggerEditParameterFrComponent.builder()
                .hasEditParameterFrDepends(hasDependenciesFr)
                .terminalsModule(new TerminalsModule(tpn))
                .build().inject(this);

            return true;
        } else {
            // No host component provides the dependencies, so injection is skipped and false is
            // returned.
            return false;
        }
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);
        // Only a first creation loads parameters; with saved state, the retained presenter keeps
        // its current values.
        if (savedInstanceState == null) {
            presenter.initialize(tpn, applicationId);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));
        rvList.setAdapter(fieldsAdapter);

        showActionButton(R.drawable.ic_done_white_48dp, view -> {
            presenter.saveParameters();
        });
    }

    @Override
    protected void handleClickedRetry() {
        // Retry repeats the initial load with the same TPN and application name.
        presenter.initialize(tpn, applicationId);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IEditParameterListListener) {
            controllerListener = (IEditParameterListListener) context;
        }
    }

    public EditParameterFragment() {
        // Retains this instance across configuration changes, including its presenter, its adapter
        // and the arguments already read into fields.
        setRetainInstance(true);
    }

    /**
     * Возвращет экземпляр фрагмента
     *
     * @param terminalId
     *     Идентификтор терминала
     */
    public static EditParameterFragment newInstance(String terminalId, String applicationName) {
        EditParameterFragment fragment = new EditParameterFragment();

        Bundle args = new Bundle();
        args.putString(ARGUMENT_TERMINAL_ID, terminalId);
        args.putString(ARGUMENT_APPLICATION_NAME, applicationName);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Интерфейс для взаимодейсвтия управляющей активити и фрагмента
     */
    public interface IEditParameterListListener {

        /**
         * Событие при сохранении параметров
         */
        void onSavedParameteList();

    }
}
