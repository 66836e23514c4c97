/*
 * Holds the view and logger shared by all presenters and forwards loading, retry, empty and error
 * display to the view. showErrorMessage converts an exception to text with ErrorMessageFactory,
 * using the view's context, then logs and shows it. Every helper dereferences view, so setView
 * must run before any of them, and a subclass that nulls view must stop calling them.
 */
package com.welrador.denovo.ui.presenter;

import androidx.annotation.NonNull;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.exception.IErrorBundle;
import com.welrador.denovo.ui.exception.ErrorMessageFactory;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public class BasePresenter<T extends ILoadDataView> {

    /**
     * Public and reassignable. BatchListPresenter sets it to null in destroy.
     */
    public T view;

    public final ILoggerService logger;

    public BasePresenter(ILoggerService logger) {
        this.logger = logger;
    }

    public void setView(@NonNull T view) {
        this.view = view;
    }

    protected void showViewLoading() {
        this.view.showLoading();
    }

    protected void hideViewLoading() {
        this.view.hideLoading();
    }

    protected void showViewRetry() {
        this.view.showRetry();
    }

    protected void hideViewRetry() {
        this.view.hideRetry();
    }

    protected void showEmpty() { this.view.showEmpty(); }

    protected void hideEmpty() { this.view.hideEmpty(); }

    /**
     * The message comes from the bundle's exception together with the view's context, so this
     * needs a live view as well as a bundle.
     */
    protected void showErrorMessage(IErrorBundle errorBundle) {
        final String errorMessage = ErrorMessageFactory.create(this.view.context(),
            errorBundle.getException());

        logger.e("Show error message='%s'", errorMessage);
        this.view.showError(errorMessage);
    }

    /**
     * Wraps a raw throwable in a DefaultErrorBundle, so callers outside an error subscriber can
     * show the same message text.
     */
    public void showErrorMessageFromDefaultBundle(Throwable th) {
        showErrorMessage(new DefaultErrorBundle(th));
    }

    public T getView() {
        return view;
    }
}
