/*
 * Turns domain Comment objects into CommentViewModel instances for the UI, formatting each date
 * with the injected "fullDate" formatter. The collection overload maps each item through the
 * single-item method and keeps iteration order.
 */
package com.welrador.denovo.ui.model.mapper;

import com.welrador.denovo.domain.models.Comment;
import com.welrador.denovo.ui.model.CommentViewModel;
import com.welrador.denovo.ui.model.IDateTimeFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CommentDomainMapper {

    private final IDateTimeFormat fullDateFormat;

    @Inject
    public CommentDomainMapper(@Named("fullDate") IDateTimeFormat fullDateFormat) {
        this.fullDateFormat = fullDateFormat;
    }

    public CommentViewModel transformToCommentViewModel(Comment comment) {
        CommentViewModel vm = new CommentViewModel(comment.id());
        vm.setMessage(comment.comment());
        vm.setUserName(comment.userName());
        vm.setDate(fullDateFormat.toString(comment.date()));
        vm.setEditable(comment.canEdit());
        // Only editable comments have their mode set to Viewing. Other comments keep whatever mode
        // the view model was constructed with.
        if (comment.canEdit())
            vm.setMode(CommentViewModel.Mode.Viewing);
        return vm;
    }

    public List<CommentViewModel> transformToCommentViewModel(Collection<Comment> comments) {
        List<CommentViewModel> commentViewModels = new ArrayList<>();
        for (Comment comment : comments)
            commentViewModels.add(transformToCommentViewModel(comment));
        return commentViewModels;
    }
}
