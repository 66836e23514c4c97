/*
 * Binds the fragment's signature pad and its three buttons to views in the inflated layout, and
 * wires each button's clicks to the matching fragment handler. The constructor first runs the base
 * binding, then looks up every required view by id. unbind reverses this: it nulls the fragment's
 * fields, detaches the click listeners and unbinds the base last. A binding can be unbound only
 * once.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class PaymentSignatureFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private PaymentSignatureFragment target;

  /**
   * Holds the Clear button so unbind can remove its listener; the next two fields do the same for
   * Skip and Continue.
   */
  private View view7f090067;

  private View view7f090083;

  private View view7f090069;

  @UiThread
  public PaymentSignatureFragment_ViewBinding(final PaymentSignatureFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the description string names the
    // field in that error.
    target.signaturePadView = Utils.findRequiredViewAsType(source, R.id.signPadView, "field 'signaturePadView'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onClickedClear'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", BaseButton.class);
    view7f090067 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so quick repeated taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onClickedSkip'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", BaseButton.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClickedContinue'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", BaseButton.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSignatureFragment target = this.target;
    // A second unbind throws, because the first one cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's blockUI guard each view against null.
    target.signaturePadView = null;
    target.btnClear = null;
    target.btnSkip = null;
    target.btnContinue = null;

    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;

    // The base class's bindings are released only after this class's own views and listeners.
    super.unbind();
  }
}
