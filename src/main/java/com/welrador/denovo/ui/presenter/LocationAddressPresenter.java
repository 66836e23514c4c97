/*
 * Loads one address of a location and shows it on an address details view. initialize stores the
 * address type, swaps the retry state for a loading state and runs the injected use case with that
 * type. The inner subscriber maps each LocationAddress through the mapper and hands it to the view
 * together with the type, or logs the failure and offers a retry. destroy unsubscribes the use
 * case, while resume and pause only log.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.model.mapper.LocationAddressDomainMapper;
import com.welrador.denovo.ui.view.presenter.ILocationAddressDetailsView;

import javax.inject.Inject;
import javax.inject.Named;

public class LocationAddressPresenter extends BasePresenter<ILocationAddressDetailsView> implements Presenter {
    private final UseCase<LocationAddressType> getLocationAddress;
    private final LocationAddressDomainMapper addressDomainMapper;

    private int locationId;
    /**
     * The subscriber reads this when a result arrives, so it holds whatever the last initialize
     * call set, not necessarily the value that request was sent with.
     */
    private LocationAddressType addressType;

    @Inject
    public LocationAddressPresenter(@Named("getLocationAddress") UseCase getLocationAddress,
                                    LocationAddressDomainMapper addressDomainMapper,
                                    ILoggerService logger) {
        super(logger);
        this.getLocationAddress = getLocationAddress;
        this.addressDomainMapper = addressDomainMapper;
    }

    public void initialize(int locationId, LocationAddressType addressType) {
        this.addressType = addressType;
        this.locationId = locationId;
        this.hideViewRetry();
        this.showViewLoading();
        this.loadLocationAddress();
    }

    private void loadLocationAddress() {
        this.getLocationAddress.execute(new LocationAddressSubscriber(), this.addressType);
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        this.getLocationAddress.unsubscribe();
    }

    private class LocationAddressSubscriber extends DefaultSubscriber<LocationAddress> {
        @Override
        public void onNext(LocationAddress locationAddress) {
            // The address type goes to the view alongside the mapped model, so one view can tell
            // which kind of address it is rendering.
            view.renderLocationAddress(addressType, addressDomainMapper.transformToLocationAddressViewModel(locationAddress));
        }

        @Override
        public void onError(Throwable e) {
            // Retry is shown before loading is hidden; onCompleted only hides loading, so a
            // successful load leaves whatever onNext rendered in place.
            logger.e(e, "Location details");
            showViewRetry();
            hideViewLoading();
        }

        @Override public void onCompleted() {
            hideViewLoading();
        }
    }
}
