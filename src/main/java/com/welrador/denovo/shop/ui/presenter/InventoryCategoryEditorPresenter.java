/*
 * Edits one inventory category: loading it, renaming it, saving it and removing it after a yes/no
 * confirmation. Each step runs through its own use case, shows loading while it works and reports
 * success or a default-bundle error to the view. The categoryModel field carries the state between
 * calls. The load fills it, setName changes it, save sends it and takes back the returned
 * category, and remove uses its id. initialize has to deliver a category before setName,
 * clickedSave or remove can work on it.
 */
package com.welrador.denovo.shop.ui.presenter;

import android.graphics.Bitmap;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryCategoryUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryCategoryUseCase;
import com.welrador.denovo.shop.domain.model.GetInventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.model.RemoveInventoryCategoryQuery;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.view.IInventoryCategoryEditorView;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class InventoryCategoryEditorPresenter extends BasePresenter<IInventoryCategoryEditorView>
        implements Presenter {

    private final GetInventoryCategoryDetailsUseCase getInventoryCategoryDetailsUseCase;
    private final SaveInventoryCategoryUseCase saveInventoryCategoryUseCase;
    private final RemoveInventoryCategoryUseCase removeInventoryCategoryUseCase;

    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;

    private long inventoryId;
    /**
     * This stays null until the details load emits. Each successful load or save replaces it with
     * the category returned by the use case.
     */
    private InventoryCategory categoryModel;

    @Inject
    public InventoryCategoryEditorPresenter(ILoggerService logger,
                                    GetInventoryCategoryDetailsUseCase getInventoryCategoryDetailsUseCase,
                                    SaveInventoryCategoryUseCase saveInventoryCategoryUseCase,
                                    RemoveInventoryCategoryUseCase removeInventoryCategoryUseCase,
                                    IPriceFormat priceFormat,
                                    @Named("fullDate") IDateTimeFormat dateTimeFormat) {
        super(logger);
        this.getInventoryCategoryDetailsUseCase = getInventoryCategoryDetailsUseCase;
        this.saveInventoryCategoryUseCase = saveInventoryCategoryUseCase;
        this.removeInventoryCategoryUseCase = removeInventoryCategoryUseCase;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
    }

    /**
     * The category id is used only for this query. inventoryId is kept because remove needs it
     * later.
     */
    public void initialize(long inventoryId, long id) {
        this.inventoryId = inventoryId;
        if(!getInventoryCategoryDetailsUseCase.isExecuting()) {
            view.showLoading();
            getInventoryCategoryDetailsUseCase.execute(new Subscriber<InventoryCategory>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Get inventory category failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(InventoryCategory category) {
                    // The loaded category is stored before rendering, so edits made from the
                    // rendered screen apply to this instance.
                    categoryModel = category;
                    view.renderCategory(new InventoryCategoryViewModel(category));
                }
            }, new GetInventoryCategory(inventoryId, id));
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    /**
     * The name is changed on the stored model only. Nothing is saved until clickedSave.
     */
    public void setName(String name) {
        categoryModel.setName(name);
    }

    public void clickedSave() {
        // A save already running makes another tap a no-op.
        if(!saveInventoryCategoryUseCase.isExecuting()) {
            view.showLoading();
            saveInventoryCategoryUseCase.execute(new Subscriber<InventoryCategory>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                    view.onSavedCategory();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Save inventory category failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(InventoryCategory category) {
                    // The category returned by the save replaces the local one, so later edits and
                    // removal use the saved state.
                    categoryModel = category;
                    view.renderCategory(new InventoryCategoryViewModel(category));
                }
            }, categoryModel);
        }
    }

    public void remove() {
        // The running check happens only before the dialog opens. A confirmed removal goes
        // straight to removeWithoutConfirmation.
        if(!removeInventoryCategoryUseCase.isExecuting()) {
            view.showConfirmationYesNo(
                    "Category Editor",
                    "Are you sure to remove category?",
                    () -> {
                removeWithoutConfirmation();
                    }, () -> {

                    });
        }
    }

    /**
     * Removes the category using the stored inventory id and the id of the stored model. Success
     * is signalled by completion, and the Boolean from onNext is ignored.
     */
    private void removeWithoutConfirmation() {
        view.showLoading();
        removeInventoryCategoryUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
                view.onRemovedCategory();
            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Remove inventory failed");
                view.hideLoading();
                showErrorMessageFromDefaultBundle(e);
            }

            @Override
            public void onNext(Boolean str) {

            }
        }, new RemoveInventoryCategoryQuery(inventoryId, categoryModel.getId()));
    }

    public void setCoverImage(Bitmap bitmap) {
    }
}
