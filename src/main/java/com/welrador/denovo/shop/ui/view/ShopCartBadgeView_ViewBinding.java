/*
 * Connects ShopCartBadgeView's icon and badge fields to the views with matching ids and clears
 * them again on unbind. The constructor looks both views up in the source view and fails if either
 * is missing or of another type. One instance can be unbound only once.
 */
package com.welrador.denovo.shop.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class ShopCartBadgeView_ViewBinding implements Unbinder {
  private ShopCartBadgeView target;

  /**
   * Uses the target as its own source, so the ids are searched inside the badge view's own
   * inflated layout.
   */
  @UiThread
  public ShopCartBadgeView_ViewBinding(ShopCartBadgeView target) {
    this(target, target);
  }

  /**
   * Both lookups are required, so a layout without imgBadgeIcon or tvBadge makes construction fail
   * instead of leaving a null field.
   */
  @UiThread
  public ShopCartBadgeView_ViewBinding(ShopCartBadgeView target, View source) {
    this.target = target;

    target.imgBadgeIcon = Utils.findRequiredViewAsType(source, R.id.imgBadgeIcon, "field 'imgBadgeIcon'", BaseImageView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'tvBadge'", BaseTextView.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second unbind finds null and throws instead
   * of clearing anything twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCartBadgeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBadgeIcon = null;
    target.tvBadge = null;
  }
}
