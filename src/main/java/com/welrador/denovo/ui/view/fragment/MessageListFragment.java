/*
 * Shows a paged, grouped list of messages and wires it to MessageListPresenter. The fragment
 * builds its Dagger component from a dependency the host provides, attaches itself to the
 * presenter, and forwards swipe-to-refresh, scroll-to-end paging, filter clearing and retries to
 * it. The presenter answers through the IMessageListView callbacks: renderMessages, appendMessages
 * and clearMessages update the adapter, and the filter callbacks toggle the clear icon. Item taps
 * and filter requests go to the host context's IMessageListListener, which is captured in
 * fragmentAttached. The instance is retained, so the injected presenter and adapter outlive a
 * configuration change.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerMessageListFrComponent;
import com.welrador.denovo.di.components.fragments.MessageListFrComponent;
import com.welrador.denovo.ui.model.GroupedViewModel;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.presenter.MessageListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.adapter.MessageListAdapter;
import com.welrador.denovo.ui.view.presenter.IMessageListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageListFragment extends BaseRefreshableListFABFragment<MessageListPresenter> implements IMessageListView {
    @Inject
    MessageListAdapter messageListAdapter;

    @Override
    protected boolean initializeInjector() {

        // getComponent yields null when the host offers no HasMessageListFrDepends; the method
        // then returns false and nothing is injected.
        MessageListFrComponent.HasMessageListFrDepends hasMessageListFrDepends = getComponent(MessageListFrComponent.HasMessageListFrDepends.class);
        if (hasMessageListFrDepends != null) {
            // Building the component and calling inject fills the logger, the presenter and
            // messageListAdapter, as MessageListFragment_MembersInjector shows.
            DaggerMessageListFrComponent.builder().hasMessageListFrDepends(hasMessageListFrDepends)
                    .build().inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // The view is attached before initialize so that callbacks the presenter makes while
        // loading reach this fragment.
        presenter.setView(this);

        // Only a first creation starts a load. A restore with saved state keeps the retained
        // fragment's existing presenter and adapter contents, so no reload is triggered.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {

        // The same layout manager instance is given to the endless-scroll listener, which reads
        // scroll positions from it to decide when to page.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this.getActivity(), false));
        rvList.setAdapter(messageListAdapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.doRefreshList();
            }
        });

        // When scrolling nears the end, onLoadMore asks the presenter for the next page. The
        // results come back through appendMessages rather than renderMessages.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                presenter.loadNextPage();
            }
        });

        messageListAdapter.setOnItemClickListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void onMessageItemClicked(MessageViewModel messageViewModel) {
                // controllerListener is set only in fragmentAttached, and only when the host
                // implements IMessageListListener.
                controllerListener.onMessageClicked(messageViewModel);
            }
        });

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clearFilters();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set in onResume, so it is reapplied each time the fragment returns to the
        // foreground, not only on creation.
        final ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.messages_list_actionBarTitle));

        configureActionBar(actionBarModel);
    }

    /**
     * The view is left unchanged when a next page starts loading.
     */
    @Override
    public void onLoadingNextPage() {
    }

    @Override
    protected void handleClickedRetry() {
        // Asks the presenter to repeat its last request, which may be a refresh or a page load.
        presenter.retryLastRequest();
    }

    @Override
    public void viewMessage(MessageViewModel message) {
        controllerListener.onMessageClicked(message);
    }

    @Override
    public void renderMessages(List<GroupedViewModel<MessageViewModel>> messages) {
        // Replaces every group in the adapter. appendMessages adds to the end instead.
        messageListAdapter.setGroupedMessages(messages);
    }

    @Override
    public void appendMessages(List<GroupedViewModel<MessageViewModel>> messages) {
        messageListAdapter.appendGroupedMessages(messages);
    }

    @Override
    public void enabledClearFilters(boolean enabled) {
        // GONE rather than INVISIBLE, so the icon takes no layout space while no filter is active.
        imgClear.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void viewFilters() {
        controllerListener.onMessageFiltersClicked();
    }

    @Override
    public void onClearedFilter() {
        hideFilter();
    }

    @Override
    public void clearMessages() {
        // An empty list, not null, is passed, so the adapter keeps a valid list with no groups.
        messageListAdapter.setGroupedMessages(new ArrayList<>());
    }

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    public MessageListFragment() {
        super();
        // Keeps this instance across configuration changes, together with its injected presenter
        // and adapter.
        setRetainInstance(true);
    }

    /**
     * Implemented by the host context to handle navigation out of the list.
     */
    public interface IMessageListListener {
        void onMessageClicked(MessageViewModel message);

        void onMessageFiltersClicked();
    }

    /**
     * Null until the fragment is attached to a context that implements IMessageListListener.
     */
    private IMessageListListener controllerListener;

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);
        // super runs first so the base class's attach handling is done before the listener is
        // captured.
        if (context instanceof IMessageListListener) {
            controllerListener = (IMessageListListener) context;
        }
    }
}
