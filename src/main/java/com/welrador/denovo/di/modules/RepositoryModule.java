/*
 * Binds each domain repository interface to its data-layer class for Dagger. Every @Provides
 * method returns its argument unchanged, so Dagger builds the concrete class through its own
 * injection and hands that same object out under the interface type. Every binding except the
 * inventory one is @Singleton, so one instance of each interface is kept per component. The
 * inventory binding is qualified with @Named("InventoryDB") and carries no scope.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.reports.ReportRepository;
import com.welrador.denovo.data.repository.AdvertisementRepository;
import com.welrador.denovo.data.repository.AuthRepository;
import com.welrador.denovo.data.repository.InvoiceRepository;
import com.welrador.denovo.data.repository.LocationsRepository;
import com.welrador.denovo.data.repository.LoyaltyRepository;
import com.welrador.denovo.data.repository.MerchantsRepository;
import com.welrador.denovo.data.repository.MessagesRepository;
import com.welrador.denovo.data.repository.NotificationsRepository;
import com.welrador.denovo.data.repository.PaymentRepository;
import com.welrador.denovo.data.repository.PollRepository;
import com.welrador.denovo.data.repository.SpinRepository;
import com.welrador.denovo.data.repository.TerminalsRepository;
import com.welrador.denovo.data.repository.TransactionsRepository;
import com.welrador.denovo.data.shop.ShopCartRepository;
import com.welrador.denovo.data.shop.ShopRepository;
import com.welrador.denovo.data.shop.repository.DbInventoryRepository;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.IPollRepository;
import com.welrador.denovo.domain.repository.ISpinRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The module holds no fields, so any instance serves every binding equally.
 */
@dagger.Module
public class RepositoryModule {
    @Singleton
    @Provides
    IMessagesRepository messagesRepository(MessagesRepository r) {
        return r;
    }

    @Singleton
    @Provides
    IAdvertisementRepository provideAdvertisementRepository(AdvertisementRepository repository){
        return repository;
    }

    @Singleton
    @Provides
    IAuthRepository provideAuthRepository( AuthRepository repository) {
        return repository;
    }

    @Named("InventoryDB")
    @Provides
    IInventoryRepository provideInventoryRepository(DbInventoryRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    IInvoiceRepository provideInvoiceRepository( InvoiceRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    ILocationsRepository provideLocationsRepository( LocationsRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    ILoyaltyRepository provideLoyaltyRepository( LoyaltyRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    IMerchantsRepository provideMerchantsRepository( MerchantsRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    INotificationsRepository provideNotificationsRepository( NotificationsRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    IPaymentRepository providePaymentRepository( PaymentRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    IPollRepository providePollRepository(PollRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    IReportRepository provideReportRepository(ReportRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    IShopCartRepository provideShopCartRepository(ShopCartRepository repository) {
        return repository;
    }
    @Singleton
    @Provides
    IShopRepository provideShopRepository(ShopRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    ISpinRepository provideSpinRepository(SpinRepository repository) {
        return repository;
    }

    /**
     * The interface and class names differ in number (ITerminalRepository versus
     * TerminalsRepository). Dagger pairs them by the declared types alone.
     */
    @Singleton
    @Provides
    ITerminalRepository provideTerminalRepository(TerminalsRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    ITransactionsRepository provideTransactionsRepository( TransactionsRepository repository) {
        return repository;
    }
}
