/*
 * Shows the notification list and routes user actions on it to NotificationListPresenter. A caller
 * may create the fragment with a map of string parameters kept in its arguments. On first creation
 * the presenter loads the list and, if the map is non-empty, is asked to show those parameters.
 * The adapter reports taps, mark-read and removal back to this fragment, which forwards them to
 * the presenter. The presenter renders the list or requests navigation to terminal, batch or
 * transaction screens, which is passed to the host's INotificationListListener. Pull-to-refresh
 * and retry both rerun presenter.initialize.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerNotificationListFrComponent;
import com.welrador.denovo.di.components.fragments.NotificationListFrComponent;
import com.welrador.denovo.ui.model.NotificationViewModel;
import com.welrador.denovo.ui.presenter.NotificationListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.NotificationListAdapter;
import com.welrador.denovo.ui.view.presenter.INotificationListView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NotificationListFragment extends BaseRefreshableListFragment<NotificationListPresenter> implements INotificationListView, NotificationListAdapter.INotificationListAdapterListener {
    /**
     * Key under which newInstance(HashMap) stores the parameter map in the fragment arguments.
     */
    private static final String ARGUMENT_PARAMETERS = "com.example.ARGUMENT_PARAMETERS";

    @Inject
    NotificationListAdapter adapter;

    @Override
    protected void handleClickedRetry() {
        // Retry reloads from scratch, the same call that pull-to-refresh makes.
        presenter.initialize();
    }

    @Override
    protected boolean initializeInjector() {
        NotificationListFrComponent.HasNotificationListFrDepends component = getComponent(NotificationListFrComponent.HasNotificationListFrDepends.class);
        if (component != null) {
            // Injects the logger, the presenter and the adapter, as
            // NotificationListFragment_MembersInjector shows; returns false without injecting when
            // the host offers no dependency.
            DaggerNotificationListFrComponent.builder().hasNotificationListFrDepends(component).build().inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        if (savedInstanceState == null) {
            // The list load is started before any parameters are applied.
            presenter.initialize();

            final Bundle arguments = getArguments();
            // newInstance() with no map never calls setArguments, so arguments is null in that
            // case and this check skips parameter handling.
            if (arguments != null && arguments.containsKey(ARGUMENT_PARAMETERS)) {
                // Casts back to the HashMap type that newInstance(HashMap) stored.
                final HashMap<String, String> parameters = (HashMap<String, String>) arguments.getSerializable(ARGUMENT_PARAMETERS);
                // An empty map, e.g. newInstance(new HashMap<>()), loads the list but makes no
                // doShowNotificationParameters call.
                if (!parameters.isEmpty()) {
                    presenter.doShowNotificationParameters(parameters);
                }
            }
        }
    }

    @Override
    protected void setupUI() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context());

        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(context(), false));

        // The listener is registered before the adapter is attached, so item callbacks reach this
        // fragment from the start.
        adapter.setAdapterListener(this);
        rvList.setAdapter(adapter);

        // A swipe reloads through presenter.initialize; there is no separate refresh call.
        refresh.setOnRefreshListener(() -> presenter.initialize());
    }

    @Override
    public void onResume() {
        super.onResume();

        final ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.notifications_list_actionBarTitle));

        configureActionBar(actionBarModel);
    }

    @Override
    public void onClickedNotification(NotificationViewModel item) {
        // Adapter callbacks like this one pass the tapped item unchanged to the presenter, which
        // decides what follows.
        presenter.clickedNotification(item);
    }

    @Override
    public void onMarkReadNotification(NotificationViewModel item) {
        presenter.markReadNotification(item);
    }

    @Override
    public void onRemovedNotification(NotificationViewModel item) {
        presenter.removeNotification(item);
    }

    @Override
    public void renderNotifications(List<NotificationViewModel> data) {
        adapter.setNotifications(data);
    }

    @Override
    public void viewTerminalDetails(String tpn) {
        // The terminal identifier is passed to the host unchanged.
        controllerListener.onNotificationTerminalDetails(tpn);
    }

    @Override
    public void viewBatchDetails() {
        controllerListener.onNotificationBatchList();
    }

    @Override
    public void viewTransactionDetails(int batchId) {
        controllerListener.onNotificationTransactionList(batchId);
    }

    public static NotificationListFragment newInstance() {
        return new NotificationListFragment();
    }

    /**
     * The parameter is a HashMap rather than a Map because Bundle.putSerializable needs a
     * Serializable value, and HashMap is one.
     */
    public static NotificationListFragment newInstance(HashMap<String, String> parameters) {
        final NotificationListFragment fragment = new NotificationListFragment();
        final Bundle arguments = new Bundle();

        arguments.putSerializable(ARGUMENT_PARAMETERS, parameters);
        fragment.setArguments(arguments);

        return fragment;
    }

    public NotificationListFragment() {
        super();
        // Keeps this instance and its injected presenter and adapter across configuration changes.
        setRetainInstance(true);
    }

    public interface INotificationListListener {
        void onNotificationTerminalDetails(String tpn);

        void onNotificationBatchList();

        void onNotificationTransactionList(int batchId);
    }

    /**
     * Null until the fragment is attached to a context that implements INotificationListListener.
     */
    private INotificationListListener controllerListener;

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof INotificationListListener) {
            controllerListener = (INotificationListListener) context;
        }
    }
}
