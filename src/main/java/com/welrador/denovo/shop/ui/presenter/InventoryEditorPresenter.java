/*
 * Drives an inventory editor screen. initialize loads an existing inventory or prepares a new one,
 * and the result becomes the shared inventoryModel, which setName, setPaymentToolEnabled,
 * updateTax and addTax edit in place. clickedSave sends that model to the save use case and swaps
 * in the returned copy, and remove asks the view for confirmation before deleting by the model's
 * id. Each asynchronous call shows the view's loading state and hides it on completion or error.
 * pause and destroy cancel the use-case subscriptions.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.PrepareNewInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUseCase;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.ui.model.InventoryTaxViewModel;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.view.IInventoryEditorView;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class InventoryEditorPresenter extends BasePresenter<IInventoryEditorView>
        implements Presenter {

    private final GetInventoryDetailsUseCase getInventoryDetailsUseCase;
    private final PrepareNewInventoryUseCase prepareNewInventoryUseCase;
    private final SaveInventoryUseCase saveInventoryUseCase;
    private final RemoveInventoryUseCase removeInventoryUseCase;

    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;

    /**
     * Working copy of the inventory being edited. It stays null until the first onNext from
     * initialize, so the editing methods that dereference it must run only after loading has
     * delivered a model.
     */
    private Inventory inventoryModel;

    @Inject
    public InventoryEditorPresenter(ILoggerService logger,
                                    GetInventoryDetailsUseCase getInventoryDetailsUseCase,
                                    PrepareNewInventoryUseCase prepareNewInventoryUseCase,
                                    SaveInventoryUseCase saveInventoryUseCase,
                                    RemoveInventoryUseCase removeInventoryUseCase,
                                    IPriceFormat priceFormat,
                                    @Named("fullDate") IDateTimeFormat dateTimeFormat) {
        super(logger);

        this.getInventoryDetailsUseCase = getInventoryDetailsUseCase;
        this.prepareNewInventoryUseCase = prepareNewInventoryUseCase;
        this.saveInventoryUseCase = saveInventoryUseCase;
        this.removeInventoryUseCase = removeInventoryUseCase;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
    }

    /**
     * Ids above zero load that inventory. Zero or any negative id takes the new-inventory path
     * instead; for example, initialize(0) calls prepareNewInventoryUseCase with no id argument.
     */
    public void initialize(long inventoryId) {
        if (inventoryId > 0) {
            // A call that arrives while the load is still running does nothing at all, not even
            // showing loading, so only one request is in flight.
            if (!getInventoryDetailsUseCase.isExecuting()) {
                this.view.showLoading();
                this.getInventoryDetailsUseCase.execute(new Subscriber<Inventory>() {
                    @Override
                    public void onCompleted() {
                        InventoryEditorPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.e(e, "Get inventory details failed");
                        InventoryEditorPresenter.this.view.hideLoading();
                        showErrorMessageFromDefaultBundle(e);
                    }

                    @Override
                    public void onNext(Inventory inventory) {
                        InventoryEditorPresenter.this.view.renderInventory(new InventoryViewModel(inventory));
                        // set inventory model
                        inventoryModel = inventory;
                    }
                }, inventoryId);
            }
        } else {
            if (!prepareNewInventoryUseCase.isExecuting()) {
                this.view.showLoading();
                this.prepareNewInventoryUseCase.execute(new Subscriber<Inventory>() {
                    @Override
                    public void onCompleted() {
                        InventoryEditorPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.e(e, "Get inventory details failed");
                        InventoryEditorPresenter.this.view.hideLoading();
                        showErrorMessageFromDefaultBundle(e);
                    }

                    @Override
                    public void onNext(Inventory inventory) {
                        InventoryEditorPresenter.this.view.renderInventory(new InventoryViewModel(inventory));
                        // set inventory model
                        inventoryModel = inventory;
                    }
                });
            }
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        // Save, detail loading and removal are cancelled on pause, while preparation of a new
        // inventory keeps running until destroy.
        this.saveInventoryUseCase.unsubscribe();
        this.getInventoryDetailsUseCase.unsubscribe();
        this.removeInventoryUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
        this.prepareNewInventoryUseCase.unsubscribe();
    }

    /**
     * Returns true when at least one payment tool is enabled: it counts the disabled tools and
     * compares the count with the list size. With three tools of which one is disabled, 1 < 3
     * gives true; with all three disabled, 3 < 3 gives false. An empty list or a null model also
     * gives false.
     */
    public boolean checkPaymentToolsRequire() {
        boolean disabledAny = false;
        if (inventoryModel != null) {
            int disabledCount = 0;
            for (InventoryPaymentTool tool : inventoryModel.getPaymentTools()) {
                if (!tool.isEnabled()) disabledCount++;
            }
            disabledAny = disabledCount < inventoryModel.getPaymentTools().size();
        }
        return disabledAny;
    }

    public void setName(String name) {
        // Edits the held model only; nothing is persisted until clickedSave.
        inventoryModel.setName(name);
    }

    public void setPaymentToolEnabled(InventoryPaymentToolEntity.PaymentId paymentId, boolean enabled) {
        // Stops at the first tool whose payment id matches by reference (==). An id with no match
        // leaves every tool unchanged.
        for (InventoryPaymentTool paymentTool : inventoryModel.getPaymentTools()) {
            if (paymentTool.getPaymentId() == paymentId) {
                paymentTool.setEnabled(enabled);
                break;
            }
        }
    }

    public void clickedSave() {
        if (!saveInventoryUseCase.isExecuting()) {
            this.view.showLoading();
            this.saveInventoryUseCase.execute(new Subscriber<Inventory>() {
                @Override
                public void onCompleted() {
                    InventoryEditorPresenter.this.view.hideLoading();
                    // Runs after onNext, so the id reported to the view comes from the inventory
                    // returned by the save, not from the one submitted.
                    InventoryEditorPresenter.this.view.onSavedInventory(inventoryModel.getId());
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Save inventory failed");
                    InventoryEditorPresenter.this.view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(Inventory inventory) {
                    // Replaces the edited model with the saved result, so later edits and removal
                    // act on what the save returned.
                    inventoryModel = inventory;
                    InventoryEditorPresenter.this.view.renderInventory(new InventoryViewModel(inventory));
                }
            }, inventoryModel);
        }
    }

    public void remove() {
        if (!removeInventoryUseCase.isExecuting()) {
            // The isExecuting check runs before the dialog. The yes callback starts removal and
            // the no callback does nothing.
            this.view.showConfirmationYesNo("Inventory Editor", "Are you sure to remove inventory?",
                    this::removeWithoutConfirmation, () -> {
                    });
        }
    }

    /**
     * Removes by the current model's id. Success is signalled by onCompleted, and the Boolean
     * delivered to onNext is ignored.
     */
    private void removeWithoutConfirmation() {
        view.showLoading();
        removeInventoryUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
                view.onRemovedInventory();
            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Remove inventory failed");
                view.hideLoading();
                showErrorMessageFromDefaultBundle(e);
            }

            @Override
            public void onNext(Boolean result) {
            }
        }, inventoryModel.getId());
    }

    /**
     * Rebuilds the whole view model from inventoryModel, so an in-place edit becomes visible only
     * after this call.
     */
    private void refresh() {
        this.view.renderInventory(new InventoryViewModel(inventoryModel));
    }

    public void updateTax(InventoryTax inventoryTax) {
        // update tax
        for (InventoryTax taxItem : inventoryModel.getTaxes()) {
            // Guids are compared ignoring case, and the loop does not stop at a match, so every
            // tax with an equal guid gets the new name and value. A guid with no match changes
            // nothing but still triggers a refresh.
            if (taxItem.getGuid().equalsIgnoreCase(inventoryTax.getGuid())) {
                taxItem.setName(inventoryTax.getName());
                taxItem.setValue(inventoryTax.getValue());
            }
        }

        // refresh
        refresh();
    }

    public InventoryTaxViewModel addTax(InventoryTax inventoryTax) {
        InventoryTaxViewModel result;

        // add tax
        inventoryModel.getTaxes().add(inventoryTax);

        // refresh
        refresh();

        // generate model
        result = new InventoryTaxViewModel(inventoryTax, priceFormat);

        return result;
    }
}
