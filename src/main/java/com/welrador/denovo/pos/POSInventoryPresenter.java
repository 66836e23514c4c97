/*
 * Chooses whether the POS inventory screen shows its main view or forces the settings screen, and
 * turns keystrokes from an external keyboard into barcode events. initialize loads the inventory
 * settings, records the configuration state and, once configured, the selected inventory id. pause
 * unsubscribes from that load. onEnteredKeyUp collects characters one key at a time and posts the
 * collected text on the EventBus as a BarcodeScannedEvent when Enter arrives.
 */
package com.welrador.denovo.pos;

import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.exception.PaymentNotConfiguredException;
import com.welrador.denovo.shop.domain.interactor.GetInventorySettingsUseCase;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.presenter.IAttachedViewPresenter;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class POSInventoryPresenter implements Presenter, IAttachedViewPresenter<IPOSInventoryView> {
    private final ILoggerService logger;

    private final GetInventorySettingsUseCase getInventorySettingsUseCase;

    private final EventBus eventBus;
    final IShopService shopService;

    /**
     * Holds -1 until a configured settings load or setInventoryId sets it, so getInventoryId
     * returns -1 before then.
     */
    long inventoryId = -1;

    protected IPOSInventoryView attachedView;

    /**
     * Starts at Initializing; initialize moves it to Configured or NotConfigured.
     */
    private State state = State.Initializing;

    /**
     * Holds the characters typed since the last Enter; it starts empty and is reset to empty after
     * every Enter.
     */
    String externalKeyboardText = "";

    @Inject
    public POSInventoryPresenter(ILoggerService logger, GetInventorySettingsUseCase getInventorySettingsUseCase,
                                 EventBus eventBus, IShopService shopService) {
        this.logger = logger;

        this.getInventorySettingsUseCase = getInventorySettingsUseCase;

        this.eventBus = eventBus;

        this.shopService = shopService;
    }

    @Override
    public void setView(@NonNull IPOSInventoryView view) {
        attachedView = view;
    }

    /**
     * Any failure marks the state NotConfigured, but only PaymentNotConfiguredException forces the
     * settings screen, as does a register with no inventory chosen. setView must come first.
     */
    public void initialize() {
        // When a load is already running, the call returns without showing loading a second time.
        if (getInventorySettingsUseCase.isExecuting()) {
            return;
        }

        attachedView.showLoading();

        getInventorySettingsUseCase.execute(new Subscriber<GetInventorySettingsUseCase.GetInventorySettingsResponse>() {
            @Override
            public void onCompleted() {
                attachedView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                attachedView.hideLoading();
                state = State.NotConfigured;
                // For any other error, only the loading indicator and the state change; the view
                // stays on whatever it showed before.
                if (e instanceof PaymentNotConfiguredException) {
                    attachedView.showForceSettings();
                }
            }

            @Override
            public void onNext(GetInventorySettingsUseCase.GetInventorySettingsResponse shopSettingsResponse) {
                // No inventory chosen for this register yet: the settings screen is forced.
                if (!shopService.isInventoryConfigured()) {
                    state = State.NotConfigured;
                    attachedView.showForceSettings();
                    return;
                }
                state = State.Configured;
                // The id comes from the shop service, not from the settings response.
                inventoryId = shopService.getInventory().getId();
                attachedView.showMain();
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Unsubscribes through the use case, so the settings load's callbacks are cut off while
        // the screen is paused.
        getInventorySettingsUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    /**
     * For example, keys 1, 2, 3 and then Enter post BarcodeScannedEvent("123") and clear the
     * buffer. Enter on an empty buffer posts nothing and only resets it.
     */
    public void onEnteredKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!StringUtils.isEmptyOrNull(externalKeyboardText)) {
                eventBus.post(new BarcodeScannedEvent(externalKeyboardText));
            }

            externalKeyboardText = "";
        } else {
            // getUnicodeChar maps the key to its character; a key with no character gives 0, which
            // is appended as a NUL char.
            String pressedKey = Character.toString((char) event.getUnicodeChar());
            externalKeyboardText = externalKeyboardText + pressedKey;
            logger.d("Enter key: %s,  Current text: %s", pressedKey, externalKeyboardText);
        }
    }

    public long getInventoryId() {
        return inventoryId;
    }

    /**
     * Unboxes the Long into the long field, so a null argument throws NullPointerException.
     */
    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    enum State {
        Initializing,
        Configured,
        NotConfigured
    }
}
