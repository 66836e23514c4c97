/*
 * Declares the bindings for the payment features. One method builds a PaymentService from the
 * context, logger, preference, user and repository services. The rest re-expose injected
 * interactor classes as UseCase values, told apart by @Named qualifiers. Every method carries
 * @PerFragment, so within one component of that scope Dagger creates each binding once and reuses
 * it. A consumer must request the exact qualifier string together with the matching type argument,
 * for example @Named("payInvoice") UseCase<Integer>.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.data.payment.PaymentService;
import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.CancelTransaction;
import com.welrador.denovo.domain.interactor.CheckClosedBatch;
import com.welrador.denovo.domain.interactor.CheckTerminalConnection;
import com.welrador.denovo.domain.interactor.ConnectToBluetoothPaymentTerminal;
import com.welrador.denovo.domain.interactor.GetBillingServiceList;
import com.welrador.denovo.domain.interactor.GetCurrentPayments;
import com.welrador.denovo.domain.interactor.GetCurrentPaymentsByReferenceId;
import com.welrador.denovo.domain.interactor.GetInvoiceDetails;
import com.welrador.denovo.domain.interactor.GetInvoiceList;
import com.welrador.denovo.domain.interactor.GetInvoiceReceipt;
import com.welrador.denovo.domain.interactor.GetProxyAuthorizedRouteList;
import com.welrador.denovo.domain.interactor.PayBillingService;
import com.welrador.denovo.domain.interactor.PayInvoice;
import com.welrador.denovo.domain.interactor.SavePaymentSettings;
import com.welrador.denovo.domain.interactor.TestTerminal;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.Provides;

import javax.inject.Named;

/**
 * The provider methods are instance methods, so Dagger needs an object of this class. The class
 * has only the implicit no-argument constructor.
 */
@dagger.Module
public class PaymentsModule {
    /**
     * Binds IPaymentService to a new PaymentService. Because of the scope, later requests in the
     * same component receive the instance built here rather than another one.
     */
    @PerFragment
    @Provides
    IPaymentService providePaymentService(Context context,
                                          ILoggerService loggerService,
                                          IPreferenceService preferenceService,
                                          IUserService userService,
                                          IPaymentRepository repository) {
        return new PaymentService(context, loggerService,
                preferenceService, userService, repository);
    }

    /**
     * Returns the injected interactor unchanged. Its only effect is to expose that interactor
     * under the type UseCase<PaymentSettings> and this qualifier.
     */
    @PerFragment
    @Provides
    @Named("connectToBluetoothPaymentTerminal")
    UseCase<PaymentSettings> connectToBluetoothPaymentTerminalUseCase(ConnectToBluetoothPaymentTerminal connectToBluetoothPaymentTerminal) {
        return connectToBluetoothPaymentTerminal;
    }

    @PerFragment
    @Provides
    @Named("getCurrentPaymentsByReferenceId")
    UseCase<String> getCurrentPaymentsByReferenceIdUseCase(GetCurrentPaymentsByReferenceId getCurrentPaymentsByReferenceId)
    {
        return getCurrentPaymentsByReferenceId;
    }

    /**
     * The key is UseCase<Void> plus this name, so a request that uses the same name with another
     * type argument does not match.
     */
    @PerFragment
    @Provides
    @Named("getCurrentPayments")
    UseCase<Void> getCurrentPaymentsUseCase(GetCurrentPayments getCurrentPayments)
    {
        return getCurrentPayments;
    }

    /**
     * Four bindings share the type UseCase<Integer>: this one, getInvoiceDetails,
     * getInvoiceReceipt and payInvoice. Only their qualifiers keep their keys apart.
     */
    @PerFragment
    @Provides
    @Named("payBillingService")
    UseCase<Integer> payBillingServiceUseCase(PayBillingService payBillingService)
    {
        return payBillingService;
    }

    /**
     * Declared with the raw UseCase type, so its key is the raw type plus this name. That key is
     * distinct from every parameterized UseCase key.
     */
    @PerFragment
    @Provides
    @Named("cancelTransaction")
    UseCase provideCancelTransactionUseCase(CancelTransaction cancelTransaction)
    {
        return cancelTransaction;
    }

    /**
     * The qualifier string differs from the interactor's class name, so injection points must use
     * "checkClosedDate" exactly as written here.
     */
    @PerFragment
    @Provides
    @Named("checkClosedDate")
    UseCase<String> provideCheckClosedDate(CheckClosedBatch checkClosedBatch)
    {
        return checkClosedBatch;
    }

    @PerFragment
    @Provides
    @Named("checkTerminalConnection")
    UseCase<Object> provideCheckTerminalConnectionUseCase(CheckTerminalConnection checkTerminalConnection)
    {
        return checkTerminalConnection;
    }

    @PerFragment
    @Provides
    @Named("getBillingServiceList")
    UseCase<Object> provideGetBillingServiceListUseCase(GetBillingServiceList getBillingServiceList) {
        return getBillingServiceList;
    }

    @PerFragment
    @Provides
    @Named("getInvoiceDetails")
    UseCase<Integer> provideGetInvoiceDetailsUseCase(GetInvoiceDetails getInvoiceDetails) {
        return getInvoiceDetails;
    }

    @PerFragment
    @Provides
    @Named("getInvoiceList")
    UseCase<Object> provideGetInvoiceListUseCase(GetInvoiceList getInvoiceList) {
        return getInvoiceList;
    }

    @PerFragment
    @Provides
    @Named("getInvoiceReceipt")
    UseCase<Integer> provideGetInvoiceReceiptUseCase(GetInvoiceReceipt getInvoiceReceipt) {
        return getInvoiceReceipt;
    }

    /**
     * Three bindings use UseCase<String>: this one, checkClosedDate and
     * getCurrentPaymentsByReferenceId.
     */
    @PerFragment
    @Provides
    @Named("getProxyAuthorizedRouteList")
    UseCase<String> provideGetProxyAuthorizedRouteListUseCase(GetProxyAuthorizedRouteList getProxyAuthorizedRouteList) {
        return getProxyAuthorizedRouteList;
    }

    @PerFragment
    @Provides
    @Named("payInvoice")
    UseCase<Integer> providePayInvoiceUseCase(PayInvoice payInvoice) {
        return payInvoice;
    }

    /**
     * Three bindings use UseCase<PaymentSettings>: this one, testTerminal and
     * connectToBluetoothPaymentTerminal.
     */
    @PerFragment
    @Provides
    @Named("savePaymentSettings")
    UseCase<PaymentSettings> provideSavePaymentSettingsUseCase(SavePaymentSettings savePaymentSettings) {
        return savePaymentSettings;
    }

    @PerFragment
    @Provides
    @Named("testTerminal")
    UseCase<PaymentSettings> provideTestTerminalUseCase(TestTerminal testTerminal) {
        return testTerminal;
    }
}
