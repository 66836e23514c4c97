/*
 * Connects a TextFieldViewModel.FieldView to its five child views: the title, the editable value,
 * the clear and info icons, and the input layout. The constructor fills the view's fields from a
 * source view, and unbind sets them back to null.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.google.android.material.textfield.TextInputLayout;

public class TextFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private TextFieldViewModel.FieldView target;

  @UiThread
  public TextFieldViewModel$FieldView_ViewBinding(TextFieldViewModel.FieldView target) {
    // The target view is searched directly for its children.
    this(target, target);
  }

  @UiThread
  public TextFieldViewModel$FieldView_ViewBinding(TextFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // The edit text has the id tvValue, even though the field is named etValue.
    target.etValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'etValue'", BaseEditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.imgClear, "field 'imgClear'", BaseImageView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", BaseImageView.class);
    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must hold all five views.
    target.layTextInput = Utils.findRequiredViewAsType(source, R.id.layTextInput, "field 'layTextInput'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextFieldViewModel.FieldView target = this.target;
    // Fails on a second unbind, once target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etValue = null;
    target.imgClear = null;
    target.imgInfo = null;
    target.layTextInput = null;
  }
}
