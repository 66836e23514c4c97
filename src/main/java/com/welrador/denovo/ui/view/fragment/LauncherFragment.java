/*
 * Runs the launch step: on creation it hands an optional Uri to LauncherPresenter, and the
 * presenter answers through the ILaucherView methods, each of which is forwarded to the attached
 * ILauncherFragmentListener. newInstance turns an Intent into fragment arguments, holding either
 * its data Uri or a Uri rebuilt from push extras, and initialize reads those arguments back. The
 * listener is set only when the host context implements the interface, and the forwarding methods
 * rely on that.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLauncherFrComponent;
import com.welrador.denovo.di.components.fragments.LauncherFrComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.presenter.LauncherPresenter;
import com.welrador.denovo.ui.view.presenter.ILaucherView;
import com.welrador.denovo.utils.StringUtils;

import java.util.Map;

public class LauncherFragment extends BaseLoadableFragment<LauncherPresenter> implements ILaucherView {

    /**
     * ARGUMENT_HAS_DATA tells initialize whether ARGUMENT_DATA was stored, since no Uri is written
     * when there is none.
     */
    private final static String ARGUMENT_DATA = "org.example.ARGUMENT_DATA";
    private final static String ARGUMENT_HAS_DATA = "org.example.ARGUMENT_HAS_DATA";

    /**
     * The show methods call this without a null check, so the host context is expected to
     * implement ILauncherFragmentListener.
     */
    ILauncherFragmentListener listener;

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);
        if (context instanceof ILauncherFragmentListener) {
            this.listener = (ILauncherFragmentListener) context;
        }

    }

    @Override
    protected boolean initializeInjector() {
        // When getComponent finds no HasLauncherFrDepends, nothing is injected and false is
        // returned, leaving the presenter field unset.
        LauncherFrComponent.HasLauncherFrDepends component =  getComponent(LauncherFrComponent.HasLauncherFrDepends.class);
        if (component != null) {
            DaggerLauncherFrComponent.builder()
                    .hasLauncherFrDepends(component)
                    .build()
                    .inject(this);
            return true;
        } else {
            return false;
        }
    }

    public LauncherFragment() {
        // Retained across configuration changes, so the injected presenter and fields survive an
        // activity recreation.
        this.setRetainInstance(true);
    }

    @Override
    protected void setupUI() {

    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_launcher;
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        // The view is attached before initialize so that any callback the presenter makes during
        // initialization reaches a view.
        presenter.setView(this);

        Uri data = null;
        // Arguments are always set by newInstance; the false default also covers a missing flag,
        // in which case the presenter gets a null Uri.
        if (getArguments().getBoolean(ARGUMENT_HAS_DATA, false)) {
            data = getArguments().getParcelable(ARGUMENT_DATA);
        }
        presenter.initialize(data);
    }

    @Override
    public void showMain(User user) {
        listener.showMain(user);
    }

    @Override
    public void showLogin() {
        listener.showLogin();
    }

    @Override
    public void showResetPassword(String resetToken) {
        listener.showResetLogin(resetToken);
    }

    @Override
    public void showNotificationList(Map<String, String> pushData) {
        listener.showNotificationList(pushData);
    }

    public static LauncherFragment newInstance(Intent data) {
        LauncherFragment pageFragment = new LauncherFragment();
        Bundle args = new Bundle();

        // The intent's data Uri wins. Otherwise a Uri is built from the push extras; for example,
        // action "a", type "t", key "k" and no notificationId give path "a" with
        // type=t&key=k&notificationId=-1.
        if (data != null) {
            if (data.getData() != null) {
                args.putBoolean(ARGUMENT_HAS_DATA, true);
                args.putParcelable(ARGUMENT_DATA, data.getData());
            } else {
                String action = StringUtils.escapeNull(data.getStringExtra("action"));
                String type = StringUtils.escapeNull(data.getStringExtra("type"));
                String key = StringUtils.escapeNull(data.getStringExtra("key"));
                StringUtils.escapeNull(data.getStringExtra("pushId"));
                // A missing notificationId becomes -1 in the built query.
                Integer notificationId = data.getIntExtra("notificationId", -1);

                // If any of action, type or key is empty, no Uri is stored and the presenter gets
                // null.
                if (!action.isEmpty() && !type.isEmpty() && !key.isEmpty()) {
                    Uri.Builder builder = new Uri.Builder();

                    builder.appendPath(action);
                    builder.appendQueryParameter("type", type);
                    builder.appendQueryParameter("key", key);
                    builder.appendQueryParameter("notificationId", String.valueOf(notificationId));

                    args.putBoolean(ARGUMENT_HAS_DATA, true);
                    args.putParcelable(ARGUMENT_DATA, builder.build());
                } else {
                    args.putBoolean(ARGUMENT_HAS_DATA, false);
                }
            }
        } else {
            args.putBoolean(ARGUMENT_HAS_DATA, false);
        }
        pageFragment.setArguments(args);
        return pageFragment;
    }

    /**
     * Callbacks the host activity implements; showResetLogin receives the token passed to
     * showResetPassword.
     */
    public interface ILauncherFragmentListener {
        void showMain(User user);
        void showLogin();
        void showResetLogin(String resetToken);
        void showNotificationList(Map<String, String> pushData);
    }
}
