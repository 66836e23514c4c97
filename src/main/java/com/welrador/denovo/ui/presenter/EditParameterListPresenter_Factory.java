/*
 * Creates EditParameterListPresenter instances for a dagger graph. It holds one Provider per
 * constructor dependency, and in get() it pulls a value from each provider and calls the
 * constructor. create is a static form of the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditParameterListPresenter_Factory implements Factory<EditParameterListPresenter> {
  /**
   * Stored in the presenter's parameter order, with the logger ahead of the user service as the
   * constructor expects.
   */
  private final Provider<UseCase<String>> getParameterListProvider;
  private final Provider<UseCase<List<TerminalParameter>>> saveParameterListProvider;
  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public EditParameterListPresenter_Factory(
      Provider<UseCase<String>> getParameterListProvider,
      Provider<UseCase<List<TerminalParameter>>> saveParameterListProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.getParameterListProvider = getParameterListProvider;
    this.saveParameterListProvider = saveParameterListProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EditParameterListPresenter get() {
    // The two UseCase providers differ only in their type argument, so this order must keep
    // matching the presenter's parameters.
    return new EditParameterListPresenter(
        getParameterListProvider.get(),
        saveParameterListProvider.get(),
        terminalDomainMapperProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static helper equal to the constructor; no dependency is requested until get() is called.
   */
  public static EditParameterListPresenter_Factory create(
      Provider<UseCase<String>> getParameterListProvider,
      Provider<UseCase<List<TerminalParameter>>> saveParameterListProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new EditParameterListPresenter_Factory(
        getParameterListProvider,
        saveParameterListProvider,
        terminalDomainMapperProvider,
        loggerProvider,
        userServiceProvider,
        eventBusProvider);
  }
}
