/*
 * Binds a PlotPeriodView's two arrow images and its value text, and routes their clicks to
 * onTappedPreviousDate, onTappedNextDate and onTappedTitle through debouncing listeners that
 * filter rapid repeat clicks. The single-argument constructor searches the view itself for the
 * children. unbind clears the target's fields, detaches the three listeners and throws if called a
 * second time.
 */
package com.welrador.denovo.ui.reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class PlotPeriodView_ViewBinding implements Unbinder {
  private PlotPeriodView target;

  /**
   * The bound views are kept separately so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View btnArrowLeftView;

  private View btnArrowRightView;

  private View tvValueView;

  @UiThread
  public PlotPeriodView_ViewBinding(PlotPeriodView target) {
    this(target, target);
  }

  @UiThread
  public PlotPeriodView_ViewBinding(final PlotPeriodView target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming both the field and the click handler that depend
    // on it.
    view = Utils.findRequiredView(source, R.id.btnArrowLeft, "field 'btnArrowLeft' and method 'onTappedPreviousDate'");
    target.btnArrowLeft = Utils.castView(view, R.id.btnArrowLeft, "field 'btnArrowLeft'", ImageView.class);
    btnArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTappedPreviousDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnArrowRight, "field 'btnArrowRight' and method 'onTappedNextDate'");
    target.btnArrowRight = Utils.castView(view, R.id.btnArrowRight, "field 'btnArrowRight'", ImageView.class);
    btnArrowRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTappedNextDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.spnValue, "field 'tvValue' and method 'onTappedTitle'");
    target.tvValue = Utils.castView(view, R.id.spnValue, "field 'tvValue'", TextView.class);
    tvValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTappedTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlotPeriodView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw "Bindings already cleared."
    this.target = null;

    target.btnArrowLeft = null;
    target.btnArrowRight = null;
    target.tvValue = null;

    btnArrowLeftView.setOnClickListener(null);
    btnArrowLeftView = null;
    btnArrowRightView.setOnClickListener(null);
    btnArrowRightView = null;
    tvValueView.setOnClickListener(null);
    tvValueView = null;
  }
}
