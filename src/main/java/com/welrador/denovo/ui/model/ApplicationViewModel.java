package com.welrador.denovo.ui.model;

/**
 * One terminal application row: its id and name.
 */
public class ApplicationViewModel {
    private final int id;
    private final String name;

    public ApplicationViewModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int id() {
        return id;
    }

    public String name() {
        return name;
    }
}
