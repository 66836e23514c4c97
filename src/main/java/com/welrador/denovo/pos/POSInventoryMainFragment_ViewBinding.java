/*
 * Uses Butter Knife to connect POSInventoryMainFragment's view fields and button clicks to an
 * inflated layout. The constructor looks up twelve required views by id, assigns them to the
 * fragment, and then wires five buttons so that each click calls one fragment method. unbind
 * undoes both steps and may run only once per binding. After it runs, the fragment's bound fields
 * are null and must not be used.
 */
package com.welrador.denovo.pos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.ClickableCoordinatorLayout;
import com.welrador.denovo.ui.view.views.ProgressView;

public class POSInventoryMainFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; set to null once unbinding starts.
   */
  private POSInventoryMainFragment target;

  /**
   * Holds the btnReturn button so unbind can detach its click listener.
   */
  private View view2131230762;

  private View view2131230768;

  private View view2131230771;

  private View view2131230772;

  private View view2131230776;

  /**
   * Must run on the main thread. Every findRequired call fails with an exception if source lacks
   * the id or the view has a different type, and the description string names the field or method
   * involved.
   */
  @UiThread
  public POSInventoryMainFragment_ViewBinding(final POSInventoryMainFragment target, View source) {
    this.target = target;

    View view;
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.srlItems = Utils.findRequiredViewAsType(source, R.id.srlItems, "field 'srlItems'", SwipeRefreshLayout.class);
    target.rvCheckout = Utils.findRequiredViewAsType(source, R.id.rvCheckout, "field 'rvCheckout'", RecyclerView.class);
    target.llTotals = Utils.findRequiredViewAsType(source, R.id.llTotals, "field 'llTotals'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalTaxes = Utils.findRequiredViewAsType(source, R.id.tvTotalTaxes, "field 'tvTotalTaxes'", TextView.class);
    target.commandPanelView = Utils.findRequiredViewAsType(source, R.id.commandPanelView, "field 'commandPanelView'", POSCommandPanelView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", ClickableCoordinatorLayout.class);
    target.pvProgressing = Utils.findRequiredViewAsType(source, R.id.pvProgressing, "field 'pvProgressing'", ProgressView.class);
    // The field vgProgress is bound to the rlProgress id, so the two names differ; renaming either
    // side must keep this pairing.
    target.vgProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'vgProgress'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btnReturn, "method 'showReturn'");
    view2131230762 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main loop, so a
    // quick double tap calls showReturn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReturn();
      }
    });
    // Same pattern as the return button: btnBatch is kept in its own field and its click calls
    // showBatch.
    view = Utils.findRequiredView(source, R.id.btnBatch, "method 'showBatch'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnterPLU, "method 'showEnterPLU'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEnterPLU();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'showSettings'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHistory, "method 'showHistory'");
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHistory();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this method. A second call throws
   * IllegalStateException because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    POSInventoryMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a later failure leaves this binding marked as
    // unbound.
    this.target = null;

    target.rvCategories = null;
    target.rvItems = null;
    target.srlItems = null;
    target.rvCheckout = null;
    target.llTotals = null;
    target.tvTotalAmount = null;
    target.tvTotalPrice = null;
    target.tvTotalTaxes = null;
    target.commandPanelView = null;
    target.coordinatorLayout = null;
    target.pvProgressing = null;
    target.vgProgress = null;

    // Detaching the listeners stops the buttons from holding the anonymous listeners, which
    // reference the fragment.
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
  }
}
