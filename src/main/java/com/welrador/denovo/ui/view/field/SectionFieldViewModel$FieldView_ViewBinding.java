/*
 * Binds the single title text view of a section field view, and clears it in unbind. The
 * one-argument constructor searches the target itself. The lookup throws when the id is missing or
 * the view is not a BaseTextView, naming the field in its message. A second unbind throws, because
 * the first one clears the stored target.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class SectionFieldViewModel$FieldView_ViewBinding implements Unbinder {
    private SectionFieldViewModel.FieldView target;

    @UiThread
    public SectionFieldViewModel$FieldView_ViewBinding(SectionFieldViewModel.FieldView target) {
        this(target, target);
    }

    @UiThread
    public SectionFieldViewModel$FieldView_ViewBinding(SectionFieldViewModel.FieldView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionFieldViewModel.FieldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
