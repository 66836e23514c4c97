/*
 * Shared screen states: empty, loading and retry each come as a show/hide pair, and errors carry a
 * message, optionally with a callback to run on retry.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.ICallback;

public interface ILoadDataView extends IHasContext {
    void showEmpty();
    void hideEmpty();

    void showLoading();
    void hideLoading();

    void showRetry();
    void hideRetry();

    void showError(String message);
    void showErrorWithRetry(String message, ICallback retryCallback);
}
