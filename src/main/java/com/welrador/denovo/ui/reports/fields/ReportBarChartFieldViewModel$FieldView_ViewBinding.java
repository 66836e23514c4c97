/*
 * Binds the bar chart field view's seven widgets by resource id and later clears them. The
 * constructor looks up each id under the source view and assigns the cast result to the target's
 * package-visible fields. unbind nulls the same fields and releases the target.
 */
package com.welrador.denovo.ui.reports.fields;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.reports.PlotPeriodView;
import com.welrador.denovo.ui.view.views.ProgressView;
import com.github.mikephil.charting.charts.BarChart;

public class ReportBarChartFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private ReportBarChartFieldViewModel.FieldView target;

  @UiThread
  public ReportBarChartFieldViewModel$FieldView_ViewBinding(
      ReportBarChartFieldViewModel.FieldView target) {
    // Uses the target itself as the root to search, so its layout must already be inflated into it
    // before binding.
    this(target, target);
  }

  @UiThread
  public ReportBarChartFieldViewModel$FieldView_ViewBinding(ReportBarChartFieldViewModel.FieldView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name appears in the message.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.plotPeriodView = Utils.findRequiredViewAsType(source, R.id.vwPlotPeriods, "field 'plotPeriodView'", PlotPeriodView.class);
    target.llTotals = Utils.findRequiredViewAsType(source, R.id.llTotals, "field 'llTotals'", LinearLayout.class);
    target.tvPlotEmpty = Utils.findRequiredViewAsType(source, R.id.tvPlotEmpty, "field 'tvPlotEmpty'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.pvProgressing = Utils.findRequiredViewAsType(source, R.id.pvProgressing, "field 'pvProgressing'", ProgressView.class);
    target.llCharts = Utils.findRequiredViewAsType(source, R.id.llCharts, "field 'llCharts'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportBarChartFieldViewModel.FieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.barChart = null;
    target.plotPeriodView = null;
    target.llTotals = null;
    target.tvPlotEmpty = null;
    target.rlProgress = null;
    target.pvProgressing = null;
    target.llCharts = null;
  }
}
