/*
 * Adds a swipe-to-refresh container and a filter bar to the FAB list fragment. hideLoading also
 * stops the swipe spinner, so a pull-to-refresh ends when loading finishes, and onDestroyView
 * stops it before teardown. showFilter writes the filter text and shows the bar only when the text
 * is non-empty.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public abstract class BaseRefreshableListFABFragment<T extends Presenter> extends BaseLoadableListFABFragment<T> {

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
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    public void showFilter(String text) {
        tvFilters.setText(text);
        // text must be non-null. For example, an empty string hides the bar, while any other text
        // shows it.
        rlFilters.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void hideFilter() {
        rlFilters.setVisibility(View.GONE);
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_refreshable_list_fab;
    }
}
