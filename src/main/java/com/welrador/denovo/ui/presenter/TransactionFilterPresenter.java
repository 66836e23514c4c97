/*
 * Restores a saved batch filter from the state manager, wraps it in a BatchesFilterViewModel and
 * renders that model's fields through a FieldsManager. saveFilters validates those fields, then
 * either posts the resulting filter as a sticky BatchFilterEnabledEvent and tells the view it was
 * saved, or turns on validation errors and redraws the fields. initialize must run before
 * saveFilters, because saveFilters reads the viewModel and fieldsManager fields that initialize
 * sets.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.BatchFilterEnabledEvent;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.BatchesFilterViewModel;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IBatchesFilterListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TransactionFilterPresenter extends BasePresenter<IBatchesFilterListView> implements Presenter {

    private final StateManager stateManager;
    private final TransactionBatchesFilterMapper batchesFilterMapper;
    private final EventBus eventBus;

    private BatchesFilterViewModel viewModel;

    private FieldsManager fieldsManager;
    /**
     * Set true for the duration of saveFilters and reset at its end, so a nested call made while a
     * save is still running does nothing.
     */
    private boolean isExecuting = false;


    @Inject
    public TransactionFilterPresenter(TransactionBatchesFilterMapper batchesFilterMapper,
                                      ILoggerService logger,
                                      StateManager stateManager,
                                      EventBus eventBus) {
        super(logger);
        this.stateManager = stateManager;
        this.batchesFilterMapper = batchesFilterMapper;
        this.eventBus = eventBus;
    }


    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
    }

    @Override
    public void destroy() {
    }

    public void initialize() {
        // A null result passes the cast, but any object of another type stored under this key
        // makes the cast throw ClassCastException.
        final TransactionBatchesFilter tempFilter = (TransactionBatchesFilter) stateManager.restore("BatchFilter");
        final BatchesFilterViewModel batchesFilterViewModel = new BatchesFilterViewModel(view.context(), view.getFragmentManager(), tempFilter);
        viewModel = batchesFilterViewModel;
        renderViewModel(batchesFilterViewModel);
    }

    private void renderViewModel(BatchesFilterViewModel viewModel) {
        // The fields are copied into a new list, so the FieldsManager holds its own list rather
        // than the collection the view model returned.
        final List<BaseFieldViewModel> fields = new ArrayList<>();
        fields.addAll(viewModel.fields());
        fieldsManager = new FieldsManager(fields);

        view.renderFields(fieldsManager.fields());
    }

    public void saveFilters() {
        if (!isExecuting) {
            isExecuting = true;
            showViewLoading();
            // Validation runs over every field the manager was built with in renderViewModel.
            if (fieldsManager.validate()) {
                final TransactionBatchesFilter filter = viewModel.toFilter();
                // The flag travels inside the event, so whoever receives the filter can tell it
                // came from a save.
                filter.setFilterUpdated(true);

                // Send filters by Event Bus
                eventBus.postSticky(new BatchFilterEnabledEvent(filter));
                // Loading is hidden before onSavedFilter on both branches, so the view is never
                // left with a spinner after it leaves the screen.
                hideViewLoading();
                view.onSavedFilter();
            } else {
                hideViewLoading();
                // Error display is switched on before refreshFields, so the redrawn fields show
                // their messages.
                fieldsManager.enableShowValidationError();
                view.refreshFields();
                showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
            }
            isExecuting = false;
        }
    }
}
