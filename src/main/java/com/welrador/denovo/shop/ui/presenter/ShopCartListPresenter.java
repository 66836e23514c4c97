/*
 * Presents the list of shop carts. It loads carts into the view, makes a chosen cart the current
 * one before asking the view to show it, and removes carts by id. Each action runs its own use
 * case with an rx Subscriber and is ignored while that same use case is still executing, so
 * repeated taps do not start parallel requests. A completed removal reloads the list through
 * initialize, and destroy unsubscribes all three use cases.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.interactor.GetShopCartsUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveCartUseCase;
import com.welrador.denovo.shop.domain.interactor.SetCartToCurrentCartUseCase;
import com.welrador.denovo.shop.domain.model.GetShopCartsQuery;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.view.IShopCartListView;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ShopCartListPresenter extends BasePresenter<IShopCartListView> implements Presenter {
  private final GetShopCartsUseCase getShopCartsUseCase;
  private final SetCartToCurrentCartUseCase setCartToCurrentCartUseCase;
  private final IPreferenceService preferenceService;
  private final IDateTimeFormat dateTimeFormat;
  private final IPriceFormat priceFormat;
  final RemoveCartUseCase removeCartUseCase;

  /**
   * The date-time format is requested with the fullDate qualifier, so the injector must supply
   * that named binding.
   */
  @Inject public ShopCartListPresenter(ILoggerService loggerService,
      GetShopCartsUseCase getShopCartsUseCase, SetCartToCurrentCartUseCase setCartToCurrentCartUseCase, IPreferenceService preferenceService, IPriceFormat priceFormat, @Named("fullDate") IDateTimeFormat dateTimeFormat, RemoveCartUseCase removeCartUseCase) {
    super(loggerService);
    this.getShopCartsUseCase=getShopCartsUseCase;
    this.setCartToCurrentCartUseCase=setCartToCurrentCartUseCase;
    this.preferenceService=preferenceService;
    this.dateTimeFormat=dateTimeFormat;
    this.priceFormat=priceFormat;
    this.removeCartUseCase = removeCartUseCase;
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  /**
   * Unsubscribes each of the three use cases this presenter runs.
   */
  @Override
  public void destroy() {
    getShopCartsUseCase.unsubscribe();
    setCartToCurrentCartUseCase.unsubscribe();
    removeCartUseCase.unsubscribe();
  }
  /**
   * Shows the loading indicator only when a fetch actually starts. A call made while a fetch is
   * running returns without touching the view.
   */
  public void initialize(){
    if (!getShopCartsUseCase.isExecuting()) {
      view.showLoading();
      getShopCartsUseCase.execute(new Subscriber<List<ShopCart>>() {
        @Override
        public void onCompleted() {
          view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
          // A failure is logged and the spinner hidden. No error message is shown here, unlike in
          // showCart and removeCart.
          logger.e(e, "Get shop carts failed");
          view.hideLoading();
        }

        @Override
        public void onNext(List<ShopCart> shopCarts) {
          // Every emission is wrapped into a new list of view models that is handed to setCarts as
          // a whole. An empty result hands over an empty list.
          List<ShopCartViewModel> shopCartViewModels = new ArrayList<>();
          for (ShopCart cart : shopCarts){
            shopCartViewModels.add(new ShopCartViewModel(cart));
          }
          view.setCarts(shopCartViewModels);
        }
      },new GetShopCartsQuery());
    }
  }
  public void loadNextPage(){

  }

  /**
   * Refresh is just another load, so it is skipped while a load is already running.
   */
  public void doRefreshList(){
    initialize();
  }

  /**
   * The cart shown afterwards is built from what the use case emits, not from the model passed in.
   */
  public void showCart(final ShopCartViewModel cartViewModel){

    if (!setCartToCurrentCartUseCase.isExecuting()) {
      showViewLoading();
      setCartToCurrentCartUseCase.execute(new Subscriber<ShopCart>() {

        // This field shadows the method parameter. It is set only in onNext and read in
        // onCompleted.
        private ShopCartViewModel cartViewModel;
        @Override
        public void onCompleted() {
          hideViewLoading();
          // Runs after onNext, so the view receives the model built from the use case's result.
          view.onShowCart(cartViewModel);
        }

        @Override
        public void onError(Throwable e) {
          logger.e(e, "Set cart to current cart failed");
          // A failure here is reported to the user through showErrorMessageFromDefaultBundle, then
          // the loading indicator is hidden.
          showErrorMessageFromDefaultBundle(e);
          hideViewLoading();
        }

        @Override
        public void onNext(ShopCart shopCart) {
          cartViewModel = new ShopCartViewModel(shopCart);
        }
      },cartViewModel.getModel());
    }
  }

  /**
   * Only the cart's id is sent. The view is told that removal started before the call and that it
   * finished in either outcome.
   */
  public void removeCart(final ShopCartViewModel cartViewModel){
    if (!removeCartUseCase.isExecuting()) {
      getView().onStartRemoving();
      removeCartUseCase.execute(new Subscriber<RemoveCartUseCase.RemoveCartResponse>() {
        @Override
        public void onCompleted() {
          getView().onFinishRemoving();
          // Reloads the list so the view reflects the removal. If a load is already executing,
          // this reload is skipped.
          initialize();
        }

        @Override
        public void onError(Throwable e) {
          logger.e(e, "Remove cart failed");
          getView().onFinishRemoving();
          showErrorMessageFromDefaultBundle(e);
        }

        @Override
        public void onNext(RemoveCartUseCase.RemoveCartResponse removeCartResponse) {

        }
      },new RemoveCartUseCase.RemoveCartQuery(cartViewModel.getId()));
    }
  }
}
