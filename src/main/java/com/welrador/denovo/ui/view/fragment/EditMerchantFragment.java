/*
 * Fragment that edits an existing merchant or creates a new one, chosen by the integer id
 * argument. The id goes into MerchantsModule when the Dagger component is built, and into the
 * presenter on first creation. The presenter fills the RecyclerView with field view models through
 * renderFields and refreshFields. setupUI adds no floating action button. When the presenter
 * reports onSavedMerchant, the fragment shows a toast and notifies the hosting context's listener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerEditMerchantFrComponent;
import com.welrador.denovo.di.components.fragments.EditMerchantFrComponent;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.ui.presenter.EditMerchantPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditMerchantView;

import java.util.List;

import javax.inject.Inject;

public class EditMerchantFragment extends BaseLoadableListFragment<EditMerchantPresenter>
    implements IEditMerchantView
{

    /**
     * Ключ аргумента для идентификатора торговца
     */
    private static final String ARGUMENT_MERCHANT_ID = "com.example.ARGUMENT_MERCHANT_ID";

    /**
     * Адаптер для списка полей
     */
    @Inject
    FieldListAdapter fieldsAdapter;

    /**
     * Слушатель контроллера
     */
    private IEditMerchantListener controllerListener;

    /**
     * Идентификатор торговца
     */
    private int merchantId;

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        fieldsAdapter.setFields(fields);
    }

    @Override
    public void refreshFields() {
        // Redraws every row of the current list without handing the adapter a new one.
        fieldsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        // Ids above zero get the edit title. An id of 0, which getInt returns for a missing
        // argument, or any negative id gets the new-merchant title.
        if (merchantId > 0) {
            actionBarModel.setTitle(getString(R.string.merchants_edit_actionBarTitle));
        } else {
            actionBarModel.setTitle(getString(R.string.merchants_new_actionBarTitle));
        }
        configureActionBar(actionBarModel);
    }

    @Override
    public void onSavedMerchant() {
        showToast(getString(R.string.merchants_edit_savedMerchant));
        // The host learns only that a save happened; the merchant itself is not passed.
        controllerListener.onSavedMerchant();
    }

    @Override
    public void fragmentAttached(Context context) {
        // The listener stays unset if the attaching context does not implement
        // IEditMerchantListener.
        if (context instanceof EditMerchantFragment.IEditMerchantListener) {
            controllerListener = (EditMerchantFragment.IEditMerchantListener) context;
        }
    }

    @Override
    protected boolean initializeInjector() {
        // Read before building the component because MerchantsModule is created with this id.
        merchantId = getArguments().getInt(ARGUMENT_MERCHANT_ID);

        EditMerchantFrComponent.HasEditMerchantFrDepends hasDependenciesFr = getComponent(
            EditMerchantFrComponent.HasEditMerchantFrDepends.class);

        if (hasDependenciesFr != null) {
            DaggerEditMerchantFrComponent.builder()
                .hasEditMerchantFrDepends(hasDependenciesFr)
                .merchantsModule(new MerchantsModule(merchantId))
                .build().inject(this);

            return true;
        } else {
            // No host component supplies the dependencies, so injection is skipped and false is
            // returned.
            return false;
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(fieldsAdapter);
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);
        // The presenter loads the merchant only on first creation; a recreated, retained instance
        // keeps what it had.
        if (savedInstanceState == null) {
            presenter.initialize(merchantId);
        }
    }

    public EditMerchantFragment() {
        // Keeps this instance, with its presenter and adapter, across configuration changes.
        setRetainInstance(true);
    }

    /**
     * Возвращает экземпляр фрагмента для редактирования или создания торговца
     *
     * @param merchantId
     *     Идентификатор торговца, если пусто, то создаем нового
     *
     * @return экземпляр фрагмента элемента торговцев
     */
    public static EditMerchantFragment newInstance(int merchantId) {
        EditMerchantFragment fragment = new EditMerchantFragment();

        Bundle args = new Bundle();
        args.putInt(ARGUMENT_MERCHANT_ID, merchantId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Интерфейс для взаимодейсвтия управляющей активити и фрагмента
     */
    public interface IEditMerchantListener {
        /**
         * Событие при сохранении торговца
         */
        void onSavedMerchant();
    }

}
