/*
 * Keeps one RFCOMM connection to a terminal at a fixed address and reports its status to a
 * listener. connect() moves the status from None through Connecting to Connected and starts a
 * daemon reader thread. write() sends bytes through the stored output stream, and disconnect()
 * closes the socket and returns the status to None. connect, write and disconnect are synchronized
 * on the session, and the reader takes the same lock before tearing down, so a stale reader cannot
 * close a newer socket.
 */
package com.welrador.dejapay.transports;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.welrador.dejapay.FakeLogger;
import com.welrador.dejapay.IDejaPayLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The link to one Bluetooth terminal: an RFCOMM socket (serial port profile) whose streams carry
 * the packets. A reader thread passes every chunk read from the socket to the listener; status
 * changes are reported to the listener too.
 */
final class BluetoothDeviceSession {
    /**
     * Service UUID used to open the RFCOMM channel; the terminal must offer a service with this id
     * for connect() to succeed.
     */
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final String address;
    private final BluetoothAdapter adapter;
    /**
     * Volatile because the reader thread and callers of setListener run on different threads;
     * while it is null, data chunks and status changes are dropped.
     */
    private volatile IBluetoothService.IBluetoothListener listener;
    private volatile IDejaPayLogger logger = new FakeLogger();
    private volatile IBluetoothService.BluetoothStatus status = IBluetoothService.BluetoothStatus.None;
    /**
     * socket and output are set together in connect() and cleared together in disconnect(), always
     * under the session lock.
     */
    private BluetoothSocket socket;
    private OutputStream output;

    BluetoothDeviceSession(String address, BluetoothAdapter adapter) {
        this.address = address;
        this.adapter = adapter;
    }

    public String getAddress() {
        return address;
    }

    public IBluetoothService.BluetoothStatus getStatus() {
        return status;
    }

    public void setListener(IBluetoothService.IBluetoothListener listener) {
        this.listener = listener;
    }

    public void setLogger(IDejaPayLogger logger) {
        this.logger = logger == null ? new FakeLogger() : logger;
    }

    /**
     * Blocks until the socket is connected. An open link is kept and reused.
     */
    public synchronized boolean connect() {
        // Only Connected returns early; any other status starts a fresh connection attempt.
        if (status == IBluetoothService.BluetoothStatus.Connected) {
            return true;
        }
        setStatus(IBluetoothService.BluetoothStatus.Connecting);
        BluetoothSocket newSocket = null;
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            // The new socket is kept in a local variable until it is published, so the catch block
            // can tell an unpublished socket from the stored one.
            newSocket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
            newSocket.connect();
            final InputStream input = newSocket.getInputStream();
            // Published only after connect() and getInputStream() succeed. If getOutputStream then
            // throws, socket already points at newSocket, so the catch skips it and disconnect()
            // closes it instead.
            socket = newSocket;
            output = newSocket.getOutputStream();
            setStatus(IBluetoothService.BluetoothStatus.Connected);
            logger.d("[MAC=%s] Bluetooth device connected", address);
            // The reader starts after setStatus(Connected) has already notified the listener, so
            // the listener sees the status change before any data.
            startReader(newSocket, input);
            return true;
        } catch (IOException | RuntimeException e) {
            logger.e(e, "[MAC=%s] Bluetooth connect failed", address);
            if (newSocket != null && newSocket != socket) {
                try {
                    newSocket.close();
                } catch (IOException ignored) {
                }
            }
            // Clears socket and output and sets the status to None, which tells the listener the
            // attempt failed (Connecting to None).
            disconnect();
            return false;
        }
    }

    public synchronized void write(byte[] data) throws InterruptedException {
        // Thread.interrupted() clears the flag while it checks it, so an interrupted sender stops
        // here before any bytes go out.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (output == null) {
            logger.e("[MAC=%s] Write to a closed Bluetooth link", address);
            return;
        }
        try {
            output.write(data);
            output.flush();
        } catch (IOException e) {
            logger.e(e, "[MAC=%s] Bluetooth write failed", address);
            // A failed write tears the link down, so the status drops to None and the listener
            // hears of it.
            disconnect();
        }
    }

    public synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        output = null;
        // Called even when no socket was open; setStatus only calls the listener when the status
        // really changes.
        setStatus(IBluetoothService.BluetoothStatus.None);
    }

    private void startReader(final BluetoothSocket readerSocket, final InputStream input) {
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                // The buffer is reused on every read, so each chunk is copied at its exact length
                // before it is handed on; for example, a 300-byte read delivers a 300-byte array.
                byte[] buf = new byte[1024];
                try {
                    int n;
                    while ((n = input.read(buf)) != -1) {
                        // The listener is read once per chunk, so a setListener call takes effect
                        // from the next chunk on.
                        IBluetoothService.IBluetoothListener l = listener;
                        if (l != null) {
                            l.onReadData(address, Arrays.copyOf(buf, n));
                        }
                    }
                } catch (IOException e) {
                    logger.d("[MAC=%s] Bluetooth read ended: %s", address, e.getMessage());
                }
                // Only the socket this reader belongs to is closed; a newer link stays.
                synchronized (BluetoothDeviceSession.this) {
                    if (socket == readerSocket) {
                        disconnect();
                    }
                }
            }
        }, "BluetoothDeviceSession-" + address);
        // Daemon, so a reader blocked on read does not keep the process from exiting.
        reader.setDaemon(true);
        reader.start();
    }

    private void setStatus(IBluetoothService.BluetoothStatus newStatus) {
        // The old value is taken first so the listener hears only real changes, such as Connecting
        // to Connected, and not a repeated None.
        IBluetoothService.BluetoothStatus old = status;
        status = newStatus;
        IBluetoothService.IBluetoothListener l = listener;
        if (l != null && old != newStatus) {
            l.onUpdatedStatus(address, newStatus);
        }
    }
}
