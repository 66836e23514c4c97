/*
 * Loads up to 100 answers of one poll and renders them as view models. initialize records the poll
 * id and starts a load, and a load is skipped while the use case is already running. The
 * subscriber keeps the list from onNext and renders it only in onCompleted, calling showEmpty when
 * the list is empty. On failure the view gets an error with a retry action that reruns the same
 * load.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.data.entity.PollResponseEntity;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PollAnswer;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;
import com.welrador.denovo.ui.model.PollAnswerViewModel;
import com.welrador.denovo.ui.view.presenter.IPollAnswerListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PollAnswerListPresenter extends BasePresenter<IPollAnswerListView> implements Presenter {
    private final IUserService userService;
    private final IAccessService accessService;
    private final UseCase<PollAnswersFilter> getPollAnswerListUseCase;
    private Integer pollId;

    @Inject
    public PollAnswerListPresenter(
            @Named("getPollAnswerList") UseCase<PollAnswersFilter> getPollAnswerList,
            IUserService userService,
            IAccessService accessService,
            ILoggerService logService
    ) {
        super(logService);

        this.getPollAnswerListUseCase = getPollAnswerList;
        this.userService = userService;
        this.accessService = accessService;
    }

    public void initialize(Integer pollId) {
        this.pollId = pollId;

        loadPollAnswers(pollId);
    }

    void loadPollAnswers(final Integer pollId) {
        if (!getPollAnswerListUseCase.isExecuting()) {
            // hideEmpty runs before each request, and showEmpty is called again only if the new
            // result is empty.
            hideEmpty();

            getPollAnswerListUseCase.execute(new DefaultSubscriber<List<PollAnswer>>() {
                // Holds the last list from onNext, which is the list onCompleted renders.
                private List<PollAnswer> answers;

                @Override
                public void onNext(List<PollAnswer> answers) {
                    this.answers = answers;
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Load poll answers failed");

                    // The retry lambda captures the same pollId, so a retry reruns the identical
                    // query. Like any other call, it is skipped if a load is still executing.
                    view.showErrorWithRetry(
                            "",
                            () -> {
                                loadPollAnswers(pollId);
                            }
                    );

                    hideViewLoading();
                }

                @Override
                public void onCompleted() {
                    if (!answers.isEmpty()) {
                        List<PollAnswerViewModel> models = new ArrayList<>();

                        for (PollAnswer answer : answers) {
                            PollAnswerViewModel model = new PollAnswerViewModel(view.context(), answer);

                            models.add(model);
                        }

                        view.renderPollAnswers(models);
                    } else {
                        // An empty list is still passed to renderPollAnswers before showEmpty is
                        // called.
                        view.renderPollAnswers(new ArrayList<>());

                        showEmpty();
                    }

                    hideViewLoading();
                }
            }, getFilter(pollId));
        }
    }

    /**
     * Fixed query: newest first by id, the first page of 100 (skip 0), limited to the given poll
     * and to responses with status Rate. A poll with more answers shows only the 100 with the
     * highest ids.
     */
    protected PollAnswersFilter getFilter(Integer pollId) {
        PollAnswersFilter filter = new PollAnswersFilter();

        filter.setDesc(true);
        filter.setOrderBy("id");
        filter.setTake(100);
        filter.setSkip(0);
        filter.setPollId(pollId);
        filter.setStatus(PollResponseEntity.Status.Rate);

        return filter;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        // Unsubscribing in pause drops any load still in flight. resume does nothing, so nothing
        // reloads the list until initialize is called again.
        getPollAnswerListUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
    }
}
