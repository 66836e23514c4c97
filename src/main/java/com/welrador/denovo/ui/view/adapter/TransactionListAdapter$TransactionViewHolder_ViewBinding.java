/*
 * Finds the views of a transaction row and writes them into the matching TransactionViewHolder
 * fields, then sets those fields back to null on unbind. The holder reference doubles as the bound
 * flag: unbind clears it first, so a second unbind throws.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

/**
 * Fills and clears the eight view fields of TransactionViewHolder.
 */
public class TransactionListAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind.
   */
  private TransactionListAdapter.TransactionViewHolder target;

  @UiThread
  public TransactionListAdapter$TransactionViewHolder_ViewBinding(TransactionListAdapter.TransactionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id in the row and a view of the stated class; otherwise an exception
    // naming the field stops binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    // Only this field is fetched as a plain View, with no type check.
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    target.imgPrintReceipt = Utils.findRequiredViewAsType(source, R.id.imgPrintReceipt, "field 'imgPrintReceipt'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionListAdapter.TransactionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are all null.
    target.tvTitle = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvDescription = null;
    target.tvStatus = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgPrintReceipt = null;
  }
}
