/*
 * Wraps the Merchant given at construction; merchant() returns that same reference without copying
 * or checks.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.Merchant;

public class MerchantCreatedEvent {
    private final Merchant merchant;

    public MerchantCreatedEvent(Merchant merchant) {
        this.merchant = merchant;
    }

    public Merchant merchant() {
        return merchant;
    }
}
