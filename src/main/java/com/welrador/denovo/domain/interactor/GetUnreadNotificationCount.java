package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Counts the signed-in user's unread notifications for the side-menu badge. The count is emitted
 * again whenever the notifications table changes.
 */
public class GetUnreadNotificationCount extends UseCase<Object> {

    private final INotificationsRepository repository;
    private final IUserService userService;

    @Inject
    public GetUnreadNotificationCount(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            INotificationsRepository repository,
            IUserService userService) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.userService = userService;
    }

    @Override
    protected Observable buildUseCaseObservable(Object params) {
        // Without a signed-in user there is nothing to count; the error reaches onError.
        if (userService.isAuthenticated()) {
            return repository.getNumberOfUnreadNotificationsForUser(userService.user().userId());
        }
        return Observable.error(new Exception("Not authenticated"));
    }
}
