/*
 * Runs the paged, searchable merchant list. A single MerchantsFilter lives as long as the
 * presenter and is changed by initialize, refresh, search and loadNextPage before each request to
 * the list use case. Each request gets a MerchantListSubscriber that records whether it replaces
 * or appends rows and which skip it was made with, and that updates hasEndedList from the result.
 * Removal runs through a second use case. The click handlers check an access grant before acting
 * and otherwise show a NotGrantedException message. While resumed, sticky created and updated
 * events are applied to the view and then cleared from the bus.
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
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.welrador.denovo.ui.events.MerchantCreatedEvent;
import com.welrador.denovo.ui.events.MerchantUpdatedEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.view.presenter.IMerchantListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantListPresenter extends BasePresenter<IMerchantListView> implements Presenter {

	/**
	 * Page size. setFilterAsFirstRequest sets take to 20 and loadNextPage advances skip by take,
	 * so pages start at 0, 20, 40 and so on.
	 */
	private static final Integer NUMBER_MERCHANTS_PER_REQUEST = 20;
	private final UseCase<MerchantsFilter> getMerchantList;
	private final UseCase<Merchant> removeMerchant;
	private final MerchantDomainMapper merchantDomainMapper;
	private final IUserService userService;
	private final EventBus eventBus;
	private final IAccessService accessService;
	/**
	 * Kept across requests. The merchant name survives refresh and paging, because only search
	 * changes it.
	 */
	private MerchantsFilter filter;
	/**
	 * True means no further page will be requested. It is set true whenever a first request
	 * starts, so loadNextPage does nothing until that page arrives. Each onNext then sets it to
	 * whether the page was empty.
	 */
	private boolean hasEndedList;

	@Inject
	public MerchantListPresenter(@Named("getMerchantList") UseCase<MerchantsFilter> getMerchantList, @Named("removeMerchant") UseCase<Merchant> removeMerchant, MerchantDomainMapper merchantDomainMapper, IUserService userService, ILoggerService logger, EventBus eventBus, IAccessService accessService) {
		super(logger);
		this.getMerchantList = getMerchantList;
		this.removeMerchant = removeMerchant;
		this.merchantDomainMapper = merchantDomainMapper;
		this.userService = userService;
		this.filter = new MerchantsFilter();
		this.eventBus = eventBus;
		this.accessService = accessService;
	}

	public void initialize() {
		setFilterAsFirstRequest();

		if (accessService.hasGrant(AccessGrant.AddMerchant)) {
			view.showActionButton(R.drawable.ic_add_white_48dp, view -> MerchantListPresenter.this.clickedAddMerchant());
		} else {
			view.hideActionButton();
		}

		hideViewRetry();
		showViewLoading();
		loadMerchantList(true);
	}

	public void loadNextPage() {
		if (!hasEndedList) {
			// Example: skip 20 and take 20 give skip 40. skip is moved before the subscriber is
			// created, so that subscriber records 40 as the skip it asked with.
			filter.setSkip(filter.skip() + filter.take());
			view.onLoadingNextPage();
			loadMerchantList(false);
		}
	}

	public void refreshList() {
		setFilterAsFirstRequest();
		loadMerchantList(true);
	}

	public void search(String searchText) {
		// searchText must not be null. An empty string clears the name filter rather than
		// searching for an empty name.
		if (!searchText.isEmpty()) {
			filter.setMerchantName(searchText);
		} else {
			filter.setMerchantName(null);
		}

		// A search always restarts from the first page, so its results replace the rows from the
		// previous query.
		setFilterAsFirstRequest();
		loadMerchantList(true);
	}

	private void loadMerchantList(boolean refresh) {
		// A new subscriber is made per request, so two requests in flight each keep their own
		// refresh flag and skip.
		getMerchantList.execute(new MerchantListSubscriber(refresh), filter);
	}

	private void setFilterAsFirstRequest() {
		hasEndedList = true;
		filter.setSkip(0);
		filter.setTake(NUMBER_MERCHANTS_PER_REQUEST);
		// Every first request resets ordering to date ascending.
		filter.setOrderBy("date");
		filter.setDesc(false);
	}

	@Override
	public void resume() {
		logger.d("[%s] Resume presenter", getClass().getSimpleName());
		// Registering delivers any pending sticky created or updated event at once, on the main
		// thread.
		eventBus.register(this);
	}

	@Override
	public void pause() {
		logger.d("[%s] Pause presenter", getClass().getSimpleName());
		eventBus.unregister(this);
	}

	@Override
	public void destroy() {
		getMerchantList.unsubscribe();
		// Both use cases are cancelled, covering a removal still in progress as well as a list
		// load.
		removeMerchant.unsubscribe();
	}

	public void clickedMerchant(MerchantViewModel merchantViewModel) {
		if (accessService.hasGrant(AccessGrant.ViewMerchant)) {

			// A tap while a list load or a removal is running is ignored, with no message.
			if (!getMerchantList.isExecuting() && !removeMerchant.isExecuting()) {
				// The user service is switched into this merchant's mode before the view
				// navigates.
				userService.setMerchantMode(merchantViewModel.model());
				view.viewMerchant(merchantViewModel);
			}

		} else {
			showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.ViewMerchant));
		}
	}

	public void removeMerchant(MerchantViewModel viewModel) {
		if (accessService.hasGrant(AccessGrant.RemoveMerchant)) {
			// The loading state shown here is cleared by RemoveMerchantSubscriber on completion or
			// on error.
			showViewLoading();
			removeMerchant.execute(new RemoveMerchantSubscriber(), viewModel.model());
		} else {
			showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.RemoveMerchant));
		}
	}

	public void editMerchant(MerchantViewModel viewModel) {
		if (accessService.hasGrant(AccessGrant.EditMerchant)) {
			// Like clickedMerchant, this does nothing while either use case is running.
			if (!getMerchantList.isExecuting() && !removeMerchant.isExecuting()) {
				view.viewEditMerchant(viewModel);
			}
		} else {
			showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.EditMerchant));
		}
	}

	public void clickedAddMerchant() {
		if (accessService.hasGrant(AccessGrant.AddMerchant)) {
			view.viewAddMerchant();
		} else {
			showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.AddMerchant));
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMerchantUpdatedEvent(MerchantUpdatedEvent event) {
		view.onUpdatedMerchant(new MerchantViewModel(view.context(), event.merchant()));
		// Removing the sticky event stops EventBus from delivering it again on the next resume. It
		// also means any subscriber that registers later will not receive it.
		eventBus.removeStickyEvent(MerchantUpdatedEvent.class);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMerchantCreatedEvent(MerchantCreatedEvent event) {
		// The row is built directly from the view context and the merchant, not through the
		// mapper.
		view.onCreatedMerchant(new MerchantViewModel(view.context(), event.merchant()));
		eventBus.removeStickyEvent(MerchantCreatedEvent.class);
	}

	private class MerchantListSubscriber extends DefaultSubscriber<List<Merchant>> {

		private final boolean refresh;
		// The skip this page was asked with; a refresh since then has moved it.
		private final int requestSkip = filter.skip();

		public MerchantListSubscriber(boolean refresh) {
			this.refresh = refresh;
		}

		@Override
		public void onNext(List<Merchant> merchants) {
			if (refresh) {
				// A refresh replaces all rows; a later page is appended below the existing ones.
				view.renderMerchants(merchantDomainMapper.transformToMerchantViewModel(merchants));
			} else {
				view.appendMerchants(merchantDomainMapper.transformToMerchantViewModel(merchants));
			}

			// Only an empty page ends paging. With 45 merchants the pages hold 20, 20 and 5, and a
			// fourth request at skip 60 returns none and sets this to true.
			hasEndedList = merchants.isEmpty();
		}

		@Override
		public void onError(Throwable e) {
			// A failed first page shows retry. A failed later page shows an error message, moves
			// skip back so the same page is asked for again, and keeps the rows already loaded.
			if (refresh) {
				showViewRetry();
			} else {
				// Example with take 20: the failed page was requested at skip 40. If skip is still
				// 40, it goes back to 20, so the next loadNextPage asks for 40 again. If a refresh
				// has reset skip to 0, the values differ and skip is left alone.
				if (filter.skip() == requestSkip) {
					filter.setSkip(requestSkip - filter.take());
				}
				showErrorMessage(new DefaultErrorBundle(e));
			}

			hideViewLoading();
		}

		@Override
		public void onCompleted() {
			hideViewLoading();
		}
	}

	private class RemoveMerchantSubscriber extends DefaultSubscriber<Merchant> {

		@Override
		public void onNext(Merchant merchant) {
			// The merchant returned by the removal goes to the same view callback that handles
			// MerchantUpdatedEvent.
			view.onUpdatedMerchant(new MerchantViewModel(view.context(), merchant));
		}

		@Override
		public void onError(Throwable e) {
			// The error is logged and shown as a message, and the list is left as it was.
			logger.e(e, "Remove merchant failed");
			showErrorMessage(new DefaultErrorBundle(e));
			hideViewLoading();
		}

		@Override
		public void onCompleted() {
			hideViewLoading();
		}
	}
}
