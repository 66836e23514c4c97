/*
 * Immutable description of a span of field positions and what happened to it. begin is the first
 * position, count is how many positions, and action records whether they were removed, updated or
 * inserted.
 */
package com.welrador.denovo.ui.model;

public class FieldRange {

    public enum Action {
        Remove,
        Update,
        Insert
    }

    private int begin;
    private int count;
    private Action action;

    /**
     * Without an explicit action, the range defaults to Update.
     */
    public FieldRange(int begin, int count) {
        this.action = Action.Update;
        this.begin = begin;
        this.count = count;
    }

    public FieldRange(Action action, int begin, int count) {
        this.action = action;
        this.begin = begin;
        this.count = count;
    }

    /**
     * Single-position range, so count is fixed at 1.
     */
    public FieldRange(Action action, int position) {
        this.action = action;
        this.begin = position;
        this.count = 1;
    }

    public int begin() {
        return this.begin;
    }

    public int count() {
        return this.count;
    }

    public Action action() {
        return this.action;
    }
}
