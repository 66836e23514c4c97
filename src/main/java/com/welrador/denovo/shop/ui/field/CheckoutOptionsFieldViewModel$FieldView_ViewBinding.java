/*
 * Binds the two add-payment buttons of a CheckoutOptionsFieldViewModel.FieldView to its fields by
 * looking them up under the source view, and clears those fields again on unbind.
 * Utils.findRequiredViewAsType throws if a view is missing or of another type, so the layout must
 * hold both ids as BaseButton views.
 */
package com.welrador.denovo.shop.ui.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;

public class CheckoutOptionsFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private CheckoutOptionsFieldViewModel.FieldView target;

  @UiThread
  public CheckoutOptionsFieldViewModel$FieldView_ViewBinding(
      CheckoutOptionsFieldViewModel.FieldView target) {
    this(target, target);
  }

  @UiThread
  public CheckoutOptionsFieldViewModel$FieldView_ViewBinding(
      CheckoutOptionsFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.btnAddCash = Utils.findRequiredViewAsType(source, R.id.btnAddCash, "field 'btnAddCash'", BaseButton.class);
    target.btnAddCard = Utils.findRequiredViewAsType(source, R.id.btnAddCard, "field 'btnAddCard'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutOptionsFieldViewModel.FieldView target = this.target;
    // A second unbind is rejected, because the first one sets target to null before clearing the
    // buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddCash = null;
    target.btnAddCard = null;
  }
}
