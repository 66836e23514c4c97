/*
 * Attaches the status image and the three text views of a message row holder by looking each one
 * up by id in the row view. The typed lookup fails when a view is missing. unbind drops the holder
 * reference and then nulls every field, so a second call throws.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class MessageListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MessageViewHolder target;

  @UiThread
  public MessageListAdapter$MessageViewHolder_ViewBinding(
      MessageListAdapter.MessageViewHolder target, View source) {
    // The holder is kept so that unbind can clear the same fields later.
    this.target = target;

    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", BaseImageView.class);
    target.tvMessageId = Utils.findRequiredViewAsType(source, R.id.tvMessageId, "field 'tvMessageId'", BaseTextView.class);
    target.tvTpn = Utils.findRequiredViewAsType(source, R.id.tvTpn, "field 'tvTpn'", BaseTextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.MessageViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStatus = null;
    target.tvMessageId = null;
    target.tvTpn = null;
    target.tvReason = null;
  }
}
