/*
 * Sends feedback text through an injected use case, but only if two checks pass: the access
 * service must report the SendFeedback grant, and the text must be neither empty nor null. A new
 * send starts only when the use case is not already executing, so repeated requests while one is
 * in flight are dropped silently. The inner subscriber hides loading and then either shows the
 * error or tells the view the feedback was sent. destroy unsubscribes the use case, so a late
 * result no longer reaches this presenter.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.exception.FeedbackEmptyException;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.view.presenter.IFeedbackView;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Feedback presenter
 */
public class FeedbackPresenter extends BasePresenter<IFeedbackView> implements Presenter {

    private final UseCase<String> sendFeedback;
    private final IAccessService accessService;
    private final IUserService userService;

    private String message;

    @Inject
    public FeedbackPresenter(@Named("sendFeedback") UseCase<String> sendFeedback,
                             IUserService userService,
                             ILoggerService logger,
                             IAccessService accessService) {
        super(logger);
        this.sendFeedback = sendFeedback;
        this.userService = userService;
        this.accessService = accessService;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void initialize() {

    }

    /**
     * The checks run in a fixed order: grant, then text, then busy state. A user without the grant
     * sees the not-granted error even for empty text. Empty or null text gives the empty-feedback
     * error without touching the use case.
     */
    public void sendFeedback(String feedback) {
        if (accessService.hasGrant(AccessGrant.SendFeedback)) {
            if (!StringUtils.isEmptyOrNull(feedback)) {
                if (!sendFeedback.isExecuting()) {
                    // Loading is shown only when an execution actually starts, and only the
                    // subscriber's onError or onCompleted hides it again.
                    showViewLoading();
                    sendFeedback.execute(new FeedbackSubscriber(), feedback);
                }
            } else {
                showErrorMessage(new DefaultErrorBundle(new FeedbackEmptyException()));
            }
        } else {
            showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.SendFeedback));
        }
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        sendFeedback.unsubscribe();
    }

    class FeedbackSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Feedback error");
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            view.onSentFeedback();
        }

        /**
         * The Boolean result is ignored; success is signalled by completion alone.
         */
        @Override
        public void onNext(Boolean done) {
        }
    }
}
