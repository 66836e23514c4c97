/*
 * Gives a localized label for each contact subscription type. The constructor resolves every label
 * from string resources once and stores them in a map keyed by the enum. toString then only reads
 * that map.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.ContactSubscriptionType;

import java.util.Map;
import java.util.TreeMap;

public class ContactSubscriptionData {

    private final Context context;
    private final Map<ContactSubscriptionType, String> data;

    public ContactSubscriptionData(Context context) {
        this.context = context;
        // A TreeMap over enum keys orders its entries by the declaration order of
        // ContactSubscriptionType, not by the order of the put calls.
        data = new TreeMap<>();
        // Strings are read with the configuration current at construction, so a later language
        // change shows only after a new instance is made.
        data.put(ContactSubscriptionType.CommonNotification, context.getString(R.string.subscriptions_commonNotification));

        data.put(ContactSubscriptionType.CompanyCreated, context.getString(R.string.subscriptions_companyCreated));
        data.put(ContactSubscriptionType.CompanyUpdated, context.getString(R.string.subscriptions_companyUpdated));

        data.put(ContactSubscriptionType.MerchantCreated, context.getString(R.string.subscriptions_merchantCreated));

        data.put(ContactSubscriptionType.TpnCreated, context.getString(R.string.subscriptions_tpnCreated));
        data.put(ContactSubscriptionType.TpnUpdated, context.getString(R.string.subscriptions_tpnUpdated));
        data.put(ContactSubscriptionType.CallMeNotification, context.getString(R.string.subscriptions_callMeNotification));
        data.put(ContactSubscriptionType.InvoiceCreated, context.getString(R.string.subscriptions_invoiceCreated));
        data.put(ContactSubscriptionType.NewsCreated, context.getString(R.string.subscriptions_newsCreated));

        data.put(ContactSubscriptionType.TerminalDailyBatchReport, context.getString(R.string.subscriptions_batchReport));
        data.put(ContactSubscriptionType.RiskManagement, context.getString(R.string.subscriptions_riskManagement));
        data.put(ContactSubscriptionType.EchoWaitSignature, context.getString(R.string.subscriptions_echoWaitSignature));
    }

    public String toString(ContactSubscriptionType key) {
        // Returns null for a subscription type that has no entry. A null key throws
        // NullPointerException, because the TreeMap uses natural ordering.
        return data.get(key);
    }
}
