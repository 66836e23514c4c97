/*
 * Payload-free event: instances hold no data, so only the event's type tells receivers something
 * happened.
 */
package com.welrador.denovo.ui.events;

public class LandingOrdersUpdatedEvent {
    public LandingOrdersUpdatedEvent() {
        super();
    }
}
