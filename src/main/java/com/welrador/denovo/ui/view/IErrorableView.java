/*
 * Implemented by views that can show an error message string.
 */
package com.welrador.denovo.ui.view;

public interface IErrorableView {
    void setErrorMessage(String errorMessage);
}
