/*
 * Builds the full detail view of a past sale as a ShopCart. It asks the shop repository to repeat
 * the sale with the given id, then fetches each cart item's inventory item and attaches it. It
 * then loads the inventory named by the first item and attaches that to the cart. Last, it fetches
 * the sale record and the payment list, and sets the cart's payment guid from the first payment
 * whose batch number and reference id match the sale. Every stage is a flatMap on the same cart
 * object, so later stages see what earlier ones set, and an error from any repository call ends
 * the whole chain.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * Takes the sale id as its parameter and emits one enriched ShopCart. The executor, post-execution
 * thread and error handler go straight to ExtendUseCase.
 */
public class GetCartHistoryDetailsUseCase extends ExtendUseCase<Long, ShopCart> {
    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    private final IShopCartRepository shopCartRepository;
    private final IPaymentRepository paymentRepository;

    @Inject
    public GetCartHistoryDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                        @Named("Inventory") IErrorHandlerService errorHandler, IShopRepository webRepository,
                                        @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                        IUserService userService, IShopCartRepository shopCartRepository, IPaymentRepository paymentRepository) {
        super(threadExecutor, postExecutionThread, errorHandler);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.shopCartRepository = shopCartRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    protected Observable<ShopCart> buildUseCaseObservable(final Long cartId) {
        // Items are flattened and each one gets its own getInventoryItem request, then toList
        // gathers them back. flatMap merges the inner results as they arrive, so the rebuilt list
        // need not keep the original item order.
        return webRepository.repeatSale(cartId).flatMap(cart -> Observable.just(cart.getItems())
                .flatMapIterable(list -> list)
                .flatMap(item ->webRepository.getInventoryItem(item.getItemId()).flatMap(inventoryItem -> {
                    // Mutates the item in place, so the rebuilt list holds the same ShopCartItem
                    // instances, now carrying their inventory items.
                    item.setInventoryItem(inventoryItem);

                        return Observable.just(item);
                })
                ).toList()
                .flatMap(list -> {
                    // Runs once after every item request has completed and swaps in the enriched
                    // list; a cart with no items reaches here with an empty list.
                    cart.setItems(list);
                    return Observable.just(cart);
                })

                ).flatMap(cart -> {
                    // Only a cart with items can say which inventory to load; an empty cart skips
                    // the request and passes on without an inventory.
                    if (cart.getItems().size() > 0) {
                        // The inventory id is read from the first item only; the other items'
                        // inventory ids are not consulted.
                        final Long inventoryId = cart.getItems().get(0).getItem().getInventoryId();
                        return webRepository.getInventory(inventoryId)
                                .flatMap(inventory -> {
                                    cart.setInventory(inventory);
                                    for (ShopCartItem cartItem : cart.getItems()) {
                                    }
                                    return Observable.just(cart);
                                });

                    }
                    return Observable.just(cart);
                })
                .flatMap(cart -> webRepository.getSale(cartId).flatMap(sale -> paymentRepository.getPayments().flatMap(
                        payments -> {
                            // Link the cart to the payment whose batch number and reference id match the sale
                            for (PaymentDejavoo payment : payments) {
                                // A payment is considered only when its batch number is above zero
                                // and its reference id is non-empty, and the sale also has a
                                // non-empty reference id and batch number. All other payments are
                                // skipped.
                                if (payment.getTransactionReponse().getBatchNumber("") > 0 && !StringUtils.isEmptyOrNull(payment.getTransactionReponse().getReferenceId()) && !StringUtils.isEmptyOrNull(sale.getReferenceId()) && !StringUtils.isEmptyOrNull(sale.getBatchNumber())) {
                                    // Reference ids compare case-insensitively, and the payment's
                                    // numeric batch number is turned into a string before the
                                    // comparison, so batch 12 matches the sale batch "12" but not
                                    // "012".
                                    if (sale.getReferenceId().equalsIgnoreCase(payment.getTransactionReponse().getReferenceId()) && sale.getBatchNumber().equalsIgnoreCase(String.valueOf(payment.getTransactionReponse().getBatchNumber("")))) {
                                        cart.setPaymentGuid(payment.getGuid());
                                        // The first matching payment wins; if none matches, the
                                        // payment guid keeps whatever value the cart already had.
                                        break;
                                    }
                                }
                            }
                            return Observable.just(cart);
                        }
                )));
    }
}
