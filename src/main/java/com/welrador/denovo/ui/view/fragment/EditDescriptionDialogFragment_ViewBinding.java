/*
 * Butter Knife binding for the description dialog. The constructor looks up its three views by
 * resource id and stores them in the fragment's fields, and unbind clears those fields again so
 * the fragment stops referencing the view.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;

public class EditDescriptionDialogFragment_ViewBinding implements Unbinder
{
    private EditDescriptionDialogFragment target;

    @UiThread
    public EditDescriptionDialogFragment_ViewBinding(EditDescriptionDialogFragment target, View view)
    {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.etDescription = Utils.findRequiredViewAsType(view, R.id.etDescription, "field 'etDescription'", BaseEditText.class);
        target.btnNegative = Utils.findRequiredViewAsType(view, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
        target.btnPositive = Utils.findRequiredViewAsType(view, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        EditDescriptionDialogFragment target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etDescription = null;
        target.btnNegative = null;
        target.btnPositive = null;
    }
}
