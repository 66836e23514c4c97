/*
 * Adds an optional touch-blocking container, a filter bar and a swipe-to-refresh container to the
 * plain list fragment. While loading, touches on the container are disabled; hideLoading
 * re-enables them and also stops the swipe spinner, so a pull-to-refresh ends with the load.
 * onDestroyView stops the spinner before the list and base teardown. Only clContainer is optional,
 * so the filter and refresh fields are used without null checks.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.ClickableCoordinatorLayout;

public abstract class BaseRefreshableListFragment<T extends Presenter> extends BaseLoadableListFragment<T> {

    @BindView(R.id.clContainer)
    @Nullable
    protected ClickableCoordinatorLayout clContainer;
    @BindView(R.id.rlFilters)
    protected ViewGroup rlFilters;
    @BindView(R.id.tvFilters)
    protected BaseTextView tvFilters;
    @BindView(R.id.imgClearFilters)
    protected BaseImageView imgClear;
    @BindView(R.id.refresh)
    protected SwipeRefreshLayout refresh;

    @Override
    public void onDestroyView() {
        refresh.setRefreshing(false);
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (clContainer != null) {
            // Blocks touches on the container for the length of the load; only hideLoading lifts
            // this block again.
            clContainer.setDisableTouch(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        if (clContainer != null) {
            clContainer.setDisableTouch(false);
        }
    }

    public void showFilter(String text) {
        tvFilters.setText(text);
        // text must be non-null. For example, an empty string hides the bar and any other text
        // shows it; hideFilter hides the bar but keeps the last text.
        rlFilters.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void hideFilter() {
        rlFilters.setVisibility(View.GONE);
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_refreshable_list;
    }
}
