/*
 * A paged, refreshable and searchable list of terminals. setupUI wires swipe-to-refresh to
 * doRefreshList, scrolling towards the end to loadNextPage, and item clicks to the presenter. The
 * presenter calls back with renderTerminals to replace the list, appendTerminals to add a page,
 * clearTerminals, onLoadingNextPage and viewTerminal, and viewTerminal forwards to the host's
 * listener. Search text goes straight to the presenter, and closing the search sends an empty
 * query.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerTerminalListFrComponent;
import com.welrador.denovo.di.components.fragments.TerminalListFrComponent;
import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.presenter.TerminalListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.adapter.TerminalListAdapter;
import com.welrador.denovo.ui.view.presenter.ITerminalListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TerminalListFragment extends BaseRefreshableListFragment<TerminalListPresenter> implements ITerminalListView, ISearchableView {

    public interface ITerminalListListener {
        void onTerminalClicked(TerminalViewModel terminal);
    }

    /* Inject */
    @Inject TerminalListAdapter terminalListAdapter;

    /**
     * This is set in fragmentAttached only when the host context implements ITerminalListListener,
     * and viewTerminal relies on it.
     */
    private ITerminalListListener controllerListener;

    public TerminalListFragment() {
        // A retained instance keeps the presenter and the adapter's loaded pages across
        // configuration changes.
        setRetainInstance(true);
    }

    /* Initialize */
    @Override
    protected boolean initializeInjector() {

        // When the host supplies no dependencies, nothing is injected and false is returned.
        TerminalListFrComponent.HasTerminalListFrDepends depends = getComponent(TerminalListFrComponent.HasTerminalListFrDepends.class);
        if (depends != null) {
            DaggerTerminalListFrComponent
                    .builder()
                    .hasTerminalListFrDepends(depends)
                    .build()
                    .inject(this);

            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle bag) {
        presenter.setView(this);
        // The first load happens only on a fresh creation; a restored fragment keeps its retained
        // state.
        if (bag == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        // The same layout manager is also passed to the scroll listener, which needs it to see how
        // far the list has scrolled.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.rvList.setLayoutManager(layoutManager);
        this.rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        this.rvList.setAdapter(terminalListAdapter);
        this.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                TerminalListFragment.this.presenter.doRefreshList();
            }
        });
        this.rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number argument is ignored; the presenter tracks which page to request
                // next.
                TerminalListFragment.this.presenter.loadNextPage();
            }
        });

        terminalListAdapter.setOnItemClickListener(new TerminalListAdapter.OnItemClickListener() {
            @Override
            public void onTerminalClicked(TerminalViewModel terminal) {
                TerminalListFragment.this.presenter.clickedTerminal(terminal);
            }
        });

        hideActionButton();
    }

    @Override
    protected void handleClickedRetry() {
        // Retry repeats whatever request last ran, whether a refresh, a search or a next page.
        this.presenter.retryLastRequest();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.terminals_list_actionBarTitle));
        // The search button in the action bar is what leads to doSearch and closeSearch.
        actionBarModel.addButton(new ActionBarModel.SearchButtonBarModel(R.drawable.ic_search_white_48dp));

        configureActionBar(actionBarModel);
    }

    public static TerminalListFragment newInstance() {
        return new TerminalListFragment();
    }

    @Override
    public void renderTerminals(List<TerminalViewModel> terminals) {
        this.terminalListAdapter.setTerminals(terminals);
    }

    @Override
    public void appendTerminals(List<TerminalViewModel> terminals) {
        this.terminalListAdapter.appendTerminals(terminals);
    }

    @Override
    public void viewTerminal(TerminalViewModel tpn) {
        // The terminal view model goes to the host unchanged, despite the parameter's name.
        controllerListener.onTerminalClicked(tpn);
    }

    @Override
    public void onLoadingNextPage() {
        // This only marks the adapter as loading; appendTerminals is expected to follow with the
        // new page.
        terminalListAdapter.setLoading(true);
    }

    @Override
    public void clearTerminals() {
        // An empty list is passed instead of null, so the adapter always holds a list.
        this.terminalListAdapter.setTerminals(new ArrayList<TerminalViewModel>());
    }

    @Override
    public void doSearch(String value) {
        this.presenter.doSearch(value);
    }

    @Override
    public void closeSearch() {
        // An empty query clears the search filter on the presenter side.
        this.presenter.doSearch("");
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof ITerminalListListener) {
            this.controllerListener = (ITerminalListListener) context;
        }

        // The activity title is set as soon as the fragment attaches, before onResume configures
        // the action bar.
        getActivity().setTitle(context().getString(R.string.terminals_list_actionBarTitle));
    }
}
