/*
 * Binds the WebView with id wvReceipt to WebFragment's wvBrowser after the base class binds its
 * views. The lookup throws if the view is missing or is not a WebView. unbind clears the field
 * before the base bindings and throws if called twice.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class WebFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvBrowser = Utils.findRequiredViewAsType(source, R.id.wvReceipt, "field 'wvBrowser'", WebView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBrowser = null;

    super.unbind();
  }
}
