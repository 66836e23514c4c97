/*
 * Attaches a debounced click listener to the clear-filters icon that calls the fragment's
 * clearFilters, after the parent binding has bound the shared list views. unbind detaches that
 * listener and drops the view reference before the parent clears its own fields.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class BatchListFragment_ViewBinding extends BaseRefreshableListFABFragment_ViewBinding {
  private BatchListFragment target;

  private View view2131296512;

  @UiThread
  public BatchListFragment_ViewBinding(final BatchListFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The description names the bound method in the error thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.imgClearFilters, "method 'clearFilters'");
    view2131296512 = view;
    // The debouncing listener ignores taps in quick succession, so a double tap does not clear the
    // filters twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  @Override
  public void unbind() {
    BatchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296512.setOnClickListener(null);
    view2131296512 = null;

    super.unbind();
  }
}
