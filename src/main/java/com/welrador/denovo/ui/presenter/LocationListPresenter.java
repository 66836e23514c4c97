/*
 * Drives a paged, searchable list of locations. The constructor restores a LocationsFilter from
 * the StateManager or creates a new one, then resets its paging. Every load runs the use case with
 * that shared filter, and a subscriber created for each request either replaces the rows or
 * appends them. hasEndedList gates onLoadNextPage: it is set to true when a request starts and set
 * from the result, so paging stops at the first empty page. The add, view and edit actions are
 * checked against access grants, and while resumed the presenter listens on the EventBus for added
 * and updated locations.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.filter.LocationsFilter;
import com.welrador.denovo.ui.events.LocationAddedEvent;
import com.welrador.denovo.ui.events.LocationUpdatedEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.ILocationListView;
import com.welrador.denovo.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationListPresenter extends BasePresenter<ILocationListView> implements Presenter {
    private static final int NUMBER_LOCATIONS_PER_REQUEST = 20;
    private final UseCase<LocationsFilter> getLocationList;
    private final LocationDomainMapper locationDomainMapper;
    private final IUserService userService;
    private final StateManager stateManager;
    private final EventBus eventBus;
    private final IAccessService accessService;
    /**
     * One filter object is changed in place by search, paging and error handling, and it is passed
     * to every request.
     */
    private LocationsFilter filter;
    /**
     * True while a request is pending or after an empty page; false only after a page with at
     * least one location, or after a failed later page.
     */
    private boolean hasEndedList;

    @Inject
    public LocationListPresenter(@Named("getLocationList") UseCase getLocationList,
                                 LocationDomainMapper userDomainMapper, IUserService iUserService,
                                 ILoggerService logger, StateManager stateManager,
                                 EventBus eventBus, IAccessService accessService) {
        super(logger);
        this.getLocationList = getLocationList;
        this.locationDomainMapper = userDomainMapper;
        this.userService = iUserService;
        this.stateManager = stateManager;
        this.eventBus = eventBus;
        this.accessService = accessService;

        // A restored filter keeps any search name it held; setFilterAsFirstRequest then overwrites
        // only skip, take, order and direction.
        this.filter = loadFilter();
        this.setFilterAsFirstRequest();
    }

    public void initialize() {
        logger.d("Initialize presenter");
        this.hideViewRetry();
        this.showViewLoading();
        this.loadLocationList(true);

        // Load actions
        if (accessService.hasGrant(AccessGrant.AddLocation)) {
            // The click argument is unused; clickedAddLocation checks the AddLocation grant again
            // when the button is clicked.
            view.showActionButton(R.drawable.ic_add_white_48dp, view -> clickedAddLocation());
        } else {
            view.hideActionButton();
        }
    }

    /**
     * Reloads with the filter as it stands, unlike doRefreshList, which resets paging first; the
     * result replaces the rows.
     */
    public void retryLastRequest() {
        this.hideViewRetry();
        this.showViewLoading();
        this.loadLocationList(true);
    }

    private void setFilterAsFirstRequest() {
        // Marks the list as ended until the first page arrives, so onLoadNextPage does nothing
        // while that request is pending.
        this.hasEndedList = true;
        this.logger.v("Set filter for first request");
        this.filter.setSkip(0);
        this.filter.setTake(NUMBER_LOCATIONS_PER_REQUEST);
        this.filter.setOrderBy("name");
        this.filter.setDesc(false);
    }

    private void loadLocationList(boolean refresh) {
        logger.v("Load location list. Refresh='%s'", StringUtils.fromBoolean(refresh));
        this.getLocationList.unsubscribe();
        this.getLocationList.execute(new LocationListSubscriber(refresh), this.filter);
    }

    public void doRefreshList() {
        logger.d("Refresh list");
        this.setFilterAsFirstRequest();
        this.loadLocationList(true);
    }

    public void onLoadNextPage() {
        logger.v("Load next page. Ended list='%s'", StringUtils.fromBoolean(hasEndedList));
        if (!this.hasEndedList) {
            logger.d("Loading next page");
            // Set before the request so that repeated scroll callbacks cannot ask for the same
            // next page twice; onNext or onError sets it again.
            this.hasEndedList = true;
            // Example: after the first page (skip 0, take 20) this asks for skip 20, then for skip
            // 40.
            this.filter.setSkip(this.filter.skip() + this.filter.take());
            this.loadLocationList(false);
        }
    }

    public void setSearchText(String search) {
        logger.v("Searching='%s'", search);
        // New search text restarts paging from skip 0 and replaces the rows; the text is passed to
        // the filter as given.
        this.filter.setLocationName(search);
        this.setFilterAsFirstRequest();
        this.loadLocationList(true);
    }

    public void onClickedLocation(LocationViewModel viewModel) {
        if (this.accessService.hasGrant(AccessGrant.ViewLocation)) {
            view.viewLocation(viewModel);
        } else {
            showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.ViewLocation));
        }
    }

    public void onClickedEditLocation(LocationViewModel viewModel) {
        logger.d("Clicked edit location='%s'", viewModel.toString());
        if (this.accessService.hasGrant(AccessGrant.EditLocation)) {
            this.view.onViewEditLocation(viewModel);
        } else {
            showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.EditLocation));
        }
    }

    public void clickedAddLocation() {
        if (this.accessService.hasGrant(AccessGrant.AddLocation)) {
            this.view.viewNewLocation();
        } else {
            showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.AddLocation));
        }
    }

    private LocationsFilter loadFilter() {
        logger.d("Load filter");
        LocationsFilter filter;
        if (!this.stateManager.hasState("LocationFilter")) {
            logger.d("Filter not found");
            filter = new LocationsFilter();
        } else {
            // Assumes that whatever is stored under "LocationFilter" is a LocationsFilter;
            // otherwise the cast throws.
            filter = (LocationsFilter) this.stateManager.restore("LocationFilter");
            logger.d("Loaded location filter='%s'", filter.toString());
        }

        return filter;
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
        // The sticky handlers receive a pending LocationAddedEvent or LocationUpdatedEvent on this
        // register, so changes made while paused still reach the list.
        this.eventBus.register(this);
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
        this.eventBus.unregister(this);
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", getClass().getSimpleName());
        this.getLocationList.unsubscribe();
    }

    private class LocationListSubscriber extends DefaultSubscriber<List<Location>> {
        private final boolean refresh;

        public LocationListSubscriber(boolean refresh) {
            this.refresh = refresh;
            logger.d("Initialize location list subscriber; Refresh=%s", StringUtils.fromBoolean(refresh));
        }

        @Override
        public void onNext(List<Location> locations) {
            List<LocationViewModel> viewModels = locationDomainMapper.transformToLocationViewModel(locations);

            if (this.refresh) {
                LocationListPresenter.this.view.renderLocations(viewModels);
            } else {
                LocationListPresenter.this.view.appendLocations(viewModels);
            }

            // Paging ends only on an empty page, so a short page (for example 7 of 20) still lets
            // one more request run, which returns nothing and ends it.
            hasEndedList = locations.isEmpty();
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "LocationList failed");
            // A failed first load switches to the retry view. A failed later page keeps the rows
            // already shown, reports the error and lets the same page be asked for again.
            if (refresh) {
                showViewRetry();
            } else {
                // Example: a failed request at skip 40 with take 20 sets skip back to 20, so the
                // next onLoadNextPage asks for 40 again.
                filter.setSkip(filter.skip() - filter.take());
                hasEndedList = false;
                showErrorMessage(new DefaultErrorBundle(e));
            }
            // Loading is hidden on both branches. A failed refresh leaves hasEndedList true, so
            // paging stays off until a refresh or retry returns a non-empty page.
            hideViewLoading();
        }

        @Override public void onCompleted() {
            hideViewLoading();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationUpdated(LocationUpdatedEvent locationUpdatedEvent) {
        // The row is rebuilt from the event's location, and then the sticky event is removed so
        // the next register does not apply it again.
        view.updateLocation(new LocationViewModel(view.context(), locationUpdatedEvent.location()));
        eventBus.removeStickyEvent(LocationUpdatedEvent.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationAdded(LocationAddedEvent locationAddedEvent) {
        view.addNewLocation(new LocationViewModel(view.context(), locationAddedEvent.location()));
        eventBus.removeStickyEvent(LocationAddedEvent.class);
    }
}
