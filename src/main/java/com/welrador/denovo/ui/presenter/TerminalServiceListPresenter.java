/*
 * Loads the service list through getServiceList and renders it as view models, with the subscriber
 * driving the loading, retry and error views. setView must be called before initialize, because
 * every view helper and the subscriber use view. destroy unsubscribes the use case; resume and
 * pause do nothing.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.exception.IErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalService;
import com.welrador.denovo.ui.exception.ErrorMessageFactory;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.view.presenter.ITerminalServiceListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TerminalServiceListPresenter implements Presenter {
  private final UseCase getServiceList;
  private final TerminalDomainMapper terminalDomainMapper;
  private final ILoggerService logger;
  private final IUserService userService;

  private ITerminalServiceListView view;

  @Inject
  public TerminalServiceListPresenter(@Named("getServiceList") UseCase getServiceList,
                                      TerminalDomainMapper terminalDomainMapper,
                                      ILoggerService logger, IUserService userService) {
    this.getServiceList = getServiceList;
    this.terminalDomainMapper = terminalDomainMapper;
    this.logger = logger;
    this.userService = userService;
  }

  public void initialize(String terminalTpn) {
    hideViewRetry();
    showViewLoading();
    loadServices();
  }

  public void setView(ITerminalServiceListView view) {
    this.view = view;
  }

  private void loadServices() {
    // Runs the use case with a subscriber only and no parameter object; each call creates a new
    // subscriber.
    getServiceList.execute(new TerminalServiceListSubscriber());
  }

  private void showErrorMessage(IErrorBundle errorBundle) {
    // Turns the wrapped exception into display text with ErrorMessageFactory, which needs the
    // view's context, so view must be set by then.
    String errorMessage = ErrorMessageFactory.create(view.context(),
        errorBundle.getException());
    view.showError(errorMessage);
  }

  private void showViewLoading() {
    view.showLoading();
  }

  private void hideViewLoading() {
    view.hideLoading();
  }

  private void showViewRetry() {
    view.showRetry();
  }

  private void hideViewRetry() {
    view.hideRetry();
  }

  @Override
  public void resume() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void destroy() {
    getServiceList.unsubscribe();
  }

  private class TerminalServiceListSubscriber extends DefaultSubscriber<List<TerminalService>> {
    @Override
    public void onNext(List<TerminalService> services) {
      // Services are mapped to view models on every onNext and handed to the view to render.
      view.renderServices(terminalDomainMapper.transformServiceToViewModel(services));
    }

    @Override
    public void onError(Throwable e) {
      // A failure hides loading and shows retry with an error message.
      logger.e(e, "getServiceList failed");
      hideViewLoading();
      showViewRetry();
      showErrorMessage(new DefaultErrorBundle(e));
    }

    @Override
    public void onCompleted() {
      // Loading is hidden here on success, and in onError on failure, so either outcome ends it.
      hideViewLoading();
    }
  }
}
