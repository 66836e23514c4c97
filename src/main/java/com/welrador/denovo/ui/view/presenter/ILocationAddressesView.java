/*
 * Declares nothing itself and only inherits the ILoadDataView states.
 */
package com.welrador.denovo.ui.view.presenter;

public interface ILocationAddressesView extends ILoadDataView {
}
