/*
 * Integer view-type codes, 1000 to 1005, one returned by each report adapter item class from
 * getViewType.
 */
package com.welrador.denovo.ui.reports.adapter;

public class Constants {
    public static final int BarChart = 1000;
    public static final int PieChart = 1001;
    public static final int Legends = 1002;
    public static final int Totals = 1003;
    public static final int DoublePieChars = 1004;
    public static final int Row = 1005;
}
