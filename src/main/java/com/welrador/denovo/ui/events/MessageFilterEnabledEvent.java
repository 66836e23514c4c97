/*
 * Immutable carrier for one MessagesFilter; filter() returns exactly the object passed to the
 * constructor.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.filter.MessagesFilter;

public class MessageFilterEnabledEvent {
    private final MessagesFilter filter;

    public MessageFilterEnabledEvent(final MessagesFilter filter) {
        this.filter = filter;
    }

    public MessagesFilter filter() {
        return filter;
    }
}
