/*
 * Binds the cart dialog's views and click handlers to an inflated layout. The operator label,
 * Cancel and Save each get a click listener that calls the matching onTapped method. The three
 * clicked views are kept in view2131296948, view2131296348 and view2131296383 so unbind can detach
 * those listeners. The other views are assigned to fields, failing when an id is missing or has
 * the wrong type, and unbind clears everything and throws if called twice.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class InvoicingCartDialogFragment_ViewBinding implements Unbinder {
  private InvoicingCartDialogFragment target;

  private View view2131296948;

  private View view2131296348;

  private View view2131296383;

  @UiThread
  public InvoicingCartDialogFragment_ViewBinding(InvoicingCartDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The operator label is looked up once and used both as the tvOperator field and as the click
    // target, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.tvOperatorId, "field 'tvOperator' and method 'onTappedOperator'");
    target.tvOperator = Utils.castView(view, R.id.tvOperatorId, "field 'tvOperator'", TextView.class);
    view2131296948 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedOperator();
      }
    });
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
    target.etTableId = Utils.findRequiredViewAsType(source, R.id.etTableId, "field 'etTableId'", EditText.class);
    target.etInvoiceId = Utils.findRequiredViewAsType(source, R.id.etInvoiceId, "field 'etInvoiceId'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onTappedCancel'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTappedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onTappedSave'");
    view2131296383 = view;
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
    InvoicingCartDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOperator = null;
    target.llOperator = null;
    target.etTableId = null;
    target.etInvoiceId = null;
    target.tvError = null;

    // Detaching the listeners stops the views from keeping a reference to the dialog after
    // unbinding.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
