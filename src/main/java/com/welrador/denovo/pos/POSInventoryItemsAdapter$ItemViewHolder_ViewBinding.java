/*
 * Connects an item grid row holder's five view fields to the views with matching ids in the row,
 * and sets them back to null on unbind. Each lookup is required, so a row layout lacking one of
 * these ids, or holding a view of another type under it, fails when the holder is built rather
 * than later when a row is filled. The holder keeps these views only until unbind clears them.
 */
package com.welrador.denovo.pos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class POSInventoryItemsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private POSInventoryItemsAdapter.ItemViewHolder target;

    @UiThread
    public POSInventoryItemsAdapter$ItemViewHolder_ViewBinding(POSInventoryItemsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", BaseImageView.class);
        target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        POSInventoryItemsAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws instead of clearing the
        // same holder twice.
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.imgCover = null;

        target.llQuantity = null;
        target.tvQuantity = null;
    }
}
