/*
 * Drives a form that sends a message request tied to a tpn value, where the user picks a reason
 * from a list loaded asynchronously and/or types a comment. initialize creates the MessageRequest
 * model and starts the reason load. When the reasons arrive, renderReason builds the reason,
 * comment and send fields and a FieldsManager over them. Field listeners copy edits into the
 * model, and sendRequest validates through the FieldsManager before running the send use case with
 * that model. Both use cases report back through inner subscribers that hide the loading state,
 * and destroy unsubscribes them.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.MessageRequest;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IRequestMessageView;
import com.welrador.denovo.utils.ObjectUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;

public class RequestMessagePresenter extends BasePresenter<IRequestMessageView> implements Presenter {
    /**
     * The codes let each cross-field validator and listener look up its partner field through the
     * FieldsManager.
     */
    private static final int CODE_REASON = 100;
    private static final int CODE_COMMENT = 101;
    /**
     * Stays null until the reason list has been rendered.
     */
    private FieldsManager fieldsManager;
    private final UseCase getReasonList;
    private final UseCase<MessageRequest> sendMessageRequest;
    private final IUserService userService;
    private MessageRequest model;
    private String tpn;

    @Inject
    public RequestMessagePresenter(
            @Named("getReasonList") UseCase getReasonList,
            @Named("sendMessageRequest") UseCase<MessageRequest> sendMessageRequest,
            ILoggerService logger,
            IUserService userService) {
        super(logger);
        this.getReasonList = getReasonList;
        this.sendMessageRequest = sendMessageRequest;
        this.userService = userService;
    }

    /**
     * Must run before sendRequest, because it creates the model that gets sent. The loading state
     * shown here is hidden by ReasonListSubscriber on completion or error.
     */
    public void initialize(String tpn) {
        this.tpn = tpn;
        this.model = new MessageRequest(tpn);
        this.showViewLoading();
        loadReasons();
    }

    public void sendRequest() {
        // Ignores taps while a send is in flight, so a double tap cannot submit twice.
        if (this.sendMessageRequest.isExecuting()) {
            return;
        }
        // A null fieldsManager (reasons not loaded yet, or the load failed) counts as invalid, so
        // nothing is sent before the form exists.
        if (!(this.fieldsManager != null && this.fieldsManager.validate())) {
            if (this.fieldsManager != null) {
                // Turns on error display so the failing validators' messages appear after the
                // refresh.
                this.fieldsManager.enableShowValidationError();
            }
            this.view.refreshFields();
            this.showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
            return;
        }
        // Loading is hidden again by SendMessageRequestSubscriber in onCompleted or onError.
        showViewLoading();
        this.sendMessageRequest.execute(new SendMessageRequestSubscriber(), this.model);
    }

    private void loadReasons() {
        this.getReasonList.execute(new ReasonListSubscriber());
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
        // Unsubscribing both use cases stops callbacks from reaching a view that is being torn
        // down.
        this.getReasonList.unsubscribe();
        this.sendMessageRequest.unsubscribe();
    }

    private void renderReason(Map<Integer, String> reasons) {
        RequestMessagePresenter self = this;
        // The TreeMap orders reasons by ascending integer key whatever the source order. For
        // example, keys 3, 1, 2 are shown as 1, 2, 3.
        Map<Object, String> sortedReasons = new TreeMap<>();
        for (Map.Entry<Integer, String> reason : reasons.entrySet()) {
            sortedReasons.put(reason.getKey(), reason.getValue());
        }
        // Either a reason or a comment has to be given; each validator checks the other field.
        SpinnerFieldViewModel reasonModel = new SpinnerFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_request_message_reason))
                .possibleValues(sortedReasons)
                .hasHeader(false)
                .code(CODE_REASON)
                .addValidator(new IValidator<Integer>() {
                    @Override
                    public boolean validate(Integer value) {
                        if (self.fieldsManager != null) {
                            BaseFieldViewModel commentField = self.fieldsManager.findFirstByCode(CODE_COMMENT);
                            // Fails only when no reason is selected and the comment text is empty
                            // after escapeNull. With no reason and comment "" this returns false;
                            // with no reason and comment "x" it returns true.
                            if (value == null && commentField != null && StringUtils.escapeNull((String) commentField.data()).isEmpty()) {
                                return false;
                            }
                        }
                        return true;
                    }
                }, view -> view.setErrorMessage("Set reason or comment"))
                .updatedFieldListener(field -> {
                    // Acts only on a real change: it stores the reason text and refreshes the
                    // comment field so that field's error state follows the new selection.
                    if (!ObjectUtils.isEqual(self.model.reason(),  field.valueText())) {
                        self.model.setReason(field.valueText());
                        self.fieldsManager.findFirstByCode(CODE_COMMENT).updateView();
                    }
                })
                .build();
        TextFieldViewModel comment = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.terminals_request_message_comment))
                .data("")
                .code(CODE_COMMENT)
                .hasHeader(false)
                .addValidator(new IValidator<String>() {
                    @Override
                    public boolean validate(String value) {
                        if (self.fieldsManager != null) {
                            BaseFieldViewModel reasonField = self.fieldsManager.findFirstByCode(CODE_REASON);
                            // Mirror of the reason check. An empty comment fails only while the
                            // reason field has no data, so either field alone satisfies both
                            // validators.
                            if (StringUtils.escapeNull(value).isEmpty() && reasonField != null && !reasonField.hasData()) {
                                return false;
                            }
                        }
                        return true;
                    }
                }, view -> view.setErrorMessage("Set reason or comment"))
                .updatedFieldListener(field -> {
                    // On a change, stores the text as the model's comment and refreshes the reason
                    // field so its error state is re-evaluated.
                    if (!ObjectUtils.isEqual(self.model.message(), field.value())) {
                        self.model.setComment(field.value());
                        self.fieldsManager.findFirstByCode(CODE_REASON).updateView();
                    }
                })
                .build();
        ButtonFieldViewModel submitModel = new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.common_buttons_send))
                .clickListener((field, view) -> self.sendRequest())
                .build();
        // The list order sets the render order: reason, comment, send button. The field is
        // assigned before rendering because the validators and listeners read self.fieldsManager.
        fieldsManager = new FieldsManager(Arrays.asList(reasonModel, comment, submitModel));
        this.view.renderFields(this.fieldsManager.fields());
    }

    /**
     * If the load fails, no fields are built, fieldsManager stays null, and every later
     * sendRequest reports a validation error.
     */
    private class ReasonListSubscriber extends DefaultSubscriber<Map<Integer, String>> {
        @Override
        public void onNext(Map<Integer, String> values) {
            renderReason(values);
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "getReasonList failed");
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    private class SendMessageRequestSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            logger.e(e, "sendMessageRequest failed");
            // The error is shown to the user and loading is hidden. The form stays in place so the
            // user can resend.
            showErrorMessage(new DefaultErrorBundle(e));
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            // The view is told of success only on completion. onNext ignores the Boolean, so its
            // value does not change this path.
            view.onSentRequest();
        }

        @Override
        public void onNext(Boolean data) {
        }
    }
}
