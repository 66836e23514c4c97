/*
 * Builds InventoryListPresenter-style dependencies for the item list: it supplies
 * InventoryItemListPresenter instances to the Dagger graph by holding one Provider per constructor
 * argument. get pulls a value from every provider on each call and passes them in the
 * constructor's order, so every call builds a new presenter; whether the dependencies themselves
 * are shared is up to the providers. create is a static shorthand for the constructor. All ten
 * parameter types differ, so a change to the presenter constructor that is not mirrored here fails
 * to compile instead of swapping arguments.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.AddInventoryItemToCartUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemsUseCase;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.lib.peripherals.IBeepDevice;
import com.welrador.lib.peripherals.ISecondDisplayDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InventoryItemListPresenter_Factory implements Factory<InventoryItemListPresenter> {
  /**
   * Providers are kept unresolved; nothing is fetched until get is called.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventoryItemsUseCase> getInventoryItemsUseCaseProvider;

  private final Provider<AddInventoryItemToCartUseCase> addInventoryItemToCartUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IBeepDevice> beepDeviceProvider;

  private final Provider<ISecondDisplayDevice> secondDisplayDeviceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IInventoryAccessService> inventoryAccessServiceProvider;

  /**
   * Only stores the providers, in the same order that create and the presenter constructor use.
   */
  public InventoryItemListPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryItemsUseCase> getInventoryItemsUseCaseProvider,
      Provider<AddInventoryItemToCartUseCase> addInventoryItemToCartUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IBeepDevice> beepDeviceProvider,
      Provider<ISecondDisplayDevice> secondDisplayDeviceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventoryItemsUseCaseProvider = getInventoryItemsUseCaseProvider;
    this.addInventoryItemToCartUseCaseProvider = addInventoryItemToCartUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.getInventoryItemByBarcodeUseCaseProvider = getInventoryItemByBarcodeUseCaseProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.beepDeviceProvider = beepDeviceProvider;
    this.secondDisplayDeviceProvider = secondDisplayDeviceProvider;
    this.eventBusProvider = eventBusProvider;
    this.inventoryAccessServiceProvider = inventoryAccessServiceProvider;
  }

  /**
   * Each call resolves all ten providers again, so two calls give two separate presenters, each
   * built from whatever the providers return at that moment.
   */
  @Override
  public InventoryItemListPresenter get() {
    return new InventoryItemListPresenter(
        loggerProvider.get(),
        getInventoryItemsUseCaseProvider.get(),
        addInventoryItemToCartUseCaseProvider.get(),
        priceFormatProvider.get(),
        getInventoryItemByBarcodeUseCaseProvider.get(),
        preferenceServiceProvider.get(),
        beepDeviceProvider.get(),
        secondDisplayDeviceProvider.get(),
        eventBusProvider.get(),
        inventoryAccessServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static InventoryItemListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryItemsUseCase> getInventoryItemsUseCaseProvider,
      Provider<AddInventoryItemToCartUseCase> addInventoryItemToCartUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IBeepDevice> beepDeviceProvider,
      Provider<ISecondDisplayDevice> secondDisplayDeviceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    return new InventoryItemListPresenter_Factory(
        loggerProvider,
        getInventoryItemsUseCaseProvider,
        addInventoryItemToCartUseCaseProvider,
        priceFormatProvider,
        getInventoryItemByBarcodeUseCaseProvider,
        preferenceServiceProvider,
        beepDeviceProvider,
        secondDisplayDeviceProvider,
        eventBusProvider,
        inventoryAccessServiceProvider);
  }
}
