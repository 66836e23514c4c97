/*
 * Declares a view contract that renders proxy route models and reacts when one route is chosen.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.ProxyRouteViewModel;

import java.util.List;

public interface IProxyAuthorizedRouteListView extends ILoadDataView {
    void renderRoutes(List<ProxyRouteViewModel> routes);
    void onClickedRoute(ProxyRouteViewModel route);
}
