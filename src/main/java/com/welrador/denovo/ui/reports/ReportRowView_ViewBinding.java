/*
 * ButterKnife binding for ReportRowView. The constructor looks up the three child views by id
 * under source and assigns them to the target's fields, failing on a missing or mistyped view.
 * unbind clears those fields and may run only once.
 */
package com.welrador.denovo.ui.reports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.CircleView;

public class ReportRowView_ViewBinding implements Unbinder {
    private ReportRowView target;

    @UiThread
    public ReportRowView_ViewBinding(ReportRowView target) {
        // The one-argument form searches the target view itself for its children.
        this(target, target);
    }

    @UiThread
    public ReportRowView_ViewBinding(ReportRowView target, View source) {
        this.target = target;

        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportRowView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvValue = null;
        target.tvTitle = null;
        target.circleView = null;
    }
}
