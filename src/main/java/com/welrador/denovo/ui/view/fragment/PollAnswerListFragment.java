/*
 * Lists the answers of one poll in a refreshable list. The poll id from newInstance is kept both
 * in a field and in the arguments, and initialize restores it from the arguments when the field is
 * empty. Every resume sets the action bar title and posts a load of that poll to the presenter,
 * and pull-to-refresh triggers the same load. Results come back through renderPollAnswers and go
 * into the injected adapter.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPollAnswerListFrComponent;
import com.welrador.denovo.di.components.fragments.PollAnswerListFrComponent;
import com.welrador.denovo.ui.model.PollAnswerViewModel;
import com.welrador.denovo.ui.presenter.PollAnswerListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.PollAnswerListAdapter;
import com.welrador.denovo.ui.view.presenter.IPollAnswerListView;

import java.util.List;

import javax.inject.Inject;

public class PollAnswerListFragment extends BaseRefreshableListFragment<PollAnswerListPresenter> implements IPollAnswerListView {

    @Inject
    PollAnswerListAdapter adapter;
    /**
     * Bundle key under which newInstance stores the poll id.
     */
    private static final String ARG_POLL_ID = "pollId";

    /**
     * Set from newInstance and also kept in the arguments, from which it is restored when the
     * fragment is recreated.
     */
    Integer pollId;

    @Override
    protected boolean initializeInjector() {
        PollAnswerListFrComponent.HasPollAnswerListFrDepends hasPollAnswerListFrDepends =
                getComponent(PollAnswerListFrComponent.HasPollAnswerListFrDepends.class);

        if (hasPollAnswerListFrDepends != null) {
            PollAnswerListFrComponent component = DaggerPollAnswerListFrComponent.builder()
                    .hasPollAnswerListFrDepends(hasPollAnswerListFrDepends)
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
        actionBarModel.setTitle(getString(R.string.polls_answers_actionBarTitle));
        configureActionBar(actionBarModel);

        if (refresh != null) {
            // post runs the block later on the UI thread, so the spinner is turned on just before
            // the presenter starts loading.
            refresh.post(new Runnable() {
                @Override
                public void run() {
                    refresh.setRefreshing(true);
                    presenter.initialize(pollId);
                }
            });
        }
    }

    @Override
    public void renderPollAnswers(List<PollAnswerViewModel> pollAnswers) {
        adapter.setPollAnswers(pollAnswers);
    }

    @Override
    protected void initialize(Bundle state) {
        // The field is filled only when it is empty, so a value set by newInstance takes
        // precedence. A recreated fragment has a null field and reads the id from the arguments;
        // the containsKey check leaves it null when no id was ever stored.
        if (pollId == null && getArguments() != null && getArguments().containsKey(ARG_POLL_ID)) {
            pollId = getArguments().getInt(ARG_POLL_ID);
        }
        presenter.setView(this);
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);

        // Loads the same poll as onResume without setting refreshing, because the swipe already
        // shows the spinner.
        refresh.setOnRefreshListener(() -> presenter.initialize(pollId));

        hideActionButton();
    }

    public PollAnswerListFragment() {
        setRetainInstance(true);
    }

    /**
     * The id is written to both the arguments and the field, so it remains available after the
     * fragment is recreated.
     */
    public static PollAnswerListFragment newInstance(int pollId) {
        PollAnswerListFragment fragment = new PollAnswerListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POLL_ID, pollId);
        fragment.setArguments(args);
        // Autoboxed into the Integer field.
        fragment.pollId = pollId;
        return fragment;
    }
}
