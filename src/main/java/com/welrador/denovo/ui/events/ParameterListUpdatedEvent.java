/*
 * Carries a list of TerminalParameter values from the sender to whoever reads parameters().
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.TerminalParameter;

import java.util.List;

public class ParameterListUpdatedEvent {
    /**
     * Stores the caller's list reference, not a copy, so later edits to that list show through
     * parameters().
     */
    private final List<TerminalParameter> parameters;

    public ParameterListUpdatedEvent(final List<TerminalParameter> parameters) {
        this.parameters = parameters;
    }

    public List<TerminalParameter> parameters() {
        return parameters;
    }
}
