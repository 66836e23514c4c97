/*
 * Connects a TerminalSectionFieldViewModel.FieldView to its title text and its update-needed group
 * by looking both up in a source view. unbind clears those references again.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class TerminalSectionFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private TerminalSectionFieldViewModel.FieldView target;

  @UiThread
  public TerminalSectionFieldViewModel$FieldView_ViewBinding(TerminalSectionFieldViewModel.FieldView target) {
    // The target view itself serves as the source to search.
    this(target, target);
  }

  @UiThread
  public TerminalSectionFieldViewModel$FieldView_ViewBinding(TerminalSectionFieldViewModel.FieldView target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // Looked up as a plain ViewGroup, because the view only toggles its visibility.
    target.llUpdateNeeded = Utils.findRequiredViewAsType(source, R.id.llUpdateNeeded, "field 'llUpdateNeeded'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalSectionFieldViewModel.FieldView target = this.target;
    // Guards against unbinding the same view twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llUpdateNeeded = null;
  }
}
