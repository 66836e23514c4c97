/*
 * Binds the terms screen's WebView and accept button onto LoginTermsFragment after the base
 * bindings, and routes accept taps through a debounced listener to clickedByLAccept. unbind clears
 * them once and then releases the base bindings.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class LoginTermsFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private LoginTermsFragment target;

  /**
   * Kept only so unbind can detach the listener; the button has no field on the target.
   */
  private View btnAcceptView;

  @UiThread
  public LoginTermsFragment_ViewBinding(final LoginTermsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wvLicense = Utils.findRequiredViewAsType(source, R.id.wvLicense, "field 'wvLicense'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnAccept, "method 'clickedByLAccept'");
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedByLAccept();
      }
    });
  }

  @Override
  public void unbind() {
    LoginTermsFragment target = this.target;
    // A repeated unbind throws rather than touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvLicense = null;

    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;

    super.unbind();
  }
}
