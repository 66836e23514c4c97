/*
 * Lets the user reorder the landing items and save them. initialize renders the stored order and
 * installs an action button that saves whatever order the view holds at that moment. Saving is
 * done only with the ChangeSummaryOrdering grant, and only merchant users get a callback with
 * their merchant id afterward. setDefaultOrder shows the default order without saving it.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.ui.view.presenter.ILandingOrderView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LandingOrderPresenter extends BasePresenter<ILandingOrderView> implements Presenter {
    private final IUserService userService;
    private final EventBus eventBus;
    private final IAccessService accessService;

    @Inject
    public LandingOrderPresenter(ILoggerService logger, IUserService userService,
                                 EventBus eventBus, IAccessService accessService) {
        super(logger);
        this.userService = userService;
        this.eventBus = eventBus;
        this.accessService = accessService;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public void initialize() {
        view.renderItems(userService.getLandingItems());
        // The list is read from the view when the button is tapped, so it includes any reordering
        // made since initialize.
        view.showActionButton(R.drawable.ic_done_white_48dp, (actionView) -> {
            saveLandingItems(view.getItems());
        });
    }

    public void saveLandingItems(List<LandingItem> items) {
        // Without the grant nothing is saved and the view is not notified.
        if (accessService.hasGrant(AccessGrant.ChangeSummaryOrdering)) {
            userService.saveLandingItems(items);

            if (userService.isUserMerchant()) {
                // Non-merchant users save without any view callback.
                view.onSavedLandingItemsForMerchant(userService.user().merchantId());
            }
        }
    }

    public void setDefaultOrder() {
        // Only renders; the default order is stored once the action button saves it.
        view.renderItems(userService.getDefaultLandingOrders());
    }
}
