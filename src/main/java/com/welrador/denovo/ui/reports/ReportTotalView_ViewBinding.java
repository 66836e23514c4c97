/*
 * Binds the title and value text views of a ReportTotalView to the fields tvTitle and tvValue,
 * found by id under a source view, and clears those fields again on unbind. A binding can be
 * unbound once; the target reference is dropped at that point.
 */
package com.welrador.denovo.ui.reports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class ReportTotalView_ViewBinding implements Unbinder {
    private ReportTotalView target;

    @UiThread
    public ReportTotalView_ViewBinding(ReportTotalView target) {
        // The view itself is the source searched for its child views.
        this(target, target);
    }

    @UiThread
    public ReportTotalView_ViewBinding(ReportTotalView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportTotalView target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvValue = null;
    }
}
