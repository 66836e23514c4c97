/*
 * Turns receipt HTML into a PDF file. It asks the file manager for a temporary path built from
 * "receipt" and ".pdf", renders the HTML into it, then emits that path once and completes. If
 * rendering reports failure, the stream errors and no path is emitted.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ExportTransactionReceipt extends UseCase<String>{


    private final IPdfRender pdfRender;
    private final IFileManager fileManager;
    private final ILoggerService logger;


    @Inject
    public ExportTransactionReceipt(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    IPdfRender pdfRender, IFileManager fileManager, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.pdfRender = pdfRender;
        this.fileManager = fileManager;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(String html) {
        return createObservable(html);
    }

    private Observable<String> createObservable(String html) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // A new path is requested on every subscription, inside the subscribe callback
                // rather than when the observable is built.
                String tempFilePath = fileManager.temporaryFilePath("receipt", ".pdf");
                logger.d("Temp file path='%s'", tempFilePath);
                // renderHtml reports its outcome as a boolean, and only true leads to the path
                // being emitted.
                boolean isRendered = pdfRender.renderHtml(html, tempFilePath);
                if(isRendered){
                    fileManager.isEmpty(tempFilePath);
                    // The emitted value is the file path, not the file contents; the subscriber
                    // reads or shares the file through that path.
                    subscriber.onNext(tempFilePath);
                    subscriber.onCompleted();
                }else {
                    subscriber.onError(new Exception("Can not export file"));
                }
            }
        });
    }
}
