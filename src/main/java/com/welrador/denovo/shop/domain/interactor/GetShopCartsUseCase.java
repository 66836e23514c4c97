/*
 * Lists the logged-in merchant's carts at the current point of sale that are not marked Sold, each
 * tagged with the employee who operates it. Employees of the current inventory are fetched first
 * and kept in scope; the carts for the current POS and inventory are then flattened, filtered,
 * matched against that employee list and gathered back into one list. Users for whom
 * isUserMerchant() is false get an error instead of a query.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.annimon.stream.Stream;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.GetShopCartsQuery;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.IntegerUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetShopCartsUseCase
        extends ExtendUseCase<GetShopCartsQuery, List<ShopCart>> {
    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    private final IShopService shopService;

    @Inject
    public GetShopCartsUseCase(final ThreadExecutor threadExecutor,
                               final PostExecutionThread postExecutionThread,
                               final IErrorHandlerService errorHandlerService,
                               final IShopRepository webRepository,
                               @Named("InventoryDB")
                               final IInventoryRepository inventoryDbRepository,
                               final IUserService userService,
                               final IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.shopService = shopService;
    }

    @Override
    protected Observable<List<ShopCart>> buildUseCaseObservable(
            GetShopCartsQuery parameters) {
        // The merchant check runs when the observable is built, not on subscription, so the branch
        // is fixed for that observable.
        if (userService.isUserMerchant()) {
            // Example for the filter below: with merchantId 7, a Sold cart of merchant 7 and a
            // non-Sold cart of merchant 8 are dropped, and a non-Sold cart of merchant 7 is kept;
            // merchant ids count as equal when IntegerUtils.compare returns 0.
            return inventoryDbRepository
                    .getEmployees(shopService.getInventory().getId())
                    .flatMap(employees -> webRepository
                            .getCartsByPOS(shopService.getPOS().getId(), shopService.getInventory().getId())
                            .flatMapIterable(carts -> carts)
                            .filter(shopCart -> shopCart
                                    .getStatus() != ShopCart.Status.Sold
                                    .getValue()
                                    && IntegerUtils.compare(userService
                                    .user().merchantId(), shopCart.getMerchantId()) == 0)
                            .flatMap(cart -> {
                                // Takes the first employee whose non-null operator id matches the
                                // cart's, or null when none matches, so a cart without a known
                                // operator still stays in the list.
                                cart.setOperator(Stream
                                        .of(employees)
                                        .filter(employee -> employee.getOperatorId() != null &&
                                                employee.getOperatorId() == cart.getOperatorId())
                                        .findFirst()
                                        .orElse(null));
                                return Observable.just(cart);
                            })
                            .toList());


        } else {
            // The error is emitted on subscription rather than thrown, so it reaches the
            // subscriber through the normal error path.
            return Observable.error(new Throwable("Not Support"));
        }
    }
}
