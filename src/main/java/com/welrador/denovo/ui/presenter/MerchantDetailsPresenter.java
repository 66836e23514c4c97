/*
 * Drives the merchant details screen. initialize shows or hides the edit button according to the
 * EditMerchant grant, puts the view into its loading state and starts the details use case. That
 * use case's subscriber maps the returned Merchant into viewModel and renders it. While resumed,
 * the presenter is registered on the event bus, so a MerchantUpdatedEvent replaces viewModel and
 * re-renders the same way. The click handlers read viewModel to build a filter, store it in the
 * StateManager under a fixed key, then ask the view to navigate, so they depend on details having
 * arrived first.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.filter.LocationsFilter;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.ui.events.MerchantUpdatedEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.IMerchantDetailsView;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantDetailsPresenter extends BasePresenter<IMerchantDetailsView> implements Presenter {

	private final UseCase<Boolean> getMerchantDetails;
	private final MerchantDomainMapper merchantDomainMapper;
	private final IUserService userService;
	private final EventBus eventBus;
	private final StateManager stateManager;
	private final IAccessService accessService;
	private int merchantId;
	/**
	 * Null until the first Merchant arrives from the details load or from an update event. Every
	 * handler that reads it relies on one of those having happened.
	 */
	private MerchantViewModel viewModel;

	@Inject
	public MerchantDetailsPresenter(@Named("getMerchantDetails") UseCase<Boolean> getMerchantDetails, MerchantDomainMapper merchantDomainMapper, IUserService userService, ILoggerService logger, EventBus eventBus, StateManager stateManager, IAccessService accessService)
	{
		super(logger);
		this.getMerchantDetails = getMerchantDetails;
		this.merchantDomainMapper = merchantDomainMapper;
		this.userService = userService;
		this.eventBus = eventBus;
		this.stateManager = stateManager;
		this.accessService = accessService;
	}

	public void initialize(int merchantId) {
		this.merchantId = merchantId;

		// clickedEditMerchant repeats this check, so a call that does not come through the button
		// still cannot open the editor without the grant.
		if (accessService.hasGrant(AccessGrant.EditMerchant)) {
			view.showActionButton(R.drawable.ic_mode_edit_white_48dp, view -> MerchantDetailsPresenter.this.clickedEditMerchant());
		} else {
			view.hideActionButton();
		}

		// Retry is hidden before loading is shown, so a screen initialized again after a failed
		// load does not show both.
		hideViewRetry();
		showViewLoading();
		// A new subscriber is created on every initialize. Its onNext renders, onError switches to
		// retry, and onCompleted clears loading.
		getMerchantDetails.execute(new MerchantDetailsSubscriber(), false);
	}

	@Override
	public void resume() {
		logger.d("[%s] Resume presenter", getClass().getSimpleName());
		// Because the handler below is sticky, registering makes EventBus deliver the latest
		// MerchantUpdatedEvent at once on the main thread. An update posted while paused is
		// therefore applied on return. This class never removes that sticky event, so it is
		// delivered again on each resume.
		eventBus.register(this);
	}

	@Override
	public void pause() {
		logger.d("[%s] Pause presenter", getClass().getSimpleName());
		// Stops event delivery while paused. resume and pause must alternate, since registering
		// the same subscriber twice makes EventBus throw.
		eventBus.unregister(this);
	}

	@Override
	public void destroy() {
		// Cancels only the details load; the bus registration is handled by pause.
		getMerchantDetails.unsubscribe();
	}

	public void clickedLocations() {
		LocationsFilter filter = new LocationsFilter();
		filter.setMerchantName(viewModel.merchantName());
		// The filter carries only the merchant name. The screen that reads it must use the same
		// key string.
		stateManager.save("LocationFilter", filter);
		view.viewLocations();
	}

	public void clickedTerminals() {
		TerminalsFilter filter = new TerminalsFilter();
		filter.setMerchantName(viewModel.merchantName());
		stateManager.save("TerminalFilter", filter);
		view.viewTerminals();
	}

	public void clickedTransactions() {
		TransactionBatchesFilter filter = new TransactionBatchesFilter();
		filter.setMerchantName(viewModel.merchantName());
		stateManager.save("BatchFilter", filter);
		view.viewTransactions();
	}

	public void clickedContacts() {
		view.viewContacts();
	}

	public void clickedEditMerchant() {
		if (accessService.hasGrant(AccessGrant.EditMerchant)) {
			// Passes the domain model held inside the view model, not the view model itself.
			view.editMerchant(viewModel.model());
		} else {
			showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.EditMerchant));
		}
	}

	private void updateUI() {
		view.renderMerchant(viewModel);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMerchantUpdatedEvent(MerchantUpdatedEvent event) {
		// Uses the same mapper as a fresh load, so both paths render the same way.
		viewModel = merchantDomainMapper.transformToMerchantViewModel(event.merchant());
		updateUI();
	}

	/**
	 * Inner class, so it reads and writes the presenter's viewModel and view directly.
	 */
	private class MerchantDetailsSubscriber extends DefaultSubscriber<Merchant> {

		@Override
		public void onNext(Merchant merchant) {
			viewModel = merchantDomainMapper.transformToMerchantViewModel(merchant);
			updateUI();
		}

		@Override
		public void onError(Throwable e) {
			// On failure, retry is shown and loading hidden, and viewModel keeps whatever it last
			// held.
			logger.e(e, "Get Merchant details failed");
			showViewRetry();
			hideViewLoading();
		}

		@Override
		public void onCompleted() {
			// Rendering has already happened in onNext, so only the loading state is cleared here.
			hideViewLoading();
		}
	}
}
