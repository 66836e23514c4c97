/*
 * Shows a paged, searchable list of locations and hands navigation to the host activity. The
 * presenter is bound in initialize and started only on a fresh launch. It pushes data through
 * renderLocations, appendLocations, addNewLocation and updateLocation, and each of these goes
 * straight to the adapter. Swipe-to-refresh, scrolling toward the end, search text and retry each
 * become a presenter call, and adapter clicks come back through onClickedLocation and
 * onEditLocation. The presenter answers with viewLocation, viewNewLocation or onViewEditLocation,
 * which forward to the listener captured in fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLocationListFrComponent;
import com.welrador.denovo.di.components.fragments.LocationListFrComponent;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.presenter.LocationListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.adapter.LocationListAdapter;
import com.welrador.denovo.ui.view.presenter.ILocationListView;

import java.util.List;

import javax.inject.Inject;

public class LocationListFragment extends BaseRefreshableListFABFragment<LocationListPresenter>
        implements ILocationListView, LocationListAdapter.ILocationAdapterListener, ISearchableView {

    /**
     * Host callbacks; this stays null unless the attached context implements
     * ILocationListListener.
     */
    private ILocationListListener controllerListener;

    @Inject
    LocationListAdapter adapter;

    @Override
    public void updateLocation(LocationViewModel location) {
        adapter.updateLocation(location);
    }

    @Override
    public void addNewLocation(LocationViewModel location) {
        adapter.appendToTop(location);
    }

    @Override
    protected boolean initializeInjector() {
        LocationListFrComponent.HasLocationListFrDepends depends =
                getComponent(LocationListFrComponent.HasLocationListFrDepends.class);

        // Returns true only when the dependency provider exists and injection ran.
        if (depends != null) {
            DaggerLocationListFrComponent.builder()
                    .hasLocationListFrDepends(depends)
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        final LinearLayoutManager linerManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linerManager);
        // The listener is set before the adapter is attached, so item clicks reach this fragment's
        // onClickedLocation and onEditLocation.
        adapter.setListener(this);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.doRefreshList();
            }
        });

        // The page number passed by the scroll listener is ignored; the presenter tracks which
        // page comes next.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linerManager) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.onLoadNextPage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and search button are rebuilt on each resume, so they come back whenever this
        // fragment returns to the front.
        final ActionBarModel action = new ActionBarModel();
        action.setTitle(getString(R.string.locations_list_actionBarTitle));
        action.addButton(new ActionBarModel.SearchButtonBarModel(R.drawable.ic_search_white_48dp));

        configureActionBar(action);
    }

    @Override
    protected void handleClickedRetry() {
        // Unlike the details screen, retry repeats whichever request ran last instead of starting
        // over.
        presenter.retryLastRequest();
    }

    @Override
    public void onClickedLocation(LocationViewModel location) {
        presenter.onClickedLocation(location);
    }

    @Override
    public void onEditLocation(LocationViewModel location) {
        presenter.onClickedEditLocation(location);
    }

    @Override
    public void renderLocations(List<LocationViewModel> locations) {
        adapter.setLocations(locations);
    }

    @Override
    public void appendLocations(List<LocationViewModel> locations) {
        adapter.appendLocations(locations);
    }

    @Override
    public void viewLocation(LocationViewModel locationDetails) {
        controllerListener.onLocationClicked(locationDetails);
    }

    @Override
    public void viewNewLocation() {
        controllerListener.onAddLocationClicked();
    }

    @Override
    public void onViewEditLocation(LocationViewModel location) {
        controllerListener.onEditLocation(location);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if (context instanceof ILocationListListener) {
            controllerListener = (ILocationListListener) context;
        }
    }

    /**
     * Turns on the adapter's loading state while the next page is fetched; hideLoading clears it
     * again together with the base loading state.
     */
    @Override
    public void onLoadingNextPage() {
        adapter.setLoading(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        adapter.setLoading(false);
    }

    @Override
    public void doSearch(String text) {
        // The refresh spinner is shown first, and then the presenter receives the search text.
        refresh.setRefreshing(true);
        presenter.setSearchText(text);
    }

    @Override
    public void closeSearch() {
        refresh.setRefreshing(true);
        // Closing the search sends an empty string, so the presenter receives it like a search
        // with no text.
        presenter.setSearchText("");
    }

    public LocationListFragment() {
        // A retained instance keeps the adapter and its pages across configuration changes, which
        // fits initialize starting the presenter only on a fresh launch.
        setRetainInstance(true);
    }

    public static LocationListFragment newInstance(){
        return new LocationListFragment();
    }

    public interface ILocationListListener {
        void onAddLocationClicked();

        void onEditLocation(LocationViewModel editLocation);

        void onLocationClicked(LocationViewModel locationDetails);
    }
}
