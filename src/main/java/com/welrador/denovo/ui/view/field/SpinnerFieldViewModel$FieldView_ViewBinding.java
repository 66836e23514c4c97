/*
 * Connects a spinner field view to its four child views and later releases them. The constructor
 * finds each child by id in the source view, checks its class and writes it into the matching
 * package-visible field of the target, while unbind sets those same fields back to null.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseSpinner;
import com.welrador.denovo.ui.view.BaseTextView;

public class SpinnerFieldViewModel$FieldView_ViewBinding implements Unbinder {
    private SpinnerFieldViewModel.FieldView target;

    @UiThread
    public SpinnerFieldViewModel$FieldView_ViewBinding(SpinnerFieldViewModel.FieldView target) {
        // The one-argument form uses the target as the root to search, so every child must sit
        // inside the view's own hierarchy.
        this(target, target);
    }

    @UiThread
    public SpinnerFieldViewModel$FieldView_ViewBinding(SpinnerFieldViewModel.FieldView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // the quoted text names the field in that error.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spnValue, "field 'spinner'", BaseSpinner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.imgClear, "field 'imgClear'", BaseImageView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpinnerFieldViewModel.FieldView target = this.target;
        // Only the first unbind succeeds; it clears target, so a second call on the same binding
        // object throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
        target.tvTitle = null;
        target.imgClear = null;
        target.tvError = null;
    }
}
