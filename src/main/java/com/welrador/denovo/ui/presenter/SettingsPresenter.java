/*
 * Drives the settings screen. It loads setting details through a use case, combines them with the
 * current user into an ordered list of field view models, and hands that list to the view. Click
 * and switch listeners in the list call back into the presenter. Depending on the row, the
 * presenter navigates through the view, saves the auto-login flag, or checks a password before the
 * remote logger screen opens. The loaded details are kept in a field so that merchant and contact
 * update events, received on the main thread between resume and pause, can patch them and redraw
 * the whole list.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.SettingDetails;
import com.welrador.denovo.ui.events.ContactUpdatedEvent;
import com.welrador.denovo.ui.events.MerchantUpdatedEvent;
import com.welrador.denovo.ui.model.AccountViewModel;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ISettingsView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsPresenter extends BasePresenter<ISettingsView> implements Presenter {

    /**
     * Compared with the 64-character lower-case hex string produced in checkPassword, so its case
     * and length must match that format exactly.
     */
    private static final String REMOTE_LOGGER_PASSWORD_SHA256 = "8add8481be5a06f62aeb34b5373d7863404a893f09119f73d5032c794e08a0e7";
    private final UseCase<Object> logoutUser;
    private final UseCase<Object> getSettingDetails;
    private final EventBus eventBus;
    private final IPreferenceService preferenceService;
    private final IUserService userService;
    /**
     * Last details rendered. It is null until the first successful load, and the event handlers
     * use that to tell whether there is anything to patch.
     */
    private SettingDetails model;

    @Inject
    public SettingsPresenter(ILoggerService loggerService,
                             @Named("logoutUser")
                             UseCase<Object> logoutUser,
                             @Named("getSettingDetails")
                             UseCase<Object> getSettingDetails,
                             IPreferenceService preferenceService,
                             IUserService userService,
                             EventBus eventBus) {

        super(loggerService);
        this.logoutUser = logoutUser;
        this.preferenceService = preferenceService;
        this.userService = userService;
        this.getSettingDetails = getSettingDetails;
        this.eventBus = eventBus;
    }

    /**
     * Loading is shown here and hidden on either terminal callback, so an error does not leave the
     * loader up. A failed load renders nothing and leaves model null.
     */
    public void initialize() {
        showViewLoading();
        getSettingDetails.execute(new DefaultSubscriber<SettingDetails>() {

            @Override
            public void onNext(SettingDetails settingDetails) {
                renderSettings(settingDetails);
            }

            @Override
            public void onError(Throwable throwable) {
                logger.e(throwable, "Get setting details failed");
                hideViewLoading();
            }

            @Override
            public void onCompleted() {
                hideViewLoading();
            }
        });
    }

    /**
     * Rebuilds the full field list on every call, so a redraw after an event replaces every row
     * rather than updating one. The order of the adds is the order shown on screen.
     */
    private void renderSettings(SettingDetails details) {
        this.model = details;
        List<BaseFieldViewModel> fields = new ArrayList<>();

        fields.add(new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_sectionProfile))
                .build());
        // The login label comes from the current user wrapped in AccountViewModel, not from the
        // loaded details.
        AccountViewModel accountModel = new AccountViewModel(userService.user());

        // The lambda's second parameter is named view and hides the presenter's view field, which
        // is why each listener calls back through SettingsPresenter.this.
        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_currentMerchantName))
                .data(view.context().getString(R.string.account_settings_editMerchant, details.getUserMerchantName()))
                .hasHeader(true)
                .clickListener((field, view) -> SettingsPresenter.this.showEditMerchant())
                .build());
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_userName))
                .data(details.getUserFullname())
                .build());
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_login))
                .data(accountModel.name())
                .build());
        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_changePassword))
                .clickListener((field, view) -> SettingsPresenter.this.changePassword())
                .build());


        fields.add(new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_sectionManageContacts))
                .build());
        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_manageUserDetails))
                .clickListener((field, view) -> SettingsPresenter.this.showUserDetails())
                .build());
        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_manageAdditionalContacts))
                .clickListener((field, view) -> SettingsPresenter.this.showManageContacts())
                .build());

        fields.add(new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_sectionOther))
                .build());
        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .hasHeader(false)
                .title(view.context().getString(R.string.account_settings_summaryPageOrder))
                .clickListener((field, view) -> SettingsPresenter.this.showLandingOrder())
                .build());
        // The initial switch state is read from preferences under the same key the listener
        // writes. A toggle is therefore saved at once, and the next render shows the saved value.
        fields.add(new SwitchFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_autoLogin))
                .data(isEnabledAuthLogin())
                .updatedFieldListener(field -> SettingsPresenter.this.changeAutoLoginState((Boolean)field.data()))
                .build());

        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.account_settings_remoteLogger))
                .clickListener((field, view) -> SettingsPresenter.this.showPasswordForRemoteLoggerSettings())
                .build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title("")
                .data(view.context().getString(R.string.account_settings_appVersionFormat, "1.3", Integer.valueOf(5052)))
                .build());

        view.renderFields(fields);
    }

    /**
     * Only asks the view for a password. Checking the entered text and opening the logger screen
     * are separate public methods.
     */
    private void showPasswordForRemoteLoggerSettings() {
        view.showPasswordDialog();
    }

    /**
     * Hashes the lower-cased text as UTF-8 and reads the 32-byte digest as a positive BigInteger.
     * It prints that number in hex padded to 64 digits and compares it with the stored constant.
     * The padding keeps leading zero digits: a digest starting with byte 0x0a still yields 64
     * characters beginning "0a". Lower-casing first makes the check case-insensitive. A null
     * password throws NullPointerException, and a missing SHA-256 provider yields false.
     */
    public boolean checkPassword(String password) {
        // Only the SHA-256 of the lower-cased password is kept, so the app holds no readable copy.
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest)).equals(REMOTE_LOGGER_PASSWORD_SHA256);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    public void showRemoteLoggerSettings() {
        view.showRemoteLoggerSettings();
    }

    /**
     * This and the next two navigation handlers act only for a merchant user; for anyone else the
     * tap does nothing. Each reads its ids from the current user at tap time, not from the loaded
     * details.
     */
    private void showEditMerchant() {
        if (userService.isUserMerchant()) {
            view.showEditMerchant(userService.user().merchantId());
        }
    }

    private void showManageContacts() {
        if (userService.isUserMerchant()) {
            view.showManageContacts(userService.user().merchantId());
        }
    }

    private void showUserDetails() {
        if (userService.isUserMerchant()) {
            view.showUserDetails(userService.user().merchantId(), userService.user().userId(), ContactType.User);
        }
    }

    private void showLandingOrder() {
        view.showLandingOrder();
    }

    /**
     * Registering here and unregistering in pause means the sticky update events are delivered
     * only between these two calls. An event posted in between is held by the bus and delivered on
     * the next register.
     */
    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
        this.eventBus.register(this);
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
        this.eventBus.unregister(this);
    }

    /**
     * Cancels the two use cases only; event bus registration is undone in pause, not here.
     */
    @Override
    public void destroy() {
        logoutUser.unsubscribe();
        getSettingDetails.unsubscribe();
    }

    public void changePassword() {
        view.viewChangePassword(userService.user().userName());
    }

    /**
     * isExecuting stops a second tap from starting another logout while one is running. Only
     * completion reaches the view; onNext and onError are left to DefaultSubscriber.
     */
    public void logout() {
        if (!logoutUser.isExecuting()) {
            logoutUser.execute(new DefaultSubscriber<Object>() {
                @Override
                public void onCompleted() {
                    SettingsPresenter.this.view.onLogout();
                }
            });
        }
    }

    /**
     * Sticky with main-thread delivery, so an update posted before registration still arrives and
     * the redraw runs on the UI thread. If details are not loaded yet, the event stays sticky and
     * is offered again on the next resume. Once applied it is removed, so a later resume does not
     * apply it twice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMerchantUpdatedEvent(MerchantUpdatedEvent event) {
        if (model == null) {
            return;
        }
        model.setUserMerchantName(event.merchant().name());
        renderSettings(model);
        eventBus.removeStickyEvent(event);
    }

    /**
     * Same pattern as the merchant handler, but patches the user's full name from the updated
     * contact before redrawing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onContactUpdatedEvent(ContactUpdatedEvent event) {
        if (model == null) {
            return;
        }
        model.setUserFullname(event.contact().getFullname());
        renderSettings(model);
        eventBus.removeStickyEvent(event);
    }

    public Boolean isEnabledAuthLogin() {
        return preferenceService.getBoolean("prefs:autologin");
    }

    /**
     * Called from the switch listener with the new checked state, which is cast to Boolean from
     * the field's data.
     */
    public void changeAutoLoginState(Boolean enabled) {
        preferenceService.saveBool("prefs:autologin", enabled);
    }
}
