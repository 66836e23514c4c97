/*
 * Connects the six quick-cash buttons of a KeyboardPaymentCashView to its onAddCash method, and
 * later disconnects them. The constructor looks up each button in the source view and fails if any
 * is missing. It then gives each button a debounced click listener that passes the clicked view to
 * onAddCash. The button references are kept in fields so that unbind can remove those listeners,
 * and unbind works once per binding.
 */
package com.welrador.denovo.pos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class KeyboardPaymentCashView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private KeyboardPaymentCashView target;

  private View view7f09005e;

  private View view7f090062;

  private View view7f09005f;

  private View view7f090061;

  private View view7f090063;

  private View view7f090060;

  @UiThread
  public KeyboardPaymentCashView_ViewBinding(KeyboardPaymentCashView target) {
    // The view binds to itself: the target is also the view searched for the buttons.
    this(target, target);
  }

  @UiThread
  public KeyboardPaymentCashView_ViewBinding(final KeyboardPaymentCashView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.btnCash1, "method 'onAddCash'");
    view7f09005e = view;
    // DebouncingOnClickListener filters rapid repeat clicks. doClick then forwards the clicked
    // view, whose id onAddCash uses to pick the amount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash5, "method 'onAddCash'");
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash10, "method 'onAddCash'");
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash20, "method 'onAddCash'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash50, "method 'onAddCash'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash100, "method 'onAddCash'");
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and its reference dropped, so the buttons stop calling into the
    // released target.
    view7f09005e.setOnClickListener(null);
    view7f09005e = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
