/*
 * Screen contract that receives the list of application view models to show and opens one chosen
 * application.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.ApplicationViewModel;

import java.util.List;

public interface IApplicationListView extends ILoadDataView {
    void renderApplications(List<ApplicationViewModel> applications);
    void viewApplication(ApplicationViewModel application);
}
