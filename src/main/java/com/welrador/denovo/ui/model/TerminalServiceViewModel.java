package com.welrador.denovo.ui.model;

/**
 * One managed service of a terminal: its name and whether it is enabled.
 */
public class TerminalServiceViewModel {
    private final String name;
    private final boolean enabled;

    public TerminalServiceViewModel(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String name() {
        return name;
    }

    public boolean enabled() {
        return enabled;
    }
}
