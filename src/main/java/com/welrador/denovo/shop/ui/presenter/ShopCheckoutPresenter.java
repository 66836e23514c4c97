/*
 * Presents the checkout screen. initialize fetches shop cart details through a use case and
 * renders each emitted cart as a ShopCartViewModel, with a loading indicator shown around the
 * fetch. The fetch is skipped while the use case is still executing, and destroy unsubscribes it.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.GetShopCartDetailsUseCase;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.view.IShopCheckoutView;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ShopCheckoutPresenter extends BasePresenter<IShopCheckoutView> implements Presenter {

  private final GetShopCartDetailsUseCase getShopCartDetailsUseCase;
  private final IPriceFormat priceFormat;
  private final IDateTimeFormat dateTimeFormat;
  private final IPreferenceService preferenceService;
  final IInventoryAccessService inventoryAccessService;

  @Inject public ShopCheckoutPresenter(ILoggerService loggerService,
      GetShopCartDetailsUseCase getShopCartDetailsUseCase, IPriceFormat priceFormat, @Named("fullDate") IDateTimeFormat dateTimeFormat, IPreferenceService preferenceService, IInventoryAccessService inventoryAccessService) {
    super(loggerService);
    this.getShopCartDetailsUseCase=getShopCartDetailsUseCase;
    this.priceFormat=priceFormat;
    this.dateTimeFormat=dateTimeFormat;
    this.preferenceService=preferenceService;
    this.inventoryAccessService=inventoryAccessService;
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void destroy() {
    getShopCartDetailsUseCase.unsubscribe();
  }
  public void initialize(){
    // This guard keeps a second initialize from starting a parallel fetch or showing the spinner
    // again.
    if (!getShopCartDetailsUseCase.isExecuting()) {
      view.showLoading();
      // Unlike the list presenter's calls, execute here is given only the subscriber, with no
      // query object.
      getShopCartDetailsUseCase.execute(new Subscriber<ShopCart>() {

        @Override
        public void onCompleted() {
          view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
          // Errors are logged and the spinner hidden. Nothing is rendered and no message is shown.
          logger.e(e, "Get shop cart details failed");
          view.hideLoading();
        }

        @Override
        public void onNext(ShopCart shopCart) {
          // Each emitted cart triggers a full render with a new view model.
          view.renderShopCart(new ShopCartViewModel(shopCart));
        }
      });
    }
  }
  public void clickedSale(){

  }
  public void clickedAddCard(){

  }
  public void clickedAddCash(){

  }

}
