/*
 * Presenter for the shop cart details screen. It loads a cart, renders it, shows its totals on a
 * second display, and handles item edits, clearing, choosing a payment tool and checkout.
 * initialize picks a loader by Mode, and each loaded cart goes through setCart, which stores
 * currentCart and may ask the view for missing invoicing fields. Most later actions read
 * currentCart, so they expect a load to have delivered a cart first. Checkout runs
 * processInventorySaleUseCase with ProcessInventorySaleSubscriber, which sends the view to a
 * signature pad, a Bluetooth request, a receipt or a completion screen.
 */
package com.welrador.denovo.shop.ui.presenter;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.exception.BluetoothNotEnabledException;
import com.welrador.denovo.domain.exception.PaymentRequiredSignatureException;
import com.welrador.denovo.domain.interactor.SendTransactionUseCase;
import com.welrador.denovo.pos.interactor.SendCashTransactionUseCase;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.InventoryPermission;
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
import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;
import com.welrador.denovo.shop.domain.model.SendInventorySaleQuery;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.model.InventoryPaymentToolViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.view.IShopCartDetailsView;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.lib.peripherals.ISecondDisplayDevice;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ShopCartDetailsPresenter extends BasePresenter<IShopCartDetailsView> implements Presenter {

    private final GetShopCartDetailsUseCase getShopCartDetailsUseCase;
    private final ClearShopCartUseCase clearShopCartUseCase;
    private final UpdateShopCartItemInCartUseCase updateShopCartItemInCartUseCase;
    private final RemoveShopCartItemFromCartUseCase removeShopCartItemFromCartUseCase;
    private final SendTransactionUseCase sendTransactionUseCase;
    private final SendShopSaleUseCase sendShopSaleUseCase;
    private final GetCartHistoryDetailsUseCase getCartHistoryDetailsUseCase;
    private final IPreferenceService preferenceService;
    private final GetShopSaleInvoiceUseCase getShopSaleInvoiceUseCase;
    private final ISecondDisplayDevice secondDisplayDevice;
    private final SendCashTransactionUseCase sendCashTransactionUseCase;
    private final SavePendingCartUseCase savePendingCartUseCase;
    final ProcessInventorySaleUseCase processInventorySaleUseCase;
    final GetInventoryPaymentToolsUseCase getInventoryPaymentToolsUseCase;
    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;
    final PrintXReportUseCase printXreportUseCase;
    final IInventoryAccessService inventoryAccessService;

    final IShopService shopService;

    /**
     * Set by initialize. In Repeat mode it is replaced by the loaded cart's inventory id, or -1
     * when the cart has none. cancelCart clears the cart for this id.
     */
    private long inventoryId;
    /**
     * Read only when loading in Repeat mode and through getSaleId.
     */
    private long saleId;
    /**
     * Null until a loader's onNext calls setCart. clickedCancelCart, hasItemsInCart and
     * openPaymentTool dereference it directly, so they expect a cart to be loaded.
     */
    private ShopCart currentCart;

    /**
     * Chooses the loader for both initialize and doRefreshList.
     */
    private Mode mode;
    private DejavooTransactionRequest currentRequest;

    @Inject
    public ShopCartDetailsPresenter(
            final ILoggerService logger,
            GetShopCartDetailsUseCase getShopCartDetailsUseCase,
            GetCartHistoryDetailsUseCase getCartHistoryDetailsUseCase,
            ClearShopCartUseCase clearShopCartUseCase,
            UpdateShopCartItemInCartUseCase updateShopCartItemInCartUseCase,
            RemoveShopCartItemFromCartUseCase removeShopCartItemFromCartUseCase,
            SendTransactionUseCase sendTransactionUseCase,
            final IPreferenceService preferenceService,
            IPriceFormat priceFormat,
            @Named("fullDate") IDateTimeFormat dateTimeFormat,
            SendShopSaleUseCase sendShopSaleUseCase,
            GetShopSaleInvoiceUseCase getShopSaleInvoiceUseCase,
            ISecondDisplayDevice secondDisplayDevice,
            SendCashTransactionUseCase sendCashTransactionUseCase,
            SavePendingCartUseCase savePendingCartUseCase,
            IShopService shopService,
            ProcessInventorySaleUseCase processInventorySaleUseCase,
            GetInventoryPaymentToolsUseCase getInventoryPaymentToolsUseCase,
            PrintXReportUseCase printXreportUseCase,
            IInventoryAccessService inventoryAccessService
    ) {
        // BasePresenter receives the logger, and the subscribers below log through the inherited
        // logger.
        super(logger);

        this.getShopCartDetailsUseCase = getShopCartDetailsUseCase;
        this.clearShopCartUseCase = clearShopCartUseCase;
        this.updateShopCartItemInCartUseCase = updateShopCartItemInCartUseCase;
        this.removeShopCartItemFromCartUseCase = removeShopCartItemFromCartUseCase;
        this.sendTransactionUseCase = sendTransactionUseCase;
        this.preferenceService = preferenceService;
        this.sendShopSaleUseCase = sendShopSaleUseCase;
        this.getCartHistoryDetailsUseCase = getCartHistoryDetailsUseCase;
        this.getShopSaleInvoiceUseCase = getShopSaleInvoiceUseCase;
        this.secondDisplayDevice = secondDisplayDevice;
        this.sendCashTransactionUseCase = sendCashTransactionUseCase;
        this.savePendingCartUseCase = savePendingCartUseCase;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
        this.shopService = shopService;
        this.processInventorySaleUseCase = processInventorySaleUseCase;
        this.getInventoryPaymentToolsUseCase = getInventoryPaymentToolsUseCase;
        this.printXreportUseCase = printXreportUseCase;
        this.inventoryAccessService = inventoryAccessService;
    }

    @Override
    public void destroy() {

    }

    /**
     * The ids and mode are stored before loading because the loaders and refresh read these
     * fields. Mode.Initialize loads the live cart by inventoryId. Any other mode loads a past sale
     * by saleId.
     */
    public void initialize(Mode mode, final long inventoryId, long saleId) {

        this.inventoryId = inventoryId;
        this.saleId = saleId;
        this.mode = mode;

        if (mode == Mode.Initialize) {
            initInitializeMode();
        } else {
            initRepeatMode();
        }
    }

    private void initInitializeMode() {

        // While a load is running, repeated calls are ignored. Otherwise the loading indicator
        // would be shown twice and two subscribers would both call setCart.
        if (!getShopCartDetailsUseCase.isExecuting()) {

            view.showLoading();
            getShopCartDetailsUseCase.execute(new Subscriber<ShopCart>() {
                @Override
                public void onCompleted() {
                    // Loading is hidden on completion and also in onError, so the indicator never
                    // stays up after either outcome.
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {

                    logger.e(e, "Get shop cart details failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(ShopCart shopCart) {
                    // setCart must run before updateSecondScreen, because the second screen reads
                    // currentCart and would show nothing while it is still null.
                    setCart(shopCart);
                    updateSecondScreen();
                }

            }, inventoryId);
        }
    }

    private void initRepeatMode() {

        if (!getCartHistoryDetailsUseCase.isExecuting()) {

            view.showLoading();
            getCartHistoryDetailsUseCase.execute(new Subscriber<ShopCart>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {

                    logger.e(e, "Get shop cart details failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(ShopCart shopCart) {

                    // The cart is stored first and inventoryId is derived from it. A history sale
                    // with a null inventory id leaves inventoryId at -1, and a later clear then
                    // targets -1.
                    setCart(shopCart);
                    if (shopCart.getInventoryId() != null) {
                        inventoryId = shopCart.getInventoryId();
                    } else {
                        inventoryId = -1;
                    }

                    updateSecondScreen();
                }

            }, saleId);
        }
    }

    @Override
    public void resume() {

        // Re-renders a cart already held, without reloading. Before the first load finishes
        // nothing is drawn.
        if (currentCart != null) {
            view.renderShopCart(new ShopCartViewModel(currentCart));
        }
    }

    @Override
    public void pause() {

        // Drops the subscriptions of the loaders, the sale sending, the invoice fetch and item
        // update or removal. The payment tools, checkout, clear and X report calls stay subscribed
        // across a pause.
        getCartHistoryDetailsUseCase.unsubscribe();
        sendShopSaleUseCase.unsubscribe();
        getShopCartDetailsUseCase.unsubscribe();
        getShopSaleInvoiceUseCase.unsubscribe();
        updateShopCartItemInCartUseCase.unsubscribe();
        removeShopCartItemFromCartUseCase.unsubscribe();
    }

    public void doRefreshList() {

        // Hides any indicator and drops both in-flight loads, then reloads through the same mode
        // path that initialize uses.
        view.hideLoading();
        getShopCartDetailsUseCase.unsubscribe();
        getCartHistoryDetailsUseCase.unsubscribe();

        if (mode == Mode.Initialize) {
            initInitializeMode();
        } else {
            initRepeatMode();
        }
    }

    public void loadNextPage() {
        // Only hides the loading indicator. There is no paging behind it.
        view.hideLoading();
    }

    public void clickedCancelCart() {

        // The confirmation is shown only when the cart has items. Choosing no runs an empty
        // action, so the cart is left unchanged.
        if (currentCart.getItems().size() > 0) {
            view.showConfirmationYesNo("Cart", "Are you sure to clear cart?",
                    () -> cancelCart(),
                    () -> {
                    });
        }
    }

    private void cancelCart() {

        clearShopCartUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                // Navigation back to the inventories happens only on successful completion. The
                // Boolean from onNext is ignored, and an error shows a message instead.
                view.onShowInventories();
            }

            @Override
            public void onError(Throwable e) {

                logger.e(e, "Clear shop cart");
                showErrorMessageFromDefaultBundle(e);
            }

            @Override
            public void onNext(Boolean aBoolean) {
            }

        }, inventoryId);
    }

    public void showAddMore() {
        view.onShowAddMoreToInventory();
    }

    public void updateCartItem(ShopCartItemViewModel viewModel, @Nullable ICallbackModel<ShopCartItem> callback) {

        // Unsubscribing first means only the latest update's subscriber refreshes the view and
        // calls back, even if an earlier update is still running.
        updateShopCartItemInCartUseCase.unsubscribe();
        updateShopCartItemInCartUseCase.execute(new Subscriber<ShopCartItem>() {

            @Override
            public void onCompleted() {
                view.refreshCart();
                updateSecondScreen();
            }

            @Override
            public void onError(Throwable e) {

                logger.e(e, "Update shop cart item");
                showErrorMessageFromDefaultBundle(e);
            }

            @Override
            public void onNext(ShopCartItem shopCartItem) {
                // The optional callback receives each updated item. The view refresh and second
                // screen update wait for onCompleted.
                if (callback != null) {
                    callback.call(shopCartItem);
                }
            }
        }, viewModel.getModel());
    }

    public void removeCartItem(ShopCartItemViewModel viewModel, @Nullable ICallback callback) {

        removeShopCartItemFromCartUseCase.unsubscribe();
        removeShopCartItemFromCartUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

                view.refreshCart();
                updateSecondScreen();
            }

            @Override
            public void onError(Throwable e) {

                logger.e(e, "Remove shop cart item");
                showErrorMessageFromDefaultBundle(e);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The model's quantity is zeroed locally once removal succeeds, before the
                // caller's callback runs. This keeps the view model consistent with the removal.
                viewModel.getModel().setQuantity(0);
                if (callback != null) {
                    callback.call();
                }
            }
        }, viewModel.getModel());
    }

    private void updateSecondScreen() {

        // The display shows two lines: the label and the total and tax joined by a slash. For
        // example, "10.00" and "0.80" become "10.00/0.80", formatted with the default locale. With
        // no cart loaded, nothing is sent.
        if (currentCart != null) {

            ShopCartViewModel vm = new ShopCartViewModel(currentCart);
            secondDisplayDevice.showLines(Arrays.asList("Total Amount", String.format(Locale.getDefault(), "%s/%s", vm.getTotalAmount(), vm.getTotalTax())));
        }
    }

    public void showPaymentTools() {

        // Payment tools are fetched only for a non-empty cart. Otherwise an error text is shown
        // and no request is made.
        if (hasItemsInCart()) {
            if (!getInventoryPaymentToolsUseCase.isExecuting()) {
                getView().showLoading();

                getInventoryPaymentToolsUseCase.execute(new Subscriber<List<InventoryPaymentTool>>() {
                    @Override
                    public void onCompleted() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.e(e, "Get payment tools failed");
                        getView().hideLoading();
                        showErrorMessageFromDefaultBundle(e);
                    }

                    @Override
                    public void onNext(List<InventoryPaymentTool> paymentTools) {
                        // Each domain payment tool is wrapped in a view model, in the same order,
                        // before the picker is shown.
                        List<InventoryPaymentToolViewModel> vm = Stream.of(paymentTools).map(InventoryPaymentToolViewModel::new).toList();
                        getView().onShowPaymentTools(vm);
                    }
                });
            }
        } else {
            getView().showError("You don't have items in your cart");
        }
    }

    public void openPaymentTool(InventoryPaymentToolViewModel paymentTool) {
        InventoryPaymentToolViewModel model = paymentTool;
        // The checkout view gets the tool and the cart total. When it confirms, checkout runs with
        // that tool and a null signature, and the cart argument passed to the lambda is ignored.
        getView().onShowCheckout(paymentTool, this.currentCart.getTotalAmount(), cart -> checkout(model, null));
    }

    public void checkout(InventoryPaymentToolViewModel paymentTool, byte[] signature) {
        // A second checkout while one is running is ignored. The sale query bundles the current
        // cart, the chosen tool's model and the signature, which is null when started from
        // openPaymentTool.
        if (!processInventorySaleUseCase.isExecuting()) {
            getView().showLoading();
            processInventorySaleUseCase.execute(new ProcessInventorySaleSubscriber(), SendInventorySaleQuery.sale(this.currentCart, paymentTool.getModel(), signature));
        }
    }

    /**
     * Routes the sale outcome to the view. onCompleted does nothing, so the loading indicator is
     * hidden in onNext or in the non-signature error branch.
     */
    private class ProcessInventorySaleSubscriber extends Subscriber<InventoryTransaction> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A signature request keeps the loading indicator up and opens the signature pad with
            // the exception's timeout. Every other error hides the indicator after either asking
            // for Bluetooth or showing a message.
            if (e instanceof PaymentRequiredSignatureException) {
                showSignaturePadView(((PaymentRequiredSignatureException) e).timeout());
            } else {
                if (e instanceof BluetoothNotEnabledException) {
                    getView().onRequestBluetoothDevice();
                } else {
                    showErrorMessageFromDefaultBundle(e);
                }
                getView().hideLoading();
            }
        }

        @Override
        public void onNext(InventoryTransaction transaction) {
            getView().hideLoading();
            // A transaction with a receipt shows the terminal's response. Otherwise the view is
            // told the sale was sent.
            if (transaction.hasReceipt()) {
                getView().showReceipt(transaction.getTerminalResponse());
            } else {
                getView().onSentShopSale();
            }
        }
    }

    public void setCart(ShopCart cart) {
        this.currentCart = cart;
        // The cart is rendered before the invoicing check, so the view shows the items even while
        // the invoicing dialog is open.
        getView().renderShopCart(new ShopCartViewModel(this.currentCart));

        // The handler writes invoice, table and operator into currentCart when it runs. If the
        // dialog answers after another cart was loaded, the newer cart receives the values.
        loadInvoicingParameters(this.currentCart, shopCart -> {
            currentCart.setInvoiceId(shopCart.getInvoiceId());
            currentCart.setTableId(shopCart.getTableId());
            currentCart.setOperatorId(shopCart.getOperatorId());
        });
    }

    public boolean hasItemsInCart() {
        // Returns false for a null or empty item list. It expects currentCart to be set.
        return currentCart.getItems() != null && currentCart.getItems().size() > 0;
    }

    // Asks the user to fill in table and invoice when the cart lacks them
    void loadInvoicingParameters(ShopCart cart, ICallbackModel<InvoicingCart> handler) {
        // When the cart has no operator object, the shop service's current operator id is used.
        // Otherwise the cart's own operator id is kept.
        int operatorId = cart.getOperator() == null
                ? shopService.getOperator().getOperatorId()
                : cart.getOperatorId();
        InvoicingCart response = new InvoicingCart(operatorId, cart.getTableId(), cart.getInvoiceId());

        // A negative table or invoice id counts as missing. For example, tableId 5 and invoiceId
        // -1 open the edit dialog, while 5 and 12 call the handler at once, without the view.
        if (cart.getTableId() < 0 || cart.getInvoiceId() < 0) {
            getView().onShowEditInvoicing(response, handler);
        } else {
            handler.call(response);
        }
    }

    public void printXReport() {
        // A failed X report is only logged and the user sees nothing. On success the terminal
        // response is shown as a receipt.
        printXreportUseCase.execute(new Subscriber<DejavooTransactionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Print X Report failed");
            }

            @Override
            public void onNext(DejavooTransactionResponse dejavooTransactionResponse) {
                getView().showReceipt(dejavooTransactionResponse);
            }
        });
    }

    private void showSignaturePadView(double timeout) {
        // Converts the timeout from seconds to milliseconds, truncating any fraction. For example,
        // 30.0 becomes 30000 and 1.2345 becomes 1234.
        getView().onShowSignaturePad((long) (timeout * 1000));
    }

    public ShopCart getCurrentCart() {
        return currentCart;
    }

    public long getSaleId() {
        return saleId;
    }

    public void showHistorySales() {
        // History sales open when the HistorySales permission check emits, and a failing check
        // shows an error message.
        inventoryAccessService.isGrantedRx(InventoryPermission.HistorySales).subscribe(b -> this.getView().onShowHistorySales(),
                e -> showErrorMessageFromDefaultBundle(e));
    }

    /**
     * Initialize loads the live cart of inventoryId. Repeat loads the cart of a past sale by
     * saleId and takes its inventory id from that cart.
     */
    public enum Mode {
        Initialize,
        Repeat,
    }
}
