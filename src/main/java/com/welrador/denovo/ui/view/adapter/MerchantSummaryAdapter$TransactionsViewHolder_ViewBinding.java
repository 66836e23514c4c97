/*
 * Copies the six views of the transactions row into its holder: bar chart, period picker, totals
 * container, empty-text label, progress container and progress spinner. The holder's constructor
 * then hides several of them, and its report callbacks toggle them all. unbind nulls every field
 * so that the holder drops its references to the row's views.
 */
package com.welrador.denovo.ui.view.adapter;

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

public class MerchantSummaryAdapter$TransactionsViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.TransactionsViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$TransactionsViewHolder_ViewBinding(
      MerchantSummaryAdapter.TransactionsViewHolder target, View source) {
    this.target = target;

    // The ids plot and vwPlotPeriods differ from the field names; each description string names
    // the Java field, so an exception points at the field rather than the id.
    target.plotView = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plotView'", BarChart.class);
    target.plotPeriodView = Utils.findRequiredViewAsType(source, R.id.vwPlotPeriods, "field 'plotPeriodView'", PlotPeriodView.class);
    target.llTotals = Utils.findRequiredViewAsType(source, R.id.llTotals, "field 'llTotals'", LinearLayout.class);
    target.tvPlotEmpty = Utils.findRequiredViewAsType(source, R.id.tvPlotEmpty, "field 'tvPlotEmpty'", TextView.class);
    // The progress container and its spinner are the views that showLoading and hideLoading
    // toggle.
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.pvProgressing = Utils.findRequiredViewAsType(source, R.id.pvProgressing, "field 'pvProgressing'", ProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.TransactionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before any field is touched.
    this.target = null;

    target.plotView = null;
    target.plotPeriodView = null;
    target.llTotals = null;
    target.tvPlotEmpty = null;
    target.rlProgress = null;
    target.pvProgressing = null;
  }
}
