/*
 * Plain list fragment without the action button layout. It adds a required RecyclerView to the
 * loadable base and detaches the list's adapter before the base view teardown runs.
 */
package com.welrador.denovo.ui.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.presenter.Presenter;

public abstract class BaseLoadableListFragment<T extends Presenter> extends BaseLoadableFragment<T> {

    @BindView(R.id.rvList)
    protected RecyclerView rvList;

    @Override
    protected int resLayout() {
        return R.layout.fragment_loadable_list;
    }

    @Override
    public void onDestroyView() {
        rvList.setAdapter(null);
        super.onDestroyView();
    }
}
