/*
 * Backs the message filter screen. initialize restores the filter saved under "MessageFilter", or
 * uses a new empty one, and turns it into editable fields held by a FieldsManager. saveFilters
 * validates those fields and posts the resulting filter as a sticky MessageFilterEnabledEvent for
 * the list screen to receive. initialize must run before saveFilters, because it creates both
 * viewModel and fieldsManager.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.MessageFilterEnabledEvent;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.MessagesFilterViewModel;
import com.welrador.denovo.ui.model.mapper.MessagesFilterMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IMessageFilterListView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessagesFilterPresenter extends BasePresenter<IMessageFilterListView> implements Presenter {
    /**
     * Built in initialize. saveFilters reads the edited values back from it through toFilter.
     */
    private MessagesFilterViewModel viewModel;
    /**
     * Replaced on every initialize and used by saveFilters for validation.
     */
    private FieldsManager fieldsManager;
    private final StateManager stateManager;
    private final MessagesFilterMapper messagesFilterMapper;
    private final EventBus eventBus;

    @Inject
    public MessagesFilterPresenter(MessagesFilterMapper messagesFilterMapper, ILoggerService logger, StateManager stateManager, EventBus eventBus) {
        super(logger);
        this.stateManager = stateManager;
        this.messagesFilterMapper = messagesFilterMapper;
        this.eventBus = eventBus;
    }

    public void initialize() {
        showViewLoading();

        MessagesFilter defaultFilter = new MessagesFilter();

        // The restored filter is the one the list screen saved just before opening this screen.
        MessagesFilter filter = (stateManager.hasState("MessageFilter")) ? (MessagesFilter) stateManager.restore("MessageFilter") : defaultFilter;
        viewModel = new MessagesFilterViewModel(view.context(), view.getFragmentManager(), filter);
        renderViewModel(viewModel);
        hideViewLoading();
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

    public void saveFilters() {
        showViewLoading();

        if (fieldsManager.validate()) {
            MessagesFilter filter = viewModel.toFilter();
            // Sticky posting lets the list presenter get the event even if it registers with the
            // bus only after this screen closes.
            eventBus.postSticky(new MessageFilterEnabledEvent(filter));
            hideViewLoading();
            view.onSavedFilter();

        } else {
            hideViewLoading();
            // Validation errors are turned on only after a failed save, then the fields are
            // refreshed so the view draws them.
            fieldsManager.enableShowValidationError();
            view.refreshFields();
            showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
        }
    }

    private void renderViewModel(MessagesFilterViewModel viewModel) {
        ArrayList<BaseFieldViewModel> fields = new ArrayList<>();
        // Copies the view model's fields into a new list before handing them to the FieldsManager.
        fields.addAll(viewModel.fields());

        fieldsManager = new FieldsManager(fields);
        view.renderFields(fieldsManager.fields());
    }
}
