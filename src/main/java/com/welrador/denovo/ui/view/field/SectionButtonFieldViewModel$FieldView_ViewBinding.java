/*
 * Binds the title, icon and action views of a section button field view, and routes clicks on the
 * action container to the view's onClickedAction. The container is kept in a field so that unbind
 * can detach its click listener. Unbind throws if called twice.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class SectionButtonFieldViewModel$FieldView_ViewBinding implements Unbinder {
    private SectionButtonFieldViewModel.FieldView target;

    private View llActionView;

    @UiThread
    public SectionButtonFieldViewModel$FieldView_ViewBinding(SectionButtonFieldViewModel.FieldView target) {
        this(target, target);
    }

    @UiThread
    public SectionButtonFieldViewModel$FieldView_ViewBinding(final SectionButtonFieldViewModel.FieldView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", BaseImageView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", BaseTextView.class);
        View view;
        // The action container is looked up as a plain View, since only its click listener is
        // needed; the lookup throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.llAction, "method 'onClickedAction'");
        llActionView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its reset, posted to
        // the main thread, has run, so a quick double tap usually reaches onClickedAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionButtonFieldViewModel.FieldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgIcon = null;
        target.tvAction = null;

        llActionView.setOnClickListener(null);
        llActionView = null;
    }
}
