package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.view.presenter.ILocationAddressesView;

import javax.inject.Inject;

/**
 * Presenter of the billing/shipping address tabs. The pages load their own address, so this one
 * holds no use case and only logs its life cycle.
 */
public class LocationAddressesPresenter extends BasePresenter<ILocationAddressesView> implements Presenter {

    @Inject
    public LocationAddressesPresenter(ILoggerService logger) {
        super(logger);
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
        logger.d("[%s] Destroy presenter", getClass().getSimpleName());
    }
}
