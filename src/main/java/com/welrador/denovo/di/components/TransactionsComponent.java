/*
 * Activity-scoped component for transaction screens: batches, transaction details, filters, the
 * transaction list, receipts and transaction reports. DaggerTransactionsComponent implements it
 * and shows the combined contract: activity() is bound once per component from ActivityModule, and
 * every other method forwards to ApplicationComponent. TabletActComponent extends it.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.BatchListFrComponent;
import com.welrador.denovo.di.components.fragments.ReceiptFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionFilterFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionListFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionReportFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface TransactionsComponent extends ActivityComponent,
        BatchListFrComponent.HasBatchListFrDepends,
        TransactionDetailsFrComponent.HasTransactionDetailsFrDepends,
        TransactionFilterFrComponent.HasTransactionFilterFrDepends,
        TransactionListFrComponent.HasTransactionListFrDepends,
        ReceiptFrComponent.HasReceiptFrDepends,
        TransactionReportFrComponent.HasTransactionReportFrDepends {
}
