/*
 * Binds BaseLoadableFragment's seven optional view fields from a root view and clears them again
 * on unbind. Every lookup is optional, so an id missing from the layout leaves its field null
 * instead of failing, which matches the null checks in the fragment. The binding keeps a reference
 * to the fragment until unbind, and unbind can succeed only once.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.views.ProgressView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BaseLoadableFragment_ViewBinding implements Unbinder {
  private BaseLoadableFragment target;

  @UiThread
  public BaseLoadableFragment_ViewBinding(BaseLoadableFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error that is raised when a view with this id exists
    // but has the wrong type.
    target.vgProgress = Utils.findOptionalViewAsType(source, R.id.rlProgress, "field 'vgProgress'", ViewGroup.class);
    target.rlRetry = Utils.findOptionalViewAsType(source, R.id.rlRetry, "field 'rlRetry'", ViewGroup.class);
    target.btnRetry = Utils.findOptionalViewAsType(source, R.id.btnRetry, "field 'btnRetry'", BaseButton.class);
    target.tvRetryText = Utils.findOptionalViewAsType(source, R.id.tvRetryText, "field 'tvRetryText'", BaseTextView.class);
    target.pvProgressing = Utils.findOptionalViewAsType(source, R.id.pvProgressing, "field 'pvProgressing'", ProgressView.class);
    target.fabButton = Utils.findOptionalViewAsType(source, R.id.fabButton, "field 'fabButton'", FloatingActionButton.class);
    target.vgEmptyList = Utils.findOptionalViewAsType(source, R.id.rlEmptyList, "field 'vgEmptyList'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoadableFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgProgress = null;
    target.rlRetry = null;
    target.btnRetry = null;
    target.tvRetryText = null;
    target.pvProgressing = null;
    target.fabButton = null;
    target.vgEmptyList = null;
  }
}
