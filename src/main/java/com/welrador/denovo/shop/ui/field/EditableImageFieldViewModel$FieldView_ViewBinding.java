/*
 * Binds the title, image, placeholder and arrow views of an EditableImageFieldViewModel.FieldView
 * to its fields, and clears them on unbind. Each lookup uses findRequiredViewAsType, which throws
 * if the id is absent or the view has another type. The imgArrow field is looked up under the
 * imgArrowForward id.
 */
package com.welrador.denovo.shop.ui.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class EditableImageFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private EditableImageFieldViewModel.FieldView target;

  @UiThread
  public EditableImageFieldViewModel$FieldView_ViewBinding(
      EditableImageFieldViewModel.FieldView target) {
    this(target, target);
  }

  @UiThread
  public EditableImageFieldViewModel$FieldView_ViewBinding(
      EditableImageFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.imgValue = Utils.findRequiredViewAsType(source, R.id.imgValue, "field 'imgValue'", BaseImageView.class);
    target.tvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'tvPlaceholder'", BaseTextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrowForward, "field 'imgArrow'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditableImageFieldViewModel.FieldView target = this.target;
    // Rejects a second unbind, because the first one sets target to null before clearing the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgValue = null;
    target.tvPlaceholder = null;
    target.imgArrow = null;
  }
}
