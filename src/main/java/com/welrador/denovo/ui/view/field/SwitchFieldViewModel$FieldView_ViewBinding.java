/*
 * Connects a switch field view to its three child views and later releases them. The constructor
 * finds each child by id in the source view, checks its class and stores it in the target's field,
 * while unbind clears the same fields.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseSwitch;
import com.welrador.denovo.ui.view.BaseTextView;

public class SwitchFieldViewModel$FieldView_ViewBinding implements Unbinder {
    private SwitchFieldViewModel.FieldView target;

    @UiThread
    public SwitchFieldViewModel$FieldView_ViewBinding(SwitchFieldViewModel.FieldView target) {
        // The target is also the root searched, so the children must lie inside its own layout.
        this(target, target);
    }

    @UiThread
    public SwitchFieldViewModel$FieldView_ViewBinding(SwitchFieldViewModel.FieldView target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is of another class, naming the field in the
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
        target.swValue = Utils.findRequiredViewAsType(source, R.id.swValue, "field 'swValue'", BaseSwitch.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchFieldViewModel.FieldView target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.swValue = null;
        target.tvError = null;
    }
}
