/*
 * Runs one send-and-wait exchange with a Bluetooth terminal on an AsyncTask background thread. It
 * returns either the answer String or a DejavooThrowable, and onPostExecute passes that to the
 * callback. The listener, abort() and the waiting loop run on different threads and share the
 * reply buffer and the aborted and disconnected flags through one lock. Every change to that state
 * calls notifyAll to wake the loop.
 */
package com.welrador.dejapay.transports;

import android.os.AsyncTask;

import com.welrador.dejapay.IDejaPayLogger;
import com.welrador.dejapay.exception.DejavooInvalidResponseException;
import com.welrador.dejapay.exception.DejavooRequestCancelledException;
import com.welrador.dejapay.exception.DejavooRequestTimeoutExpiredException;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.exception.DejavooTransportNotConnectedException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Sends one packet to a Bluetooth terminal and waits for its answer. The packet is written as
 * UTF-8 through the device session; the session's reader hands the incoming bytes to this task's
 * listener, which gathers them until the answer is complete (see
 * WifiDejavooTransport.isCompleteReply). abort() ends the wait with
 * DejavooRequestCancelledException; a lost link ends it with DejavooTransportNotConnectedException.
 */
final class BluetoothSendTask extends AsyncTask<String, Void, Object> {
    private final IDejaPayLogger logger;
    private final String address;
    private final IBluetoothService bluetoothService;
    private final ITransportCallback callback;

    private final Object lock = new Object();
    private final ByteArrayOutputStream reply = new ByteArrayOutputStream();
    /**
     * Guarded by lock and never reset, so an abort() that lands before the wait begins still ends
     * the exchange with cancellation once the loop runs.
     */
    private boolean aborted;
    private boolean disconnected;

    private final IBluetoothService.IBluetoothListener listener = new IBluetoothService.IBluetoothListener() {
        @Override
        public void onUpdatedStatus(String deviceId, IBluetoothService.BluetoothStatus status) {
            // Only None counts as a lost link; changes to Connecting or Connected are ignored.
            if (status == IBluetoothService.BluetoothStatus.None) {
                synchronized (lock) {
                    disconnected = true;
                    lock.notifyAll();
                }
            }
        }

        @Override
        public void onReadData(String deviceId, byte[] data) {
            synchronized (lock) {
                // Chunks are appended as raw bytes and the loop decodes the whole buffer each
                // time, so a UTF-8 character split across two chunks decodes correctly once both
                // halves have arrived.
                reply.write(data, 0, data.length);
                lock.notifyAll();
            }
        }
    };

    BluetoothSendTask(IDejaPayLogger logger, String address, IBluetoothService bluetoothService, ITransportCallback callback) {
        this.logger = logger;
        this.address = address;
        this.bluetoothService = bluetoothService;
        this.callback = callback;
    }

    public void abort() {
        synchronized (lock) {
            aborted = true;
            lock.notifyAll();
        }
    }

    @Override
    protected Object doInBackground(String... params) {
        // Connecting again sets this task's listener on the session; a live link is reused.
        if (!bluetoothService.connect(address, listener)) {
            logger.e("[MAC=%s] Bluetooth terminal not connected", address);
            return new DejavooTransportNotConnectedException();
        }
        synchronized (lock) {
            // Cleared after connect so that an earlier link drop or leftover bytes cannot end this
            // exchange at once.
            disconnected = false;
            reply.reset();
        }
        try {
            bluetoothService.write(address, params[0].getBytes(StandardCharsets.UTF_8));

            // The deadline is fixed once, so wake-ups from data chunks don't extend it: after 60 s
            // of partial data, the next wait lasts about 120 s of the 180 s.
            long deadline = System.currentTimeMillis() + WifiDejavooTransport.READ_TIMEOUT_MS;
            synchronized (lock) {
                while (true) {
                    String text = new String(reply.toByteArray(), StandardCharsets.UTF_8);
                    // Completeness is checked before abort and disconnect, so an answer that has
                    // fully arrived still wins over a late cancel or link drop.
                    if (WifiDejavooTransport.isCompleteReply(text)) {
                        return text;
                    }
                    if (aborted) {
                        return new DejavooRequestCancelledException();
                    }
                    if (disconnected) {
                        // Empty text means nothing arrived before the link dropped; partial text
                        // means the answer was cut off.
                        return text.trim().isEmpty() ? new DejavooTransportNotConnectedException() : new DejavooInvalidResponseException();
                    }
                    long left = deadline - System.currentTimeMillis();
                    // Checked before waiting because wait(0) would block with no time limit.
                    if (left <= 0) {
                        return new DejavooRequestTimeoutExpiredException();
                    }
                    lock.wait(left);
                }
            }
        } catch (InterruptedException e) {
            // Covers an interrupt during write or wait, such as cancel(true) on this task.
            return new DejavooRequestCancelledException();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread; any result that is not a DejavooThrowable is cast to String and
        // passed on as the answer.
        if (result instanceof DejavooThrowable) {
            callback.onError((DejavooThrowable) result);
        } else {
            logger.d("[MAC=%s] Answer received", address);
            callback.onResponse((String) result);
        }
    }
}
