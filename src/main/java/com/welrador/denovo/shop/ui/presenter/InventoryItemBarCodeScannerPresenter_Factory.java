/*
 * Supplies InventoryItemBarCodeScannerPresenter instances through Dagger's Factory interface. It
 * holds one logger Provider and asks it for a logger each time get builds a new presenter, and
 * create is a static shorthand for the constructor.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryItemBarCodeScannerPresenter_Factory implements Factory<InventoryItemBarCodeScannerPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  public InventoryItemBarCodeScannerPresenter_Factory(Provider<ILoggerService> loggerProvider) {  
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InventoryItemBarCodeScannerPresenter get() {  
    return new InventoryItemBarCodeScannerPresenter(loggerProvider.get());
  }

  public static InventoryItemBarCodeScannerPresenter_Factory create(Provider<ILoggerService> loggerProvider) {  
    return new InventoryItemBarCodeScannerPresenter_Factory(loggerProvider);
  }
}
