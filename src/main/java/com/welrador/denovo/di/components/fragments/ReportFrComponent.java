/*
 * Dagger component scoped with @PerFragment for report screens. A report repository and an
 * Activity come from the dependency interface, ReportsModule builds on them, and an
 * IReportsNavigator is exposed for direct lookup.
 */
package com.welrador.denovo.di.components.fragments;

import android.app.Activity;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.ReportsModule;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.ui.reports.AbstractReportFragment;
import com.welrador.denovo.ui.reports.IReportsNavigator;

import dagger.Component;

@PerFragment
@Component(dependencies = ReportFrComponent.HasReportsFrDepends.class,
           modules = {ReportsModule.class})
public interface ReportFrComponent {

    interface HasReportsFrDepends extends HasBaseDepends {
        @Override
        IReportRepository reportRepository();
        Activity activity();
    }

    // Dagger injects only the members declared on AbstractReportFragment and its supertypes, not
    // fields that subclasses add.
    void injectReportData(AbstractReportFragment reportDataFragment);

    IReportsNavigator reportsNavigator();

}
