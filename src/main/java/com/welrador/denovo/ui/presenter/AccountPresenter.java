/*
 * Drives the account screen. initialize wraps whatever userService.user() returns in an
 * AccountViewModel and hands it to the view, and each click method forwards directly to the
 * matching view navigation call. The lifecycle methods only log. setView from BasePresenter must
 * run before initialize or any click method, because every one of them dereferences the view
 * field.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.ui.model.AccountViewModel;
import com.welrador.denovo.ui.view.presenter.IAccountView;

import javax.inject.Inject;

public class AccountPresenter extends BasePresenter<IAccountView> implements Presenter {

    private final IUserService userService;

    @Inject
    public AccountPresenter(
        IUserService user,
        ILoggerService logger) {
        super(logger);
        this.userService = user;
    }

    public void initialize() {
        loadAccount();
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

    private void loadAccount() {
        // The model is built from the user service at call time, so each initialize call renders
        // what the service returns at that moment.
        view.renderAccount(new AccountViewModel(userService.user()));
    }

    public void clickedMerchants() {
        view.viewAccountMerchants();
    }

    public void clickedLocations() {
        view.viewAccountLocations();
    }

    public void clickedTerminals() {
        view.viewAccountTerminals();
    }

    public void clickedTransactions() {
        view.viewAccountTransactions();
    }

    public void clickedSettigs() {
        view.viewAccountSettings();
    }
}
