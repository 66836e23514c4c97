package com.welrador.denovo.ui.model;

/**
 * A comment row of the message details screen. Two view models are equal when their ids are, so
 * an updated copy replaces the shown one. The mode is unset until the mapper or the row sets it.
 */
public class CommentViewModel {

    public enum Mode {
        Viewing,
        Editing
    }

    private final int id;
    private String message;
    private String userName;
    private String date;
    private boolean editable;
    private Mode mode;

    public CommentViewModel(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public String message() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String userName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The date as already formatted for display.
     */
    public String date() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public boolean isEditMode() {
        return mode == Mode.Editing;
    }

    public boolean isViewMode() {
        return mode == Mode.Viewing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentViewModel)) return false;
        return id == ((CommentViewModel) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "CommentViewModel{id=" + id + ", userName=" + userName + ", date=" + date
                + ", editable=" + editable + ", mode=" + mode + "}";
    }
}
