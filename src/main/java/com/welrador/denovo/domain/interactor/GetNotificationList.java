/*
 * Use case that fetches remote notifications for the signed-in user, checking authentication when
 * the observable is built. If the user service reports an authenticated user, the repository is
 * queried with that user's id. Otherwise the stream fails at once with a "Not authenticated"
 * exception. No error handler is attached, so every error reaches the subscriber unchanged.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetNotificationList extends UseCase<Object> {

    private final INotificationsRepository repository;
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public GetNotificationList(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            INotificationsRepository repository,
            IUserService userService,
            ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Object params) {
        return createObservable();
    }

    private Observable<List<RemoteNotification>> createObservable() {
        logger.d("Get notifications");

        // The check runs at build time, not at subscription. Signing in or out after the
        // observable is built does not change which branch it uses.
        if (userService.isAuthenticated()) {
            return repository.getNotificationsForUser(userService.user().userId());
        }

        // Observable.error emits no items and signals onError to each subscriber as soon as it
        // subscribes.
        return Observable.error(new Exception("Not authenticated"));
    }
}
