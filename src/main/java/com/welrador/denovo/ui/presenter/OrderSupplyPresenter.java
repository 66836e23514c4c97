/*
 * Loads the supply items for a terminal's order screen and sends the user's selected order.
 * initialize resets retry, shows loading and runs the load use case, whose subscriber renders the
 * items or the empty state, hides loading on completion and offers retry on failure.
 * sendOrderSupply rejects an empty order with a message, otherwise shows loading and runs the send
 * use case, after which the view is told the order went out. destroy unsubscribes both use cases.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.view.presenter.IOrderSupplyView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderSupplyPresenter extends BasePresenter<IOrderSupplyView>
      implements Presenter {

   private String tpn;
   /**
    * Raw use case executed with no argument; its results must be a List<String> for
    * GetOrderSupplySubscriber.
    */
   private final UseCase getOrderSupply;
   private final UseCase<List<SupplyOrderItem>> sendOrderSupply;
   private final TerminalDomainMapper terminalDomainMapper;
   private final IUserService userService;

   @Inject
   public OrderSupplyPresenter(@Named("getOrderSupply") UseCase getOrderSupply,
                               @Named("sendOrderSupply") UseCase<List<SupplyOrderItem>> sendOrderSupply,
                               TerminalDomainMapper terminalDomainMapper,
                               ILoggerService logger,
                               IUserService userService) {
      super(logger);
      this.getOrderSupply = getOrderSupply;
      this.sendOrderSupply = sendOrderSupply;
      this.terminalDomainMapper = terminalDomainMapper;
      this.userService = userService;
   }


   public void initialize(String tpn) {
      // Hiding retry first clears a failure state left by an earlier attempt before loading starts
      // again.
      hideViewRetry();
      showViewLoading();
      this.tpn = tpn;
      loadOrderSupply();
   }

   @Override
   public void resume() {
      logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
   }

   @Override
   public void pause() {
      logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
   }

   @Override
   public void destroy() {
      getOrderSupply.unsubscribe();
      sendOrderSupply.unsubscribe();
   }

   public void sendOrderSupply(List<SupplyOrderItem> supplies) {
      // The list must be non-null; an empty order never reaches the use case and shows the
      // localized must-specify message instead.
      if (!supplies.isEmpty()) {
         showViewLoading();
         sendOrderSupply.execute(new SendOrderSupplySubscriber(), supplies);
      } else {
         view.showError(view.context()
               .getString(R.string.terminals_supply_mustSpecifySupplyOrders));
      }
   }
   

   private void loadOrderSupply() {
      this.getOrderSupply.execute(new GetOrderSupplySubscriber());
   }

   class GetOrderSupplySubscriber extends DefaultSubscriber<List<String>> {

      @Override
      public void onNext(List<String> items) {
         // Loading is not hidden here but in onCompleted, so an empty result shows the empty state
         // while loading stays visible until completion.
         if (items.isEmpty()) {
            showEmpty();
         } else {
            view.renderItems(items);
         }
      }

      @Override
      public void onError(Throwable e) {
         logger.e(e, "getOrderSupply failed");
         hideViewLoading();
         showViewRetry();
      }

      @Override
      public void onCompleted() {
         hideViewLoading();
      }
   }


   /**
    * Any emitted value, true or false, is treated as a successful send and triggers
    * onSentOrderSupply.
    */
   class SendOrderSupplySubscriber extends DefaultSubscriber<Boolean> {

      @Override
      public void onNext(Boolean isOk) {
         view.onSentOrderSupply();
      }

      @Override
      public void onError(Throwable e) {
         logger.e(e, "sendOrderSupply failed");
         // The throwable is wrapped in a DefaultErrorBundle so the base presenter can show a
         // message for it.
         showErrorMessage(new DefaultErrorBundle(e));
         hideViewLoading();
      }

      @Override
      public void onCompleted() {
         hideViewLoading();
      }
   }

}
