/*
 * Connects MessageDetailsFragment's comment panel, input and send icon to an inflated view tree,
 * after the base binding has bound its own views. unbind reverses all of it and then hands off to
 * the base.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseEditText;

public class MessageDetailsFragment_ViewBinding extends BaseLoadableListFABFragment_ViewBinding {
  private MessageDetailsFragment target;

  private View imgSend;

  @UiThread
  public MessageDetailsFragment_ViewBinding(MessageDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.rlSendComment = Utils.findRequiredViewAsType(source, R.id.rlSendComment, "field 'rlSendComment'", ViewGroup.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", BaseEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgSend, "method 'onClickedSendComment'");
    // Kept so unbind can detach the click listener later.
    imgSend = view;
    // The debouncing listener drops rapid repeated taps, so one tap sends a comment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedSendComment();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailsFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSendComment = null;
    target.etComment = null;

    imgSend.setOnClickListener(null);
    imgSend = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
