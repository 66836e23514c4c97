/*
 * Loads a merchant's summary through the injected use case and maps it to a view model. It flags
 * DejaPay from the UseDejapay access grant and renders the user's landing items, filtered for that
 * flag. MerchantSummarySubscriber drives the loading and retry indicators from the request's
 * outcome. Between resume and pause the presenter is registered on the EventBus, so sticky
 * merchant and landing-order events re-render the same view model. Click handlers store a filter
 * in StateManager under a fixed key, then ask the view to navigate.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantSummary;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.ui.events.LandingOrdersUpdatedEvent;
import com.welrador.denovo.ui.events.MerchantUpdatedEvent;
import com.welrador.denovo.ui.model.MerchantSummaryViewModel;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.IMerchantSummaryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantSummaryPresenter extends BasePresenter<IMerchantSummaryView> implements Presenter {

    private final UseCase getMerchantSummary;
    private final MerchantDomainMapper merchantDomainMapper;
    private final StateManager stateManager;
    private final IUserService userService;
    private final EventBus eventBus;
    private final IAccessService accessService;

    /**
     * Null until MerchantSummarySubscriber.onNext maps the first summary; onClickedTransactions
     * and setLandingItems read it without checking.
     */
    MerchantSummaryViewModel viewModel;
    private Merchant merchantDetails;
    /**
     * Set by initialize; onClickedLoyalties reads it instead of the view model, so that click
     * works before the summary has loaded.
     */
    private int merchantId;

    @Inject
    public MerchantSummaryPresenter(@Named("getMerchantSummary") UseCase getMerchantSummary,
                                    MerchantDomainMapper merchantDomainMapper,
                                    IUserService userService,
                                    ILoggerService logger,
                                    StateManager stateManager,
                                    EventBus eventBus,
                                    IAccessService accessService) {
        super(logger);

        this.getMerchantSummary = getMerchantSummary;
        this.merchantDomainMapper = merchantDomainMapper;
        this.stateManager = stateManager;
        this.userService = userService;
        this.eventBus = eventBus;
        this.accessService = accessService;
    }

    public void initialize(int merchantId) {
        logger.d("Initialize presenter (merchantId='%d')", merchantId);
        this.merchantId = merchantId;

        // Clears a retry prompt left by an earlier failure before showing loading; onError
        // reverses exactly this pair.
        hideViewRetry();
        showViewLoading();

        // Results come back through the subscriber, which replaces viewModel and renders on each
        // onNext.
        getMerchantSummary.execute(new MerchantSummarySubscriber());
    }

    public void onClickedTransactions() {
        logger.d("Clicked transactions");

        // The filter carries the merchant name from the loaded view model, so this click needs a
        // completed summary.
        TransactionBatchesFilter filter = new TransactionBatchesFilter();
        filter.setMerchantName(viewModel.merchant().merchantName());
        // Stored under "BatchFilter" before navigating; any reader of this state has to use the
        // same key.
        stateManager.save("BatchFilter", filter);

        userService.setMerchantMode(viewModel.merchant().model());

        view.viewTransactions();
    }

    public void onClickedLoyalties() {
        logger.d("Clicked loyalties");

        LoyaltyFilter filter = new LoyaltyFilter();
        filter.setMerchantId(merchantId);
        // Stored under "LoyaltyFilter", keyed by the id passed to initialize rather than by name.
        stateManager.save("LoyaltyFilter", filter);

        view.viewLoyalty();
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());

        // Because both handlers below are sticky, EventBus delivers the latest posted event of
        // each type right away on register, including ones posted while paused.
        eventBus.register(this);
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());

        // After this no events reach the presenter until the next resume; a sticky event posted
        // meanwhile waits for re-registration.
        eventBus.unregister(this);
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", getClass().getSimpleName());

        // Only the use case subscription is released here; EventBus unregistration is left to
        // pause.
        getMerchantSummary.unsubscribe();
    }

    public boolean isShownAccountSettings() {
        return userService.isUserMerchant();
    }

    public void clickedAccountSettings() {
        view.viewAccountSettings();
    }

    public void clickedPayment() {
        view.viewPayment();
    }

    public void clickedRewardy() {
        view.viewRewardy();
    }

    public void clickedInvoices() {
        view.viewInvoices();
    }

    /**
     * Runs on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMerchantUpdatedEvent(MerchantUpdatedEvent e) {
        // If the summary hasn't loaded yet, the event is left in place rather than removed, so it
        // is delivered again on the next register.
        if (viewModel == null) {
            return;
        }
        viewModel.setMerchant(e.merchant());

        // Removing the sticky event keeps it from being applied a second time when the presenter
        // registers again on resume.
        eventBus.removeStickyEvent(e);

        setLandingItems(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLandingOrdersUpdatedEvent(LandingOrdersUpdatedEvent e) {
        eventBus.removeStickyEvent(e);

        setLandingItems(viewModel);
    }

    /**
     * Keeps enabled items in the order userService gives them; DejaPay needs the view model's
     * flag, and Rewardy and MarketSmart are always dropped. Example: enabled DejaPay, enabled
     * Rewardy, disabled item, enabled item of another type, with the flag false, renders only the
     * last one.
     */
    private void setLandingItems(MerchantSummaryViewModel viewModel) {
        List<LandingItem> resultLandingItems = new ArrayList<>();

        for (LandingItem landingItem : userService.getLandingItems()) {
            if(landingItem.getEnabled()) {
                if(landingItem.getType() == LandingItem.Type.DejaPay) {
                    if(viewModel.enabledDejaPay()) {
                        resultLandingItems.add(landingItem);
                    }
                } else if (landingItem.getType() == LandingItem.Type.Rewardy ||
                        landingItem.getType() == LandingItem.Type.MarketSmart) {
                    // not listed as landing items
                } else {
                    resultLandingItems.add(landingItem);
                }
            }
        }

        view.renderSummary(resultLandingItems, viewModel);
    }

    public void clickedPolls() {
        view.viewPolls();
    }

    private class MerchantSummarySubscriber extends DefaultSubscriber<MerchantSummary> {

        @Override
        public void onNext(MerchantSummary merchantSummary) {
            viewModel = merchantDomainMapper.transformToSummaryViewModel(merchantSummary);

            // Set after mapping, so the grant decides the flag whatever the mapper put there;
            // setLandingItems reads it next.
            viewModel.setEnabledDejaPay(accessService.hasGrant(AccessGrant.UseDejapay));

            setLandingItems(viewModel);

            logger.d("Merchant summary='%s'", merchantSummary.toString());
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e,"getMerchantSummary failed");

            // Retry is shown before loading is hidden, so the view is not left empty between the
            // two calls.
            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            // Loading is hidden here rather than in onNext, so it stays up until the request ends.
            hideViewLoading();
        }
    }
}
