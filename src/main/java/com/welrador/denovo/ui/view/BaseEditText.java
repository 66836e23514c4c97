/*
 * Subclasses AppCompatEditText without adding behaviour; each constructor passes its arguments
 * straight to the matching superclass constructor.
 */
package com.welrador.denovo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text every form of the app uses.
 */
public class BaseEditText extends AppCompatEditText {

    public BaseEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form for a field declared in XML.
     */
    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
