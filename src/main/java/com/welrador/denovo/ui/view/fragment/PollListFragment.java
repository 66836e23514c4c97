/*
 * Shows the list of polls in a refreshable list. Every resume sets the action bar title and posts
 * a load to the presenter, and pull-to-refresh triggers the same load. Results reach the injected
 * adapter through renderPolls. Tapping a row passes the row's model to the presenter, which
 * answers through viewPoll, and viewPoll forwards the id to the host that was captured on attach
 * as IPollListListener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPollListFrComponent;
import com.welrador.denovo.di.components.fragments.PollListFrComponent;
import com.welrador.denovo.ui.model.PollViewModel;
import com.welrador.denovo.ui.presenter.PollListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.PollListAdapter;
import com.welrador.denovo.ui.view.presenter.IPollListView;

import java.util.List;

import javax.inject.Inject;

public class PollListFragment extends BaseRefreshableListFragment<PollListPresenter> implements IPollListView
{
    @Inject
    PollListAdapter adapter;
    /**
     * The host callback, assigned in fragmentAttached only when the host implements the interface.
     */
    private IPollListListener controllerListener;

    @Override
    protected boolean initializeInjector() {
        PollListFrComponent.HasPollListFrDepends hasPollListFrDepends =
                getComponent(PollListFrComponent.HasPollListFrDepends.class);

        if (hasPollListFrDepends != null) {
            PollListFrComponent component = DaggerPollListFrComponent.builder()
                    .hasPollListFrDepends(hasPollListFrDepends)
                    .build();

            component.inject(this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.polls_list_actionBarTitle));
        configureActionBar(actionBarModel);

        if (refresh != null) {
            // post runs the block later on the UI thread, so the spinner is turned on just before
            // the presenter starts loading.
            refresh.post(new Runnable() {
                @Override
                public void run() {
                    refresh.setRefreshing(true);
                    presenter.initialize();
                }
            });
        }
    }

    @Override
    public void fragmentAttached(Context context) {
        // A host that does not implement the listener leaves the field unset.
        if(context instanceof IPollListListener) {
            controllerListener = (IPollListListener)context;
        }
    }

    @Override
    public void renderPolls(List<PollViewModel> polls) {
        adapter.setPolls(polls);
    }

    @Override
    protected void initialize(Bundle state) {
        presenter.setView(this);
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);

        // Pull-to-refresh reloads the list in the same way as onResume.
        refresh.setOnRefreshListener(() -> presenter.initialize());

        // The click delivers a wrapper, and its inner model is what the presenter receives.
        adapter.setOnItemClickListener(model -> presenter.clickedPoll(model.getModel()));

        hideActionButton();
    }

    @Override
    public void viewPoll(Integer pollId) {
        // Hands the id chosen through the presenter to the host.
        controllerListener.onPollClicked(pollId);
    }

    public PollListFragment() {
        setRetainInstance(true);
    }

    public static PollListFragment newInstance() {
        return new PollListFragment();
    }

    public interface IPollListListener {
        void onPollClicked(Integer id);
    }
}
