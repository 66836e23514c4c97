/*
 * Use case on the raw UseCase type. Its constructor only forwards the thread executor and
 * post-execution thread, and unlike the other interactors here it carries no @Inject annotation.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetAccountData extends UseCase {

    public GetAccountData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(Object params) {
        return null;
    }
}
