/*
 * Tells Dagger which concrete class stands behind each cache interface. Invoice, loyalty and
 * message caches resolve to the Memory-prefixed classes, and location, merchant, terminal and
 * transaction caches resolve to the Db-prefixed classes. Each method only returns the instance
 * Dagger injects. Because of @Singleton, the component keeps the first object returned and hands
 * that same one to every consumer of the interface.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.cache.DbLocationCache;
import com.welrador.denovo.data.cache.DbMerchantsCache;
import com.welrador.denovo.data.cache.DbTerminalsCache;
import com.welrador.denovo.data.cache.DbTransactionCache;
import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.cache.ILoyaltyCache;
import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.cache.IMessagesCache;
import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.cache.ITransactionCache;
import com.welrador.denovo.data.cache.MemoryInvoiceCache;
import com.welrador.denovo.data.cache.MemoryLoyaltyCache;
import com.welrador.denovo.data.cache.MemoryMessageCache;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CacheModule {

    /**
     * To swap an implementation, change only the parameter type here, since consumers ask for the
     * interface.
     */
    @Provides
    @Singleton
     IInvoiceCache provideInvoiceCache(MemoryInvoiceCache memoryInvoiceCache) {
        return memoryInvoiceCache;
    }

    @Provides
    @Singleton
    ILocationCache provideLocationCache(DbLocationCache dbLocationCache) {
        return dbLocationCache;
    }

    @Provides
    @Singleton
    ILoyaltyCache provideLoyaltyCache(MemoryLoyaltyCache memoryLoyaltyCache) {
        return memoryLoyaltyCache;
    }

    @Provides
    @Singleton
    IMerchantsCache provideMerchantsCache(DbMerchantsCache dbMerchantsCache) {
        return dbMerchantsCache;
    }

    @Provides
    @Singleton
    IMessagesCache provideMessageCache(MemoryMessageCache memoryMessageCache) {
        return memoryMessageCache;
    }

    /**
     * The parameter is named memoryTerminalsCache, but its type is DbTerminalsCache, so that class
     * is what ITerminalsCache consumers receive.
     */
    @Provides
    @Singleton
    ITerminalsCache provideTerminalsCache(DbTerminalsCache memoryTerminalsCache) {
        return memoryTerminalsCache;
    }
    @Provides
    @Singleton
    ITransactionCache provideTransactionCache(DbTransactionCache dbTransactionCache) {
        return dbTransactionCache;
    }

}
