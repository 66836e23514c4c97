/*
 * Adds the tvOperatorName lookup on top of the parent binding's lookups, and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set, or the required lookup fails.
 */
package com.welrador.denovo.shop.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity_ViewBinding;

/**
 * Binds the operator label of ShopActivity. The parent binding handles the shared action-bar
 * views.
 */
public class ShopActivity_ViewBinding extends AbstractActionBarActivity_ViewBinding {
  private ShopActivity target;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvOperatorName = Utils.findRequiredViewAsType(source, R.id.tvOperatorName, "field 'tvOperatorName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The own field is cleared before super.unbind clears the inherited ones; a second call throws
    // before anything is touched.
    target.tvOperatorName = null;

    super.unbind();
  }
}
