/*
 * Looks up each required view of a contact row in the source view and stores it in the matching
 * ContactViewHolder field, then nulls those fields again on unbind. Each lookup is required, and
 * the typed ones also check the view's class, so a missing id or a view of another class fails at
 * binding time rather than later. Unbind must follow the constructor, and it works only once
 * because it clears the target reference first.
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

public class ContactListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ContactViewHolder target;

  @UiThread
  public ContactListAdapter$ContactViewHolder_ViewBinding(ContactListAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.tvFullname = Utils.findRequiredViewAsType(source, R.id.tvFullname, "field 'tvFullname'", BaseTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", BaseTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    // The edit and remove icons are read from the R.id.imgEditComment and R.id.imgRemoveComment
    // ids, which do not match the field names, so a layout must keep those ids for these fields to
    // bind.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEditComment, "field 'imgEdit'", BaseImageView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.imgRemoveComment, "field 'imgRemove'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullname = null;
    target.tvEmail = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgEdit = null;
    target.imgRemove = null;
  }
}
