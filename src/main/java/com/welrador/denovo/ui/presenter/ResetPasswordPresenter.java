/*
 * Runs a reset-password form. initialize wraps the token in a ResetPasswordModel and
 * ResetPasswordViewModel and renders a read-only token field, a password field, a confirmation
 * field and a submit button. Field listeners copy typed values into the view model. resetPassword
 * validates through the FieldsManager and then runs the reset use case with the model. On success
 * it runs the logout use case and, whether logout succeeds or fails, tells the view the password
 * was reset; a reset failure shows an error instead.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ResetPasswordModel;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.ResetPasswordViewModel;
import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.model.formater.PasswordValidator;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IResetPasswordView;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class ResetPasswordPresenter extends BasePresenter<IResetPasswordView> implements Presenter {
    private FieldsManager fieldsManager;
    private ResetPasswordViewModel viewModel;
    /**
     * These codes let the confirmation validator find the password field.
     */
    private int CODE_PASSWORD = 100;
    private int CODE_CONFIRMATION = 101;
    private final IUserService userService;
    private final UseCase<Object> logoutUser;
    private final UseCase<ResetPasswordModel> resetPassword;

    @Inject
    public ResetPasswordPresenter(
            ILoggerService logger,
            IUserService userService,
            @Named("resetPassword") UseCase<ResetPasswordModel> resetPassword,
            @Named("logoutUser") UseCase<Object> logoutUser) {
        super(logger);
        this.userService = userService;
        this.logoutUser = logoutUser;
        this.resetPassword = resetPassword;
    }

    /**
     * Needs an attached view, because view.context() is used for the view model and field titles.
     * Must run before resetPassword, which uses fieldsManager without a null check.
     */
    public void initialize(String token) {
        ResetPasswordModel model = new ResetPasswordModel(token);
        this.viewModel = new ResetPasswordViewModel(view.context(), model);
        this.renderViewModel();
    }

    private void renderViewModel() {
        new ArrayList<>();
        ResetPasswordPresenter self = this;
        // Disabled, with no code, validator or listener, so it only displays the token passed to
        // initialize.
        TextFieldViewModel token = new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.Text)
                .data(viewModel.token())
                .key("token")
                .hasHeader(false)
                .enabled(false)
                .title(view.context().getString(R.string.auth_reset_token_token))
                .build();
        // Carries two validators, each with its own message: a required check, then
        // PasswordValidator. Input is capped at 50 characters.
        TextFieldViewModel password = new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.PasswordText)
                .title(view.context().getString(R.string.auth_reset_token_password))
                .hasHeader(false)
                .key("password")
                .code(CODE_PASSWORD)
                .maxLength(50)
                .addValidator(new RequiredValidator(), view -> view.setErrorMessage(self.view.context().getString(R.string.validators_require)))
                .addValidator(new PasswordValidator(), view -> view.setErrorMessage(self.view.context().getString(R.string.validators_password_invalid)))
                .updatedFieldListener(field -> {
                    // Every edit is written into the view model, and resetPassword sends
                    // viewModel.model().
                    self.viewModel.setPassword(field.value());
                })
                .build();
        TextFieldViewModel confirmation = new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.PasswordText)
                .title(view.context().getString(R.string.auth_reset_token_confirmation))
                .hasHeader(false)
                .code(CODE_CONFIRMATION)
                .key("confirmation")
                .addValidator(new RequiredValidator(), view -> view.setErrorMessage(self.view.context().getString(R.string.validators_require)))
                .addValidator(new IValidator<String>() {
                    // The confirmation has to match the password once a password is entered.
                    @Override
                    public boolean validate(String value) {
                        // Passes when the manager is not built yet or the password field is empty,
                        // leaving empty input to RequiredValidator. With password "abc1" and
                        // confirmation "abc2" it fails; with both "abc1" it passes.
                        if (self.fieldsManager != null) {
                            BaseFieldViewModel passwordField = self.fieldsManager.findFirstByCode(CODE_PASSWORD);
                            if (value != null && passwordField != null && passwordField.hasData()) {
                                return passwordField.value().equals(value);
                            }
                        }
                        return true;
                    }
                }, view -> view.setErrorMessage(self.view.context().getString(R.string.validators_password_equal)))
                .updatedFieldListener(field -> {
                    self.viewModel.setConfirmation(field.value());
                })
                .maxLength(50)
                .build();
        ButtonFieldViewModel submit = new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.common_buttons_submit))
                .clickListener((field, view) -> {
                    self.resetPassword();
                })
                .build();
        // Assigned before rendering so the confirmation validator can find the password field by
        // its code.
        this.fieldsManager = new FieldsManager(Arrays.asList(
                token,
                password,
                confirmation,
                submit));
        this.view.renderFields(this.fieldsManager.fields());
    }

    public void resetPassword() {
        // Ignores repeat submits while a reset is running.
        if (this.resetPassword.isExecuting()) return;
        if (this.fieldsManager.validate()) {
            // Loading is hidden in ResetPasswordSubscriber.onError, or after logout finishes.
            showViewLoading();
            this.resetPassword.execute(new ResetPasswordSubscriber(), this.viewModel.model());
        } else {
            // Error display is enabled and the fields refreshed only when isEnabled() returns
            // false. In every invalid case the generic validation error message is shown.
            if (!this.fieldsManager.isEnabled()) {
                this.fieldsManager.enableShowValidationError();
                this.view.refreshFields();
            }
            this.showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
        }
    }

    /**
     * Both outcomes hide loading and call onResetedPassword, so the view moves on even if logout
     * fails; that failure is only logged.
     */
    private void logoutAndNavigateToLogin() {
        showViewLoading();
        this.logoutUser.execute(new DefaultSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                logger.e(e, "Logout user failed");
                hideViewLoading();
                view.onResetedPassword();
            }

            @Override
            public void onCompleted() {
                hideViewLoading();
                view.onResetedPassword();
            }
        });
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
        // Unsubscribing both use cases stops callbacks from reaching a destroyed view.
        this.resetPassword.unsubscribe();
        this.logoutUser.unsubscribe();
    }

    class ResetPasswordSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            logger.e(e, "ResetPassword failed");
            hideViewLoading();
            // No logout happens here, so the user stays on the form and can retry.
            showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onCompleted() {
            // Loading is not hidden here; logoutAndNavigateToLogin shows it again and hides it
            // when logout ends.
            logoutAndNavigateToLogin();
        }
    }
}
