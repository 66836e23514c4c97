/*
 * Drives the Bluetooth terminal picker: it checks adapter support, power state and permissions,
 * runs device discovery, and connects to the terminal the user taps. initialize walks a chain of
 * checks, and each failure sends the view a different request, either to switch Bluetooth on or to
 * grant permissions. Only when every check passes does it register receivers and start discovery.
 * The view reports the end of discovery through discoveryFinished, and a tap goes through
 * clickedDevice, which builds Bluetooth PaymentSettings from the MAC address and runs the connect
 * use case. On success the terminal is posted as a sticky event on the shared EventBus before the
 * view is told.
 */
package com.welrador.denovo.ui.presenter;

import android.bluetooth.BluetoothAdapter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.BluetoothTerminal;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.ui.events.BluetoothTerminalSelectedEvent;
import com.welrador.denovo.ui.view.presenter.IBluetoothListView;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class BluetoothListPresenter extends BasePresenter<IBluetoothListView> implements Presenter {

    /**
     * The default adapter is read once at construction. Null means the device has no Bluetooth,
     * and every helper below checks for it.
     */
    private final BluetoothAdapter mBluetoothAdapter;
    private final UseCase<PaymentSettings> connectToBluetoothPaymentTerminal;
    private final EventBus eventBus;

    @Inject
    public BluetoothListPresenter(
            @Named("connectToBluetoothPaymentTerminal") UseCase<PaymentSettings> connectToBluetoothPaymentTerminal,
            ILoggerService logger,
            EventBus eventBus) {

        super(logger);

        this.eventBus = eventBus;
        this.connectToBluetoothPaymentTerminal = connectToBluetoothPaymentTerminal;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public void initialize() {

        logger.d("Initialize presenter");

        // With no adapter the method does nothing at all: no loading, no request and no message to
        // the view.
        if (isBluetoothSupported()) {

            if (isBluetoothEnabled()) {

                if (view.hasBluetoothGrants()) {

                    showViewLoading();

                    view.registerBluetoothBroadcastReceivers();

                    startDiscovery();

                    view.onBluetoothDiscovery();

                } else {

                    logger.d("Request bluetooth grants");

                    view.requestBluetoothGrants();
                }
            } else {

                logger.w("Bluetooth is switched off; Trying switch on");

                view.doRequestBluetoothDevice();
            }
        }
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

        logger.d("[%s] Destroy presenter", getClass().getSimpleName());

        // Discovery is cancelled before the connect subscription is dropped, and only if the
        // adapter still reports discovering.
        stopDiscovery();

        connectToBluetoothPaymentTerminal.unsubscribe();
    }

    public void clickedDevice(final BluetoothTerminal terminal) {

        // A tap while a connection is still in progress is ignored, so only one connect attempt
        // runs at a time.
        if (connectToBluetoothPaymentTerminal.isExecuting()) {

            return;
        }

        PaymentSettings settings = new PaymentSettings(PaymentSettings.Connectivity.Bluetooth);

        settings.setParameterString(PaymentSettings.Parameter.Bluetooth_Address, terminal.macAddress());

        logger.d("Clicked bluetooth terminal=" + terminal);

        getView().onStartDeviceConnecting();

        connectToBluetoothPaymentTerminal.execute(new DefaultSubscriber<Boolean>() {
            @Override
            public void onError(Throwable e) {

                getView().onFinishDeviceConnecting();

                logger.e(e, "Connect to bluetooth terminal failed");

                view.showError("Can not connect to terminal");

                hideViewLoading();
            }

            @Override
            public void onCompleted() {

                getView().onFinishDeviceConnecting();

                // Posting it sticky lets a subscriber that registers later still receive the
                // selected terminal.
                eventBus.postSticky(new BluetoothTerminalSelectedEvent(terminal));

                view.onDeviceClicked(terminal);
            }
        }, settings);
    }

    public void discoveryFinished() {

        // The view calls this when discovery ends. stopDiscovery cancels only if the adapter still
        // reports discovering, so a second call does nothing.
        hideViewLoading();

        stopDiscovery();
    }

    public void connect(BluetoothTerminal bluetoothTerminal) {

    }

    void startDiscovery() {

        if (mBluetoothAdapter != null) {

            // Cancelling first makes discovery restart from scratch if it was already running.
            stopDiscovery();

            mBluetoothAdapter.startDiscovery();
        }
    }

    void stopDiscovery() {

        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {

            mBluetoothAdapter.cancelDiscovery();
        }
    }

    boolean isBluetoothSupported() {

        return mBluetoothAdapter != null;
    }

    boolean isBluetoothEnabled() {

        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }
}
