/*
 * Contract for presenters that are handed a non-null view of type T.
 */
package com.welrador.denovo.ui.presenter;

import androidx.annotation.NonNull;

public interface IAttachedViewPresenter<T> {
    void setView(@NonNull T view);
}
