/*
 * Fills and clears CompanyImageView's two child view fields, looking each one up by id in a source
 * view and throwing if it is absent or of the wrong type.
 */
package com.welrador.denovo.ui.view.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;

public class CompanyImageView_ViewBinding implements Unbinder {
  private CompanyImageView target;

  @UiThread
  public CompanyImageView_ViewBinding(CompanyImageView target) {
    // The view is its own source, since the ids belong to its own inflated children.
    this(target, target);
  }

  @UiThread
  public CompanyImageView_ViewBinding(CompanyImageView target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgLogo'", BaseImageView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyImageView target = this.target;
    // A second unbind throws; nulling target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.rlProgress = null;
  }
}
