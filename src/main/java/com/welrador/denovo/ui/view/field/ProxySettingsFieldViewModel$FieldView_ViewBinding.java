/*
 * Connects the four text views of a proxy settings field view to its fields, and releases them in
 * unbind. The single-argument constructor uses the target as the search root. Each lookup throws
 * if its id is missing or the view is of another class, naming the field in the message. A second
 * unbind finds the target already cleared and throws instead of clearing again.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class ProxySettingsFieldViewModel$FieldView_ViewBinding implements Unbinder {
    private ProxySettingsFieldViewModel.FieldView target;

    @UiThread
    public ProxySettingsFieldViewModel$FieldView_ViewBinding(ProxySettingsFieldViewModel.FieldView target) {
        this(target, target);
    }

    @UiThread
    public ProxySettingsFieldViewModel$FieldView_ViewBinding(ProxySettingsFieldViewModel.FieldView target, View source) {
        this.target = target;

        target.tvProxyAddress = Utils.findRequiredViewAsType(source, R.id.tvProxyAddress, "field 'tvProxyAddress'", BaseTextView.class);
        target.tvProxyAuthKey = Utils.findRequiredViewAsType(source, R.id.tvProxyAuthKey, "field 'tvProxyAuthKey'", BaseTextView.class);
        target.tvProxyRegisteredId = Utils.findRequiredViewAsType(source, R.id.tvProxyRegisteredId, "field 'tvProxyRegisteredId'", BaseTextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProxySettingsFieldViewModel.FieldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first is what makes a repeated unbind fail at the null check
        // above.
        this.target = null;

        target.tvProxyAddress = null;
        target.tvProxyAuthKey = null;
        target.tvProxyRegisteredId = null;
        target.tvError = null;
    }
}
