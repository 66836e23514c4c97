/*
 * Subclasses the material library's progress view, exposing only the constructor that takes an
 * attribute set, the one layout inflation calls.
 */
package com.welrador.denovo.ui.view.views;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressView extends com.rey.material.widget.ProgressView {
    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
