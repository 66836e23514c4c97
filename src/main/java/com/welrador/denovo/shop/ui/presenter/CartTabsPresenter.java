/*
 * Presents the cart-tab screen, which saves the current cart as a pending tab and opens an
 * existing tab. Each action hands its work to a use case and reports progress and results to the
 * view. Saving and opening both take two steps. Called with null invoicing data, they ask the view
 * for a form prefilled by getInvoicing. Called again with that data, they start the use case
 * unless it is already running. The shared shop service supplies the operator and the running
 * invoice number, which goes up by one after a tab opens.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.OpenTabUseCase;
import com.welrador.denovo.shop.domain.interactor.SavePendingCartUseCase;
import com.welrador.denovo.shop.domain.model.SavePendingCartQuery;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.view.ICartTabsView;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.utils.ListUtils;

import javax.inject.Inject;

import rx.Subscriber;

public class CartTabsPresenter extends BasePresenter<ICartTabsView> {

    final SavePendingCartUseCase saveTabUseCase;
    final OpenTabUseCase openTabUseCase;
    final IShopService shopService;

    @Inject
    public CartTabsPresenter(ILoggerService logger,
                             SavePendingCartUseCase saveTabUseCase,
                             OpenTabUseCase openTabUseCase,
                             IShopService shopService) {
        super(logger);
        this.saveTabUseCase = saveTabUseCase;
        this.openTabUseCase = openTabUseCase;
        this.shopService = shopService;
    }

    public void showTabs() {
        getView().onShowTabs();
    }

    public void saveTab(long cartId, ShopCart cart, InvoicingCart invoicing) {
        // An empty cart stops here with an error, before any form or use case, so an empty tab is
        // never saved.
        if(ListUtils.isEmpty(cart.getItems())) {
            view.showError("Your cart is empty");
        } else if(invoicing == null) {
            // With no invoicing data yet, the view is asked for it, prefilled from this cart. The
            // view is expected to call back with the filled-in values.
            getView().onShowSaveTab(cartId, cart, getInvoicing(cart));
        } else if(!saveTabUseCase.isExecuting()) {
            getView().onStartSavingTab();
            // The chosen invoice, table and operator are written onto the cart before the query is
            // built, so the saved cart carries them.
            cart.setInvoiceId(invoicing.getInvoiceId());
            cart.setTableId(invoicing.getTableId());
            cart.setOperatorId(invoicing.getOperatorId());
            saveTabUseCase.execute(new Subscriber<ShopCart>() {
                @Override
                public void onCompleted() {
                    getView().onFinishSavingTab();
                    getView().onSavedTab();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Save pending cart failed");
                    getView().onFinishSavingTab();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(ShopCart shopCart) {
                }
            }, new SavePendingCartQuery(cartId, cart));
        }
    }

    public void openTab(InvoicingCart invoicing) {
        if(invoicing == null) {
            // A new tab has no cart, so the form gets the service's operator, no table and the
            // service's current invoice id.
            getView().onShowOpenTab(getInvoicing(null));
        } else if(!openTabUseCase.isExecuting()) {
            getView().onStartOpeningTab();
            openTabUseCase.execute(new Subscriber<ShopCart>() {
                @Override
                public void onCompleted() {
                    getView().onFinishOpeningTab();
                    // This runs only on success, so the next form's default invoice moves on, for
                    // example from 41 to 42. A failed open leaves the number unchanged.
                    shopService.setInvoiceId(shopService.getInvoiceId() + 1);
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Opening tab failed");
                    getView().onFinishOpeningTab();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(ShopCart shopCart) {
                    getView().onOpenedTab(shopCart);
                }
            }, new OpenTabUseCase.OpenTabQuery(invoicing.getOperatorId(), invoicing.getTableId(), invoicing.getInvoiceId()));
        }
    }

    /**
     * Builds form defaults, treating negative cart ids as unset. For a cart with table 5, invoice
     * -1 and no operator object, with service invoice 42, the result is the service operator's id,
     * table 5 and invoice 42. A table of -1 gives a null table.
     */
    InvoicingCart getInvoicing(ShopCart cart) {
        Integer tableId = null;
        Integer invoiceId = null;
        if(cart == null) {
            return new InvoicingCart(shopService.getOperator().getOperatorId(), tableId, shopService.getInvoiceId());
        } else {
            Integer operatorId;
            if(cart.getOperator() == null) {
                operatorId = shopService.getOperator().getOperatorId();
            } else {
                operatorId = cart.getOperatorId();
            }
            if(cart.getTableId() >= 0) {
                tableId = cart.getTableId();
            }
            invoiceId = shopService.getInvoiceId();
            if(cart.getInvoiceId() >= 0) {
                invoiceId = cart.getInvoiceId();
            }
            return new InvoicingCart(operatorId, tableId, invoiceId);
        }
    }
}
