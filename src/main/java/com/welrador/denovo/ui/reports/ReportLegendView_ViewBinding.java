/*
 * Binds ReportLegendView's vColor and tvValue fields to the views with ids vColor and tvColorName,
 * and clears those fields again on unbind.
 */
package com.welrador.denovo.ui.reports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class ReportLegendView_ViewBinding implements Unbinder {
  private ReportLegendView target;

  @UiThread
  public ReportLegendView_ViewBinding(ReportLegendView target) {
    this(target, target);
  }

  @UiThread
  public ReportLegendView_ViewBinding(ReportLegendView target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type makes the constructor throw
    // rather than leave a null field.
    target.vColor = Utils.findRequiredView(source, R.id.vColor, "field 'vColor'");
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvColorName, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportLegendView target = this.target;
    // Because target is cleared just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vColor = null;
    target.tvValue = null;
  }
}
