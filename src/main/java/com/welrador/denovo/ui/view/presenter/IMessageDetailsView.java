/*
 * Message details contract: it renders a message and its comments and applies a single comment
 * after it is loaded, removed or sent.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.CommentViewModel;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface IMessageDetailsView extends ILoadDataView, IHasContext, IActionButtonView {
    void renderMessage(MessageViewModel model);
    void renderComments(List<CommentViewModel> data);

    void renderExistedComment(CommentViewModel viewModel);
    void onRemovedComment(int commentId);
    void onSentComment(CommentViewModel viewModel);

    /**
     * This show/hide pair controls the comment input.
     */
    void showSendComment();
    void hideSendComment();
}
