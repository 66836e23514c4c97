/*
 * Collects chart data for merchant summaries: an ordered list of dates, plus an ordered list of
 * numeric points for each application named at construction. Callers add dates and points
 * separately, and nothing here ties the number of dates to the number of points per application.
 */
package com.welrador.denovo.domain.models;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MerchantSummaryPlot {

    /**
     * Shared by every instance. SimpleDateFormat is not thread-safe, so dateFromText parses under
     * the class lock.
     */
    private static DateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("M/d/yyyy");
    }

    private List<Date> dates = new ArrayList<>();
    private Map<String, List<Double>> graphics = new LinkedHashMap<>();

    public MerchantSummaryPlot(List<String> applications) {
        for (String application : applications) {
            graphics.put(application, new ArrayList<Double>());
        }
    }

    public void addDate(Date date) {
        dates.add(date);
    }

    /**
     * The name must be one passed to the constructor. For any other name, get returns null and add
     * throws NullPointerException.
     */
    public void addApplicationPoint(String name, Double value) {
        graphics.get(name).add(value);
    }

    public static synchronized Date dateFromText(String text) throws ParseException {
        return dateFormat.parse(text);
    }

    public List<Date> dates() {
        return dates;
    }

    public Set<String> applications() {
        return graphics.keySet();
    }

    public List<Double> applicationPoints(String app) {
        return graphics.get(app);
    }
}
