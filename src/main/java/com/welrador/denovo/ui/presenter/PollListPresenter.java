/*
 * Loads the poll list through an injected use case and shows it in an IPollListView, turning each
 * Poll into a PollViewModel. initialize starts the load. The subscriber keeps the list from onNext
 * and renders only in onCompleted, where it chooses between a filled list and the empty state. An
 * error is logged, the view offers a retry that calls loadPolls again, and loading is hidden.
 * pause unsubscribes from the use case, so a load still in progress stops delivering results.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Poll;
import com.welrador.denovo.ui.model.PollViewModel;
import com.welrador.denovo.ui.view.presenter.IPollListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PollListPresenter extends BasePresenter<IPollListView> implements Presenter {

    private final UseCase<Void> getPollListUseCase;
    private final IUserService userService;
    private final IAccessService accessService;

    @Inject
    public PollListPresenter(@Named("getPollList") UseCase<Void> getPollListUseCase, IUserService userService, IAccessService accessService, ILoggerService loggerService) {
        super(loggerService);
        this.getPollListUseCase = getPollListUseCase;
        this.userService = userService;
        this.accessService = accessService;
    }

    public void initialize() {
        loadPolls();
    }

    /**
     * While an earlier load is still executing this call does nothing, so repeated retries or
     * initialize calls never overlap. The empty state is cleared before each new attempt.
     */
    void loadPolls() {
        if(!getPollListUseCase.isExecuting()) {
            hideEmpty();

            getPollListUseCase.execute(new DefaultSubscriber<List<Poll>>() {
                // Keeps the last list from onNext until onCompleted, so rendering happens once per
                // completed load.
                private List<Poll> polls;

                @Override
                public void onNext(List<Poll> polls) {
                    this.polls = polls;
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Get polls failed");
                    // The retry action calls loadPolls again, which starts a load only if the use
                    // case is no longer executing.
                    view.showErrorWithRetry("Failed", () -> loadPolls());
                    hideViewLoading();
                }

                @Override
                public void onCompleted() {
                    if(!polls.isEmpty()) {
                        List<PollViewModel> pollViewModels = new ArrayList<>();
                        for(Poll model : polls) {
                            pollViewModels.add(new PollViewModel(model));
                        }
                        view.renderPolls(pollViewModels);
                    } else {
                        // An empty result still renders an empty list, so earlier rows are cleared
                        // before the empty state appears.
                        view.renderPolls(new ArrayList<>());
                        showEmpty();
                    }

                    hideViewLoading();
                }
            });
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        getPollListUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
    }

    public void clickedPoll(Poll poll) {
        view.viewPoll(poll.getId());
    }
}
