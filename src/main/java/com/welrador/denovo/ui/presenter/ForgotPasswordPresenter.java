/*
 * Drives a password-recovery screen built from two field view models, a required login text field
 * and a send button, held by a FieldsManager and rendered through the view. initialize must run
 * before recoveryPassword, because it creates the fields manager and wires the button's click to
 * recoveryPassword. The text field copies its value into loginText only while it passes
 * validation. recoveryPassword re-validates all fields before handing that text to the use case,
 * whose subscriber hides loading and reports either success or the error.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IForgotPasswordView;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class ForgotPasswordPresenter extends BasePresenter<IForgotPasswordView> implements Presenter {

    private final UseCase<String> recoveryPassword;
    private final IUserService userService;

    /**
     * Holds the last valid login entered. It stays null until the field first validates, and it
     * keeps the previous valid value when a later edit fails validation.
     */
    private String loginText;
    private FieldsManager fieldsManager;

    @Inject
    public ForgotPasswordPresenter(@Named("recoveryPassword") UseCase<String> recoveryPassword,
                                   ILoggerService logger,
                                   IUserService userService) {
        super(logger);
        this.recoveryPassword = recoveryPassword;
        this.userService = userService;
    }

    public void initialize() {
        // The validator callback's parameter is named view and shadows the presenter's field. That
        // is why ForgotPasswordPresenter.this.view is needed to reach the context for the
        // required-field message.
        TextFieldViewModel loginFieldViewModel = new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.Text)
                .title(view.context().getString(R.string.account_recovery_login))
                .hasHeader(false)
                .maxLength(50)
                .addValidator(
                        new RequiredValidator(),
                        view -> view.setErrorMessage(
                                ForgotPasswordPresenter.this.view.context().getString(R.string.validators_require))
                )
                .updatedFieldListener(viewModel -> {
                    if (viewModel.isValid()) {
                        loginText = viewModel.value();
                    }
                })
                .build();

        ButtonFieldViewModel recoverButtonViewModel = new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_recovery_send))
                .clickListener((viewModel, view) -> recoveryPassword())
                .build();

        fieldsManager = new FieldsManager(Arrays.asList(new BaseFieldViewModel[]{
                loginFieldViewModel,
                recoverButtonViewModel
        }));
        view.renderFields(fieldsManager.fields());
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", this.getClass().getSimpleName());
    }

    /**
     * Ignored while a request is in flight. When validation fails, error display is switched on
     * and the fields are refreshed so invalid fields can show their messages, and a generic
     * validation error is shown as well; no request is sent.
     */
    public void recoveryPassword() {
        if (!recoveryPassword.isExecuting()) {
            if (fieldsManager.validate()) {
                showViewLoading();
                recoveryPassword.execute(new RecoveryPasswordSubscriber(), loginText);
            } else {
                fieldsManager.enableShowValidationError();
                view.refreshFields();
                showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
            }
        }
    }

    private class RecoveryPasswordSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            logger.e(e, "recovery password failed");
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onCompleted() {
            // On success the view is told the password was sent before loading is hidden, the
            // reverse of the order used on the error path.
            view.onSentPassword();
            hideViewLoading();
        }

        @Override
        public void onNext(Boolean done) {

        }
    }
}
