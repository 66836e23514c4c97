/*
 * Declares the messaging use cases as Dagger bindings, each exposed as a UseCase under its own
 * @Named key. The module carries a message id that is fixed when it is constructed. Only the
 * message-details binding uses that id, building GetMessageDetails directly, while the other
 * bindings return the injected use case unchanged.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetMessageDetails;
import com.welrador.denovo.domain.interactor.GetMessageList;
import com.welrador.denovo.domain.interactor.GetReasonList;
import com.welrador.denovo.domain.interactor.RemoveComment;
import com.welrador.denovo.domain.interactor.SaveComment;
import com.welrador.denovo.domain.interactor.SendMessageRequest;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.MessageRequest;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * A module to provide injections Messaging module fragments
 */
@Module
public class MessagesModule {

    /**
     * Fixed for each module instance, so a component built with this module serves details for one
     * message id.
     */
    private final int messageId;

    /**
     * Without an id the module stores -1, and that is the value GetMessageDetails then receives.
     */
    public MessagesModule() {
        this(-1);
    }

    public MessagesModule(int messageId) {
        this.messageId = messageId;
    }

    /**
     * Built here rather than injected because the message id comes from this module's field, not
     * from the graph.
     */
    @PerFragment
    @Provides @Named("getMessageDetails")
    UseCase provideGetMessageDetails(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     IMessagesRepository repository,
                                     IErrorHandlerService errorHandler,
                                     IUserService userService,
                                     ILoggerService logger) {
        return new GetMessageDetails(threadExecutor, postExecutionThread, messageId, repository, errorHandler, userService, logger);
    }

    @PerFragment
    @Provides @Named("getMessageList")
    UseCase provideGetMessageList(GetMessageList useCase) {
        return useCase;
    }

    @PerFragment
    @Provides @Named("getReasonList")
    UseCase provideGetReasonList(GetReasonList useCase) {
        return useCase;
    }

    @PerFragment
    @Provides @Named("removeComment")
    UseCase provideRemoveComment(RemoveComment useCase) {
        return useCase;
    }

    @PerFragment
    @Provides @Named("saveComment")
    UseCase provideSaveComment(SaveComment useCase) {
        return useCase;
    }

    /**
     * Unlike the others, this binding keeps its type argument, so injection sites must ask for
     * UseCase<MessageRequest> under this name.
     */
    @PerFragment
    @Provides @Named("sendMessageRequest")
    UseCase<MessageRequest> provideSendMessageRequest(SendMessageRequest useCase) {
        return useCase;
    }

}
