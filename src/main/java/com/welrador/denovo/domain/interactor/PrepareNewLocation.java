/*
 * Produces a blank Location for the merchant held by the user service. It first requires that
 * merchant to exist with a positive id, then loads it from the merchants repository. For each
 * merchant emitted, it builds a new location with empty billing and shipping addresses, sets the
 * loaded merchant on it and emits it. The input is ignored and nothing is stored.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Event when creating new location.
 */

public class PrepareNewLocation
  extends UseCase<Object> {

  private final IMerchantsRepository merchantsRepository;
  private final IUserService userService;
  private final ILoggerService logger;
  private final IErrorHandlerService errorHandlerService;

  @Inject
  public PrepareNewLocation(
    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    IMerchantsRepository merchantsRepository,
    IUserService userService,
    ILoggerService logger,
    IErrorHandlerService errorHandlerService
  ) {
    super(threadExecutor, postExecutionThread);
    this.merchantsRepository = merchantsRepository;
    this.userService = userService;
    this.logger = logger;
    this.errorHandlerService = errorHandlerService;
  }

  @Override
  protected Observable buildUseCaseObservable(Object input) {
    // The merchant check runs when the observable is built, so a missing merchant or an id of zero
    // or less fails at once without calling the repository.
    logger.d("Prepare new location");
    if (this.userService.getMerchant() == null || this.userService.getMerchant().id() <= 0) {
      return Observable.error(new Exception("Not found merchant"));
    }
    PrepareNewLocation useCase = this;
    return this.merchantsRepository
      .getMerchant(this.userService.getMerchant().id(), true)
      .flatMap(new Func1<Merchant, Observable<Location>>() {
        @Override
        public Observable<Location> call(Merchant merchant) {
          return createObservable()
            .map(new Func1<Location, Location>() {
              @Override
              public Location call(Location location) {
                // The merchant loaded from the repository replaces the one createNewLocation
                // attached, so the emitted location carries the repository's merchant.
                location.setMerchant(merchant);
                return location;
              }
            });
        }
      })
      .doOnNext(location -> useCase.logger.d("New location prepared=" + String.valueOf(location)))
      ;
  }

  private Observable<Location> createObservable() {
    // Deferred with Observable.create, so a new location is built on each subscription, inside the
    // flatMap for every merchant the repository emits.
    return Observable.create(new Observable.OnSubscribe<Location>() {
      @Override
      public void call(Subscriber<? super Location> subscriber) {
        Location location = createNewLocation();
        subscriber.onNext(location);
        subscriber.onCompleted();
      }
    });
  }

  private Location createNewLocation() {
    Location result = new Location(-1);
    result.setName("");
    result.setIsPrimary(false);
    // A new location treats the billing address as primary and is not itself marked primary.
    result.setAddressPriority(LocationAddressPriority.BillingIsPrimary);
    // Billing and shipping each get their own LocationAddress, so editing one does not change the
    // other.
    result.setBillingAddress(createNewLocationAddress());
    result.setShippingAddress(createNewLocationAddress());
    Merchant merchant = userService.getMerchant();
    merchant.setName("");
    result.setMerchant(merchant);
    return result;
  }

  private LocationAddress createNewLocationAddress() {
    LocationAddress result = new LocationAddress();
    result.setFirstName("");
    result.setLastName("");
    result.setCompanyName("");
    result.setFirstAddress("");
    result.setSecondAddress("");
    result.setCity("");
    // Country id is set to null, unlike the text fields, which are set to "".
    result.setCountryId(null);
    result.setState("");
    result.setPostalCode("");
    result.setPhone("");
    result.setEmail("");
    return result;
  }

}
