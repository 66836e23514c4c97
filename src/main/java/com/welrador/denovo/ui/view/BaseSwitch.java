package com.welrador.denovo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rey.material.widget.Switch;

/**
 * Material switch used by the switch field; its listener gets the switch and the new state.
 */
public class BaseSwitch extends Switch {

    public BaseSwitch(Context context) {
        super(context);
    }

    public BaseSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
