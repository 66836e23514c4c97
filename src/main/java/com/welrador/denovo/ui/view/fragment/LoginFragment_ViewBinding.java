/*
 * Binds the login screen's views onto LoginFragment fields and routes clicks to its handlers, on
 * top of the bindings the loadable-fragment base sets up. The constructor looks up each required
 * view in the inflated source and assigns the typed fields. It attaches debounced click listeners
 * for login, forgot-password and the three server-address radio buttons, keeping those views so
 * unbind can detach them. unbind may run once: it nulls the fields and listeners, then delegates
 * to the base.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseSwitch;
import com.welrador.denovo.ui.view.BaseTextView;

public class LoginFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  /**
   * Cleared to null in unbind; a null value marks the bindings as already released.
   */
  private LoginFragment target;

  /**
   * Views kept only so unbind can remove the click listeners set in the constructor; the
   * forgot-password and radio views have no matching field on the target.
   */
  private View btnLoginView;
  private View tvForgotPasswordView;
  private View rbServDevelopmentView;
  private View rbServStageView;
  private View rbServProductionView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // Base bindings are made first, so base-class fields are in place before this class fills in
    // the login-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type; the field etLogin is bound from id tvLogin.
    target.etLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'etLogin'", BaseEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'etPassword'", BaseEditText.class);
    // The login button is both a field and a click source, so it is found once, cast for the
    // field, then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'clickedByLogin'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", BaseButton.class);
    btnLoginView = view;
    // Debounced listener: a tap arriving before the previous one has been handled is ignored, so a
    // double tap does not fire clickedByLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedByLogin();
      }
    });
    target.swAuthLogin = Utils.findRequiredViewAsType(source, R.id.swAutoLogin, "field 'swAuthLogin'", BaseSwitch.class);
    target.rlProduction = Utils.findRequiredViewAsType(source, R.id.rlProduction, "field 'rlProduction'", RelativeLayout.class);
    target.rgServAddresses = Utils.findRequiredViewAsType(source, R.id.rgServAddresses, "field 'rgServAddresses'", RadioGroup.class);
    target.tvServAddress = Utils.findRequiredViewAsType(source, R.id.tvServAddress, "field 'tvServAddress'", BaseTextView.class);
    // Forgot-password only needs a click handler, so it gets no target field.
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onClickedForgotPassword'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedForgotPassword();
      }
    });
    // The three server radio buttons share onClickedServerAddress and pass the tapped view, so one
    // handler serves all of them.
    view = Utils.findRequiredView(source, R.id.rbServDevelop, "method 'onClickedServerAddress'");
    rbServDevelopmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedServerAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbServStage, "method 'onClickedServerAddress'");
    rbServStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedServerAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbServProduction, "method 'onClickedServerAddress'");
    rbServProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedServerAddress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of running on, because the view references below are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLogin = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.swAuthLogin = null;
    target.rlProduction = null;
    target.rgServAddresses = null;
    target.tvServAddress = null;

    // Listeners are removed before the views are dropped, so the views stop holding the anonymous
    // listeners, which reference the fragment.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    rbServDevelopmentView.setOnClickListener(null);
    rbServDevelopmentView = null;
    rbServStageView.setOnClickListener(null);
    rbServStageView = null;
    rbServProductionView.setOnClickListener(null);
    rbServProductionView = null;

    // Base cleanup runs last, mirroring the constructor order.
    super.unbind();
  }
}
