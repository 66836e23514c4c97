/*
 * Base fragment that drives the shared loading, retry, empty-list and floating action button views
 * of a presenter-backed screen, and passes lifecycle callbacks on to an injected presenter. Every
 * view field is optional, so each method checks for null and does nothing for views the layout
 * lacks. While the loading or retry panel is shown, the action button is hidden, and it is set
 * visible again when either panel hides. Whether the retry panel was visible is stored in the
 * saved-state bundle and reapplied in onViewCreated.
 */
package com.welrador.denovo.ui.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IActionButtonView;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.behaviors.ScrollAwareFABBehavior;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;
import com.welrador.denovo.ui.view.views.ProgressView;
import com.welrador.denovo.utils.KeyboardUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public abstract class BaseLoadableFragment<T extends Presenter> extends BaseFragment implements ILoadDataView, IActionButtonView {

    /**
     * Bundle key that onSaveInstanceState writes with the retry panel's visibility and
     * onViewCreated reads back, defaulting to false.
     */
    private static final String RETRY_SHOWN = "retry_shown";

    @BindView(R.id.pvProgressing)
    @Nullable
    protected ProgressView pvProgressing;
    @BindView(R.id.fabButton)
    @Nullable
    FloatingActionButton fabButton;
    @BindView(R.id.rlProgress)
    @Nullable
    protected ViewGroup vgProgress;
    @BindView(R.id.rlEmptyList)
    @Nullable
    protected ViewGroup vgEmptyList;
    @BindView(R.id.rlRetry)
    @Nullable
    protected ViewGroup rlRetry;
    @BindView(R.id.btnRetry)
    @Nullable
    protected BaseButton btnRetry;
    @BindView(R.id.tvRetryText)
    @Nullable
    protected BaseTextView tvRetryText;

    /**
     * Injected presenter; the lifecycle methods skip it while it is null, so a fragment that was
     * never injected still runs.
     */
    @Inject
    public T presenter;

    @Override
    public void showActionButton(@DrawableRes int actionIcon, View.OnClickListener listener) {
        if (fabButton != null) {
            fabButton.setImageResource(actionIcon);
            fabButton.setVisibility(View.VISIBLE);
            fabButton.setOnClickListener(listener);
        }
    }

    @Override
    public void hideActionButton() {
        if (fabButton != null) {
            if (fabButton.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fabButton.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior != null && behavior instanceof ScrollAwareFABBehavior) {
                    ScrollAwareFABBehavior fabBehavior = (ScrollAwareFABBehavior) behavior;
                    fabBehavior.disable();
                    fabBehavior.hide(fabButton);
                }
            } else {
                fabButton.hide();
            }
        }
    }

    @Override
    public void showLoading() {
        if (vgProgress != null) {
            vgProgress.setVisibility(View.VISIBLE);
            if (pvProgressing != null) {
                pvProgressing.start();
            }
            vgProgress.setEnabled(false);
        }
        // The parent check skips a button that is not attached to a view hierarchy.
        if (fabButton != null && fabButton.getParent() != null) {
            fabButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (vgProgress != null) {
            if (pvProgressing != null) {
                pvProgressing.stop();
            }
            vgProgress.setVisibility(View.GONE);
        }
        if (fabButton != null && fabButton.getParent() != null) {
            // The attached button is set visible whatever its visibility was before showLoading.
            fabButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRetry() {
        if (rlRetry != null) {
            rlRetry.setVisibility(View.VISIBLE);
            if (btnRetry != null) {
                btnRetry.setOnClickListener((view) -> handleClickedRetry());
            }
        }
        if (fabButton != null && fabButton.getParent() != null) {
            fabButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideRetry() {
        if (rlRetry != null) {
            rlRetry.setVisibility(View.GONE);
        }
        if (fabButton != null && fabButton.getParent() != null) {
            fabButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        if (getView() != null) {
            Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackbar.getView().setBackgroundColor(Color.RED);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            textView.setMaxLines(5);
            snackbar.setAction("DISMISS", view -> snackbar.dismiss());
            snackbar.show();
        }
    }

    @Override
    public void showErrorWithRetry(String errorMessage, ICallback callback) {
        // The retry panel shows the message, and its button runs the callback instead of
        // handleClickedRetry.
        showRetry();
        if (tvRetryText != null) {
            tvRetryText.setText(errorMessage);
        }
        // This must follow showRetry, which would otherwise overwrite this listener with the
        // handleClickedRetry one.
        if (btnRetry != null) {
            btnRetry.setOnClickListener(view -> callback.call());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
        // Hides the soft keyboard for the host activity on every pause.
        KeyboardUtils.hide(getActivity());
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the superclass onDestroy runs.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops the progress view and hides its panel while the view fields are still set, before
        // calling super.
        hideLoading();
        super.onDestroyView();
    }

    /**
     * Retry hook that does nothing here; subclasses override it to react to the button wired by
     * showRetry.
     */
    protected void handleClickedRetry() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the retry panel only when the inherited state is ViewCreated, a bundle exists
        // and the layout has a retry panel. For example, a bundle saved while the panel was
        // visible holds true, so showRetry runs and the button again calls handleClickedRetry.
        // With false, hideRetry runs, which also shows the attached action button.
        if (this.state == FragmentState.ViewCreated && savedInstanceState != null && rlRetry != null) {
            if (savedInstanceState.getBoolean(RETRY_SHOWN, false)) {
                showRetry();
            } else {
                hideRetry();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null bundle is only logged as a warning, and with no retry panel no key is written.
        if (outState != null) {
            if (rlRetry != null) {
                outState.putBoolean(RETRY_SHOWN, rlRetry.getVisibility() == View.VISIBLE);
            }
        } else {
            logger.w("onSaveInstateState outState is null");
        }
    }

    @Override
    public void showEmpty() {
        if (vgEmptyList != null) {
            vgEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmpty() {
        if (vgEmptyList != null) {
            vgEmptyList.setVisibility(View.GONE);
        }
    }

}
