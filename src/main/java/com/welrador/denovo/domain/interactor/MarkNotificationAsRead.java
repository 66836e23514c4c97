/*
 * Marks one notification as read. After checking authentication, it loads the notification by
 * numeric id or, failing that, by guid, calls markRead() on it, saves it through the repository
 * and emits true for each value the save emits. The id lookup takes precedence, so the guid is
 * consulted only when id() is zero or negative. With neither usable, the observable fails.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.UserNotAuthenticatedException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;

import rx.Observable;

/**
 * User marks as read notification.
 */

public class MarkNotificationAsRead
  extends UseCase<RemoteNotification> {

  private final INotificationsRepository repository;
  private final IUserService userService;
  private final ILoggerService logger;

  @Inject
  public MarkNotificationAsRead(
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
  protected Observable buildUseCaseObservable(RemoteNotification input) {
    return createObservable(input);
  }

  @SuppressWarnings("unchecked")
  private Observable<Boolean> createObservable(RemoteNotification input) {
    // The authentication check runs when the observable is built, not when it is subscribed, so a
    // later change in login state does not affect an observable that was already built.
    if (!userService.isAuthenticated()) {
      return Observable.error(new UserNotAuthenticatedException());
    }
    // For example, id 42 with guid "abc" takes this branch, while id 0 with guid "abc" falls
    // through to the guid lookup.
    if (input.id() > 0) {
      logger.d("Mark as read notification (id=%d)", input.id());
      MarkNotificationAsRead useCase = this;
      return repository.getNotification(input.id())
        .flatMap(notification -> {
          logger.d("Notification mark as read");
          notification.markRead();
          return useCase.repository.saveNotification(notification);
        })
        .map(result -> true);
    }
    else
    if (!StringUtils.isEmptyOrNull(input.getGuid())) {
      logger.d("Mark as read notification (by guid='%s')", input.getGuid());
      MarkNotificationAsRead useCase = this;
      return repository.getNotificationByGuid(input.getGuid())
        .flatMap(notification -> {
          logger.d("Notification mark as read");
          notification.markRead();
          return useCase.repository.saveNotification(notification);
        })
        .map(result -> true);
    }
    else {
      // Reached when id() <= 0 and the guid is null or empty, as decided by
      // StringUtils.isEmptyOrNull.
      return Observable.error(new Exception("Notification not found"));
    }
  }

}
