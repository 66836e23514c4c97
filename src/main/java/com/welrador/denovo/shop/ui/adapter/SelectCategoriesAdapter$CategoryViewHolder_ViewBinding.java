/*
 * Looks up the name text view of a category row by id and stores it on the holder. unbind nulls it
 * again along with the stored target, so a second unbind call throws.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class SelectCategoriesAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private SelectCategoriesAdapter.CategoryViewHolder target;

  @UiThread
  public SelectCategoriesAdapter$CategoryViewHolder_ViewBinding(
      SelectCategoriesAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from the row or its view
    // is not a BaseTextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCategoriesAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
