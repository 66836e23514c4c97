/*
 * Builds ShopCartDetailsPresenter instances through Dagger's Factory interface. The factory keeps
 * one javax.inject Provider for each of the presenter's twenty constructor arguments, all received
 * at once through the constructor or the static create method. Each get call asks every provider
 * for a value and passes the results, in the order of the presenter's constructor parameters, to a
 * new presenter. Nothing is cached here. Whether two presenters share a use case or service
 * depends only on what each provider returns.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.SendTransactionUseCase;
import com.welrador.denovo.pos.interactor.SendCashTransactionUseCase;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.ClearShopCartUseCase;
import com.welrador.denovo.shop.domain.interactor.GetCartHistoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryPaymentToolsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetShopCartDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetShopSaleInvoiceUseCase;
import com.welrador.denovo.shop.domain.interactor.PrintXReportUseCase;
import com.welrador.denovo.shop.domain.interactor.ProcessInventorySaleUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveShopCartItemFromCartUseCase;
import com.welrador.denovo.shop.domain.interactor.SavePendingCartUseCase;
import com.welrador.denovo.shop.domain.interactor.SendShopSaleUseCase;
import com.welrador.denovo.shop.domain.interactor.UpdateShopCartItemInCartUseCase;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.lib.peripherals.ISecondDisplayDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class is final and holds no state besides the providers, so one factory can be asked for any
 * number of presenters.
 */
public final class ShopCartDetailsPresenter_Factory implements Factory<ShopCartDetailsPresenter> {
  /**
   * Supplies the logger, which get passes as the presenter's first argument.
   */
  private final Provider<ILoggerService> loggerProvider;

  /**
   * Supplies the cart details use case, the second argument in get.
   */
  private final Provider<GetShopCartDetailsUseCase> getShopCartDetailsUseCaseProvider;

  private final Provider<GetCartHistoryDetailsUseCase> getCartHistoryDetailsUseCaseProvider;

  private final Provider<ClearShopCartUseCase> clearShopCartUseCaseProvider;

  private final Provider<UpdateShopCartItemInCartUseCase> updateShopCartItemInCartUseCaseProvider;

  private final Provider<RemoveShopCartItemFromCartUseCase> removeShopCartItemFromCartUseCaseProvider;

  /**
   * SendTransactionUseCase comes from the shared domain interactor package, while
   * SendCashTransactionUseCase comes from the pos package. They are separate providers, passed
   * seventh and fourteenth.
   */
  private final Provider<SendTransactionUseCase> sendTransactionUseCaseProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  /**
   * The price format and date-time format providers are passed ninth and tenth.
   */
  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  private final Provider<SendShopSaleUseCase> sendShopSaleUseCaseProvider;

  private final Provider<GetShopSaleInvoiceUseCase> getShopSaleInvoiceUseCaseProvider;

  /**
   * Supplies the second display device from the peripherals library, passed thirteenth.
   */
  private final Provider<ISecondDisplayDevice> secondDisplayDeviceProvider;
  private final Provider<SendCashTransactionUseCase> sendCashTransactionUseCaseProvider;

  private final Provider<SavePendingCartUseCase> savePendingCartUseCaseProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * The inventory sale and payment tools providers are passed seventeenth and eighteenth.
   */
  private final Provider<ProcessInventorySaleUseCase> processInventorySaleUseCaseProvider;
  private final Provider<GetInventoryPaymentToolsUseCase> getInventoryPaymentToolsUseCaseProvider;

  /**
   * Supplies the X report printing use case, passed nineteenth.
   */
  private final Provider<PrintXReportUseCase> printXreportUseCaseProvider;

  /**
   * Supplies the inventory access service, the last of the twenty arguments. The checkout
   * presenter's factory takes a provider of this same type.
   */
  private final Provider<IInventoryAccessService> inventoryAccessServiceProvider;

  /**
   * Only stores the providers, without calling them or checking them for null. A null provider
   * fails with a NullPointerException only when get first dereferences it.
   */
  public ShopCartDetailsPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<GetShopCartDetailsUseCase> getShopCartDetailsUseCaseProvider,
      Provider<GetCartHistoryDetailsUseCase> getCartHistoryDetailsUseCaseProvider,
      Provider<ClearShopCartUseCase> clearShopCartUseCaseProvider,
      Provider<UpdateShopCartItemInCartUseCase> updateShopCartItemInCartUseCaseProvider,
      Provider<RemoveShopCartItemFromCartUseCase> removeShopCartItemFromCartUseCaseProvider,
      Provider<SendTransactionUseCase> sendTransactionUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<SendShopSaleUseCase> sendShopSaleUseCaseProvider,
      Provider<GetShopSaleInvoiceUseCase> getShopSaleInvoiceUseCaseProvider,
      Provider<ISecondDisplayDevice> secondDisplayDeviceProvider,
      Provider<SendCashTransactionUseCase> sendCashTransactionUseCaseProvider,
      Provider<SavePendingCartUseCase> savePendingCartUseCaseProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<ProcessInventorySaleUseCase> processInventorySaleUseCaseProvider,
      Provider<GetInventoryPaymentToolsUseCase> getInventoryPaymentToolsUseCaseProvider,
      Provider<PrintXReportUseCase> printXreportUseCaseProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getShopCartDetailsUseCaseProvider = getShopCartDetailsUseCaseProvider;
    this.getCartHistoryDetailsUseCaseProvider = getCartHistoryDetailsUseCaseProvider;
    this.clearShopCartUseCaseProvider = clearShopCartUseCaseProvider;
    this.updateShopCartItemInCartUseCaseProvider = updateShopCartItemInCartUseCaseProvider;
    this.removeShopCartItemFromCartUseCaseProvider = removeShopCartItemFromCartUseCaseProvider;
    this.sendTransactionUseCaseProvider = sendTransactionUseCaseProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.sendShopSaleUseCaseProvider = sendShopSaleUseCaseProvider;
    this.getShopSaleInvoiceUseCaseProvider = getShopSaleInvoiceUseCaseProvider;
    this.secondDisplayDeviceProvider = secondDisplayDeviceProvider;
    this.sendCashTransactionUseCaseProvider = sendCashTransactionUseCaseProvider;
    this.savePendingCartUseCaseProvider = savePendingCartUseCaseProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.processInventorySaleUseCaseProvider = processInventorySaleUseCaseProvider;
    this.getInventoryPaymentToolsUseCaseProvider = getInventoryPaymentToolsUseCaseProvider;
    this.printXreportUseCaseProvider = printXreportUseCaseProvider;
    this.inventoryAccessServiceProvider = inventoryAccessServiceProvider;
  }

  /**
   * Calls get on each of the twenty providers left to right, as Java evaluates arguments, then
   * constructs the presenter. If a provider throws, no presenter is built and the providers after
   * it are not asked. Arguments are positional, so this list must keep the same order as the
   * presenter constructor's parameters whenever either one changes.
   */
  @Override public ShopCartDetailsPresenter get() {
    return new ShopCartDetailsPresenter(
        loggerProvider.get(),
        getShopCartDetailsUseCaseProvider.get(),
        getCartHistoryDetailsUseCaseProvider.get(),
        clearShopCartUseCaseProvider.get(),
        updateShopCartItemInCartUseCaseProvider.get(),
        removeShopCartItemFromCartUseCaseProvider.get(),
        sendTransactionUseCaseProvider.get(),
        preferenceServiceProvider.get(),
        priceFormatProvider.get(),
        dateTimeFormatProvider.get(),
        sendShopSaleUseCaseProvider.get(),
        getShopSaleInvoiceUseCaseProvider.get(),
        secondDisplayDeviceProvider.get(),
        sendCashTransactionUseCaseProvider.get(),
        savePendingCartUseCaseProvider.get(),
        shopServiceProvider.get(),
        processInventorySaleUseCaseProvider.get(),
        getInventoryPaymentToolsUseCaseProvider.get(),
        printXreportUseCaseProvider.get(),
        inventoryAccessServiceProvider.get());
  }

  /**
   * A static entry point that does exactly what the constructor does and takes the providers in
   * the same order. It adds no caching or validation.
   */
  public static ShopCartDetailsPresenter_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<GetShopCartDetailsUseCase> getShopCartDetailsUseCaseProvider,
      Provider<GetCartHistoryDetailsUseCase> getCartHistoryDetailsUseCaseProvider,
      Provider<ClearShopCartUseCase> clearShopCartUseCaseProvider,
      Provider<UpdateShopCartItemInCartUseCase> updateShopCartItemInCartUseCaseProvider,
      Provider<RemoveShopCartItemFromCartUseCase> removeShopCartItemFromCartUseCaseProvider,
      Provider<SendTransactionUseCase> sendTransactionUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<SendShopSaleUseCase> sendShopSaleUseCaseProvider,
      Provider<GetShopSaleInvoiceUseCase> getShopSaleInvoiceUseCaseProvider,
      Provider<ISecondDisplayDevice> secondDisplayDeviceProvider,
      Provider<SendCashTransactionUseCase> sendCashTransactionUseCaseProvider,
      Provider<SavePendingCartUseCase> savePendingCartUseCaseProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<ProcessInventorySaleUseCase> processInventorySaleUseCaseProvider,
      Provider<GetInventoryPaymentToolsUseCase> getInventoryPaymentToolsUseCaseProvider,
      Provider<PrintXReportUseCase> printXreportUseCaseProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    return new ShopCartDetailsPresenter_Factory(loggerProvider,
        getShopCartDetailsUseCaseProvider,
        getCartHistoryDetailsUseCaseProvider,
        clearShopCartUseCaseProvider,
        updateShopCartItemInCartUseCaseProvider,
        removeShopCartItemFromCartUseCaseProvider,
        sendTransactionUseCaseProvider,
        preferenceServiceProvider,
        priceFormatProvider,
        dateTimeFormatProvider,
        sendShopSaleUseCaseProvider,
        getShopSaleInvoiceUseCaseProvider,
        secondDisplayDeviceProvider,
        sendCashTransactionUseCaseProvider,
        savePendingCartUseCaseProvider,
        shopServiceProvider,
        processInventorySaleUseCaseProvider,
        getInventoryPaymentToolsUseCaseProvider,
        printXreportUseCaseProvider,
        inventoryAccessServiceProvider);
  }
}
