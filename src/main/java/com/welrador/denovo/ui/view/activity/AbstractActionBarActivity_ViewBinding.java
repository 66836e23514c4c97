/*
 * Looks up the action bar views of an AbstractActionBarActivity under a source view and stores
 * them in the activity's fields. It also wires the navigation button's click to
 * onNavigationClicked. The binding keeps the target and the navigation button so that unbind can
 * later null every bound field and detach the listener. Unbind works once and throws on a second
 * call.
 */
package com.welrador.denovo.ui.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

/**
 * Binds the action bar views of AbstractActionBarActivity. All of them are @Nullable, so a layout
 * without an action bar binds nulls instead of failing.
 */
public class AbstractActionBarActivity_ViewBinding implements Unbinder {
  private AbstractActionBarActivity target;

  private View btnNavigationView;

  @UiThread
  public AbstractActionBarActivity_ViewBinding(AbstractActionBarActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractActionBarActivity_ViewBinding(final AbstractActionBarActivity target, View source) {
    this.target = target;

    View view;
    target.vgToolbarRoot = Utils.findOptionalViewAsType(source, R.id.vgToolbarRoot, "field 'vgToolbarRoot'", ViewGroup.class);
    target.vToolbarLayout = source.findViewById(R.id.vToolbarLayout);
    // Kept as a plain View so the listener can be attached and later removed; castView turns it
    // into the ImageView field.
    view = source.findViewById(R.id.btnNavigation);
    target.btnNavigation = Utils.castView(view, R.id.btnNavigation, "field 'btnNavigation' and method 'onNavigationClicked'", ImageView.class);
    // Remembered here because the target field is nulled on unbind, while the listener must still
    // be removed from the view itself.
    btnNavigationView = view;
    if (view != null) {
      // Debounced, so a double tap does not go back twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNavigationClicked();
        }
      });
    }
    target.imgUnreadNotification = source.findViewById(R.id.imgUnreadNotification);
    target.tvToolbarTitle = Utils.findOptionalViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.llActionButtons = Utils.findOptionalViewAsType(source, R.id.llActionButtons, "field 'llActionButtons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractActionBarActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgToolbarRoot = null;
    target.vToolbarLayout = null;
    target.btnNavigation = null;
    target.imgUnreadNotification = null;
    target.tvToolbarTitle = null;
    target.llActionButtons = null;

    if (btnNavigationView != null) {
      btnNavigationView.setOnClickListener(null);
      btnNavigationView = null;
    }
  }
}
