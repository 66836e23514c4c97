/*
 * Lists the categories of one inventory and lets the user open, add or edit them. initialize
 * stores the inventory and category ids, loads the categories through a use case and renders them
 * as view models. resume and doRefreshList reload with the stored ids. pause unsubscribes from the
 * load. Clicks are routed by the edit-mode flag. Adding and editing first pass an inventory
 * permission check.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.InventoryPermission;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoriesUseCase;
import com.welrador.denovo.shop.domain.model.GetInventoryCategories;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.view.IInventoryCategoryListView;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryCategoriesPresenter extends BasePresenter<IInventoryCategoryListView>
    implements Presenter {

    private final GetInventoryCategoriesUseCase getInventoryCategoriesUseCase;
    final IInventoryAccessService inventoryAccessService;

    /**
     * When true, tapping a category opens the editor, behind a permission check, instead of
     * showing the category.
     */
    private boolean editMode;

    /**
     * These are remembered so that resume and doRefreshList can reload. Before the first
     * initialize they are 0.
     */
    private long inventoryId;
    private long categoryId;

    @Inject
    public InventoryCategoriesPresenter(ILoggerService logger, GetInventoryCategoriesUseCase getInventoryCategoriesUseCase, IInventoryAccessService inventoryAccessService) {
        super(logger);
        this.getInventoryCategoriesUseCase = getInventoryCategoriesUseCase;
        this.inventoryAccessService = inventoryAccessService;
    }

    public void initialize(long inventoryId, long categoryId) {
        this.inventoryId = inventoryId;
        this.categoryId = categoryId;
        // A load already in flight is not restarted, so repeated refreshes do not stack requests.
        if(!getInventoryCategoriesUseCase.isExecuting()) {
            view.showLoading();
            getInventoryCategoriesUseCase.execute(new DefaultSubscriber<List<InventoryCategory>>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // A failed load is logged and the spinner hidden, but no error message is
                    // shown.
                    logger.e(e, "Get inventory categories failed");
                    view.hideLoading();
                }

                @Override
                public void onNext(List<InventoryCategory> categories) {
                    // Each domain category is wrapped one-to-one and the list is rendered in the
                    // order received. An empty result renders an empty list.
                    List<InventoryCategoryViewModel> viewModels = new ArrayList<>();
                    for(InventoryCategory category : categories){
                        viewModels.add(new InventoryCategoryViewModel(category));
                    }
                    view.renderInventoryCategories(viewModels);
                }
            }, new GetInventoryCategories(inventoryId, categoryId));
        }
    }

    @Override public void resume() {
        initialize(inventoryId, categoryId);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
        // Unsubscribing stops callbacks from a pending load while paused. resume then starts a
        // fresh load.
        getInventoryCategoriesUseCase.unsubscribe();
    }

    public void loadNextPage() {

    }

    public void doRefreshList() {
        initialize(inventoryId, categoryId);
    }

    public void setEditMode(boolean on) {
        editMode = on;
    }

    public void clickedCategory(InventoryCategoryViewModel viewModel) {
        if(editMode) {
            clickedEditCategory(viewModel);
        } else {
            view.onShowCategory(viewModel);
        }
    }

    public void clickedAddCategory() {
        inventoryAccessService.isGrantedRx(InventoryPermission.AddCategory)
                .subscribe(b -> {
                    // A new category gets id 0 and the current inventory id, then goes to the same
                    // editor used for existing categories.
                    InventoryCategory newCategory = new InventoryCategory(0L);
                    newCategory.setInventoryId(inventoryId);
                    view.onEditCategory(new InventoryCategoryViewModel(newCategory));
                }, e -> {
                    showErrorMessageFromDefaultBundle(e);
                });
    }

    public void clickedEditCategory(InventoryCategoryViewModel viewModel) {
        // The editor opens only when the permission observable emits. Errors are shown through the
        // default bundle.
        inventoryAccessService.isGrantedRx(InventoryPermission.EditCategory)
                .subscribe(b -> {
                    view.onEditCategory(viewModel);
                }, e -> {
                    showErrorMessageFromDefaultBundle(e);
                });
    }
}
