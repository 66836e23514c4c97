/*
 * Button built on BaseButton whose three constructors each finish by calling the setupUI hook. The
 * hook has no body, so the view behaves exactly as BaseButton.
 */
package com.welrador.denovo.pos;

import android.content.Context;
import android.util.AttributeSet;

import com.welrador.denovo.ui.view.BaseButton;

public class ActionButtonView extends BaseButton {
    public ActionButtonView(Context context) {
        super(context);
        setupUI();
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public ActionButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    /**
     * Package-private hook that each constructor calls last, after BaseButton's own construction.
     */
    void setupUI() {

    }
}
