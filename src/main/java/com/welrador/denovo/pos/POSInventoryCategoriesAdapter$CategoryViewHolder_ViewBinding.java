/*
 * Connects a category row holder's tvName field to the BaseTextView with id tvName inside the row
 * view, and nulls it again on unbind. The lookup is required, so a row layout without that id, or
 * with a view of another type there, fails at bind time.
 */
package com.welrador.denovo.pos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class POSInventoryCategoriesAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private POSInventoryCategoriesAdapter.CategoryViewHolder target;

    @UiThread
    public POSInventoryCategoriesAdapter$CategoryViewHolder_ViewBinding(POSInventoryCategoriesAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        POSInventoryCategoriesAdapter.CategoryViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
