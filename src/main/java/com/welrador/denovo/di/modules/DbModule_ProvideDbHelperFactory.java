/*
 * Hands the dependency graph a StorIOSQLite built by DbModule.provideDbHelper from a
 * SQLiteOpenHelper pulled out of an injected Provider. The instance path, get(), and the static
 * proxy path make the same module call, and both throw NullPointerException when the module
 * returns null.
 */
package com.welrador.denovo.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDbHelperFactory implements Factory<StorIOSQLite> {
  private final DbModule module;

  private final Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  public DbModule_ProvideDbHelperFactory(DbModule module,
      Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  /**
   * Queries the helper provider on every call, so any caching depends on that provider and not on
   * this factory.
   */
  @Override
  public StorIOSQLite get() {
    return Preconditions.checkNotNull(
        module.provideDbHelper(sqLiteOpenHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DbModule_ProvideDbHelperFactory create(DbModule module,
      Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new DbModule_ProvideDbHelperFactory(module, sqLiteOpenHelperProvider);
  }

  public static StorIOSQLite proxyProvideDbHelper(DbModule instance,
      SQLiteOpenHelper sqLiteOpenHelper) {
    return Preconditions.checkNotNull(
        instance.provideDbHelper(sqLiteOpenHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
