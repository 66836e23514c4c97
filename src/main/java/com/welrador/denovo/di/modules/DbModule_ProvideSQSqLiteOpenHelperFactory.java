/*
 * Hands the dependency graph a SQLiteOpenHelper from DbModule.provideSQSqLiteOpenHelper, feeding
 * it a Context and an ILoggerService taken from injected Providers. get() reads both providers on
 * each call and passes them in the order the module method declares, while the static proxy takes
 * the two values directly. A null from the module ends in NullPointerException rather than an
 * unset dependency.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.welrador.denovo.domain.ILoggerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideSQSqLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILoggerService> loggerServiceProvider;

  public DbModule_ProvideSQSqLiteOpenHelperFactory(DbModule module,
      Provider<Context> contextProvider, Provider<ILoggerService> loggerServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerServiceProvider = loggerServiceProvider;
  }

  /**
   * Context is fetched before the logger, and each get() asks both providers again, so this
   * factory keeps no instance of its own.
   */
  @Override
  public SQLiteOpenHelper get() {
    return Preconditions.checkNotNull(
        module.provideSQSqLiteOpenHelper(contextProvider.get(), loggerServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DbModule_ProvideSQSqLiteOpenHelperFactory create(DbModule module,
      Provider<Context> contextProvider, Provider<ILoggerService> loggerServiceProvider) {
    return new DbModule_ProvideSQSqLiteOpenHelperFactory(module, contextProvider, loggerServiceProvider);
  }

  public static SQLiteOpenHelper proxyProvideSQSqLiteOpenHelper(DbModule instance, Context context,
      ILoggerService loggerService) {
    return Preconditions.checkNotNull(
        instance.provideSQSqLiteOpenHelper(context, loggerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
