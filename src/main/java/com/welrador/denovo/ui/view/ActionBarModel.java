package com.welrador.denovo.ui.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen wants in the action bar: a title, icon buttons and custom button views, shown
 * right to left in the order they were added. A fragment builds one on resume and hands it to its
 * activity through IActionBarListener.configureActionBar.
 */
public class ActionBarModel {
    private String title;
    private final List<ButtonBarModel> buttons = new ArrayList<>();
    private final List<ButtonViewBarModel> buttonViews = new ArrayList<>();

    public String title() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addButton(ButtonBarModel button) {
        buttons.add(button);
    }

    public void removeButton(ButtonBarModel button) {
        buttons.remove(button);
    }

    /**
     * A copy, so a caller may remove buttons while walking it.
     */
    public List<ButtonBarModel> buttons() {
        return new ArrayList<>(buttons);
    }

    public void addButtonView(ButtonViewBarModel buttonView) {
        buttonViews.add(buttonView);
    }

    public List<ButtonViewBarModel> buttonViews() {
        return new ArrayList<>(buttonViews);
    }

    /**
     * An icon button. A null listener shows the icon without making it clickable.
     */
    public static class ButtonBarModel {
        private final int resIcon;
        private View.OnClickListener listener;

        public ButtonBarModel(int resIcon, View.OnClickListener listener) {
            this.resIcon = resIcon;
            this.listener = listener;
        }

        public int resIcon() {
            return resIcon;
        }

        public View.OnClickListener listener() {
            return listener;
        }

        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }
    }

    /**
     * The search button. Its click is wired by AbstractSearchActivitiy, which also drops it from a
     * screen opened on top of another one when hideIfRoot is set (the default).
     */
    public static class SearchButtonBarModel extends ButtonBarModel {
        private final boolean hideIfRoot;

        public SearchButtonBarModel(int resIcon) {
            this(resIcon, true);
        }

        public SearchButtonBarModel(int resIcon, boolean hideIfRoot) {
            super(resIcon, null);
            this.hideIfRoot = hideIfRoot;
        }

        public boolean isHideIfRoot() {
            return hideIfRoot;
        }
    }

    /**
     * A ready-made view (e.g. a badge) placed in the action bar, with its click listener.
     */
    public static class ButtonViewBarModel {
        private final View view;
        private final View.OnClickListener listener;

        public ButtonViewBarModel(View view, View.OnClickListener listener) {
            this.view = view;
            this.listener = listener;
        }

        public View view() {
            return view;
        }

        public View.OnClickListener listener() {
            return listener;
        }
    }
}
