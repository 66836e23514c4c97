/*
 * Assembles payment settings for the current user in three chained stages. First it reads stored
 * settings, falling back to a WiFi-connectivity default when none exist. Then it fetches a shop
 * token and inventories and marks inventory enabled; on an HTTP failure it instead clears two
 * stored preference keys and marks inventory disabled with an empty list. Finally it sets the
 * result of getTerminalsTpnDescription for the user's merchant id. One PaymentSettings instance is
 * mutated by each stage and passed on to the next.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.shop.domain.IShopRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit.HttpException;

import rx.Observable;
import rx.Subscriber;

public class GetPaymentSettingsUseCase extends ExtendUseCase<Void, PaymentSettings> {

  private final ITerminalRepository terminalRepository;
  private final IPaymentRepository paymentRepository;
  private final ILoggerService logger;
  private final IUserService userService;


  private final IShopRepository webRepository;

  private final IPreferenceService preferenceService;

  @Inject
  public GetPaymentSettingsUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ITerminalRepository terminalRepository,
                                   IPaymentRepository paymentRepository,
                                   IErrorHandlerService errorHandlerService,
                                   IPreferenceService preferenceService,
                                   ILoggerService logger,
                                   IUserService userService,
                                   IShopRepository webRepository
  ) {
    super(threadExecutor, postExecutionThread, errorHandlerService);

    this.terminalRepository = terminalRepository;
    this.paymentRepository = paymentRepository;
    this.preferenceService = preferenceService;
    this.logger = logger;
    this.userService = userService;
    this.webRepository = webRepository;
  }

  @Override
  protected Observable<PaymentSettings> buildUseCaseObservable(Void o) {
    logger.d("Get payment settings");

    // The first stage does not error on a missing record: a null from the repository becomes new
    // PaymentSettings(WiFi), so later stages receive a non-null object.
    return Observable.create((Subscriber<? super PaymentSettings> subscriber) -> {
      PaymentSettings s = paymentRepository.getSettings(userService.user().userId());

      subscriber.onNext(s != null ? s : new PaymentSettings(PaymentSettings.Connectivity.WiFi));
      subscriber.onCompleted();
    })
        .flatMap(s ->
            webRepository.getToken()
                .flatMap(t ->
                        webRepository.getInventories()
                            .flatMap(r -> {
                              s.setEnabledInventory(true);
                              s.setInventories(r);
                              return Observable.just(s);
                            }))
                .onErrorResumeNext(e -> {
                  if (e instanceof HttpException) {
                    // Both inventory authentication keys are removed before the settings are
                    // returned with inventory disabled, so the next attempt starts without those
                    // stored entries.
                    preferenceService.remove("inventory_authentication_expired");
                    preferenceService.remove("inventory_authentication");
                    s.setInventories(new ArrayList<>());
                    s.setEnabledInventory(false);
                    return Observable.just(s);
                  } else {
                    return Observable.error(e);
                  }
                })
        )
        .flatMap(s ->
            terminalRepository.getTerminalsTpnDescription(userService.user().merchantId())
                .flatMap(r -> {
                  s.setTerminals(r);
                  return Observable.just(s);
                }));
  }

}
