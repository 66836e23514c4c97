/*
 * Adapts ApplicationModule.provideFileManager to Dagger's Provider interface, obtaining a
 * FileManager from its provider and returning it as IFileManager after a null check.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.FileManager;
import com.welrador.denovo.domain.IFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileManagerFactory
    implements Factory<IFileManager> {
  private final ApplicationModule module;

  private final Provider<FileManager> fileManagerProvider;

  public ApplicationModule_ProvideFileManagerFactory(
      ApplicationModule module, Provider<FileManager> fileManagerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Caches nothing: every call fetches from fileManagerProvider again, so sharing one instance
   * relies on the provider or a scope around this factory.
   */
  @Override
  public IFileManager get() {
    return Preconditions.checkNotNull(
        module.provideFileManager(fileManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideFileManagerFactory create(
      ApplicationModule module, Provider<FileManager> fileManagerProvider) {
    return new ApplicationModule_ProvideFileManagerFactory(module, fileManagerProvider);
  }

  /** Proxies {@link ApplicationModule#provideFileManager(FileManager)}. */
  public static IFileManager proxyProvideFileManager(
      ApplicationModule instance, FileManager fileManager) {
    // Gives code outside the package access to the package-private module method with a
    // FileManager it already holds.
    return Preconditions.checkNotNull(
        instance.provideFileManager(fileManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
