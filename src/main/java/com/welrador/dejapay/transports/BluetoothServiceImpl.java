/*
 * Keeps one process-wide registry of Bluetooth device sessions keyed by address, creating a
 * session on the first connect for an address and reusing it after that. A broadcast receiver
 * registered on the context listens for ACL link events and disconnects the matching session when
 * the system reports a device disconnected. Every operation locks on the devices map, so session
 * creation, lookup, teardown and receiver registration do not interleave. stop() disconnects and
 * drops all sessions and unregisters the receiver, and the next getInstance call registers it
 * again.
 */
package com.welrador.dejapay.transports;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welrador.dejapay.FakeLogger;
import com.welrador.dejapay.IDejaPayLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton built only through getInstance; the Context from the first call is kept for the life
 * of the instance.
 */
final class BluetoothServiceImpl implements IBluetoothService {

    private Context context;
    private final BluetoothAdapter adapter;
    private IDejaPayLogger logger;
    /**
     * Sessions keyed by the address string given to connect; the map also serves as the lock
     * object for every method here.
     */
    private Map<String, BluetoothDeviceSession> devices;
    private final BroadcastReceiver receiver;
    /**
     * Tracks whether the receiver is currently registered, so it is never registered twice and
     * stop can reset it for a later re-registration.
     */
    private boolean receiverRegistered;

    private static BluetoothServiceImpl instance = null;

    /**
     * The context passed on later calls is ignored; those calls only re-register the receiver if
     * stop() had unregistered it.
     */
    public static synchronized BluetoothServiceImpl getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothServiceImpl(context);
        } else {
            instance.registerReceiverIfStopped();
        }
        return instance;
    }

    @Override
    public final void setLogger(IDejaPayLogger logger) {
        this.logger = logger;
    }

    private BluetoothServiceImpl(Context context) {
        // Built before the other fields, but it can only fire after registerReceiverIfStopped at
        // the end of the constructor, by which time devices and logger are set.
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // The logger field is read at event time, so a logger set later through setLogger
                // is used here too.
                logger.d("Received '%s' action from Bluetooth device %s", action, device.getAddress());
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

                } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {

                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    // Disconnect the session of the device
                    synchronized (devices) {
                        // The session is disconnected but left in the map, so a later connect for
                        // the same address reuses it.
                        if (devices.containsKey(device.getAddress())) {
                            logger.d("Device disconnected: %s", device.getAddress());
                            devices.get(device.getAddress()).disconnect();
                        } else {
                            logger.d("Device wasn't disconnected, not found in list");
                        }
                    }
                }
            }
        };

        this.context = context;

        adapter = BluetoothAdapter.getDefaultAdapter();
        // Placeholder logger until setLogger supplies a real one.
        logger = new FakeLogger();
        devices = new ConcurrentHashMap<>();

        registerReceiverIfStopped();
    }

    private void registerReceiverIfStopped() {
        synchronized (devices) {
            // getDefaultAdapter returns null on hardware without Bluetooth; then nothing is
            // registered and receiverRegistered stays false.
            if (adapter != null && !receiverRegistered) {
                IntentFilter foundFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
                IntentFilter disconnectRequestedFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
                IntentFilter disconnectedFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);

                // The same receiver is registered once per action, so each of the three ACL
                // actions reaches onReceive.
                context.registerReceiver(receiver, foundFilter);
                context.registerReceiver(receiver, disconnectRequestedFilter);
                context.registerReceiver(receiver, disconnectedFilter);
                receiverRegistered = true;
            }
        }
    }

    @Override
    public final boolean connect(String address, IBluetoothListener listener) {
        synchronized (devices) {
            logger.d("[MAC=%s] Trying connect to Bluetooth device", address);
            // The first connect for an address creates its session; later calls reuse the stored
            // one.
            if (!devices.containsKey(address)) {
                logger.d("[MAC=%s] Bluetooth device not found, add to list", address);
                BluetoothDeviceSession deviceSession = new BluetoothDeviceSession(address, adapter);
                devices.put(address, deviceSession);
            }
            
            BluetoothDeviceSession bluetoothDeviceSession = devices.get(address);
            // Listener and logger are replaced on every call, so the most recent caller's listener
            // receives the session's callbacks.
            bluetoothDeviceSession.setListener(listener);
            bluetoothDeviceSession.setLogger(logger);

            return bluetoothDeviceSession.connect();
        }
    }

    @Override
    public final IBluetoothService.BluetoothStatus getStatus(String address) {
        IBluetoothService.BluetoothStatus status;
        synchronized (devices) {
            if (devices.containsKey(address)) {
                status = devices.get(address).getStatus();
            } else {
                // An address never connected reports None rather than null.
                status = IBluetoothService.BluetoothStatus.None;
            }
        }
        return status;
    }

    @Override
    public final void write(String addr, byte[] data) throws InterruptedException {
        BluetoothDeviceSession deviceSession;
        synchronized (devices) {
            logger.d("[MAC=%s] Write data to bluetooth", addr);
            deviceSession = devices.get(addr);
        }
        // Runs outside the lock, so a write that blocks or is interrupted does not stall other
        // calls that need the map.
        deviceSession.write(data);
    }

    @Override
    public final void stop() {
        synchronized (devices) {
            logger.d("Stop bluetooth service");
            for (BluetoothDeviceSession deviceSession : devices.values()) {
                deviceSession.disconnect();
            }
            devices.clear();
            // Android throws IllegalArgumentException when the receiver is not registered, as
            // after a second stop or when no adapter exists; that case is ignored.
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiverRegistered = false;
        }
    }

    @Override
    public final void disconnect(String mac) {
        synchronized (devices) {
            logger.d("Remove device: %s", mac);
            for (BluetoothDeviceSession deviceSession : devices.values()) {
                // Matches addresses ignoring case, unlike the exact-key lookups elsewhere; break
                // stops after the first matching session.
                if (deviceSession.getAddress().equalsIgnoreCase(mac)) {
                    deviceSession.disconnect();
                    devices.values().remove(deviceSession);
                    break;
                }
            }
        }
    }
}
