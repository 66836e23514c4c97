/*
 * Graph for NotificationListFragment that mixes AccountModule and TransactionsModule. It exposes
 * two named use cases, one for the notification list and one for transaction batches, over
 * repositories, short and full date formatters, a price formatter and a notification preference
 * service, all supplied by the parent dependency.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.NotificationListFragment;

import dagger.Component;

import javax.inject.Named;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(
    dependencies = NotificationListFrComponent.HasNotificationListFrDepends.class,
    modules = {AccountModule.class, TransactionsModule.class}
)
public interface NotificationListFrComponent {
    void inject(NotificationListFragment fragment);

    @Named("getNotificationList")
    UseCase getNotificationListUseCase();

    // The method name and the qualifier differ; only the qualifier getBatchList has to match the
    // module's binding.
    @Named("getBatchList")
    UseCase getTransactionBatchListUseCase();

    // Dagger reads only these provision methods and those of HasBaseDepends from the dependency
    // object, and ignores its other members.
    interface HasNotificationListFrDepends extends HasBaseDepends {
        INotificationsRepository notificationsRepository();
        ITransactionsRepository transactionsRepository();

        @Named("shortDate")
        IDateTimeFormat shortDateFormat();
        @Named("fullDate")
        IDateTimeFormat fullDateFormat();

        IPriceFormat priceFormat();

        INotificationPreferenceService notificationPreferenceService();
    }
}
