/*
 * Report list items expose a view type code drawn from Constants.
 */
package com.welrador.denovo.ui.reports.adapter;

public interface IReportAdapterItem {
    int getViewType();
}
