/*
 * Binds the activity's llProgress field to the LinearLayout with id llProgress, searching the
 * window's decor view when no source view is passed, and nulls the field on unbind. Each binding
 * may be unbound once.
 */
package com.welrador.denovo.pos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class POSInventoryActivity_ViewBinding implements Unbinder {
    private POSInventoryActivity target;

    @UiThread
    public POSInventoryActivity_ViewBinding(POSInventoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public POSInventoryActivity_ViewBinding(POSInventoryActivity target, View source) {
        this.target = target;

        target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        POSInventoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind call throw instead of running
        // again.
        this.target = null;

        target.llProgress = null;
    }
}
