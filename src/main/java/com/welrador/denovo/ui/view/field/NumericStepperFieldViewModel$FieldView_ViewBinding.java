/*
 * Wires the four child views of a numeric stepper field view into its fields, and clears them
 * again in unbind. The one-argument constructor searches the target view itself, while the
 * two-argument one searches any given root. Unbind must come after binding and only once, because
 * a second call finds no target and throws.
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

public class NumericStepperFieldViewModel$FieldView_ViewBinding implements Unbinder {
    private NumericStepperFieldViewModel.FieldView target;

    @UiThread
    public NumericStepperFieldViewModel$FieldView_ViewBinding(NumericStepperFieldViewModel.FieldView target) {
        this(target, target);
    }

    @UiThread
    public NumericStepperFieldViewModel$FieldView_ViewBinding(NumericStepperFieldViewModel.FieldView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source hierarchy or the view is not of
        // the named class, and the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
        target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", BaseEditText.class);
        target.imgStepIncrease = Utils.findRequiredViewAsType(source, R.id.imgStepIncrease, "field 'imgStepIncrease'", BaseImageView.class);
        target.imgStepDecrease = Utils.findRequiredViewAsType(source, R.id.imgStepDecrease, "field 'imgStepDecrease'", BaseImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NumericStepperFieldViewModel.FieldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etValue = null;
        target.imgStepIncrease = null;
        target.imgStepDecrease = null;
    }
}
