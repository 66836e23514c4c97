package com.welrador.denovo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout whose touches can be switched off, e.g. while a screen is loading, so nothing
 * under it can be tapped meanwhile.
 */
public class ClickableCoordinatorLayout extends CoordinatorLayout {

    private boolean disableTouch;

    public ClickableCoordinatorLayout(Context context) {
        super(context);
    }

    public ClickableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisableTouch(boolean disableTouch) {
        this.disableTouch = disableTouch;
    }

    /**
     * While touch is disabled every touch stops here and reaches no child.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return disableTouch || super.dispatchTouchEvent(ev);
    }
}
