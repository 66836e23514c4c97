/*
 * Dagger component scoped with @PerFragment for the message request screen. An IMessagesRepository
 * from the dependency interface is available to MessagesModule, named use cases for listing
 * reasons and for sending a MessageRequest are exposed, and inject populates
 * RequestMessageFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MessagesModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.MessageRequest;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.ui.view.fragment.RequestMessageFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = RequestMessageFrComponent.HasRequestMessageFrDepends.class,
           modules = {MessagesModule.class})
public interface RequestMessageFrComponent {

    interface HasRequestMessageFrDepends extends HasBaseDepends {
        IMessagesRepository messagesRepository();

    }

    // Raw type: unlike sendMessageRequest below, the use case parameter is not fixed here.
    @Named("getReasonList")
    UseCase getReasonListUseCase();

    @Named("sendMessageRequest")
    UseCase<MessageRequest> sendMessageRequestUseCase();

    void inject(RequestMessageFragment requestMessageFragment);

}
