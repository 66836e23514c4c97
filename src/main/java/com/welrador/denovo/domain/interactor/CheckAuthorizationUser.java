/*
 * Loads the stored user from the auth repository. When a user exists, it becomes the current user
 * in the user service, push registration runs, and the user is emitted once before completion.
 * When the repository has no user, the stream fails instead. All of this work sits inside
 * Observable.create, so it runs only when a subscriber subscribes, and it runs again on each new
 * subscription.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.domain.repository.IAuthRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class CheckAuthorizationUser extends UseCase<Object> {


    /**
     * Source of the persisted user; getUser() is called anew on every subscription rather than
     * once at construction.
     */
    private final IAuthRepository authRepository;
    private final IUserService userService;
    private final IPushService pushService;

    @Inject
    public CheckAuthorizationUser(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  IAuthRepository authRepository,
                                  IUserService userService,
                                  IPushService pushService) {

        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
        this.userService = userService;
        this.pushService = pushService;
    }

    @Override
    protected Observable buildUseCaseObservable(Object params) {
        // params is ignored; each call returns a new cold observable that does nothing until
        // subscribed.
        return createObservable();
    }

    private Observable<User> createObservable() {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                User user = authRepository.getUser();
                // A null user ends the stream with a bare Throwable that carries no message.
                // Subscribers can only recognise this case by the error itself, and setUser and
                // register are both skipped.
                if(user == null){
                    subscriber.onError(new Throwable());
                }else {
                    // setUser and register run before onNext, so by the time a subscriber receives
                    // the user, the user service already holds it.
                    userService.setUser(user);
                    pushService.register();
                    subscriber.onNext(user);
                    subscriber.onCompleted();
                }
            }
        });
    }
}
