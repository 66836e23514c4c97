/*
 * Supplies MessageListFragment with the named message list use case from MessagesModule and draws
 * the messages repository and two date formatters from the parent dependency.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MessagesModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.view.fragment.MessageListFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = MessageListFrComponent.HasMessageListFrDepends.class,
        modules = {MessagesModule.class})
public interface MessageListFrComponent {

    void inject(MessageListFragment fragment);

    @Named("getMessageList")
    UseCase getMessageListUseCase();

    interface HasMessageListFrDepends extends HasBaseDepends {
        IMessagesRepository messagesRepository();
        /**
         * Two IDateTimeFormat bindings can coexist only because they carry different names. If a
         * qualifier were dropped, that method would yield an unqualified key, and any request for
         * the named one would fail to compile.
         */
        @Named("shortDate")
        IDateTimeFormat dateFormat();
        @Named("fullDate")
        IDateTimeFormat fullDateFormat();
    }
}
