/*
 * Binds the receipt activity's two receipt containers and its Next button from the activity's view
 * tree, and routes Next clicks to onTappedNext; unbind clears the same fields and the listener.
 */
package com.welrador.denovo.pos;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity_ViewBinding;

public class POSPaymentReceiptActivity_ViewBinding extends AbstractActionBarActivity_ViewBinding {
  private POSPaymentReceiptActivity target;

  private View btnNextView;

  @UiThread
  public POSPaymentReceiptActivity_ViewBinding(POSPaymentReceiptActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public POSPaymentReceiptActivity_ViewBinding(final POSPaymentReceiptActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.flReceiptCustomer = Utils.findRequiredViewAsType(source, R.id.flReceiptCustomer, "field 'flReceiptCustomer'", FrameLayout.class);
    target.flReceiptMerchant = Utils.findRequiredViewAsType(source, R.id.flReceiptMerchant, "field 'flReceiptMerchant'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onTappedNext'");
    btnNextView = view;
    // The debouncing listener ignores a click that follows another too closely, so one quick
    // double tap cannot go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTappedNext();
      }
    });
  }

  @Override
  public void unbind() {
    POSPaymentReceiptActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flReceiptCustomer = null;
    target.flReceiptMerchant = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
