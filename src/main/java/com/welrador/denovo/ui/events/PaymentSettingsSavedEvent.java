/*
 * Wraps the PaymentSettings given at construction; unlike its sibling events, its accessor uses
 * the getSettings name.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.PaymentSettings;

public class PaymentSettingsSavedEvent {
    private final PaymentSettings settings;

    public PaymentSettingsSavedEvent(PaymentSettings settings) {
        this.settings = settings;
    }

    public PaymentSettings getSettings() {
        return settings;
    }
}
