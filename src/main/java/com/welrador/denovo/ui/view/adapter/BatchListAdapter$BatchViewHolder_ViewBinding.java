/*
 * Fills the nine view fields of a BatchListAdapter row holder with ButterKnife lookups in the
 * batch row layout, and clears them on unbind. The constructor runs on the UI thread with the
 * inflated row as source. unbind nulls its own target first, so a second call throws
 * IllegalStateException instead of clearing twice.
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

public class BatchListAdapter$BatchViewHolder_ViewBinding implements Unbinder {
  private BatchListAdapter.BatchViewHolder target;

  @UiThread
  public BatchListAdapter$BatchViewHolder_ViewBinding(BatchListAdapter.BatchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, so
    // every listed id must exist in the row layout.
    target.tvBatchDate = Utils.findRequiredViewAsType(source, R.id.tvBatchDate, "field 'tvBatchDate'", BaseTextView.class);
    target.tvTerminal = Utils.findRequiredViewAsType(source, R.id.tvTerminal, "field 'tvTerminal'", BaseTextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", BaseTextView.class);
    target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tvApplication, "field 'tvApplication'", BaseTextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", BaseTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    // Looked up as a plain View with no type check, matching the holder field's declared type.
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    target.imgPrintReceipt = Utils.findRequiredViewAsType(source, R.id.imgPrintReceipt, "field 'imgPrintReceipt'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchListAdapter.BatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatchDate = null;
    target.tvTerminal = null;
    target.tvBatch = null;
    target.tvApplication = null;
    target.tvMerchantName = null;
    target.tvAmount = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgPrintReceipt = null;
  }
}
