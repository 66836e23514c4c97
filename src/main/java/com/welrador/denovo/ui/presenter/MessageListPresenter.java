/*
 * Shows a paged list of messages grouped by calendar day, for the current MessagesFilter. The
 * filter carries the paging fields skip and take and is restored from the shared StateManager
 * under "MessageFilter". The filter screen returns a new filter as a sticky
 * MessageFilterEnabledEvent on the EventBus, which this presenter only receives while registered
 * between resume and pause. Each load replaces the previous use-case subscription, and a
 * MessageListSubscriber then renders a fresh page or appends the next one. hasEndedList both
 * blocks further page requests while one is in flight and marks a short final page.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.welrador.denovo.ui.ListMap;
import com.welrador.denovo.ui.events.MessageFilterEnabledEvent;
import com.welrador.denovo.ui.model.GroupedViewModel;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.model.MessagesFilterViewModel;
import com.welrador.denovo.ui.model.mapper.MessageDomainMapper;
import com.welrador.denovo.ui.model.mapper.MessagesFilterMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.IMessageListView;
import com.welrador.denovo.utils.DateUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListPresenter extends BasePresenter<IMessageListView> implements Presenter {
    /**
     * Page size used for take, and the threshold in onNext for deciding whether another page may
     * exist.
     */
    private static final Integer NUMBER_MESSAGES_PER_REQUEST = 20;

    /**
     * True stops loadNextPage. It starts true, is set true before every request, and is set false
     * only when a full page arrives or a next-page request fails.
     */
    private boolean hasEndedList;
    private final UseCase<MessagesFilter> getMessageList;
    private final StateManager stateManager;
    /**
     * Mutable and shared with the in-flight request: paging advances by changing skip on this same
     * object.
     */
    private MessagesFilter filter;
    private final MessageDomainMapper messageDomainMapper;
    private final IDateTimeFormat dateFormat;
    private final IUserService userService;
    private final MessagesFilterMapper messagesFilterMapper;
    private final EventBus eventBus;
    private final IAccessService accessService;


    /**
     * The filter is loaded before setFilterAsFirstRequest runs, so a restored filter keeps its
     * criteria but always restarts at skip 0 with 20 items, newest first.
     */
    @Inject
    public MessageListPresenter(@Named("getMessageList") UseCase getMessageList, MessageDomainMapper messageDomainMapper, IUserService userService, ILoggerService logger, @Named("shortDate") IDateTimeFormat dateFormat, MessagesFilterMapper messagesFilterMapper, StateManager stateManager, EventBus eventBus, IAccessService accessService) {
        super(logger);

        this.getMessageList = getMessageList;
        this.messageDomainMapper = messageDomainMapper;
        this.userService = userService;
        this.hasEndedList = true;
        this.stateManager = stateManager;
        this.dateFormat = dateFormat;
        this.messagesFilterMapper = messagesFilterMapper;
        this.eventBus = eventBus;
        this.accessService = accessService;
        this.filter = loadFilter();
        setFilterAsFirstRequest();
    }

    /**
     * Shows the loading state and the current filter, starts the first page, then sets up the
     * search button and the clear-filters control from the access grants.
     */
    public void initialize() {
        logger.d("Initialize presenter");

        hideViewRetry();
        showViewLoading();
        showFilterView(filter);
        loadMessageList(true);

        if (accessService.hasGrant(AccessGrant.FilterMessageList)) {
            view.showActionButton(R.drawable.ic_search_white_48dp, v -> {
                // The grant is checked again at click time, so losing it after initialize keeps
                // the filter screen from opening.
                if (accessService.hasGrant(AccessGrant.FilterMessageList)) {
                    clickedMessageFilters();
                }
            });
        } else {
            view.hideActionButton();
        }

        if (accessService.hasGrant(AccessGrant.ClearMessageFilters)) {
            logger.d("Filters disabled");
            view.enabledClearFilters(false);
        } else {
            logger.d("Filters enabled");
            view.enabledClearFilters(true);
        }
    }

    /**
     * Reloads from the filter's current skip as a full refresh, so the result replaces whatever
     * the view shows.
     */
    public void retryLastRequest() {
        hideViewRetry();
        showViewLoading();
        loadMessageList(true);
    }

    /**
     * Falls back to a new empty filter when no saved state exists yet.
     */
    private MessagesFilter loadFilter() {
        if (stateManager.hasState("MessageFilter")) {
            return (MessagesFilter) stateManager.restore("MessageFilter");
        } else {
            return new MessagesFilter();
        }
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
        // Registering here makes EventBus deliver any sticky filter event posted while this screen
        // was paused.
        eventBus.register(this);
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
        eventBus.unregister(this);
    }

    /**
     * Does nothing while a request is in flight or after a short page. With take 20 and skip 0,
     * the next request uses skip 20, and onNext appends its result.
     */
    public void loadNextPage() {
        logger.v("Load next page='%s'", StringUtils.fromBoolean(hasEndedList));

        if (!hasEndedList) {
            logger.v("Loading next page");
            view.onLoadingNextPage();
            // Set before the request so repeated scroll callbacks can't start a second load for
            // the same page.
            hasEndedList = true;
            filter.setSkip(filter.skip() + filter.take());
            loadMessageList(false);
        }
    }

    /**
     * Resets paging on the current filter and reloads page one without showing the loading view;
     * callers that want it call showViewLoading themselves.
     */
    public void doRefreshList() {
        logger.d("Refresh list");
        hasEndedList = true;
        setFilterAsFirstRequest();
        loadMessageList(true);
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", getClass().getSimpleName());
        getMessageList.unsubscribe();
    }

    /**
     * Drops every criterion by replacing the filter, then loads page one under the default paging.
     */
    public void clearFilters() {
        logger.d("Clear filters");
        filter = new MessagesFilter();
        view.onClearedFilter();
        setFilterAsFirstRequest();
        showViewLoading();
        loadMessageList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageFilterEnabledEvent(MessageFilterEnabledEvent event) {
        // Removed at once so the same filter isn't applied again on the next resume.
        eventBus.removeStickyEvent(MessageFilterEnabledEvent.class);
        filter = event.filter();
        showFilterView(filter);
        showViewLoading();
        // doRefreshList resets skip, take and order on the incoming filter, so paging values
        // chosen elsewhere are overwritten.
        doRefreshList();

        view.enabledClearFilters(true);
    }

    /**
     * The filter text comes from MessagesFilterViewModel built with no fragment manager.
     */
    private void showFilterView(MessagesFilter filter) {
        logger.d("Show filter view='%s'", filter.toString());

        MessagesFilterViewModel viewModel = new MessagesFilterViewModel(view.context(), null, filter);
        view.showFilter(viewModel.toString());
    }

    public void clickedMessageFilters() {
        logger.d("Clicked filters");
        // Saved before navigating so the filter screen can restore it from the same
        // "MessageFilter" key.
        stateManager.save("MessageFilter", filter);
        view.viewFilters();
    }

    /**
     * The previous subscription is dropped before executing again with the shared filter.
     */
    private void loadMessageList(boolean refresh) {
        logger.d("Load message list");
        getMessageList.unsubscribe();
        getMessageList.execute(new MessageListSubscriber(refresh), filter);
    }

    private void setFilterAsFirstRequest() {
        logger.d("Set filter as first request");
        hasEndedList = true;
        filter.setSkip(0);
        filter.setTake(NUMBER_MESSAGES_PER_REQUEST);
        filter.setOrderBy("date");
        filter.setDesc(true);
    }

    /**
     * Receives one page. refresh selects replace or append, and the error path undoes the skip
     * step made by loadNextPage.
     */
    private class MessageListSubscriber extends DefaultSubscriber<List<Message>> {
        private final boolean refresh;

        public MessageListSubscriber(boolean refresh) {
            this.refresh = refresh;

            logger.d("Initialize message list subscriber. Refresh='%s'", StringUtils.fromBoolean(refresh));
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Get MessageList failed");
            hideViewLoading();
            // A failed first page leaves nothing to show, so retry is offered. A failed next page
            // keeps the loaded items, reports the error and lets the same page be asked for again.
            if (refresh) {
                showViewRetry();
            } else {
                filter.setSkip(filter.skip() - filter.take());
                hasEndedList = false;
                showErrorMessage(new DefaultErrorBundle(e));
            }
        }

        @Override
        public void onNext(List<Message> messages) {
            if (refresh) {
                view.renderMessages(groupAndMapping(messages));
            } else {
                view.appendMessages(groupAndMapping(messages));
            }

            // A full page of 20 or more leaves paging open. A page of 7, or an empty one, ends the
            // list.
            hasEndedList = !(messages.size() >= NUMBER_MESSAGES_PER_REQUEST);
        }

        /**
         * Groups only the messages of this one response, keyed by their date with the time
         * removed, and maps each group to a titled view model.
         */
        private List<GroupedViewModel<MessageViewModel>> groupAndMapping(List<Message> messages) {
            ListMap<Date, Message> groupedListMap = new ListMap<>();
            List<GroupedViewModel<MessageViewModel>> groupedGroupedViewModels = new ArrayList<>();

            for (Message message : messages) {
                groupedListMap.appendToList(DateUtils.dateWithoutTime(message.date()), message);
            }

            // Newest dates first
            TreeSet<Date> dateKeys = new TreeSet<>(new Comparator<Date>() {
                @Override
                public int compare(Date date1, Date date2) {
                    return date2.compareTo(date1);
                }
            });
            // Reverse comparator: for keys of the 3rd and the 5th, the 5th comes first.
            dateKeys.addAll(groupedListMap.keySet());

            for (Date dateKey : dateKeys) {
                List<Message> dateListMessages = groupedListMap.get(dateKey);
                GroupedViewModel<MessageViewModel> groupViewModel = new GroupedViewModel<>();
                // The group title is the day key formatted by the short-date formatter.
                groupViewModel.setTitle(dateFormat.toString(dateKey));
                groupViewModel.setItems(messageDomainMapper.transformToMessageViewModel(dateListMessages));
                groupedGroupedViewModels.add(groupViewModel);
            }
            return groupedGroupedViewModels;
        }
    }
}
