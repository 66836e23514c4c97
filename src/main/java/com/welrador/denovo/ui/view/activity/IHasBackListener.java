/*
 * Contract for objects that accept a back-click listener from AbstractActionBarActivity.
 */
package com.welrador.denovo.ui.view.activity;

public interface IHasBackListener {

    void setOnBackClickListener(AbstractActionBarActivity.IOnBackClickListener listener);
}
