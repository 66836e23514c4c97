/*
 * Drives an inventory item editing screen: it loads or prepares an InventoryItem, keeps it as a
 * mutable working model, applies the user's edits to it, and passes it to use cases that save it,
 * remove it or check a scanned barcode. initialize must run first, and its load must deliver the
 * item before any setter, save, remove or barcode call, because all of them dereference
 * inventoryItemModel. Each use case reports back through an Rx subscriber whose callbacks update
 * the view, and loading is shown before a load or save and hidden in onCompleted or onError. Edits
 * that change what the view displays end in refreshViewModel, which re-renders from the model.
 */
package com.welrador.denovo.shop.ui.presenter;

import android.graphics.Bitmap;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.PrepareNewInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryItemUseCase;
import com.welrador.denovo.shop.domain.model.GetInventoryItemByBarcodeQuery;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryItemProperty;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.domain.model.PrepareNewInventoryItemQuery;
import com.welrador.denovo.shop.domain.model.RemoveInventoryItemQuery;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.model.InventoryItemPropertyViewModel;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.InventoryUnitViewModel;
import com.welrador.denovo.shop.ui.view.IInventoryItemEditorView;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.ArrayList;

import com.welrador.denovo.ui.view.ICallback;

import javax.inject.Inject;

import rx.Subscriber;

public class InventoryItemEditorPresenter extends BasePresenter<IInventoryItemEditorView> implements Presenter {

    private final GetInventoryItemUseCase getInventoryItemUseCase;
    private final SaveInventoryItemUseCase saveInventoryItemUseCase;
    private final RemoveInventoryItemUseCase removeInventoryItemUseCase;
    private final GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase;
    private final PrepareNewInventoryItemUseCase prepareNewInventoryItemUseCase;
    private final IPriceFormat priceFormat;
    private final IPreferenceService preferenceService;

    /**
     * Working copy of the item being edited. It is null until the request started in initialize
     * delivers onNext, and it is replaced by the saved item after each successful save.
     */
    private InventoryItem inventoryItemModel;
    /**
     * Boxed id passed to initialize and updated after a save. Removal and the barcode check read
     * the model's id instead of this field.
     */
    private Long inventoryItemId;
    private long inventoryId;
    private long categoryId;

    @Inject
    public InventoryItemEditorPresenter(ILoggerService logger,
                                        GetInventoryItemUseCase getInventoryItemUseCase,
                                        SaveInventoryItemUseCase saveInventoryItemUseCase,
                                        RemoveInventoryItemUseCase removeInventoryItemUseCase,
                                        IPriceFormat priceFormat,
                                        GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase,
                                        PrepareNewInventoryItemUseCase prepareNewInventoryItemUseCase,
                                        IPreferenceService preferenceService) {
        super(logger);
        this.getInventoryItemUseCase = getInventoryItemUseCase;
        this.saveInventoryItemUseCase = saveInventoryItemUseCase;
        this.removeInventoryItemUseCase = removeInventoryItemUseCase;
        this.priceFormat = priceFormat;
        this.getInventoryItemByBarcodeUseCase = getInventoryItemByBarcodeUseCase;
        this.prepareNewInventoryItemUseCase = prepareNewInventoryItemUseCase;
        this.preferenceService = preferenceService;
    }

    /**
     * Stores the ids first, then picks a path. An id above zero loads that item, while zero or a
     * negative id asks for a new item seeded with the inventory and category ids; for example,
     * initialize(3, 5, 0) runs PrepareNewInventoryItemQuery(3, 5). If the chosen use case is still
     * executing, the ids are still overwritten but no second request starts, and the earlier
     * request's item becomes the model.
     */
    public void initialize(long inventoryId, long categoryId, long inventoryItemId) {
        this.inventoryItemId = inventoryItemId;
        this.inventoryId = inventoryId;
        this.categoryId = categoryId;

        if (inventoryItemId > 0) {
            if (!getInventoryItemUseCase.isExecuting()) {
                view.showLoading();
                getInventoryItemUseCase.execute(new DefaultSubscriber<InventoryItem>() {
                    @Override
                    public void onNext(InventoryItem inventoryItem) {
                        // Storing the item before rendering it makes later edits act on this
                        // object. The prepare path below does the same.
                        inventoryItemModel = inventoryItem;
                        view.renderInventoryItem(new InventoryItemViewModel(inventoryItem));
                    }

                    // Rx delivers either onError or onCompleted as the final call, so both hide
                    // the loading indicator.
                    @Override
                    public void onError(Throwable e) {
                        logger.e(e, "Get Inventory item failed");
                        view.hideLoading();
                        showErrorMessageFromDefaultBundle(e);
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }
                }, inventoryItemId);
            }
        } else {
            if (!prepareNewInventoryItemUseCase.isExecuting()) {
                view.showLoading();
                prepareNewInventoryItemUseCase.execute(new Subscriber<InventoryItem>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.e(e, "Get Inventory item failed");
                        view.hideLoading();
                        showErrorMessageFromDefaultBundle(e);
                    }

                    @Override
                    public void onNext(InventoryItem inventoryItem) {
                        inventoryItemModel = inventoryItem;
                        view.renderInventoryItem(new InventoryItemViewModel(inventoryItem));
                    }
                }, new PrepareNewInventoryItemQuery(inventoryId, categoryId));
            }
        }
    }

    /**
     * Cancels only the load and save subscriptions; prepare, barcode lookup and removal keep
     * running until destroy. Nothing is restarted afterwards, since resume does nothing and
     * loading starts only in initialize.
     */
    @Override
    public void pause() {
        getInventoryItemUseCase.unsubscribe();
        saveInventoryItemUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
        prepareNewInventoryItemUseCase.unsubscribe();
        getInventoryItemByBarcodeUseCase.unsubscribe();
        removeInventoryItemUseCase.unsubscribe();
    }

    @Override
    public void resume() {

    }

    /**
     * This setter and the plain field setters below change only the model and do not re-render,
     * unlike barcode, category, image, unit and property changes.
     */
    public void setName(String text) {
        inventoryItemModel.setName(text);
    }

    public void setBarcode(String text) {
        inventoryItemModel.setBarCode(text);
        refreshViewModel();
    }

    public void setDescription(String text) {
        inventoryItemModel.setDescription(text);
    }

    public void setCost(Double aDouble) {
        inventoryItemModel.setCost(aDouble);
    }

    public void setPrice(Double aDouble) {
        inventoryItemModel.setPrice(aDouble);
    }

    public void setDiscount(Double aDouble) {
        inventoryItemModel.setDiscount(aDouble);
    }

    public void setTaxable(boolean checked) {
        inventoryItemModel.setTaxable(checked);
    }

    public void setCountable(boolean checked) {
        inventoryItemModel.setCountable(checked);
    }

    /**
     * Enables or disables the first tax in the item's taxable list whose id equals taxId, and an
     * unknown id changes nothing. Ids are compared with equals, so they match by value rather than
     * by reference.
     */
    public void setTaxableTax(Long taxId, Boolean checked) {
        for (InventoryTax tax : inventoryItemModel.getTaxableTaxes()) {
            if (tax.getId().equals(taxId)) {
                tax.setEnabled(checked);
                break;
            }
        }
    }

    public void clickedCategory() {
        view.showSelectCategory();
    }

    public void clickedBarcode() {
        view.showBarcodeScanner();
    }

    /**
     * Does nothing while a save is in flight, so a repeated tap sends only one request.
     */
    public void clickedSave() {
        if (!saveInventoryItemUseCase.isExecuting()) {
            view.showLoading();
            saveInventoryItemUseCase.execute(new DefaultSubscriber<InventoryItem>() {
                @Override
                public void onNext(InventoryItem savedInventoryItem) {
                    // The view is told about the save before the model is swapped. Afterwards the
                    // model, id and category id all come from the saved item, so a later save or
                    // removal uses the id the item was given.
                    view.onSavedInventoryItem(new InventoryItemViewModel(savedInventoryItem));
                    // Update model after saved
                    inventoryItemModel = savedInventoryItem;
                    inventoryItemId = savedInventoryItem.getId();
                    categoryId = savedInventoryItem.getCategoryId();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Saving inventory item failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onCompleted() {
                    view.hideLoading();
                }
            }, inventoryItemModel);
        }
    }

    /**
     * Sets both the category object and its id on the model so the two stay consistent.
     */
    public void setCategory(InventoryCategoryViewModel selectedCategory) {
        inventoryItemModel.setCategory(selectedCategory.getModel());
        inventoryItemModel.setCategoryId(selectedCategory.getId());
        refreshViewModel();
    }

    public void clickedUnit() {
        view.showSelectUnit();
    }

    /**
     * Opens the editor on a blank property with an empty name and value. It joins the model only
     * when saveProperty is called with it.
     */
    public void clickedAddProperty() {
        InventoryItemProperty property = new InventoryItemProperty();
        property.setValue("");
        property.setName("");
        final InventoryItemPropertyViewModel itemPropertyViewModel = new InventoryItemPropertyViewModel(property);
        view.onEditItemProperty(itemPropertyViewModel);
    }

    public void clickedProperty(InventoryItemPropertyViewModel inventoryItemPropertyViewModel) {
        view.onEditItemProperty(inventoryItemPropertyViewModel);
    }

    /**
     * Removes the first property whose name matches ignoring case; for example, a view model named
     * Color removes a stored color. The loop breaks right after remove because continuing a
     * for-each over a list such as ArrayList after changing it throws
     * ConcurrentModificationException. With a null list nothing happens and the view is not
     * refreshed.
     */
    public void removeProperty(InventoryItemPropertyViewModel inventoryItemPropertyViewModel) {
        if (inventoryItemModel.getProperties() != null) {
            for (InventoryItemProperty itemProperty : inventoryItemModel.getProperties()) {
                if (itemProperty.getName().equalsIgnoreCase(inventoryItemPropertyViewModel.getName())) {
                    inventoryItemModel.getProperties().remove(itemProperty);
                    break;
                }
            }
            refreshViewModel();
        }
    }

    /**
     * Creates the list on first use, then appends the property's model to the end. An existing
     * entry with the same name is not replaced.
     */
    public void saveProperty(InventoryItemPropertyViewModel propertyViewModel) {
        if (inventoryItemModel.getProperties() == null) {
            inventoryItemModel.setProperties(new ArrayList<>());
        }
        inventoryItemModel.getProperties().add(propertyViewModel.getModel());
        refreshViewModel();
    }

    /**
     * Flags the image as updated alongside the new bitmap, so the model records that the cover
     * image changed.
     */
    public void setImage(Bitmap bitmap) {
        inventoryItemModel.setUpdatedImage(true);
        inventoryItemModel.setCoverImageBitmap(bitmap);
        refreshViewModel();
    }

    public void setUnit(InventoryUnitViewModel selectedUnit) {
        inventoryItemModel.setUnit(selectedUnit.getModel());
        refreshViewModel();
    }

    /**
     * Package-private. Builds a fresh view model from the current model each time rather than
     * patching the rendered one.
     */
    void refreshViewModel() {
        view.renderInventoryItem(new InventoryItemViewModel(inventoryItemModel));
    }

    /**
     * The item id is read when the user confirms, not when remove() is called. A failed removal is
     * logged and shown to the user as an error.
     */
    public void remove() {
        // Captured so the anonymous callback and subscriber can reach the presenter's fields,
        // since this inside them refers to the anonymous objects.
        InventoryItemEditorPresenter presenter = this;
        view.showConfirmationYesNo("Item Editor", "Are you sure to remove item?", new ICallback() {
            @Override
            public void call() {
                // Unlike load and save, removal shows no loading indicator. The view hears of
                // success only in onCompleted, and the Boolean passed to onNext is ignored.
                presenter.removeInventoryItemUseCase.execute(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        presenter.view.onRemovedInventoryItem();
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.logger.e(e, "Remove inventory failed");
                        showErrorMessageFromDefaultBundle(e);
                    }

                    @Override
                    public void onNext(Boolean removed) {

                    }
                }, new RemoveInventoryItemQuery(presenter.inventoryId, presenter.inventoryItemModel.getId()));
            }
        }, () -> {});
    }

    /**
     * Looks up the scanned code in the model's inventory before accepting it. If another item owns
     * it, for example item 12 while item 7 is open, an error is shown and the barcode is not set.
     * If the open item owns it, or the lookup fails, the barcode is applied through setBarcode,
     * which re-renders. If the lookup completes without delivering an item, nothing is applied.
     */
    public void scannedBarcode(String barcode) {
        getInventoryItemByBarcodeUseCase.execute(new Subscriber<InventoryItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Get inventory item by barcode failed");
                setBarcode(barcode);
            }

            @Override
            public void onNext(InventoryItem inventoryItem) {
                if (!inventoryItem.getId().equals(inventoryItemModel.getId())) {
                    view.showError("Inventory item is existed");
                } else {
                    setBarcode(barcode);
                }
            }
        }, new GetInventoryItemByBarcodeQuery(inventoryItemModel.getInventoryId(), barcode));
    }
}
