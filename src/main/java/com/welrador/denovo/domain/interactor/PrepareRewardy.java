/*
 * Builds a Rewardy record from the current user's merchant after reloading that merchant through
 * the merchants repository. createObservable first requires userService to hold a merchant with a
 * positive id, and otherwise returns an error Observable without touching the repository. It then
 * maps each Merchant the repository emits through createRewardy and logs the result. createRewardy
 * copies the business name, takes an address from the first primary location, and takes email and
 * phone from the first contact of type User.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class PrepareRewardy extends UseCase<Object> {

    private final IMerchantsRepository merchantsRepository;

    private final IUserService userService;

    private final ILoggerService logger;

    private final IErrorHandlerService errorHandlerService;

    @Inject
    public PrepareRewardy(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             IMerchantsRepository merchantsRepository,
                             IUserService userService,
                             ILoggerService logger,
                             IErrorHandlerService errorHandlerService) {
        super(threadExecutor, postExecutionThread);
        this.merchantsRepository = merchantsRepository;
        this.userService = userService;
        this.logger = logger;
        this.errorHandlerService = errorHandlerService;
    }

    @Override
    protected Observable buildUseCaseObservable(Object o) {
        return createObservable();
    }

    private Observable<Rewardy> createObservable() {
        // Logged at build time, so it appears even when the guard below rejects the request.
        logger.d("Prepare rewardy");

        // A null merchant or an id of 0 or below, such as -1, fails immediately with a plain
        // Exception; userService.getMerchant() is called again on the next lines, so it must keep
        // returning the same merchant.
        if (userService.getMerchant() == null || userService.getMerchant().id() <= 0) {
            return Observable.error(new Exception("Not found merchant"));
        }

        final PrepareRewardy useCase = this;

        // One Rewardy is produced per Merchant the repository emits; the boolean flag is forwarded
        // unchanged and its effect is decided inside the repository.
        return merchantsRepository.getMerchant(userService.getMerchant().id(), true)
                .map(new Func1<Merchant, Rewardy>() {
                    @Override
                    public Rewardy call(Merchant merchant) {
                        return createRewardy(merchant);
                    }
                }).doOnNext((rewardy) -> useCase.logger.d("Rewardy prepared=" + rewardy));
    }

    private Rewardy createRewardy(Merchant merchant) {
        // Fields that no branch below sets keep whatever Rewardy's constructor leaves in them.
        Rewardy r = new Rewardy();
        r.setBusinessName(merchant.name());

        // A null locations list is allowed and leaves the address unset; because of the break,
        // only the first location with isPrimary true is used even if several are marked primary.
        if (merchant.locations() != null) {
            for (Location i : merchant.locations()) {
                if (i.isPrimary()) {
                    // ShippingIsPrimary selects the shipping address; every other priority value,
                    // including null, falls through to the billing address.
                    if (i.addressPriority() == LocationAddressPriority.ShippingIsPrimary) {
                        r.setLocationAddress(i.shippingAddress());
                    } else {
                        r.setLocationAddress(i.billingAddress());
                    }
                    break;
                }
            }
        }

        // Contacts are iterated without a null check, so the list must be non-null; an exception
        // thrown here happens inside map and reaches the subscriber as onError.
        for (Contact i : merchant.contacts()) {
            if (i.contactType() == ContactType.User) {
                r.setEmail(i.email());
                // The cell phone number is preferred; when it is null or empty the landline number
                // is used instead, even if that one is also null or empty.
                String phone = i.cellPhoneNumber();
                if (phone == null || phone.isEmpty()) {
                    phone = i.phoneNumber();
                }
                r.setPhone(phone);
                break;
            }
        }

        return r;
    }
}
