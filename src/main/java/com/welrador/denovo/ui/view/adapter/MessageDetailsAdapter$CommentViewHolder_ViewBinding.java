/*
 * Wires each view field of a comment row holder to the matching view in the row layout, and
 * detaches them again. The constructor looks up each view by resource id in the source view and
 * stores it on the holder. The typed lookup fails when a view is missing or has the wrong type.
 * unbind drops the holder reference first and then nulls every field, so a second unbind call
 * throws instead of quietly repeating the work.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class MessageDetailsAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept only so unbind can clear the same fields later. It is null once unbind has
   * run.
   */
  private MessageDetailsAdapter.CommentViewHolder target;

  @UiThread
  public MessageDetailsAdapter$CommentViewHolder_ViewBinding(
      MessageDetailsAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // The id llEditor fills the field vgEditor. The quoted text only names the field in the error
    // raised when the view cannot be found.
    target.vgEditor = Utils.findRequiredViewAsType(source, R.id.llEditor, "field 'vgEditor'", ViewGroup.class);
    target.imgOption1 = Utils.findRequiredViewAsType(source, R.id.imgOption1, "field 'imgOption1'", BaseImageView.class);
    target.imgOption2 = Utils.findRequiredViewAsType(source, R.id.imgOption2, "field 'imgOption2'", BaseImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", BaseTextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", BaseTextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", BaseEditText.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    // This view is looked up without a type, so it stays a plain View and no cast is checked.
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    target.imgEditComment = Utils.findRequiredViewAsType(source, R.id.imgEditComment, "field 'imgEditComment'", BaseImageView.class);
    target.imgRemoveComment = Utils.findRequiredViewAsType(source, R.id.imgRemoveComment, "field 'imgRemoveComment'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsAdapter.CommentViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call is treated as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.vgEditor = null;
    target.imgOption1 = null;
    target.imgOption2 = null;
    target.tvUserName = null;
    target.tvCommentDate = null;
    target.etComment = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgEditComment = null;
    target.imgRemoveComment = null;
  }
}
