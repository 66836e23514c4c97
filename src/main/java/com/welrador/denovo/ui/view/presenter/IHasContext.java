/*
 * Supplies an Android Context from the implementing screen; ILoadDataView extends it.
 */
package com.welrador.denovo.ui.view.presenter;

import android.content.Context;

public interface IHasContext {
    Context context();
}
