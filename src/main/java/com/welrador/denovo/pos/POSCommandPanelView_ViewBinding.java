/*
 * Binds a POSCommandPanelView to its layout. The constructor looks up three LinearLayout
 * containers and ten buttons under a source view. It stores the containers in the target's fields
 * and routes each button's tap to one onTapped method on the target. Each button is also kept in a
 * private field so that unbind can later detach its listener. unbind clears the target's container
 * fields and every listener, and it may run only once.
 */
package com.welrador.denovo.pos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class POSCommandPanelView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private POSCommandPanelView target;

  /**
   * Button references are kept only so unbind can remove their click listeners; the target gets no
   * fields for the buttons, only the tap callbacks.
   */
  private View btnCreditView;

  private View btnCashView;

  private View btnCleanView;

  private View btnItemIncreaseView;

  private View btnItemDecreaseView;

  private View btnItemRemoveView;

  private View btnManualView;

  private View btnCloseItemOperationsView;

  private View btnPendingCartsView;

  private View btnSaveView;

  @UiThread
  public POSCommandPanelView_ViewBinding(POSCommandPanelView target) {
    // Passing the target as both arguments makes the panel its own search root, which compiles
    // only because POSCommandPanelView is itself a View.
    this(target, target);
  }

  @UiThread
  public POSCommandPanelView_ViewBinding(final POSCommandPanelView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent under
    // source or the view found is not a LinearLayout, so a layout without one of these ids fails
    // at bind time instead of leaving a null field.
    target.llOperations = Utils.findRequiredViewAsType(source, R.id.llOperations, "field 'llOperations'", LinearLayout.class);
    target.llItemOperations = Utils.findRequiredViewAsType(source, R.id.llItemOperations, "field 'llItemOperations'", LinearLayout.class);
    target.llPendingCarts = Utils.findRequiredViewAsType(source, R.id.llPendingCarts, "field 'llPendingCarts'", LinearLayout.class);
    // The local view is reused for each button: it is looked up, saved in its field, then given a
    // listener, and the description string names the callback in the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btnCredit, "method 'onTappedCredit'");
    btnCreditView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the first one has been handled
    // and re-enabled on the main thread, so a rapid double tap calls onTappedCredit once; every
    // button below is wrapped the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedCredit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash, "method 'onTappedCash'");
    btnCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClean, "method 'onTappedClean'");
    btnCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedClean();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnItemIncrease, "method 'onTappedItemIncrease'");
    btnItemIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedItemIncrease();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnItemDecrease, "method 'onTappedItemDecrease'");
    btnItemDecreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedItemDecrease();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnItemRemove, "method 'onTappedItemRemove'");
    btnItemRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedItemRemove();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManual, "method 'onTappedManual'");
    btnManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedManual();
      }
    });
    // The button that closes the item operations row is routed to onTappedClosed.
    view = Utils.findRequiredView(source, R.id.btnCloseItemOperations, "method 'onTappedClosed'");
    btnCloseItemOperationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedClosed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPendingCarts, "method 'onTappedPendingCarts'");
    btnPendingCartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedPendingCarts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onTappedSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    POSCommandPanelView target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOperations = null;
    target.llItemOperations = null;
    target.llPendingCarts = null;

    // Each anonymous listener captures target, so detaching them keeps the buttons from holding
    // the panel reachable after unbind.
    btnCreditView.setOnClickListener(null);
    btnCreditView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    btnItemIncreaseView.setOnClickListener(null);
    btnItemIncreaseView = null;
    btnItemDecreaseView.setOnClickListener(null);
    btnItemDecreaseView = null;
    btnItemRemoveView.setOnClickListener(null);
    btnItemRemoveView = null;
    btnManualView.setOnClickListener(null);
    btnManualView = null;
    btnCloseItemOperationsView.setOnClickListener(null);
    btnCloseItemOperationsView = null;
    btnPendingCartsView.setOnClickListener(null);
    btnPendingCartsView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
