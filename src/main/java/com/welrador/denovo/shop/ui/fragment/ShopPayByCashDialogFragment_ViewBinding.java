/*
 * Connects ShopPayByCashDialogFragment to its inflated layout. The constructor looks up six views
 * by id and stores them in the fragment's fields. It also attaches click listeners to the six note
 * buttons, and each of them calls onAddCash with the tapped view. unbind undoes all of this
 * exactly once, by clearing the fragment's fields and detaching the note-button listeners.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseTextView;
import com.google.android.material.textfield.TextInputLayout;

public class ShopPayByCashDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the already-unbound marker.
   */
  private ShopPayByCashDialogFragment target;

  /**
   * The note-button views are kept only so unbind can remove their listeners; the fragment does
   * not hold them.
   */
  private View btnCash1View;

  private View btnCash5View;

  private View btnCash10View;

  private View btnCash20View;

  private View btnCash50View;

  private View btnCash100View;

  @UiThread
  public ShopPayByCashDialogFragment_ViewBinding(ShopPayByCashDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so a layout change surfaces here at bind time.
    target.tiValue = Utils.findRequiredViewAsType(source, R.id.tiValue, "field 'tiValue'", TextInputLayout.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", BaseEditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", BaseTextView.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
    // The method name in the message only labels the error if the button is missing; the listener
    // below does the actual routing.
    view = Utils.findRequiredView(source, R.id.btnCash1, "method 'onAddCash'");
    btnCash1View = view;
    // The debouncing listener guards against rapid repeated taps, so one burst of taps on a note
    // button adds its value only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    // Same pattern as the 1 button; every note button shares onAddCash, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btnCash5, "method 'onAddCash'");
    btnCash5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash10, "method 'onAddCash'");
    btnCash10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash20, "method 'onAddCash'");
    btnCash20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCash50, "method 'onAddCash'");
    btnCash50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddCash(clicked);
      }
    });
    // The last note button; after it every view and listener the fragment relies on is in place.
    view = Utils.findRequiredView(source, R.id.btnCash100, "method 'onAddCash'");
    btnCash100View = view;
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
    ShopPayByCashDialogFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call, even if the steps below throw.
    this.target = null;

    target.tiValue = null;
    target.etValue = null;
    target.tvPrice = null;
    target.tvTotal = null;
    target.btnNegative = null;
    target.btnPositive = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment after unbinding.
    btnCash1View.setOnClickListener(null);
    btnCash1View = null;
    btnCash5View.setOnClickListener(null);
    btnCash5View = null;
    btnCash10View.setOnClickListener(null);
    btnCash10View = null;
    btnCash20View.setOnClickListener(null);
    btnCash20View = null;
    btnCash50View.setOnClickListener(null);
    btnCash50View = null;
    btnCash100View.setOnClickListener(null);
    btnCash100View = null;
  }
}
