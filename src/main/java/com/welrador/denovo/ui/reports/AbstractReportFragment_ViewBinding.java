/*
 * Binds rvList and plotPeriodView from the inflated layout on top of the base bindings. The
 * required-view lookup throws if either id is absent or has the wrong type. unbind clears both
 * fields and then lets the base clear its own bindings.
 */
package com.welrador.denovo.ui.reports;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_ViewBinding;

public class AbstractReportFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private AbstractReportFragment target;

  @UiThread
  public AbstractReportFragment_ViewBinding(AbstractReportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.plotPeriodView = Utils.findRequiredViewAsType(source, R.id.vwPlotPeriods, "field 'plotPeriodView'", PlotPeriodView.class);
  }

  @Override
  public void unbind() {
    AbstractReportFragment target = this.target;
    // Nulling target makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.plotPeriodView = null;

    super.unbind();
  }
}
