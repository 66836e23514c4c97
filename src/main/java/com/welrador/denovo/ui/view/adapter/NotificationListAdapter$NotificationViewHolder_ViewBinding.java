/*
 * Looks up each view of a notification row by id inside the row's root view and stores it in the
 * matching field of a NotificationViewHolder, then clears those fields again in unbind. The
 * constructor fills every field at once, so the holder can use them as soon as it is built; unbind
 * is meant to run once, after which the holder no longer refers to these views.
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

public class NotificationListAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private NotificationListAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationListAdapter$NotificationViewHolder_ViewBinding(
      NotificationListAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing from source; the quoted text names the field in that
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    // Looked up without a type check because the field is a plain View.
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    target.imgReadFlag = Utils.findRequiredViewAsType(source, R.id.imgReadFlag, "field 'imgReadFlag'", BaseImageView.class);
    target.imgMarkNotification = Utils.findRequiredViewAsType(source, R.id.imgMarkNotification, "field 'imgMarkNotification'", BaseImageView.class);
    target.imgRemoveNotification = Utils.findRequiredViewAsType(source, R.id.imgRemoveNotification, "field 'imgRemoveNotification'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListAdapter.NotificationViewHolder target = this.target;
    // A second unbind fails loudly instead of quietly clearing fields that may already belong to a
    // new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgReadFlag = null;
    target.imgMarkNotification = null;
    target.imgRemoveNotification = null;
  }
}
