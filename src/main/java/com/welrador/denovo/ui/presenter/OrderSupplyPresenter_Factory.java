/*
 * Dagger factory for OrderSupplyPresenter: it holds one Provider per constructor parameter, and
 * get() builds a new presenter from a value of each, in the constructor's order of use cases,
 * mapper, logger and user service. The static create method only forwards the providers to the
 * constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OrderSupplyPresenter_Factory implements Factory<OrderSupplyPresenter> {
  /**
   * Raw UseCase provider whose value becomes the load use case; it is distinguished from the send
   * provider by its type and position.
   */
  private final Provider<UseCase> getOrderSupplyProvider;

  private final Provider<UseCase<List<SupplyOrderItem>>> sendOrderSupplyProvider;

  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  public OrderSupplyPresenter_Factory(Provider<UseCase> getOrderSupplyProvider,
      Provider<UseCase<List<SupplyOrderItem>>> sendOrderSupplyProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {  
    this.getOrderSupplyProvider = getOrderSupplyProvider;
    this.sendOrderSupplyProvider = sendOrderSupplyProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public OrderSupplyPresenter get() {  
    // Argument order must match the presenter constructor, where the two use cases come first and
    // the logger fourth.
    return new OrderSupplyPresenter(
        getOrderSupplyProvider.get(),
        sendOrderSupplyProvider.get(),
        terminalDomainMapperProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get());
  }

  public static OrderSupplyPresenter_Factory create(
      Provider<UseCase> getOrderSupplyProvider,
      Provider<UseCase<List<SupplyOrderItem>>> sendOrderSupplyProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {  
    return new OrderSupplyPresenter_Factory(
        getOrderSupplyProvider,
        sendOrderSupplyProvider,
        terminalDomainMapperProvider,
        loggerProvider,
        userServiceProvider);
  }
}
