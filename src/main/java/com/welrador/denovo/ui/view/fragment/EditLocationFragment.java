/*
 * Fragment that creates or edits a location, identified by an integer id argument; the no-argument
 * newInstance stores -1 to mark a new location. The id is read in initializeInjector, handed to
 * LocationsModule when the Dagger component is built, and then given to the presenter in
 * initialize. The presenter renders field view models into a RecyclerView list with dividers.
 * Saving, started from the floating button or from saveLocation, goes through the presenter, which
 * reports back via onSavedLocation or onEditLocationAddress, and both are forwarded to the host's
 * listener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerEditLocationFrComponent;
import com.welrador.denovo.di.components.fragments.EditLocationFrComponent;
import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.presenter.EditLocationPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditLocationView;

import java.util.List;

import javax.inject.Inject;

public class EditLocationFragment extends BaseLoadableListFABFragment<EditLocationPresenter> implements IEditLocationView
{
    /**
     * Key shared by both newInstance overloads and initializeInjector.
     */
    private static final String ARGUMENT_KEY_LOCATION_ID = "com.welrador.denovo.ARGUMENT_LOCATION_ID";

    @Inject
    FieldListAdapter fieldsAdapter;

    /**
     * Positive for an existing location; newInstance() stores -1 for a new one.
     */
    private int                     locationId;
    private IEditLocationListener   controllerListener;

    @Override
    public void renderFields(List<BaseFieldViewModel> fields)
    {
        fieldsAdapter.setFields(fields);
    }

    @Override
    public void refreshFields()
    {
        fieldsAdapter.notifyDataSetChanged();
    }

    @Override
    public void fragmentAttached(Context context)
    {
        super.fragmentAttached(context);

        if (context instanceof EditLocationFragment.IEditLocationListener)
        {
            controllerListener = (EditLocationFragment.IEditLocationListener) context;
        }
    }

    @Override
    protected boolean initializeInjector()
    {
        // Read before the component is built because LocationsModule takes the id. A missing
        // argument reads as 0, which onResume treats like a new location.
        locationId   = getArguments().getInt(ARGUMENT_KEY_LOCATION_ID);

        EditLocationFrComponent.HasEditLocationFrDepends hasDependenciesFr = getComponent(EditLocationFrComponent.HasEditLocationFrDepends.class);

        if (hasDependenciesFr != null)
        {
            DaggerEditLocationFrComponent.builder()
                    .hasEditLocationFrDepends(hasDependenciesFr)
                    .locationsModule(new LocationsModule(locationId))
                    .build().inject(this);
            return true;
        }
        else
        {
            // Without a host component nothing is injected, and false tells the caller so.
            return false;
        }
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState)
    {
        presenter.setView(this);
        // Only a first creation loads the location. After recreation with saved state, the
        // retained presenter keeps its data and just gets this view back.
        if (savedInstanceState == null)
        {
            presenter.initialize(locationId);
        }
    }

    @Override
    protected void setupUI()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));
        rvList.setAdapter(fieldsAdapter);

        showActionButton(R.drawable.ic_done_white_48dp, view ->
        {
            presenter.clickedSaveLocation();
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        // For example, newInstance(12) gives the edit title, while newInstance() stores -1 and
        // gets the new-location title, as an id of 0 would.
        if (locationId > 0)
        {
            actionBarModel.setTitle(getString(R.string.locations_edit_location_actionBarTitle));
        }
        else
        {
            actionBarModel.setTitle(getString(R.string.locations_new_location_actionBarTitle));
        }
        configureActionBar(actionBarModel);
    }

    @Override
    protected void handleClickedRetry()
    {
        // Retry repeats the same load that initialize starts.
        presenter.initialize(locationId);
    }

    @Override
    public void onEditLocationAddress(LocationAddress locationAddress, LocationAddressType addressType)
    {
        // Address editing is left to the host listener, which receives the address and its type
        // unchanged.
        controllerListener.editLocationAddressClicked(locationAddress, addressType);
    }

    @Override
    public void onSavedLocation(Location location)
    {
        showToast(getString(R.string.locations_edit_location_savedLocation));
        controllerListener.onSavedLocation(location);
    }

    /**
     * Lets the host start the same save as the action button without touching the presenter.
     */
    public void saveLocation()
    {
        presenter.clickedSaveLocation();
    }

    public EditLocationFragment()
    {
        setRetainInstance(true);
    }

    /**
     * Возвращает экземпляр фрагмента для редактирования локации
     *
     * @return экземпляр фрагмента
     */
    public static EditLocationFragment newInstance(int locationId)
    {
        EditLocationFragment fragment = new EditLocationFragment();

        Bundle args = new Bundle();
        args.putInt(ARGUMENT_KEY_LOCATION_ID, locationId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Возвращает экземпляр фрагмента для добавления новой локации
     *
     * @return экземпляр фрагмента
     */
    public static EditLocationFragment newInstance()
    {
        EditLocationFragment fragment = new EditLocationFragment();

        Bundle args = new Bundle();
        args.putInt(ARGUMENT_KEY_LOCATION_ID, -1);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Implemented by the hosting context; fragmentAttached picks it up only if the context
     * implements it.
     */
    public interface IEditLocationListener
    {
        void onSavedLocation(Location location);

        /**
         * Редактирование адреса локации
         */
        void editLocationAddressClicked(LocationAddress locationAddress, LocationAddressType addressType);
    }
}
