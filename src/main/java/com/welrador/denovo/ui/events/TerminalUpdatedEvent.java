/*
 * Wraps the Terminal given at construction; terminal() returns that same reference without copying
 * or checks.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.Terminal;

public class TerminalUpdatedEvent {
    private final Terminal terminal;

    public TerminalUpdatedEvent(final Terminal terminal) {
        this.terminal = terminal;
    }

    public Terminal terminal() {
        return terminal;
    }
}
