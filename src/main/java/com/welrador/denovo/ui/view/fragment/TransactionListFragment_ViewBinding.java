/*
 * Connects a TransactionListFragment to the views of its layout. The constructor first lets the
 * parent binding attach the shared list views. It then looks up each batch header view by id,
 * stores it in the fragment, and wires the receipt icon and the clear-filters control to the
 * fragment's click methods. unbind reverses this by clearing the fragment's fields and the two
 * click listeners before delegating to the parent.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class TransactionListFragment_ViewBinding extends BaseRefreshableListFragment_ViewBinding {
  private TransactionListFragment target;

  /**
   * This and clearFiltersView keep the clicked views so unbind can detach the listeners installed
   * on them.
   */
  private View imgReceiptView;

  private View clearFiltersView;

  @UiThread
  public TransactionListFragment_ViewBinding(final TransactionListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
    target.tvBatchDate = Utils.findRequiredViewAsType(source, R.id.tvBatchDate, "field 'tvBatchDate'", BaseTextView.class);
    target.tvTerminal = Utils.findRequiredViewAsType(source, R.id.tvTerminal, "field 'tvTerminal'", BaseTextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", BaseTextView.class);
    target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tvApplication, "field 'tvApplication'", BaseTextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", BaseTextView.class);
    // Looked up once and used both as the imgReceipt field and as the click source, since one view
    // serves both roles.
    View view = Utils.findRequiredView(source, R.id.imgReceipt, "field 'imgReceipt' and method 'onClickedReceipt'");
    target.imgReceipt = Utils.castView(view, R.id.imgReceipt, "field 'imgReceipt'", BaseImageView.class);
    imgReceiptView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers onClickedReceipt
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedReceipt();
      }
    });
    target.rlBatch = Utils.findRequiredViewAsType(source, R.id.rlBatch, "field 'rlBatch'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.imgClearFilters, "method 'clearFilters'");
    clearFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionListFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvBatchDate = null;
    target.tvTerminal = null;
    target.tvBatch = null;
    target.tvApplication = null;
    target.tvMerchantName = null;
    target.imgReceipt = null;
    target.rlBatch = null;

    imgReceiptView.setOnClickListener(null);
    imgReceiptView = null;
    clearFiltersView.setOnClickListener(null);
    clearFiltersView = null;

    // Parent bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
