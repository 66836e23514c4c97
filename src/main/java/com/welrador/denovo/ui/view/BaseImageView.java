/*
 * Subclasses AppCompatImageView without adding behaviour; each constructor passes its arguments
 * straight to the matching superclass constructor.
 */
package com.welrador.denovo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view every screen of the app uses.
 */
public class BaseImageView extends AppCompatImageView {

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * PinchZoomImageView chains all its constructors down to this one.
     */
    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
