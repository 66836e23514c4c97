/*
 * Fragment that edits one location address as a list of field view models in a RecyclerView; the
 * address and its type arrive as serializable arguments. initializeInjector reads those arguments
 * and builds the Dagger component from dependencies supplied by the host, and initialize then
 * hands this view, the address and the type to the presenter. The presenter pushes fields back
 * through renderFields and refreshFields, and the floating action button asks it to save. A saved
 * address is passed on, with its type, to the hosting context's listener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerEditLocationAddressFrComponent;
import com.welrador.denovo.di.components.fragments.EditLocationAddressFrComponent;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.presenter.EditLocationAddressPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditLocationAddressView;

import java.util.List;

import javax.inject.Inject;

public class EditLocationAddressFragment extends BaseLoadableListFABFragment<EditLocationAddressPresenter> implements IEditLocationAddressView
{
    /**
     * These keys are shared by newInstance and initializeInjector, so both sides must use the same
     * strings.
     */
    private static final String ARGUMENT_KEY_LOCATION_ADDRESS = "com.welrador.denovo.ARGUMENT_LOCATION_ADDRESS";
    private static final String ARGUMENT_KEY_ADDRESS_TYPE     = "com.welrador.denovo.ARGUMENT_ADDRESS_TYPE";

    @Inject
    FieldListAdapter fieldsAdapter;

    private LocationAddress         locationAddress;
    private LocationAddressType     addressType;
    /**
     * Set in fragmentAttached when the attaching context implements IEditLocationAddressListener;
     * otherwise it stays unset.
     */
    private IEditLocationAddressListener controllerListener;

    @Override
    public void refreshFields()
    {
        fieldsAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean initializeInjector()
    {
        // Both values are read before injection so they are already in the fields when initialize
        // passes them to the presenter. The casts match the Serializable types that newInstance
        // stored.
        locationAddress   = (LocationAddress) getArguments().getSerializable(ARGUMENT_KEY_LOCATION_ADDRESS);
        addressType       = (LocationAddressType) getArguments().getSerializable(ARGUMENT_KEY_ADDRESS_TYPE);
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends hasDependenciesFr = getComponent(EditLocationAddressFrComponent.HasEditLocationAddressFrDepends.class);

        if (hasDependenciesFr != null)
        {
            DaggerEditLocationAddressFrComponent.builder()
                    .hasEditLocationAddressFrDepends(hasDependenciesFr)
                    .build().inject(this);

            return true;
        }
        else
        {
            // No host component offers the dependencies, so nothing is injected and false is
            // reported to the caller.
            return false;
        }
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState)
    {
        presenter.setView(this);
        // Only a first creation starts the presenter. With saved state, the retained presenter
        // keeps what it already loaded, while setView above re-attaches this view every time.
        if (savedInstanceState == null)
        {
            presenter.initialize(locationAddress, addressType);
        }
    }

    @Override
    protected void setupUI()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(fieldsAdapter);
        // The action button only triggers the save; the result comes back through
        // onSavedLocationAddress.
        showActionButton(R.drawable.ic_done_white_48dp, view -> presenter.saveAddress());
    }

    @Override
    public void fragmentAttached(Context context)
    {
        super.fragmentAttached(context);

        if (context instanceof EditLocationAddressFragment.IEditLocationAddressListener)
        {
            controllerListener = (EditLocationAddressFragment.IEditLocationAddressListener) context;
        }
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields)
    {
        fieldsAdapter.setFields(fields);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.locations_edit_address_actionBarTitle));
        configureActionBar(actionBarModel);
    }

    @Override
    public void onSavedLocationAddress(LocationAddress locationAddress)
    {
        // Reports the saved address together with the type this fragment was opened for.
        controllerListener.onSavedLocation(addressType, locationAddress);
    }

    public EditLocationAddressFragment()
    {
        // The instance, with its injected presenter and adapter, survives configuration changes.
        setRetainInstance(true);
    }

    /**
     * Возвращает экземпляр фрагмента
     *
     * @return экземпляр фрагмента
     */
    public static EditLocationAddressFragment newInstance(LocationAddress locationAddress, LocationAddressType addressType)
    {
        EditLocationAddressFragment fragment = new EditLocationAddressFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_KEY_LOCATION_ADDRESS, locationAddress);
        args.putSerializable(ARGUMENT_KEY_ADDRESS_TYPE, addressType);
        fragment.setArguments(args);

        return fragment;
    }

    public interface IEditLocationAddressListener
    {
        void onSavedLocation(LocationAddressType addressType, LocationAddress locationAddress);
    }
}
