/*
 * Stand-in for the device library's configuration (com.welrador.lib.peripherals). There is no POS
 * hardware here, so init() sets up devices that record what they are given (and write it to the
 * Android log): the printed receipts, the number of beeps and the lines last shown on the second
 * display.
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

    /** Counts the beeps. */
    public static class RecordingBeeper implements IBeepDevice {
        private int beeps;

        @Override
        public synchronized void beep() {
            Log.i(TAG, "beep");
            beeps++;
        }

        public synchronized int beepCount() {
            return beeps;
        }
    }

    /** Keeps the lines last shown. */
    public static class RecordingSecondDisplay implements ISecondDisplayDevice {
        private List<String> lines = new ArrayList<>();

        @Override
        public synchronized void showLines(List<String> lines) {
            Log.i(TAG, "second display: " + lines);
            this.lines = new ArrayList<>(lines);
        }

        public synchronized List<String> shownLines() {
            return new ArrayList<>(lines);
        }
    }
}
