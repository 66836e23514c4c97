/*
 * Looks up the title text view and image view inside a source view, assigns them to a FieldView's
 * fields, and sets those fields back to null on unbind. The one-argument constructor uses the
 * target itself as the source view. Unbind can run only once per binding.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class ImageWithHeaderFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private ImageWithHeaderFieldViewModel.FieldView target;

  @UiThread
  public ImageWithHeaderFieldViewModel$FieldView_ViewBinding(ImageWithHeaderFieldViewModel.FieldView target) {
    this(target, target);
  }

  @UiThread
  public ImageWithHeaderFieldViewModel$FieldView_ViewBinding(ImageWithHeaderFieldViewModel.FieldView target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.imgValue = Utils.findRequiredViewAsType(source, R.id.imgValue, "field 'imgValue'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageWithHeaderFieldViewModel.FieldView target = this.target;
    // A second unbind call finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgValue = null;
  }
}
