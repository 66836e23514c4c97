/*
 * Message details graph in which MessagesModule supplies three named use cases, for loading a
 * message and for saving or removing a comment, over the messages repository and a full-date
 * formatter taken from the parent.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MessagesModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.view.fragment.MessageDetailsFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = MessageDetailsFrComponent.HasMessageDetailsFrDepends.class,
        modules = {MessagesModule.class})
public interface MessageDetailsFrComponent {

    void inject(MessageDetailsFragment fragment);

    @Named("getMessageDetails")
    UseCase getMessageDetailsUseCase();

    @Named("saveComment")
    UseCase saveCommentUseCase();

    // All three use cases share the raw UseCase type, so the name qualifier is the only thing that
    // tells them apart.
    @Named("removeComment")
    UseCase removeCommentUseCase();

    interface HasMessageDetailsFrDepends extends HasBaseDepends {
        IMessagesRepository messagesRepository();

        @Named("fullDate")
        IDateTimeFormat fullDateFormat();
    }
}
