/*
 * Builds the app's single SQLite access layer for Dagger. provideSQSqLiteOpenHelper creates a
 * DbOpenHelper from the Context and logger. provideDbHelper then receives that helper and wraps it
 * in a StorIOSQLite. Each entity class gets a type mapping that names the put, get and delete
 * resolvers StorIO uses to turn objects into rows and back. Both bindings are @Singleton, so
 * within one component every consumer of StorIOSQLite shares the same instance, the same resolver
 * objects and the same helper underneath.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.DbOpenHelper;
import com.welrador.denovo.data.db.resolver.BatchEntityDeleteResolver;
import com.welrador.denovo.data.db.resolver.BatchEntityGetResolver;
import com.welrador.denovo.data.db.resolver.BatchEntityPutResolver;
import com.welrador.denovo.data.db.resolver.LocationEntityDeleteResolver;
import com.welrador.denovo.data.db.resolver.LocationEntityGetResolver;
import com.welrador.denovo.data.db.resolver.LocationEntityPutResolver;
import com.welrador.denovo.data.db.resolver.MerchantEntityDeleteResolver;
import com.welrador.denovo.data.db.resolver.MerchantEntityGetResolver;
import com.welrador.denovo.data.db.resolver.MerchantEntityPutResolver;
import com.welrador.denovo.data.db.resolver.PaymentDejavooEntityDeleteResolver;
import com.welrador.denovo.data.db.resolver.PaymentDejavooEntityGetResolver;
import com.welrador.denovo.data.db.resolver.PaymentDejavooEntityPutResolver;
import com.welrador.denovo.data.db.resolver.RemoteNotificationEntityDeleteResolver;
import com.welrador.denovo.data.db.resolver.RemoteNotificationEntityGetResolver;
import com.welrador.denovo.data.db.resolver.RemoteNotificationEntityPutResolver;
import com.welrador.denovo.data.db.resolver.TerminalEntityDeleteResolver;
import com.welrador.denovo.data.db.resolver.TerminalEntityGetResolver;
import com.welrador.denovo.data.db.resolver.TerminalEntityPutResolver;
import com.welrador.denovo.data.db.resolver.TransactionEntityDeleteResolver;
import com.welrador.denovo.data.db.resolver.TransactionEntityGetResolver;
import com.welrador.denovo.data.db.resolver.TransactionEntityPutResolver;
import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.welrador.denovo.data.entity.RemoteNotificationEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.welrador.denovo.data.shop.db.resolver.InventoryCategoryEntityDeleteResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryCategoryEntityGetResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryCategoryEntityPutResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryEntityDeleteResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryEntityGetResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryEntityPutResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryItemEntityDeleteResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryItemEntityGetResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryItemEntityPutResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryTransactionEntityDeleteResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryTransactionEntityGetResolver;
import com.welrador.denovo.data.shop.db.resolver.InventoryTransactionEntityPutResolver;
import com.welrador.denovo.data.shop.db.resolver.ShopCartEntityDeleteResolver;
import com.welrador.denovo.data.shop.db.resolver.ShopCartEntityGetResolver;
import com.welrador.denovo.data.shop.db.resolver.ShopCartEntityPutResolver;
import com.welrador.denovo.data.shop.db.resolver.ShopSaleEntityDeleteResolver;
import com.welrador.denovo.data.shop.db.resolver.ShopSaleEntityGetResolver;
import com.welrador.denovo.data.shop.db.resolver.ShopSaleEntityPutResolver;
import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemEntity;
import com.welrador.denovo.data.shop.entity.InventoryTransactionEntity;
import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.welrador.denovo.data.shop.entity.ShopSaleEntity;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.data.entities.InventoryKeyValueEntity;
import com.welrador.denovo.shop.data.tables.InventoryKeyValueEntityDeleteResolver;
import com.welrador.denovo.shop.data.tables.InventoryKeyValueEntityPutResolver;
import com.welrador.denovo.shop.data.tables.InventoryKeyValueGetResolver;
import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The two providers depend on each other in one direction only. The StorIOSQLite binding needs a
 * SQLiteOpenHelper, and the second method in this module supplies it. Replacing the helper binding
 * therefore changes the database every mapped entity reads from and writes to.
 */
@Module
public class DbModule {



    @Provides
    @Singleton
    public StorIOSQLite provideDbHelper(@NonNull SQLiteOpenHelper helper) {
        // Registers fourteen type mappings, one per entity class, each pairing a put, a get and a
        // delete resolver for that class. To add a new stored entity, add its own addTypeMapping
        // block here. Otherwise StorIO has no resolvers for that class, and object-based put, get
        // or delete calls on it fail unless a resolver is passed in with each call. The
        // InventoryKeyValueEntity mapping draws its resolvers from a different package than the
        // rest, and its get resolver is InventoryKeyValueGetResolver, without the Entity infix its
        // siblings use.
        return DefaultStorIOSQLite
                .builder()
                .sqliteOpenHelper(helper)
                .addTypeMapping(RemoteNotificationEntity.class, SQLiteTypeMapping.<RemoteNotificationEntity>builder()
                        .putResolver(new RemoteNotificationEntityPutResolver())
                        .getResolver(new RemoteNotificationEntityGetResolver())
                        .deleteResolver(new RemoteNotificationEntityDeleteResolver())
                        .build())
                .addTypeMapping(MerchantEntity.class, SQLiteTypeMapping.<MerchantEntity>builder()
                        .putResolver(new MerchantEntityPutResolver())
                        .getResolver(new MerchantEntityGetResolver())
                        .deleteResolver(new MerchantEntityDeleteResolver())
                        .build())
                .addTypeMapping(TerminalEntity.class, SQLiteTypeMapping.<TerminalEntity>builder()
                        .putResolver(new TerminalEntityPutResolver())
                        .getResolver(new TerminalEntityGetResolver())
                        .deleteResolver(new TerminalEntityDeleteResolver())
                        .build())
                .addTypeMapping(LocationEntity.class, SQLiteTypeMapping.<LocationEntity>builder()
                        .putResolver(new LocationEntityPutResolver())
                        .getResolver(new LocationEntityGetResolver())
                        .deleteResolver(new LocationEntityDeleteResolver())
                        .build())
                .addTypeMapping(BatchEntity.class, SQLiteTypeMapping.<BatchEntity>builder()
                        .putResolver(new BatchEntityPutResolver())
                        .getResolver(new BatchEntityGetResolver())
                        .deleteResolver(new BatchEntityDeleteResolver())
                        .build())
                .addTypeMapping(TransactionEntity.class, SQLiteTypeMapping.<TransactionEntity>builder()
                        .putResolver(new TransactionEntityPutResolver())
                        .getResolver(new TransactionEntityGetResolver())
                        .deleteResolver(new TransactionEntityDeleteResolver())
                        .build())
                .addTypeMapping(InventoryEntity.class, SQLiteTypeMapping.<InventoryEntity>builder()
                        .putResolver(new InventoryEntityPutResolver())
                        .getResolver(new InventoryEntityGetResolver())
                        .deleteResolver(new InventoryEntityDeleteResolver())
                        .build())
                .addTypeMapping(InventoryCategoryEntity.class, SQLiteTypeMapping.<InventoryCategoryEntity>builder()
                        .putResolver(new InventoryCategoryEntityPutResolver())
                        .getResolver(new InventoryCategoryEntityGetResolver())
                        .deleteResolver(new InventoryCategoryEntityDeleteResolver())
                        .build())
                .addTypeMapping(InventoryItemEntity.class, SQLiteTypeMapping.<InventoryItemEntity>builder()
                        .putResolver(new InventoryItemEntityPutResolver())
                        .getResolver(new InventoryItemEntityGetResolver())
                        .deleteResolver(new InventoryItemEntityDeleteResolver())
                        .build())
                .addTypeMapping(ShopCartEntity.class, SQLiteTypeMapping.<ShopCartEntity>builder()
                        .putResolver(new ShopCartEntityPutResolver())
                        .getResolver(new ShopCartEntityGetResolver())
                        .deleteResolver(new ShopCartEntityDeleteResolver())
                        .build())
                .addTypeMapping(ShopSaleEntity.class, SQLiteTypeMapping.<ShopSaleEntity>builder()
                        .putResolver(new ShopSaleEntityPutResolver())
                        .getResolver(new ShopSaleEntityGetResolver())
                        .deleteResolver(new ShopSaleEntityDeleteResolver())
                        .build())
                .addTypeMapping(PaymentDejavooEntity.class, SQLiteTypeMapping.<PaymentDejavooEntity>builder()
                        .putResolver(new PaymentDejavooEntityPutResolver())
                        .getResolver(new PaymentDejavooEntityGetResolver())
                        .deleteResolver(new PaymentDejavooEntityDeleteResolver())
                        .build())
                .addTypeMapping(InventoryTransactionEntity.class, SQLiteTypeMapping.<InventoryTransactionEntity>builder()
                        .putResolver(new InventoryTransactionEntityPutResolver())
                        .getResolver(new InventoryTransactionEntityGetResolver())
                        .deleteResolver(new InventoryTransactionEntityDeleteResolver())
                        .build())
                .addTypeMapping(InventoryKeyValueEntity.class, SQLiteTypeMapping.<InventoryKeyValueEntity>builder()
                        .putResolver(new InventoryKeyValueEntityPutResolver())
                        .getResolver(new InventoryKeyValueGetResolver())
                        .deleteResolver(new InventoryKeyValueEntityDeleteResolver())
                        .build())
                .build();
    }

    @Provides @Singleton   @NonNull
    public SQLiteOpenHelper provideSQSqLiteOpenHelper(@NonNull Context context, ILoggerService loggerService) {
        // Both arguments go straight into DbOpenHelper. The method adds no checks, so a null
        // loggerService reaches that constructor as is, despite the @NonNull only on context.
        return new DbOpenHelper(context,loggerService);
    }

}
