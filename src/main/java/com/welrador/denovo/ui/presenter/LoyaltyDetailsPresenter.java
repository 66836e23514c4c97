/*
 * Loads a user's loyalty accounts for a details screen. initialize records and logs the TPN and
 * phone values, then starts the getLoyaltyDetails use case with a subscriber. The subscriber maps
 * each emitted account list through LoyaltyDomainMapper into view models, renders them, and hides
 * loading when the stream completes or fails. Unlike the login presenters, it keeps its own view
 * and logger instead of inheriting them, so setView must be called before results arrive.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.LoyaltyAccount;
import com.welrador.denovo.ui.model.mapper.LoyaltyDomainMapper;
import com.welrador.denovo.ui.view.presenter.ILoyaltyDetailsView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
public class LoyaltyDetailsPresenter implements Presenter {
  private final IUserService userService;
  private final UseCase getLoyaltyDetails;
  private final LoyaltyDomainMapper loyaltyDomainMapper;
  private final ILoggerService logger;
  /**
   * Package-visible and set through setView; it stays null until then.
   */
  ILoyaltyDetailsView view;
  private String tpn;
  private String phone;


  @Inject public LoyaltyDetailsPresenter(@Named("getLoyaltyDetails") UseCase getLoyaltyDetails,
                                         LoyaltyDomainMapper loyaltyDomainMapper,
                                         ILoggerService logger, IUserService userService) {
    this.getLoyaltyDetails = getLoyaltyDetails;
    this.loyaltyDomainMapper = loyaltyDomainMapper;
    this.logger = logger;
    this.userService = userService;
  }

  public void initialize(String tpn, String phone) {
    logger.d("Initialize presenter(TPN='%s', Phone='%s')", tpn, phone);
    this.tpn = tpn;
    this.phone = phone;
    // The use case runs with no parameter. The subscriber's callbacks use the view field, so it
    // must be set by then.
    getLoyaltyDetails.execute(new LoyaltyDetailsSubscriber());
  }

  public void setView(ILoyaltyDetailsView view) {
    this.view = view;
  }

  @Override public void resume() {
    logger.d("[%s] Resume presenter", getClass().getSimpleName());
  }

  @Override public void pause() {
    logger.d("[%s] Pause presenter", getClass().getSimpleName());
  }

  @Override public void destroy() {
    logger.d("[%s] Destroy presenter", getClass().getSimpleName());
    getLoyaltyDetails.unsubscribe();
  }

  private void showViewLoading() {
    this.view.showLoading();
  }

  private void hideViewLoading() {
    this.view.hideLoading();
  }

  private void showViewRetry() {
    this.view.showRetry();
  }

  private void hideViewRetry() {
    this.view.hideRetry();
  }


  /**
   * Called each time when loyalty accounts list emits from observable.
   */
  class LoyaltyDetailsSubscriber extends DefaultSubscriber<List<LoyaltyAccount>> {
    /**
     * Each emission is rendered as a whole mapped list, and the count is logged after rendering.
     */
    @Override public void onNext(List<LoyaltyAccount> loyaltyDetails) {
      LoyaltyDetailsPresenter.this.view.renderDetails(LoyaltyDetailsPresenter.this.loyaltyDomainMapper.transformToLoyaltyAccountViewModel(loyaltyDetails));
      logger.d("Loaded loyalty accounts count='%d'", loyaltyDetails.size());
    }

    /**
     * A failure is logged and loading is hidden; no error message or retry is shown to the user.
     */
    @Override public void onError(Throwable e) {
      logger.e(e, "Get LoyaltyDetails failed");
      hideViewLoading();
    }

    @Override public void onCompleted() {
      hideViewLoading();
    }
  }
}
