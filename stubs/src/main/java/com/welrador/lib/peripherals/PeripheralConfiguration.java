/*
 * Stand-in for the device library's configuration (com.welrador.lib.peripherals). There is no POS
 * hardware here, so init() sets up devices that write what they are given to the Android log;
 * the printer also keeps the printed receipts.
 */
package com.welrador.lib.peripherals;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeripheralConfiguration implements IPeripheralConfiguration {

    private static final String TAG = "Peripherals";

    private RecordingPrinter printer;
    private RecordingBeeper beeper;
    private RecordingSecondDisplay secondDisplay;

    @Override
    public void init() {
        printer = new RecordingPrinter();
        beeper = new RecordingBeeper();
        secondDisplay = new RecordingSecondDisplay();
    }

    @Override
    public IPrinterDevice getPrinterDevice() {
        return printer;
    }

    @Override
    public ISecondDisplayDevice getSecondDisplayDevice() {
        return secondDisplay;
    }

    @Override
    public IBeepDevice getBeepDevice() {
        return beeper;
    }

    /** Keeps every printed receipt, in order. */
    public static class RecordingPrinter implements IPrinterDevice {
        private final List<String> receipts = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void printReceipt(String receipt) {
            Log.i(TAG, "print receipt: " + receipt);
            receipts.add(receipt);
        }

        public List<String> printedReceipts() {
            return new ArrayList<>(receipts);
        }
    }

    /** Logs each beep. */
    public static class RecordingBeeper implements IBeepDevice {
        @Override
        public void beep() {
            Log.i(TAG, "beep");
        }
    }

    /** Logs the lines shown. */
    public static class RecordingSecondDisplay implements ISecondDisplayDevice {
        @Override
        public void showLines(List<String> lines) {
            Log.i(TAG, "second display: " + lines);
        }
    }
}
