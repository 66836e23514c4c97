/*
 * Turns a sale query into a ShopSale through one Rx chain that passes a single mutable cart object
 * through every step. The cart gets the current POS id and loses its non-positive lines. It is
 * then pushed to the server and stored locally with the id and datetime the server returns. That
 * id is used to open a sale, and a failed sale marks the cart Pending and continues with an empty
 * ShopSale. On either path the local cart is marked deleted. Each sale item then receives its
 * inventory item, category and tax, and the cart receives its operator from the inventory's
 * employees.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.SendShopSaleQuery;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopSale;
import com.welrador.denovo.shop.domain.model.ShopSaleInitialize;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.IntegerUtils;
import com.welrador.denovo.utils.ListUtils;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * The thread executor, post-execution thread and error handler go to ExtendUseCase through super.
 * This class only builds the observable.
 */
public class SendShopSaleUseCase extends ExtendUseCase<SendShopSaleQuery, ShopSale> {

    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    private final IShopCartRepository shopCartRepository;
    private final IPaymentRepository paymentRepository;
    final IShopService shopService;

    @Inject
    public SendShopSaleUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , @Named("Inventory") IErrorHandlerService errorHandlerService
            , IShopRepository webRepository
            , @Named("InventoryDB") IInventoryRepository inventoryDbRepository
            , IUserService userService
            , IShopCartRepository shopCartRepository
            , IPaymentRepository paymentRepository
            , IShopService shopService) {

        super(threadExecutor, postExecutionThread, errorHandlerService);

        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.shopCartRepository = shopCartRepository;
        this.paymentRepository = paymentRepository;
        this.shopService = shopService;
    }

    @Override
    protected Observable<ShopSale> buildUseCaseObservable(final SendShopSaleQuery sendShopSaleQuery) {
        // The query's cart is emitted once and changed in place by every later step. Fields set
        // early, such as the POS id and the server id, are therefore visible in the sale and
        // employee steps.
        return Observable.just(sendShopSaleQuery.getCart())

                .flatMap(cart -> {
                    // Update the cart's posId
                    cart.setPOSId(shopService.getPOS().getId());

                    // Drop lines without a positive quantity from the sale
                    cart.setItems(ListUtils.filter(cart.getItems(), item -> item.getQuantity() > 0));

                    // For example, lines with quantities 3, 0 and -2 leave only the line with
                    // quantity 3 in the cart that is sent and saved.
                    return Observable.just(cart);
                })

                // Create cart on the server
                .flatMap(cart -> {

                    // A missing or non-positive id is set to null before the update. Ids 0 and -5
                    // both reach the server as null rather than as ids that look real.
                    if (cart.getId() == null || cart.getId() <= 0) {
                        cart.setId(null);
                    }

                    return webRepository.updateCart(cart)
                            .flatMap(updatedCart -> {

                                // Only the id and datetime are copied from the server's reply.
                                // Every other field keeps its local value, and the local cart, not
                                // the reply, is saved and passed on.
                                cart.setId(updatedCart.getId());
                                cart.setDatetime(updatedCart.getDatetime());

                                return Observable.just(cart);
                            })
                            .flatMap(shopCartRepository::saveCart)
                            .flatMap(savedCart -> Observable.just(cart));
                })

                // Send sale for created cart id
                .flatMap(cart -> {
                    // The settings are read synchronously for the current user when this step
                    // runs. The Tpn value below comes from them.
                    final PaymentSettings paymentSettings = paymentRepository.getSettings(userService.user().userId());
                    final ShopSaleInitialize shopSaleInitialize = new ShopSaleInitialize();
                    shopSaleInitialize.setCartId(cart.getId());
                    // The sale request never names an employee. The operator is matched separately
                    // at the end of the chain.
                    shopSaleInitialize.setEmployeeId(null);
                    shopSaleInitialize.setSaleType(sendShopSaleQuery.getTool().getPaymentId().getValue());
                    shopSaleInitialize.setTpn(paymentSettings.parameterString(PaymentSettings.Parameter.Tpn));
                    shopSaleInitialize.setReferenceId(sendShopSaleQuery.getReferenceId());
                    shopSaleInitialize.setBatchNumber(sendShopSaleQuery.getBatchNumber());

                    // Any error from creating the sale is absorbed by onErrorResumeNext. The
                    // cart's status becomes Pending, the cart is sent to the server again, and a
                    // new empty ShopSale takes the place of the real one. An error from that
                    // second update is not caught and ends the chain.
                    return webRepository.createSaleForCart(shopSaleInitialize)

                            // On failure, mark the cart as pending and continue with an empty sale
                            .onErrorResumeNext(throwable -> {
                                cart.setStatus(ShopCart.Status.Pending.getValue());
                                return webRepository.updateCart(cart)
                                        .flatMap(updatedCart -> {
                                            return Observable.just(new ShopSale());
                                        });
                            })

                            .flatMap(shopSale -> {
                                // This runs on both the success path and the fallback path. The
                                // local copy of the cart is marked deleted with the current time
                                // once a sale has been attempted.
                                cart.setDeletedAt(new Date());
                                return shopCartRepository.saveCart(cart)
                                        .map((savedCart) -> shopSale);
                            })


                            .flatMap(shopSale -> {
                                // The cart is attached after the local save, so the employee step
                                // can reach it through shopSale.getCart().
                                shopSale.setCart(cart);
                                return Observable.just(shopSale);
                            });
                })

                // Set tax info for shop sale items based on corresponding
                // inventory item
                .flatMap(shopSale -> Observable.from(shopSale.getItems())
                        // Get inventory item for shop sale item
                        .flatMap(shopSaleItem -> inventoryDbRepository.getItem(shopSaleItem.getItemId())

                                // Get inventory category for the item
                                .flatMap(inventoryItem -> inventoryDbRepository.getCategory(inventoryItem.getCategoryId())
                                        .flatMap(inventoryCategory -> {
                                            // Each sale item needs two lookups, first its
                                            // inventory item and then that item's category. An
                                            // item whose lookup emits nothing drops out of the
                                            // final list.
                                            inventoryItem.setCategory(inventoryCategory);
                                            return Observable.just(inventoryItem);
                                        }))

                                // Add inventory item to shop sale item
                                .flatMap(inventoryItem -> {
                                    shopSaleItem.setInventoryItem(inventoryItem);

                                    return Observable.just(shopSaleItem);
                                }))

                        // Apply inventory item's tax rate
                        .flatMap(shopSaleItem -> {
                            // The tax comes only from the inventory item and overwrites any tax
                            // the server sent for the line.
                            shopSaleItem.setTax(shopSaleItem.getInventoryItem().getTax());

                            return Observable.just(shopSaleItem);
                        })

                        // Add items to shop sale
                        .toList()
                        .flatMap(shopSaleItems -> {
                            // flatMap merges the per-item lookups, so the list follows the order
                            // in which the lookups finish. That can differ from the server's item
                            // order. An empty item list still reaches this step as an empty list.
                            shopSale.setItems(shopSaleItems);

                            return Observable.just(shopSale);
                        })

                        // Apply employee
                        .flatMap(shopSaleForEmployees -> inventoryDbRepository.getEmployees(shopService.getInventory().getId())
                                .flatMap(employees -> {

                                    // Default Employee
                                    shopSale.getCart().setOperator(new Employee(-1, -1, "Unknown", ""));

                                    // The operator starts as a placeholder Employee with id -1 and
                                    // name Unknown. It is replaced by the first employee whose
                                    // operator id, passed through IntegerUtils.valueSafe with -1
                                    // as the fallback, equals the cart's operator id. For example,
                                    // cart operator 7 with employees whose operator ids are 4, 7
                                    // and 7 picks the first 7 and stops.
                                    for (Employee employee : employees) {
                                        if (IntegerUtils.valueSafe(employee.getOperatorId(), -1) == shopSale.getCart().getOperatorId()) {
                                            shopSale.getCart().setOperator(employee);
                                            break;
                                        }
                                    }

                                    // The same shopSale instance is returned, because
                                    // shopSaleForEmployees is that object as well.
                                    return Observable.just(shopSale);
                                })));

    }
}
