/*
 * Lists inventory units and lets the user pick, add, edit or remove one. initialize fetches units
 * through GetInventoryUnitsUseCase and renders them as view models. selectUnit routes a tap either
 * to the editor or to returning the choice, depending on the flag set by setEditMode. saveUnit and
 * removeUnit each run their own use case with the unit's model and report completion to the view,
 * and doRefreshList reloads the whole list. A call to any of these use cases is skipped while that
 * same use case is still executing.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryUnitsUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryUnitUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUnitUseCase;
import com.welrador.denovo.shop.domain.model.InventoryUnit;
import com.welrador.denovo.shop.ui.model.InventoryUnitViewModel;
import com.welrador.denovo.shop.ui.view.IInventorySelectUnitView;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class InventorySelectUnitPresenter extends BasePresenter<IInventorySelectUnitView> implements Presenter {

    private final GetInventoryUnitsUseCase getInventoryUnitsUseCase;
    private final SaveInventoryUnitUseCase saveInventoryUnitUseCase;
    private final RemoveInventoryUnitUseCase removeInventoryUnitUseCase;

    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;

    /**
     * Set only through setEditMode and starts false. It decides whether selectUnit opens the
     * editor or reports a selection.
     */
    private boolean editMode;

    @Inject
    public InventorySelectUnitPresenter(ILoggerService logger, GetInventoryUnitsUseCase getInventoryUnitsUseCase,
                                        SaveInventoryUnitUseCase saveInventoryUnitUseCase, RemoveInventoryUnitUseCase removeInventoryUnitUseCase,
                                        IPriceFormat priceFormat, @Named("fullDate") IDateTimeFormat dateTimeFormat) {
        super(logger);

        this.getInventoryUnitsUseCase = getInventoryUnitsUseCase;
        this.saveInventoryUnitUseCase = saveInventoryUnitUseCase;
        this.removeInventoryUnitUseCase = removeInventoryUnitUseCase;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
    }

    public void initialize(long selectedUnitId) {
        if (!getInventoryUnitsUseCase.isExecuting()) {
            view.showLoading();

            getInventoryUnitsUseCase.execute(new Subscriber<List<InventoryUnit>>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Get inventory units failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(List<InventoryUnit> unitList) {
                    // Each unit becomes one view model, kept in the order received.
                    List<InventoryUnitViewModel> resultList = new ArrayList<>();
                    for (InventoryUnit unit : unitList) {
                        resultList.add(new InventoryUnitViewModel(unit));
                    }

                    view.renderUnits(resultList);
                }
            });
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Unsubscribes the save use case when the screen pauses. resume restarts nothing.
        saveInventoryUnitUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    public void loadNextPage() {

    }

    public void selectUnit(InventoryUnitViewModel unit) {
        if (editMode) {
            // In edit mode a tapped unit opens in the same editor that clickedAddUnit uses for new
            // units.
            view.onEditUnit(unit);
        } else {
            view.onSelectedUnit(unit);
        }
    }

    public void doRefreshList() {
        // Reloads the full list by running initialize again. The reload is skipped if a load is
        // already in progress.
        initialize(-1);
    }

    public void clickedAddUnit() {
        // A new unit with an empty name goes to the editor, so adding and editing share the same
        // view path through onEditUnit.
        InventoryUnit unit = new InventoryUnit();
        unit.setName("");
        view.onEditUnit(new InventoryUnitViewModel(unit));
    }

    public void saveUnit(InventoryUnitViewModel unit) {
        if (!saveInventoryUnitUseCase.isExecuting()) {
            view.showLoading();

            // Success is reported in onCompleted, and onError runs in its place on failure.
            // onSavedUnit and the error message therefore never both appear for one save.
            saveInventoryUnitUseCase.execute(new Subscriber<InventoryUnit>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                    view.onSavedUnit();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Save inventory unit failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(InventoryUnit savedUnit) {

                }
            }, unit.getModel());
        }
    }

    public void removeUnit(InventoryUnitViewModel unit) {
        if (!removeInventoryUnitUseCase.isExecuting()) {
            view.showLoading();

            // As with saving, hideLoading runs on either outcome. onRemovedUnit is called only
            // when the removal stream completes.
            removeInventoryUnitUseCase.execute(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                    view.onRemovedUnit();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Remove unit failed");
                    view.hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(Boolean aBoolean) {

                }
            }, unit.getModel());
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

}
