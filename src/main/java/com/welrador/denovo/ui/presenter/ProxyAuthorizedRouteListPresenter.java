/*
 * Loads the proxy authorized routes for one terminal, identified by the tpn string, and shows them
 * as ProxyRouteViewModels in an IProxyAuthorizedRouteListView. initialize stores the tpn and must
 * run before loadRoutes or doRefreshList, because every load passes that stored value to the use
 * case. Selecting a route posts a sticky event on the EventBus and then notifies the view. destroy
 * unsubscribes from the use case.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ProxyAuthorizedRoute;
import com.welrador.denovo.ui.events.ProxyAuthorizedRouteSelectedEvent;
import com.welrador.denovo.ui.model.ProxyRouteViewModel;
import com.welrador.denovo.ui.view.presenter.IProxyAuthorizedRouteListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class ProxyAuthorizedRouteListPresenter extends BasePresenter<IProxyAuthorizedRouteListView> implements Presenter {

	private final UseCase<String> getProxyAuthorizedRouteListUseCase;
	private final EventBus eventBus;
	private String tpn;

	@Inject
	public ProxyAuthorizedRouteListPresenter(@Named("getProxyAuthorizedRouteList") UseCase<String> getProxyAuthorizedRouteListUseCase, ILoggerService logger, EventBus eventBus) {
		super(logger);
		this.getProxyAuthorizedRouteListUseCase = getProxyAuthorizedRouteListUseCase;
		this.eventBus = eventBus;
	}

	public void initialize(String tpn) {
		this.tpn = tpn;
		hideViewRetry();
		showViewLoading();
		loadRoutes();
	}

	public void loadRoutes() {
		// A load already in progress makes this call a no-op, so a refresh during loading does not
		// start a second request.
		if (!getProxyAuthorizedRouteListUseCase.isExecuting()) {
			getProxyAuthorizedRouteListUseCase.execute(new DefaultSubscriber<List<ProxyAuthorizedRoute>>() {
				@Override
				public void onNext(List<ProxyAuthorizedRoute> models) {
					// Renders as soon as onNext arrives. An empty list clears the rows and shows
					// the empty state.
					if (models.isEmpty()) {
						view.renderRoutes(new ArrayList<ProxyRouteViewModel>());
						showEmpty();
					} else {
						hideEmpty();
						List<ProxyRouteViewModel> viewModels = new ArrayList<>();
						for (ProxyAuthorizedRoute model : models) {
							viewModels.add(new ProxyRouteViewModel(model));
						}
						view.renderRoutes(viewModels);
					}
				}

				@Override
				public void onError(Throwable e) {
					logger.e(e, "Get proxy authorized routes failed");

					hideViewLoading();
					showViewRetry();
				}

				@Override
				public void onCompleted() {
					hideViewLoading();
				}
			}, tpn);
		}
	}

	public void clickedProxyRoute(ProxyRouteViewModel model) {
		// Sticky posting keeps the event on the bus, so a subscriber that registers after this
		// call still receives the selected route.
		eventBus.postSticky(new ProxyAuthorizedRouteSelectedEvent(model.model()));
		view.onClickedRoute(model);
	}

	public void doRefreshList() {
		// Unlike initialize, a refresh neither hides the retry control nor shows loading.
		loadRoutes();
	}

	@Override
	public void resume() {
		logger.d("Resume presenter");
	}

	@Override
	public void pause() {
		logger.d("Pause presenter");
	}

	@Override
	public void destroy() {
		logger.d("Destroy presenter");
		getProxyAuthorizedRouteListUseCase.unsubscribe();
	}
}
