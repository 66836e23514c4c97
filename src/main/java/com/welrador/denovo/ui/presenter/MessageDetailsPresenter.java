/*
 * Shows one message with its comments and lets the user add, edit and remove comments. initialize
 * shows or hides the send control by the AddComment grant and starts loadMessageDetails, whose
 * subscriber renders the message and comments. sendComment and updateComment build a Comment and
 * run saveComment with a CommentOperationSubscriber tagged Add or Update; removeComment runs the
 * remove use case with a RemoveOperationSubscriber. An added comment triggers a full reload, while
 * updates and removals only hide loading. Each action returns early while its use case is
 * executing, so repeated taps don't start parallel requests.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Comment;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.ui.model.CommentViewModel;
import com.welrador.denovo.ui.model.mapper.CommentDomainMapper;
import com.welrador.denovo.ui.model.mapper.MessageDomainMapper;
import com.welrador.denovo.ui.view.presenter.IMessageDetailsView;
import com.welrador.denovo.utils.StringUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MessageDetailsPresenter extends BasePresenter<IMessageDetailsView> implements Presenter {

    private final UseCase getMessageDetails;
    private final UseCase<Comment> saveComment;
    private final UseCase<Integer> removeComment;
    private final MessageDomainMapper messageDomainMapper;
    private final CommentDomainMapper commentDomainMapper;
    private final IUserService userService;
    private final IAccessService accessService;

    private List<Comment> comments;
    private int messageId;

    @Inject
    public MessageDetailsPresenter(@Named("getMessageDetails") UseCase getMessageDetails,
                                   @Named("saveComment") UseCase saveComment,
                                   @Named("removeComment") UseCase removeComment,
                                   MessageDomainMapper messageDomainMapper,
                                   CommentDomainMapper commentDomainMapper,
                                   IUserService userService,
                                   ILoggerService logger,
                                   IAccessService accessService) {
        super(logger);

        this.getMessageDetails = getMessageDetails;
        this.saveComment = saveComment;
        this.removeComment = removeComment;
        this.messageDomainMapper = messageDomainMapper;
        this.commentDomainMapper = commentDomainMapper;
        this.userService = userService;
        this.accessService = accessService;
    }

    public void initialize(int messageId) {
        logger.d("Initialize presenter (MessageId='%d')", messageId);

        this.messageId = messageId;

        // Decided once per initialize; a grant change is only picked up when initialize runs
        // again.
        if(accessService.hasGrant(AccessGrant.AddComment)) {
            view.showSendComment();
        } else {
            view.hideSendComment();
        }

        hideViewRetry();
        showViewLoading();

        loadMessageDetails();

        view.hideActionButton();
    }

    /**
     * Returns early while a save is running. The domain comment reuses the view model's id and
     * user name, gets the current date, and points at the current message by id only.
     */
    public void updateComment(CommentViewModel comment, String message) {
        if (saveComment.isExecuting())
            return;

        logger.d("Update message='%s'. For comment='%s'", message, comment.toString());

        showViewLoading();

        Comment commentDomain = new Comment(comment.id());
        commentDomain.setComment(message);
        commentDomain.setDate(new Date());
        commentDomain.setUserName(comment.userName());
        commentDomain.setCanEdit(true);
        commentDomain.setMessage(new Message(messageId));

        // Tagged Update, so the result is rendered in place and loading is hidden without
        // reloading the message.
        saveComment.execute(new CommentOperationSubscriber(CommentOperation.Update), commentDomain);
    }

    public void closeEditingComment(CommentViewModel comment) {
        logger.d("Close editing comment='%s'", comment.toString());

        // Re-renders the view model as passed, without saving; the edited text isn't applied.
        view.renderExistedComment(comment);
    }

    public void removeComment(CommentViewModel comment) {
        logger.d("Remove comment='%s'", comment.toString());

        if (removeComment.isExecuting())
            return;

        showViewLoading();

        // The id is given both to the use case and to the subscriber, which reports it to the view
        // on success.
        removeComment.execute(new RemoveOperationSubscriber(comment.id()), comment.id());
    }

    public void setEditingMode(CommentViewModel comment) {
        logger.v("Set editing mode. For comment='%s'", comment.toString());

        // Mutates the passed view model itself, so the flag stays on it after rendering.
        comment.setEditable(true);

        view.renderExistedComment(comment);
    }

    /**
     * message must not be null; only the empty string is skipped, so whitespace-only text is still
     * sent. A send and an update share saveComment, so either blocks the other while running.
     */
    public void sendComment(String message) {
        if (saveComment.isExecuting() || message.isEmpty())
            return;

        logger.d("Send comment='%s'", message);

        showViewLoading();

        // Unlike updateComment, the id is -1 rather than an existing comment's, and the user name
        // comes from the current user.
        Comment comment = new Comment(-1);
        comment.setComment(message);
        comment.setDate(new Date());
        comment.setUserName(userService.user().userName());
        comment.setCanEdit(true);
        comment.setMessage(new Message(messageId));

        // Loading shown above stays up across the reload: onCompleted for Add calls
        // loadMessageDetails, and only that reload's subscriber hides it.
        saveComment.execute(new CommentOperationSubscriber(CommentOperation.Add), comment);
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", getClass().getSimpleName());

        // All three use cases are released, whichever one is still running.
        getMessageDetails.unsubscribe();
        saveComment.unsubscribe();
        removeComment.unsubscribe();
    }

    private void loadMessageDetails() {
        logger.d("Load message details");

        // Releases any earlier subscription first, because this runs both from initialize and
        // after every added comment.
        getMessageDetails.unsubscribe();
        getMessageDetails.execute(new MessageDetailsSubscriber());
    }

    /**
     * Selects how CommentOperationSubscriber handles the saved comment and what it does on
     * completion.
     */
    private enum CommentOperation {
        Update,
        Add
    }

    private class MessageDetailsSubscriber extends DefaultSubscriber<Message> {

        @Override
        public void onNext(Message message) {
            view.renderMessage(messageDomainMapper.transformToMessageViewModel(message));
            // Comments are rendered from the loaded message as a whole, which is how an added
            // comment appears after the reload.
            view.renderComments(commentDomainMapper.transformToCommentViewModel(message.comments()));

            logger.d("Loaded message details='%s'", message.toString());
        }

        @Override
        public void onError(Throwable e) {
            // Shows retry but no error message, unlike the comment operations, which show an error
            // without retry.
            logger.e(e, "Get MessageDetails failed");

            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    private class CommentOperationSubscriber extends DefaultSubscriber<Comment> {

        private final CommentOperation operation;

        public CommentOperationSubscriber(CommentOperation operation) {
            this.operation = operation;
        }

        @Override
        public void onNext(Comment comment) {
            switch (operation) {
                case Add:
                    // The added comment is forced to non-editable before the view gets it; the
                    // Update branch keeps whatever the mapper sets.
                    CommentViewModel commentViewModel = commentDomainMapper.transformToCommentViewModel(comment);
                    commentViewModel.setEditable(false);

                    logger.d("Add comment='%s'", commentViewModel.toString());

                    view.onSentComment(commentViewModel);
                    break;
                case Update:
                    view.renderExistedComment(commentDomainMapper.transformToCommentViewModel(comment));

                    logger.d("Update comment='%s'", comment.toString());
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "CommentOperation failed");

            hideViewLoading();
            // Loading is hidden first; no reload happens on failure, so the view keeps its current
            // content.
            showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onCompleted() {
            // Add completes by reloading, which leaves loading shown until the reload ends; Update
            // only hides it.
            if(operation == CommentOperation.Add)
                loadMessageDetails();
            else
                hideViewLoading();
        }
    }

    private class RemoveOperationSubscriber extends DefaultSubscriber<Boolean> {

        private final int commentId;

        public RemoveOperationSubscriber(int commentId) {
            this.commentId = commentId;
        }

        @Override
        public void onNext(Boolean removed) {
            // The view is told the comment is gone whatever value removed holds; that value is
            // only logged.
            view.onRemovedComment(commentId);

            logger.d("Removed comment='%s'", StringUtils.fromBoolean(removed));
        }


        @Override
        public void onError(Throwable e) {
            logger.e(e, "RemoveOperation failed");

            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }
}
