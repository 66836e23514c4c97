/*
 * Sends SPIN requests to a payment terminal over Bluetooth and reports the terminal's link state.
 * Each packet is prefixed with its channel name and handed to a new BluetoothSendTask, which gets
 * the logger, the device address, the Bluetooth service and the caller's callback. Only the most
 * recent task is kept, and a new send first stops the previous one. Connection state and connect
 * attempts go to the Bluetooth service, using the device address given at construction.
 */
package com.welrador.dejapay.transports;

import android.content.Context;
import android.os.AsyncTask;

import com.welrador.dejapay.FakeLogger;
import com.welrador.dejapay.ICallback;
import com.welrador.dejapay.IDejaPayLogger;

public class BluetoothDejavooTransport implements IDejavooTransport {
    private final IBluetoothService.IBluetoothListener listener = new IBluetoothService.IBluetoothListener() {
        public void onUpdatedStatus(String deviceId, IBluetoothService.BluetoothStatus status) {
        }

        public void onReadData(String deviceId, byte[] data) {
        }
    };

    private final String address;
    private final boolean enabled;
    private final String deviceId;
    private final String registerId;
    private final String authKey;
    private final String tpn;

    private IBluetoothService bluetoothService;
    private IDejaPayLogger logger;
    private BluetoothSendTask activeTask;


    public BluetoothDejavooTransport (Context context, String tpn, String deviceAddress, boolean enabled, String deviceId, String registerId, String authKey) {
        this.tpn = tpn;
        this.address = deviceAddress;
        this.enabled = enabled;
        this.deviceId = deviceId;
        this.bluetoothService = BluetoothServiceImpl.getInstance(context);
        this.registerId = registerId;
        this.authKey = authKey;
        this.logger = new FakeLogger();
    }

    public BluetoothDejavooTransport (Context context, String tpn, String deviceAddress, boolean enabled, String deviceId) {
        // Defaults the register id to "1" and the auth key to an empty string.
        this(context, tpn, deviceAddress, enabled, deviceId, "1", "");
    }

    @Override
    public void sendPacket(SPinType type, String request, ITransportCallback callback) {
        // Printout packets become "Printer=<request>" and every other type becomes
        // "TerminalTransaction=<request>".
        final String data = (type == SPinType.Printout ? "Printer" : "TerminalTransaction") + "=" + request;

        // A running task is first aborted through cancel(); the AsyncTask is then cancelled
        // whatever its state, before the field is overwritten.
        if (null != activeTask) {
            cancel();
        }

        if (null != activeTask) {
            activeTask.cancel(true);
        }

        // The task captures the logger current at this moment, so a later setLogger call does not
        // reach a task already started.
        activeTask = new BluetoothSendTask(logger, address, bluetoothService, callback);
        activeTask.execute(data);
    }

    @Override
    public void setLogger(IDejaPayLogger logger) {
        this.logger = logger;
        bluetoothService.setLogger(logger);
    }

    @Override
    public void cancel() {
        // Only a task in RUNNING state is aborted; a pending or finished task is left as it is.
        if (null != activeTask
            && activeTask.getStatus() == AsyncTask.Status.RUNNING
        ) {
            activeTask.abort();
        }
    }

    @Override
    public void stop() {
        bluetoothService.stop();

        if (null != activeTask) {
            activeTask.cancel(true);
        }
    }

    @Override
    public void getState(String deviceId, final ICallback<State> callback) {
        // Status is looked up by the address given at construction; None maps to Disconnected and
        // any unlisted status to State.None.
        final IBluetoothService.BluetoothStatus tmpStatus = bluetoothService.getStatus(address);
        State status;
        switch (tmpStatus) {
            case Connected:
                status = State.Connected;
                break;
            case Connecting:
                status = State.Connecting;
                break;

            case None:
                status = State.Disconnected;
                break;
            default:
                status = State.None;
                break;
        }
        callback.call(status);
    }

    @Override
    public boolean connect() {
        // Skips a new connection when the service already reports this address as connected.
        if (bluetoothService.getStatus(address) == IBluetoothService.BluetoothStatus.Connected) {
            return true;
        }
        return bluetoothService.connect(address, listener);
    }

    @Override
    public String getAuthKey() {
        return authKey;
    }

    @Override
    public String getRegisterId() {
        return registerId;
    }

    @Override
    public String getTpn() {
        return tpn != null ? tpn : "";
    }
}
