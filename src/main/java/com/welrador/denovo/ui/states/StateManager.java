/*
 * Keeps named Serializable objects as byte arrays in one in-memory Bundle, with a companion key
 * per name that holds the time of the last save. save writes both entries, restore deserializes
 * the bytes, hash reads the save time, and clear removes both entries, so callers can compare hash
 * values to see whether a state was saved again. getInstance hands out one shared instance, while
 * the injected constructor builds separate ones, each with its own Bundle.
 */
package com.welrador.denovo.ui.states;

import android.content.Context;
import android.os.Bundle;

import com.welrador.denovo.utils.SerializationUtils;

import java.io.Serializable;
import java.util.Date;

import javax.inject.Inject;

public class StateManager {
    /**
     * Standard state names to pass to save, restore, clear, hash and hasState.
     */
    public static final String LOCATION = "Location";
    public static final String RECEIPTS = "RECEIPTS";
    public static final String TRANSACTION = "TRANSACTION";
    public static final String BATCH = "BATCH";
    public static final String TERMINAL = "Terminal";
    public static final String CONTACT = "Contact";
    public static final String BLUETOOTH_DEVICE = "BluetoothDevice";
    public static final String MERCHANT = "Merchant";
    public static final String TRANSACTION_FILTER = "TransactionFilter";
    public static final String LOCATION_FILTER = "LocationFilter";
    public static final String BATCH_FILTER = "BatchFilter";
    public static final String TERMINAL_FILTER = "TerminalFilter";
    public static final String LOYALTY_FILTER = "LoyaltyFilter";
    public static final String MESSAGE_FILTER = "MessageFilter";

    private static StateManager instance;
    private final Context context;
    private final Bundle bundle;

    /**
     * Synchronized lazy creation yields one shared instance; any context passed on later calls is
     * ignored.
     */
    public static synchronized StateManager getInstance(Context context) {
        if(instance == null) {
            instance = new StateManager(context);
        }
        return instance;
    }

    @Inject
    public StateManager(Context context) {
        this.context = context;
        this.bundle = new Bundle();
    }

    // The save time is stored under the hash key and serves as the state's hash.
    public <T extends Serializable> long save(String name, T obj) {
        final byte[] data = SerializationUtils.serialize(obj);
        bundle.putByteArray(name, data);
        final String key = getHashKey(name);
        final long hashCode = new Date().getTime();
        bundle.putLong(key, hashCode);
        return hashCode;
    }

    public <T extends Serializable> T restore(String name) {
        final byte[] data = bundle.getByteArray(name);
        // Returns null if nothing was saved under the name or it was cleared; T comes from the
        // call site, so it must match the type that was saved.
        return data != null ? (T) SerializationUtils.deserialize(data) : null;
    }

    public void clear(String name) {
        bundle.remove(name);
        final String key = getHashKey(name);
        bundle.remove(key);
    }

    public long hash(String name) {
        final String key = getHashKey(name);
        // Returns -1 when the name has no save time, as before the first save or after clear; two
        // saves in the same millisecond return the same value.
        return this.bundle.containsKey(key) ? bundle.getLong(key, 0) : -1;
    }

    public boolean hasState(String name) {
       // Only the data entry is checked, not the hash entry.
       return this.bundle.containsKey(name);
    }

    private String getHashKey(String key) {
        // For example, the name Location gives the hash key Location_hash.
        return key + "_hash";
    }

    public void clearAll() {
        // Removes every entry, data and hash alike, for all names.
        this.bundle.clear();
    }
}
