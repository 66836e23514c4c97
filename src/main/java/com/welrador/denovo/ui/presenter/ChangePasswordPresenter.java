/*
 * Runs the change-password form. It builds three password text fields and a submit button,
 * validates them, sends the change, then logs the user in again with the new password. initialize
 * creates the PasswordChange model and the field view models; each field's update listener copies
 * its value into the model, and all four go into a FieldsManager that the view renders. The button
 * calls changePassword, which checks validation and that the new password differs from the old one
 * before running the changePassword use case. Its subscriber starts the authorizeUser use case on
 * completion, and the login subscriber stores the returned user and notifies the view.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.data.exception.AuthorizationException;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.models.PasswordChange;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.exception.PasswordAlreadyUsedException;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.model.formater.PasswordValidator;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IChangePasswordView;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> implements Presenter {

    /**
     * These codes tag the new-password and confirmation fields, so the confirmation validator can
     * find the new-password field through findFirstByCode.
     */
    private int CODE_PASSWORD = 100;
    private int CODE_CONFIRMATION = 101;

    private FieldsManager fieldsManager;
    /**
     * Only the fields' update listeners fill this model, so changePassword sees whatever the user
     * last typed.
     */
    private PasswordChange model;

    private final UseCase<PasswordChange> changePassword;
    private final UseCase authorizeUser;
    private final IUserService userService;

    @Inject
    public ChangePasswordPresenter(@Named("changePassword") UseCase<PasswordChange> changePassword,
                                   @Named("authorizeUser") UseCase authorizeUser,
                                   ILoggerService logger,
                                   IUserService userService) {

        super(logger);

        this.changePassword = changePassword;
        this.authorizeUser = authorizeUser;
        this.userService = userService;
    }

    public void initialize(String userName) {

        this.model = new PasswordChange(userName);

        // Inside the builder lambdas, the parameter named view shadows the presenter's view field,
        // so this_ is used to reach the presenter's own view and model.
        final ChangePasswordPresenter this_ = this;

        TextFieldViewModel oldPasswordField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_change_password_oldPassword))
                .hasHeader(false)
                .hasClear(false)
                .maxLength(50)
                .type(TextFieldViewModel.Type.PasswordText)
                .addValidator(new RequiredValidator(), view -> {

                    view.setErrorMessage(this_.view.context().getString(R.string.validators_require));
                })
                .updatedFieldListener(fieldModel -> {

                    this_.model.setOldPassword(fieldModel.value());

                }).build();

        TextFieldViewModel newPasswordField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_change_password_newPassword))
                .hasHeader(false)
                .code(CODE_PASSWORD)
                .maxLength(50)
                .promptMessage(view.context().getString(R.string.validators_password_invalid))
                .type(TextFieldViewModel.Type.PasswordText)
                .addValidator(new RequiredValidator(), view -> {

                    view.setErrorMessage(this_.view.context().getString(R.string.validators_require));
                })
                .addValidator(new PasswordValidator(), view -> {

                    view.setErrorMessage(this_.view.context().getString(R.string.validators_password_invalid));
                })
                .updatedFieldListener(fieldModel -> {

                    this_.model.setNewPassword(fieldModel.value());

                }).build();

        TextFieldViewModel confirmPasswordField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_change_password_confirmPassword))
                .hasHeader(false)
                .maxLength(50)
                .type(TextFieldViewModel.Type.PasswordText)
                .code(CODE_CONFIRMATION)
                .addValidator(new RequiredValidator(), view -> {

                    view.setErrorMessage(this_.view.context().getString(R.string.validators_require));
                })
                .addValidator(new IValidator<String>() {

                    @Override
                    public boolean validate(String value) {

                        // The manager is assigned only after all fields are built. A check run
                        // before that, with a null value, or with a new-password field that has no
                        // data therefore passes. Otherwise the two values must match exactly:
                        // "abc1" against "abc2" fails.
                        if (ChangePasswordPresenter.this.fieldsManager != null) {

                            BaseFieldViewModel model = ChangePasswordPresenter.this.fieldsManager.findFirstByCode(CODE_PASSWORD);

                            if (value != null && model != null && model.hasData()) {

                                return model.value().equals(value);
                            }
                        }

                        return true;
                    }

                }, view -> {

                    view.setErrorMessage(this_.view.context().getString(R.string.validators_password_equal));
                })
                .updatedFieldListener(fieldModel -> {

                    this_.model.setNewPasswordConfirmation(fieldModel.value());

                }).build();

        ButtonFieldViewModel changeButtonField = new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_change_password_changePassword))
                .clickListener((fieldModel, view)  -> this_.changePassword())
                .build();

        // The list order, old password, new password, confirmation and then the button, is the
        // order handed to the view.
        fieldsManager = new FieldsManager(Arrays.asList(oldPasswordField, newPasswordField, confirmPasswordField, changeButtonField));

        this.view.renderFields(fieldsManager.fields());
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

        // Both use cases are dropped, because a successful change is followed by a login that may
        // still be running when the screen closes.
        this.changePassword.unsubscribe();
        this.authorizeUser.unsubscribe();
    }

    public void changePassword() {

        // A tap while a change is in flight does nothing, which prevents a double submission.
        if (!this.changePassword.isExecuting()) {

            if (fieldsManager.validate()) {

                // Reusing the current password is rejected locally with
                // PasswordAlreadyUsedException, and no request is sent.
                if (!model.oldPassword().equals(model.newPassword())) {

                    this.changePassword.unsubscribe();

                    showViewLoading();

                    this.changePassword.execute(new ChangePasswordSubscriber(), model);

                } else {

                    showErrorMessage(new DefaultErrorBundle(new PasswordAlreadyUsedException()));
                }

            } else {

                // On failure the fields are switched to show their errors and then redrawn, so
                // each invalid field shows its own message besides the general one.
                fieldsManager.enableShowValidationError();

                this.view.refreshFields();

                showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
            }
        }
    }

    private void authorize(String userName, String password) {

        Login login = new Login(userName, password);

        this.authorizeUser.execute(new LoginSubscriber(), login);
    }

    private void handleAuthorizationException(AuthorizationException exception) {

        this.view.showError(exception.getMessage());
    }

    /**
     * onNext is ignored. Only completion moves on, so the re-login runs once, after the change
     * stream ends without error.
     */
    private class ChangePasswordSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean aBoolean) {

        }

        @Override
        public void onError(Throwable e) {

            logger.e(e, "Changed password failed");

            hideViewLoading();

            showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onCompleted() {

            // Loading stays visible here because the login continues the same operation;
            // LoginSubscriber hides it.
            authorize(model.userName(), model.newPassword());
        }
    }

    private final class LoginSubscriber extends DefaultSubscriber<User> {

        /**
         * Loading is hidden both here and in onNext, so it goes away whichever callback arrives
         * first.
         */
        @Override
        public void onCompleted() {

            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {

            logger.e(e, "Authorized failed");

            hideViewLoading();

            // Authorization failures show the exception's own message instead of going through the
            // general error bundle.
            if (e instanceof AuthorizationException) {

                handleAuthorizationException((AuthorizationException) e);

            } else {

                ChangePasswordPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            }
        }

        @Override
        public void onNext(User user) {

            hideViewLoading();

            logger.d("User authorized");

            // The authorized user is stored in the user service before the view is notified.
            userService.setUser(user);

            view.onChangedPassword(user);
        }
    }
}
