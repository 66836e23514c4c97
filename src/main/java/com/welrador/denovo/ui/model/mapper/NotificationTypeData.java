/*
 * Gives fixed English display labels for remote notification key types, by building a small map on
 * every call and looking the key up in it.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.RemoteNotification;

import java.util.HashMap;
import java.util.Map;

public class NotificationTypeData {

    public static String toString(Context context, RemoteNotification.NotificationKeyType key) {
        // Key types without an entry, and a null key, return null, since HashMap accepts null
        // lookups.
        return data(context).get(key);
    }

    private static Map<RemoteNotification.NotificationKeyType, String> data(Context context) {
        Map<RemoteNotification.NotificationKeyType, String> data=new HashMap<>();

        data.put(RemoteNotification.NotificationKeyType.TpnCreated, "TPN Created");
        data.put(RemoteNotification.NotificationKeyType.TpnUpdated, "TPN Updated");
        data.put(RemoteNotification.NotificationKeyType.BatchReport, "Batch Report");
        data.put(RemoteNotification.NotificationKeyType.RiskManagement, "Risk Management");
        return data;
    }

}
