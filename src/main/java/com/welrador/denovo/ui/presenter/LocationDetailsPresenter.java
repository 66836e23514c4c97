/*
 * Drives a location details screen: it loads one location, renders it with its title, offers an
 * edit action when allowed and routes clicks on addresses, terminals and edit to the view.
 * initialize must come first, because it stores the location id and starts the load whose
 * subscriber fills viewModel, which the click handlers read. While the presenter is resumed it is
 * registered on the EventBus, and a LocationUpdatedEvent reloads the location. destroy
 * unsubscribes the use case.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.ui.events.LocationUpdatedEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.ILocationDetailsView;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationDetailsPresenter extends BasePresenter<ILocationDetailsView> implements Presenter {
    private final UseCase<Boolean> getLocationDetails;
    private final LocationDomainMapper locationDomainMapper;
    private final StateManager stateManager;
    private final EventBus eventBus;
    private final IAccessService accessService;
    /**
     * Null until the first onNext; built from the view's context and the loaded Location.
     */
    private LocationViewModel viewModel;
    /**
     * Read only when building the terminals filter.
     */
    private int locationId;

    @Inject
    public LocationDetailsPresenter(@Named("getLocationDetails") UseCase<Boolean> getLocationDetails,
                                    LocationDomainMapper locationDomainMapper, ILoggerService logger,
                                    StateManager stateManager, EventBus eventBus, IAccessService accessService) {
        super(logger);
        this.getLocationDetails = getLocationDetails;
        this.locationDomainMapper = locationDomainMapper;
        this.stateManager = stateManager;
        this.eventBus = eventBus;
        this.accessService = accessService;
    }

    public void initialize(int locationId) {
        logger.d("Initialize presenter with location id='%d'", locationId);
        this.locationId = locationId;
        this.hideViewRetry();
        this.showViewLoading();
        this.loadLocation();

        // Load actions
        if (accessService.hasGrant(AccessGrant.EditLocation)) {
            // The lambda's argument is the clicked item and is unused; the click goes through
            // onClickedEditLocation, which checks the grant again at click time.
            view.showActionButton(R.drawable.ic_mode_edit_white_48dp, view -> onClickedEditLocation());
        } else {
            view.hideActionButton();
        }
    }

    public void updateTitle() {
        // Does nothing before the location has loaded; updateUI calls this again once it has.
        if(viewModel != null) {
            view.updateTitle(viewModel.name());
        }
    }

    public void onClickedShippingAddress() {
        logger.d("Clicked shipping address");
        // Needs a loaded location, because viewModel is dereferenced without a null check; the
        // same holds for the billing handler below.
        view.showShippingAddress(viewModel.model().addressPriority());
    }

    public void onClickedBillingAddress() {
        logger.d("Clicked billing address");
        view.showBillingAddress(viewModel.model().addressPriority());
    }

    public void onClickedLocationTerminals() {
        logger.d("Clicked location terminals");

        final TerminalsFilter filter = new TerminalsFilter();
        filter.setMerchantName(viewModel.merchantName());
        filter.setLocationId(this.locationId);
        // The save happens before showLocationTerminals, so the filter is already stored under
        // "TerminalFilter" when that view opens.
        stateManager.save("TerminalFilter", filter);

        view.showLocationTerminals();
    }

    public void onClickedEditLocation() {
        logger.d("Clicked edit location");
        if (this.accessService.hasGrant(AccessGrant.EditLocation)) {
            this.view.showEditLocation();
        } else {
            showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.EditLocation));
        }
    }

    private void loadLocation() {
        // Both initialize and onLocationUpdated come through here, so any earlier subscription is
        // dropped before a new subscriber is attached.
        this.getLocationDetails.unsubscribe();
        this.getLocationDetails.execute(new LocationDetailsSubscriber(), false);
    }

    @Override
    public void resume() {
        this.logger.v("[%s] Resume presenter", getClass().getSimpleName());
        // Registration follows resume and pause, so onLocationUpdated runs only between them;
        // because the handler is sticky, an event posted while paused is delivered on the next
        // register.
        this.eventBus.register(this);
    }

    @Override
    public void pause() {
        this.logger.v("[%s] Pause presenter", getClass().getSimpleName());
        this.eventBus.unregister(this);
    }

    private void updateUI() {
        this.updateTitle();
        this.view.renderLocation(this.viewModel);
    }

    private class LocationDetailsSubscriber extends DefaultSubscriber<Location> {
        @Override
        public void onNext(Location item) {
            logger.d("Loaded location='%s'", item.toString());
            viewModel = new LocationViewModel(view.context(), item);
            LocationDetailsPresenter.this.updateUI();
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Get Location Details failed");
            showViewRetry();
            hideViewLoading();
        }

        @Override public void onCompleted() {
            hideViewLoading();
        }
    }

    /**
     * Runs on the main thread and ignores the event's payload, fetching the location again by the
     * stored id. It does not remove the sticky event, so the event is delivered again on each
     * later register until something removes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationUpdated(LocationUpdatedEvent locationUpdatedEvent) {
        logger.d("Event on location updated");

        // Update and retry last request
        this.hideViewRetry();
        this.showViewLoading();
        this.loadLocation();
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", getClass().getSimpleName());
        this.getLocationDetails.unsubscribe();
    }
}
