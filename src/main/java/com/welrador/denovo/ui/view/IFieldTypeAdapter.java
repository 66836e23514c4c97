/*
 * Supplies the layout resource id for one field type.
 */
package com.welrador.denovo.ui.view;

public interface IFieldTypeAdapter {
    int resourceLayoutId();
}
