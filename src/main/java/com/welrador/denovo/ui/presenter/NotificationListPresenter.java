/*
 * Drives a notification list screen: initialize clears the stored notification preferences, shows
 * loading and starts the list use case, whose subscriber wraps each RemoteNotification in a
 * NotificationViewModel and renders the list or the empty state. A tap or a push payload is routed
 * by key type, either to terminal details by TPN or to batch details after a
 * TransactionBatchesFilter is saved in the StateManager under "BatchFilter". Taps also start the
 * mark-as-read use case if it is not already running. Removal asks for confirmation, then reloads
 * the list whether the repository call succeeds or fails.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.ui.model.NotificationViewModel;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.INotificationListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationListPresenter extends BasePresenter<INotificationListView>
      implements Presenter {

   private final INotificationPreferenceService notificationPreferenceService;
   private final UseCase<RemoteNotification> markNotificationAsRead;
   /**
    * Raw use case executed with no argument; its results must arrive as a List<RemoteNotification>
    * for NotificationListSubscriber.
    */
   private final UseCase getNotificationList;
   /**
    * Executed with a TransactionBatchesFilter by loadBatchAndContinue, with results handled by
    * GetBatchSubsciber.
    */
   private final UseCase<TransactionBatchesFilter> getTransactionBatchList;
   private final StateManager stateManager;
   private final IUserService userService;
   private final INotificationsRepository repository;

   @Inject
   public NotificationListPresenter(ILoggerService logger,
                                    StateManager stateManager,
                                    INotificationPreferenceService notificationPreferenceService,
                                    IUserService user,
                                    @Named("getNotificationList") UseCase getNotificationList,
                                    @Named("getBatchList") UseCase getTransactionBatchList,
                                    @Named("markNotificationAsRead") UseCase<RemoteNotification> markNotificationAsRead,
                                    INotificationsRepository repository) {
      super(logger);

      this.stateManager = stateManager;
      this.notificationPreferenceService = notificationPreferenceService;
      this.userService = user;
      this.getNotificationList = getNotificationList;
      this.markNotificationAsRead = markNotificationAsRead;
      this.getTransactionBatchList = getTransactionBatchList;
      this.repository = repository;
   }

   /**
    * Empty state is hidden and loading shown before the request so a previous empty screen does
    * not stay visible while the list reloads.
    */
   public void initialize() {
      notificationPreferenceService.clear();
      hideEmpty();
      showViewLoading();
      getNotificationList();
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
      logger.d("[%s] Destroy presenter", this.getClass().getSimpleName());
      // Only the list and mark-as-read subscriptions are released here.
      getNotificationList.unsubscribe();
      markNotificationAsRead.unsubscribe();
   }

   final void getNotificationList() {
      // Unsubscribing first means repeated reloads, such as one after each removal, leave only the
      // newest NotificationListSubscriber to render results.
      getNotificationList.unsubscribe();
      getNotificationList.execute(new NotificationListSubscriber());
   }

   public void doShowNotification(NotificationViewModel notification) {

      // TpnCreated and TpnUpdated open terminal details by TPN, BatchReport saves a filter with
      // only the batch number, and RiskManagement also sets the transaction number and TPN; any
      // other key type does nothing.
      if (notification.model().keyType() == RemoteNotification.NotificationKeyType.TpnCreated
          || notification.model().keyType() == RemoteNotification.NotificationKeyType.TpnUpdated) {
         view.viewTerminalDetails(notification.tpn());
      }
      else if (notification.model().keyType() == RemoteNotification.NotificationKeyType.BatchReport) {
         TransactionBatchesFilter batchFilter = new TransactionBatchesFilter();
         batchFilter.setBatchNumber(notification.batchNumber());
         // Saving under the same "BatchFilter" key replaces any filter stored by an earlier tap.
         stateManager.save("BatchFilter", batchFilter);
         view.viewBatchDetails();
      } else if (notification.model().keyType() == RemoteNotification.NotificationKeyType.RiskManagement) {
         TransactionBatchesFilter batchFilter = new TransactionBatchesFilter();
         batchFilter.setBatchNumber(notification.batchNumber());
         batchFilter.setTransactionNumber(notification.number());
         batchFilter.setTpn(notification.tpn());
         stateManager.save("BatchFilter", batchFilter);
         view.viewBatchDetails();
      }
   }

   private void loadBatchAndContinue(NotificationViewModel notification) {
      TransactionBatchesFilter filter = new TransactionBatchesFilter();
      // Requests the first page of at most 10 batches (skip 0, take 10) matching the
      // notification's batch number.
      filter.setTake(10);
      filter.setSkip(0);
      filter.setBatchNumber(notification.batchNumber());

      getTransactionBatchList.execute(new GetBatchSubsciber(notification), filter);
   }

   /**
    * If a mark-as-read call is still running, this notification is not marked, but navigation
    * still happens.
    */
   public void clickedNotification(NotificationViewModel notificationViewModel) {
      //In any way that marks the notification as read
      if (!markNotificationAsRead.isExecuting()) {
         markNotificationAsRead.execute(new MarkAsReadSubscriber(), notificationViewModel.model());
      }
      doShowNotification(notificationViewModel);
   }

   /**
    * Success values are ignored; only failures are logged.
    */
   private class MarkAsReadSubscriber extends DefaultSubscriber<Boolean> {
      @Override
      public void onError(Throwable e) {
         logger.e(e, "Mark as read notification failed");
      }

   }

   public void doShowNotificationParameters(Map<String, String> params) {

      // Unauthenticated calls do nothing, because the rebuilt notification needs the current
      // user's id.
      if (userService.isAuthenticated()) {

         // Builds a notification with id -1 from the "type" and "key" entries; an absent entry
         // passes null, as Map.get returns null for missing keys.
         RemoteNotification notification = new RemoteNotification(-1, userService.user().userId(), params.get("type"), params.get("key"), "");
         if (params.containsKey("pushId")) {
            notification.setGuid(params.get("pushId"));
         }
         NotificationViewModel viewModel = new NotificationViewModel(view.context(), notification);
         doShowNotification(viewModel);
      }
   }

   /**
    * Saves each returned batch and a TransactionsByBatchFilter carrying the notification's number,
    * then opens transaction details for that batch id.
    */
   private class GetBatchSubsciber extends DefaultSubscriber<List<TransactionBatch>> {
      private final NotificationViewModel viewModel;

      public GetBatchSubsciber(NotificationViewModel notificationViewModel) {

         this.viewModel = notificationViewModel;
      }

      @Override
      public void onNext(List<TransactionBatch> transactionBatches) {
         hideViewLoading();
         for (TransactionBatch transactionBatch : transactionBatches) {
            // With several batches, each iteration overwrites "BATCH" and "TransactionFilter", so
            // the last batch's state is what remains saved.
            stateManager.save("BATCH", transactionBatch);
            TransactionsByBatchFilter transactionFilter =
                  new TransactionsByBatchFilter(transactionBatch.id());
            transactionFilter.setNumber(viewModel.number());
            stateManager.save("TransactionFilter", transactionFilter);

            view.viewTransactionDetails(transactionBatch.id());
         }
      }


      @Override
      public void onError(Throwable e) {
         // Only logs, so the loading indicator is left as it was.
         logger.e(e, "GetBatch failed");
      }
   }

   public void markReadNotification(NotificationViewModel notification) {
      if (!markNotificationAsRead.isExecuting()) {
         markNotificationAsRead.execute(new MarkAsReadSubscriber(), notification.model());
      }
   }

   public void removeNotification(NotificationViewModel notification) {
      // The repository call runs only from the confirmation's yes action.
      view.showConfirmationYesNo(
            view.context().getString(R.string.notifications_list_removeAlert_title),
            view.context().getString(R.string.notifications_list_removeAlert_message), () -> {
         repository.removeNotification(notification.model().id())
               .subscribe(
                     new DefaultSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                           getNotificationList();
                        }

                        @Override
                        public void onError(Throwable e) {
                           logger.e(e, "Remove notification failed");
                           // The list is reloaded after a failure as well, so the screen reflects
                           // whatever the repository still holds.
                           getNotificationList();
                        }
                     });
      }, null);
   }

   /**
    * Renders the fetched notifications; an empty result still renders an empty list so earlier
    * rows are cleared before the empty state appears.
    */
   class NotificationListSubscriber extends DefaultSubscriber<List<RemoteNotification>> {

      @Override
      public void onError(Throwable e) {
         logger.e(e, "GetNotificationList failed");
         // Earlier rows stay on screen after a failed load; only loading is hidden.
         hideViewLoading();
      }

      @Override
      public void onNext(List<RemoteNotification> notifications) {
         if (notifications.isEmpty()) {
            view.renderNotifications(new ArrayList<NotificationViewModel>());
            showEmpty();
         } else {
            List<NotificationViewModel> viewModels = new ArrayList<>();
            for (RemoteNotification n : notifications) {
               viewModels.add(new NotificationViewModel(view.context(), n));
            }
            view.renderNotifications(viewModels);
         }
         // Loading is hidden here rather than in onCompleted, which does nothing.
         hideViewLoading();
      }

      @Override
      public void onCompleted() {

      }
   }
}
