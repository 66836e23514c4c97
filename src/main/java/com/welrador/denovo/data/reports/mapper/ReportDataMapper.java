/*
 * Converts a report entity (field definitions, totals, top-level rows with subrows, and plot
 * configurations) into a domain Report with bar and pie charts, and converts a ReportQuery into a
 * ReportQueryEntity. fromReportEntity drives the work: for each plot it builds colored legends and
 * domain labels, then calls parseData, parseRows and parseRawRows. Those methods read either
 * top-level rows or subrows, depending on the plot's field types. Every raw field value passes
 * through fromFieldEntity, which finds the field's definition by id and types the value. The only
 * shared state is the color palette, which the constructor fills and getColorForIndex cycles
 * through.
 */
package com.welrador.denovo.data.reports.mapper;

import android.graphics.Color;
import android.util.Log;

import com.welrador.denovo.data.reports.entity.ReportEntity;
import com.welrador.denovo.data.reports.entity.ReportFieldInfoEntity;
import com.welrador.denovo.data.reports.entity.ReportFieldValueEntity;
import com.welrador.denovo.data.reports.entity.ReportPeriodInfoEntity;
import com.welrador.denovo.data.reports.entity.ReportPlotEntity;
import com.welrador.denovo.data.reports.entity.ReportPlotLegendEntity;
import com.welrador.denovo.data.reports.entity.ReportQueryEntity;
import com.welrador.denovo.data.reports.entity.ReportRowEntity;
import com.welrador.denovo.domain.exception.MappingException;
import com.welrador.denovo.domain.exception.MappingFieldValueException;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportBarChart;
import com.welrador.denovo.domain.reports.model.ReportChart;
import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.domain.reports.model.ReportLegend;
import com.welrador.denovo.domain.reports.model.ReportPeriodInfo;
import com.welrador.denovo.domain.reports.model.ReportPieChart;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.domain.reports.model.ReportRow;
import com.welrador.denovo.domain.reports.model.ReportRowType;
import com.welrador.denovo.utils.DoubleUtils;
import com.welrador.denovo.utils.IntegerUtils;
import com.welrador.denovo.utils.ListUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Mapper for {@link Report} which uses entities domain models
 */
public class ReportDataMapper {

    /**
     * Palette of opaque colors, indexed by getColorForIndex; the order in which the constructor
     * adds them fixes which index gets which color.
     */
    List<Integer> colors = new ArrayList();

    @Inject
    public ReportDataMapper() {
        colors.add(Color.argb(255, 66, 139, 202));
        colors.add(Color.argb(255, 255, 0, 31));
        colors.add(Color.argb(255, 84, 186, 49));
        colors.add(Color.argb(255, 255, 177, 0));
        colors.add(Color.argb(255, 53, 0, 203));
        colors.add(Color.argb(255, 255, 13, 223));
        colors.add(Color.argb(255, 61, 229, 229));
        colors.add(Color.argb(255, 116, 116, 116));
    }

    /**
     * Any exception thrown while mapping is caught and logged, and the Report is still returned;
     * fields already set before the failure (period, totals) stay, while charts remain the empty
     * list set first.
     */
    public Report fromReportEntity(ReportEntity reportEntity) {
        Report report = new Report();
        // Charts is set to an empty list before anything can fail, so a caller never receives null
        // charts, even when mapping aborts before the final setCharts.
        report.setCharts(new ArrayList<>());
        try {
            List<ReportChart> charts = new ArrayList<>();
            // Every fromFieldEntity lookup below needs the field definitions, so a missing list
            // aborts the mapping at once and leaves period and totals unset.
            if (reportEntity.getFields() == null) {
                throw new MappingException();
            }
            if (reportEntity.getPeriod() != null) {
                report.setPeriodInfo(fromPeriodInfoEntity(reportEntity.getPeriod()));
            }
            List<ReportField> totals = new ArrayList<>();
            // Totals are optional; without them the report gets an empty totals list.
            if (reportEntity.getTotals() != null) {
                for (ReportFieldValueEntity fildValue : reportEntity.getTotals()) {
                    totals.add(fromFieldEntity(reportEntity.getFields(), fildValue));
                }
            }
            report.setTotals(totals);
            if (reportEntity.getViewConfiguration().getPlots() != null) {
                for (ReportPlotEntity plot : reportEntity.getViewConfiguration().getPlots()) {
                    List<ReportLegend> legends = new ArrayList();
                    // counter advances only for legends without their own color, so palette slots
                    // are not used up by colored legends; with legends A (colored), B and C
                    // (uncolored), B gets palette index 0 and C gets index 1.
                    int counter = 0;
                    for (ReportPlotLegendEntity legend : plot.getLegends()) {
                        if (StringUtils.isEmptyOrNull(legend.getColor())) {
                            legends.add(new ReportLegend(StringUtils.escapeNull(legend.getName()), getColorForIndex(counter)));
                            counter++;
                        } else {
                            // The stored color is hex digits without the leading '#';
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // value, which the outer catch turns into a report with no charts.
                            legends.add(new ReportLegend(StringUtils.escapeNull(legend.getName()), Color.parseColor("#" + legend.getColor())));
                        }
                    }
                    // One label per top-level row that carries the plot's domain field, taken from
                    // the raw value; rows without that field add nothing, so domains can be
                    // shorter than the row list.
                    List<String> domains = new ArrayList<>();
                    for (ReportRowEntity rowEntity : reportEntity.getRows()) {
                        for (ReportFieldValueEntity fieldValue : rowEntity.getFields()) {
                            if (fieldValue.getId().equals(plot.getDomainField())) {
                                domains.add(String.valueOf(fieldValue.getValue()));
                                break;
                            }
                        }
                    }
                    // Only the Bars type value yields a bar chart; every other plot type is mapped
                    // as a pie chart.
                    if (plot.getType() == Report.Type.Bars.getValue()) {
                        ReportBarChart chart = new ReportBarChart(plot.getId());
                        chart.setName(plot.getName());
                        chart.setKey(StringUtils.escapeNull(plot.getKey()));
                        // A field type of 0 means the field is read from top-level rows; any other
                        // value means it is read from subrows.
                        chart.setData(parseData(reportEntity, plot.getLegendField(), plot.getLegendFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, plot.getValueField(), plot.getValueFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, legends));
                        chart.setRows(parseRows(reportEntity, plot.getLegendField(), plot.getLegendFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, legends));
                        chart.setRawRows(parseRawRows(reportEntity, plot.getLegendField(), plot.getLegendFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, legends, plot.getDomainField()));
                        chart.setDomains(domains);
                        charts.add(chart);
                    } else {
                        ReportPieChart chart = new ReportPieChart(plot.getId());
                        chart.setName(plot.getName());
                        chart.setKey(StringUtils.escapeNull(plot.getKey()));
                        // The pie chart uses the same per-legend series as a bar chart, then
                        // collapses each series into one magnitude with summaNumbers.
                        Map<ReportLegend, List<Number>> map = parseData(reportEntity, plot.getLegendField(), plot.getLegendFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, plot.getValueField(), plot.getValueFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, legends);
                        Map<ReportLegend, Number> _map = new HashMap<>();
                        for (Map.Entry<ReportLegend, List<Number>> legend : map.entrySet()) {
                            _map.put(legend.getKey(), summaNumbers(legend.getValue()));
                        }
                        chart.setDomains(domains);
                        chart.setData(_map);
                        chart.setRows(parseRows(reportEntity, plot.getLegendField(), plot.getLegendFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, legends));
                        chart.setRawRows(parseRawRows(reportEntity, plot.getLegendField(), plot.getLegendFieldType() == 0 ? ReportRowType.Rows : ReportRowType.SubRows, legends, plot.getDomainField()));
                        charts.add(chart);
                    }
                }
            }
            report.setCharts(charts);
        } catch (MappingException me) {
            Log.e("ReportDataMapper", "Mapping failed", me);
        } catch (Exception e) {
            Log.e("ReportDataMapper", "Exception catched", e);
        }
        return report;
    }

    /**
     * Adds the non-null values and returns the absolute value of the total, not the sum of
     * absolute values: [5, null, -8] gives -3, which is returned as 3.0; an empty list gives 0.0.
     */
    private Double summaNumbers(List<Number> value) {
        Double d = 0d;
        for (Number n : value) {
            if (n != null) {
                d += n.doubleValue();
            }
        }
        return Math.abs(d);
    }

    /**
     * In Rows mode, each top-level row becomes a ReportRow named by its legend-field value and
     * colored from the first legend matching that name ignoring case; its subrows are attached
     * under the same name. In SubRows mode, every subrow becomes a row, and rows sharing a legend
     * name are merged into one. Empty rows are dropped at the end.
     */
    private List<ReportRow> parseRows(ReportEntity reportEntity, int legendFieldId, ReportRowType rowType, List<ReportLegend> legends) throws MappingException {
        List<ReportRow> rows = new ArrayList<>();
        List<ReportFieldInfoEntity> fields = reportEntity.getFields();
        if (rowType == ReportRowType.Rows) {
            for (ReportRowEntity rowEntity : reportEntity.getRows()) {
                List<ReportField> rowFields = new ArrayList<>();
                for (ReportFieldValueEntity fieldValue : rowEntity.getFields()) {
                    rowFields.add(fromFieldEntity(fields, fieldValue));
                }
                // A row without the legend field keeps the empty name and so matches no legend
                // unless a legend is named "".
                String legendName = "";
                for (ReportField field : rowFields) {
                    if (field.getId() == legendFieldId) {
                        legendName = String.valueOf(field.getValue());
                        break;
                    }
                }
                // Integer.MAX_VALUE is kept as the color when no legend name matches.
                int i = Integer.MAX_VALUE;
                for (ReportLegend legend : legends) {
                    if (legend.getName().equalsIgnoreCase(legendName)) {
                        i = legend.getColor();
                        break;
                    }
                }
                ReportRow row = new ReportRow(legendName, i, rowFields);
                List<ReportRow> subrows = new ArrayList<>();
                // A row without subrows gets an empty subrow list rather than none.
                if (rowEntity.getSubrows() != null) {
                    for (ReportRowEntity subRowEntity : rowEntity.getSubrows()) {
                        List<ReportField> subrowFields = new ArrayList<>();
                        for (ReportFieldValueEntity fieldValue : subRowEntity.getFields()) {
                            subrowFields.add(fromFieldEntity(fields, fieldValue));
                        }
                        subrows.add(new ReportRow(legendName, subrowFields));
                    }
                }
                row.setSubRows(subrows);
                rows.add(row);
            }
        } else if (rowType == ReportRowType.SubRows) {
            // Distinct legend names in first-seen order, compared ignoring case like the merge
            // below.
            List<String> legendsNames = new ArrayList<>();
            for (ReportRowEntity rowEntity : reportEntity.getRows()) {
                for (ReportRowEntity subRowEntity : rowEntity.getSubrows()) {
                    List<ReportField> subRowFields = new ArrayList<>();
                    for (ReportFieldValueEntity fieldValue : subRowEntity.getFields()) {
                        subRowFields.add(fromFieldEntity(fields, fieldValue));
                    }
                    String legendName = "";
                    for (ReportField field : subRowFields) {
                        if (field.getId() == legendFieldId) {
                            legendName = String.valueOf(field.getValue());
                            break;
                        }
                    }
                    // With "Cash" already listed, a later "CASH" resolves through matchingKey to
                    // "Cash", is found, and is not added again.
                    if (!legendsNames.contains(matchingKey(legendsNames, legendName))) {
                        legendsNames.add(legendName);
                    }
                    int color = Integer.MAX_VALUE;
                    for (ReportLegend legend : legends) {
                        if (legend.getName().equalsIgnoreCase(legendName)) {
                            color = legend.getColor();
                            break;
                        }
                    }
                    rows.add(new ReportRow(legendName, color, subRowFields));
                }
            }
            // Output order follows the first-seen order of legend names, and each merged row
            // starts from an empty ReportRow.
            List<ReportRow> _rows = new ArrayList<>();
            for (String legendName : legendsNames) {
                //Find rows with that legend
                ReportRow _row = new ReportRow();
                for (ReportRow row : rows) {
                    if (row.getLegendName().equalsIgnoreCase(legendName)) {
                        // The result of addFields is kept as the running merged row; rows whose
                        // legend name differs only in case fold into the same entry.
                        _row = _row.addFields(row);
                    }
                }
                _rows.add(_row);
            }
            rows = _rows;
        }
        // Rows whose isEmpty() is true are left out of the result.
        return removeEmptyRows(rows);
    }

    /**
     * Rows mode gives the same rows as parseRows in Rows mode. In SubRows mode, each top-level row
     * becomes a parent named by its domain-field value (not its legend field). Its subrows are
     * named and colored by the legend field, and subrows are not merged across parents.
     */
    private List<ReportRow> parseRawRows(ReportEntity reportEntity, int legendFieldId, ReportRowType rowType, List<ReportLegend> legends, int domainField) throws MappingException {
        List<ReportRow> rows = new ArrayList<>();
        List<ReportFieldInfoEntity> fields = reportEntity.getFields();
        if (rowType == ReportRowType.Rows) {
            for (ReportRowEntity row : reportEntity.getRows()) {
                List<ReportField> rf = new ArrayList<>();
                for (ReportFieldValueEntity f : row.getFields()) {
                    rf.add(fromFieldEntity(fields, f));
                }
                //Find legend for that row
                String legendName = "";
                for (ReportField f : rf) {
                    if (f.getId() == legendFieldId) {
                        legendName = String.valueOf(f.getValue());
                        break;
                    }
                }
                //Find color for legend
                int color = Integer.MAX_VALUE;
                for (ReportLegend l : legends) {
                    if (l.getName().equalsIgnoreCase(legendName)) {
                        color = l.getColor();
                        break;
                    }
                }
                ReportRow parentRow = new ReportRow(legendName, color, rf);
                List<ReportRow> _subrows = new ArrayList<>();
                if (row.getSubrows() != null) {
                    for (ReportRowEntity r : row.getSubrows()) {
                        List<ReportField> srf = new ArrayList<>();
                        for (ReportFieldValueEntity f : r.getFields()) {
                            srf.add(fromFieldEntity(fields, f));
                        }
                        _subrows.add(new ReportRow(legendName, srf));
                    }
                }
                parentRow.setSubRows(_subrows);
                rows.add(parentRow);
            }
        } else if (rowType == ReportRowType.SubRows) {
            for (ReportRowEntity row : reportEntity.getRows()) {
                List<ReportField> rf = new ArrayList<>();
                ReportRow parentRow = new ReportRow();
                for (ReportFieldValueEntity f : row.getFields()) {
                    rf.add(fromFieldEntity(fields, f));
                }
                String legendName = "";
                // There is no break, so if the domain id appears more than once, the last
                // occurrence names the parent. The value is typed first, so an Amount of 1250
                // gives the name "12.5".
                for (ReportFieldValueEntity f : row.getFields()) {
                    if (f.getId() == domainField) {
                        legendName = String.valueOf(fromFieldEntity(fields, f).getValue());
                    }
                }
                // The parent gets no color argument, unlike the subrows below it.
                parentRow.setLegendName(legendName);
                parentRow.setFields(rf);
                List<ReportRow> subrows = new ArrayList<>();
                for (ReportRowEntity r : row.getSubrows()) {
                    List<ReportField> srf = new ArrayList<>();
                    for (ReportFieldValueEntity f : r.getFields()) {
                        srf.add(fromFieldEntity(fields, f));
                    }
                    //Find legend for that row
                    String subrowlegendName = "";
                    for (ReportField f : srf) {
                        if (f.getId() == legendFieldId) {
                            subrowlegendName = String.valueOf(f.getValue());
                            break;
                        }
                    }
                    //Find color for legend
                    int color = Integer.MAX_VALUE;
                    for (ReportLegend l : legends) {
                        if (l.getName().equalsIgnoreCase(subrowlegendName)) {
                            color = l.getColor();
                            break;
                        }
                    }
                    subrows.add(new ReportRow(subrowlegendName, color, srf));

                }
                // Empty subrows are removed before the parent is added, and the parent itself is
                // filtered by the final removeEmptyRows.
                parentRow.setSubRows(removeEmptyRows(subrows));
                rows.add(parentRow);
            }
        }
        return removeEmptyRows(rows);
    }

    /**
     * ListUtils.filter is given a callback that answers true only for rows whose isEmpty() is
     * false.
     */
    private List<ReportRow> removeEmptyRows(List<ReportRow> source) {
        return ListUtils.filter(source, new ListUtils.IFilterCallback<ReportRow>() {
            @Override
            public boolean filter(ReportRow type) {
                return !type.isEmpty();
            }
        });
    }

    /**
     * Collects distinct legend-field values from all subrows and gives them palette colors in
     * HashSet iteration order. Which name gets which color therefore does not follow input order,
     * and names differing only in case stay separate.
     */
    private List<ReportLegend> parseLegends(ReportEntity reportEntity, int legendField, ReportRowType rowType) throws MappingException {
        Set<String> legendNames = new HashSet<>();
        for (ReportRowEntity rowEntity : reportEntity.getRows()) {
            for (ReportRowEntity subRwowEntity : rowEntity.getSubrows()) {
                for (ReportFieldValueEntity fieldValue : subRwowEntity.getFields()) {
                    if (fieldValue.getId().equals(legendField)) {
                        ReportField field = fromFieldEntity(reportEntity.getFields(), fieldValue);
                        legendNames.add(String.valueOf(field.getValue()));
                        break;
                    }
                }
            }

        }
        List<ReportLegend> legends = new ArrayList<>();
        int i = 0;
        for (String legendName : legendNames) {
            legends.add(new ReportLegend(legendName, getColorForIndex(i)));
            i++;
        }
        return legends;
    }

    /**
     * Builds one series per legend, all advancing by the same number of slots for each data point.
     * The legend owning a point gets its value, or null if the value is missing or not a Number,
     * and every other legend gets null. Example in Rows/Rows with legends A and B, and rows A:10,
     * B:"x", C:5: A becomes [10, null, null] and B becomes [null, null, null]. The series are
     * keyed by legend name while being filled.
     */
    private Map<ReportLegend, List<Number>> parseData(ReportEntity reportEntity, int legendField, ReportRowType legendType, int dataField, ReportRowType dataType, List<ReportLegend> legends) throws MappingException {
        Map<String, List<Number>> rawData = new HashMap<>();
        for (ReportLegend legend : legends) {
            // Series exist only for known legends, so values under a legend name with no
            // ReportLegend are dropped, although the other series are still padded for that point.
            rawData.put(legend.getName(), new ArrayList<>());
        }
        if (legendType == ReportRowType.Rows) {
            if (dataType == ReportRowType.Rows) {
                for (ReportRowEntity rowEntity : reportEntity.getRows()) {
                    String legendName = "";
                    for (ReportFieldValueEntity fieldValue : rowEntity.getFields()) {
                        if (fieldValue.getId().equals(legendField)) {
                            // rawData.get matches names exactly, so the name is first replaced by
                            // the existing key that equals it ignoring case; otherwise a row
                            // valued "cash" for legend "Cash" would miss its series.
                            legendName = matchingKey(rawData.keySet(), String.valueOf(fieldValue.getValue()));
                            boolean found = false;
                            for (ReportFieldValueEntity fieldValueEntity : rowEntity.getFields()) {
                                if (fieldValueEntity.getId().equals(dataField)) {
                                    ReportField field = fromFieldEntity(reportEntity.getFields(), fieldValueEntity);
                                    found = true;
                                    if (ListUtils.containsCaseInsensitive(rawData.keySet(), legendName)) {
                                        if (field.getValue() instanceof Number) {
                                            rawData.get(legendName).add((Number) field.getValue());
                                        } else {
                                            rawData.get(legendName).add(null);
                                        }
                                    }
                                    break;
                                }
                            }
                            if (!found && ListUtils.containsCaseInsensitive(rawData.keySet(), legendName)) {
                                rawData.get(legendName).add(null);
                            }
                            break;
                        }
                    }
                    // Padding every other legend keeps all series the same length as the number of
                    // top-level rows processed so far.
                    for (ReportLegend legend : legends) {
                        if (!legend.getName().equalsIgnoreCase(legendName)) {
                            rawData.get(legend.getName()).add(null);
                        }
                    }
                }
            } else if (dataType == ReportRowType.SubRows) {
                // The legend comes from the top-level row and the data from its subrows: each
                // subrow adds one slot to that legend, and counter counts them so the other
                // legends get the same number of nulls. A row without the legend field adds no
                // slots to any series.
                for (ReportRowEntity rowEntity : reportEntity.getRows()) {
                    out:
                    for (ReportFieldValueEntity fieldValue : rowEntity.getFields()) {
                        if (fieldValue.getId().equals(legendField)) {
                            String legendName = matchingKey(rawData.keySet(), String.valueOf(fieldValue.getValue()));
                            int counter = 0;
                            for (ReportRowEntity subrowEntity : rowEntity.getSubrows()) {
                                boolean found = false;
                                for (ReportFieldValueEntity fieldValueEntity : subrowEntity.getFields()) {
                                    if (fieldValueEntity.getId().equals(dataField)) {
                                        ReportField field = fromFieldEntity(reportEntity.getFields(), fieldValueEntity);
                                        found = true;
                                        if (ListUtils.containsCaseInsensitive(rawData.keySet(), legendName)) {
                                            if (field.getValue() instanceof Number) {
                                                rawData.get(legendName).add((Number) field.getValue());
                                            } else {
                                                rawData.get(legendName).add(null);
                                            }
                                        }
                                        break;
                                    }
                                }
                                if (!found && ListUtils.containsCaseInsensitive(rawData.keySet(), legendName)) {
                                    rawData.get(legendName).add(null);
                                }
                                counter++;
                            }
                            for (ReportLegend legend : legends) {
                                if (!legend.getName().equalsIgnoreCase(legendName)) {
                                    for (int l = 0; l < counter; l++) {
                                        rawData.get(legend.getName()).add(null);
                                    }
                                }
                            }
                            break out;
                        }
                    }
                }
            }
        } else if (legendType == ReportRowType.SubRows) {
            // Per top-level row, each subrow carrying the legend field adds a slot to its legend,
            // and every legend absent from that row gets exactly one null. With subrows A:3, B:4
            // then A:7, A becomes [3, 7] and B becomes [4, null]. A legend taken from subrows with
            // data from top-level rows matches no branch, so all series stay empty.
            if (dataType == ReportRowType.SubRows) {
                for (ReportRowEntity rowEntity : reportEntity.getRows()) {
                    List<String> addedLegends = new ArrayList<>();
                    for (ReportRowEntity subRow : rowEntity.getSubrows()) {
                        for (ReportFieldValueEntity f : subRow.getFields()) {
                            if (f.getId().equals(legendField)) {
                                boolean found = false;
                                String legendName = matchingKey(rawData.keySet(), String.valueOf(f.getValue()));
                                addedLegends.add(legendName);
                                out2:
                                for (ReportFieldValueEntity _f : subRow.getFields()) {
                                    if (_f.getId().equals(dataField)) {
                                        ReportField field = fromFieldEntity(reportEntity.getFields(), _f);
                                        found = true;
                                        if (ListUtils.containsCaseInsensitive(rawData.keySet(), legendName)) {
                                            if (field.getValue() instanceof Number) {
                                                rawData.get(legendName).add((Number) field.getValue());
                                            } else {
                                                rawData.get(legendName).add(null);
                                            }
                                        }
                                        break out2;
                                    }
                                }
                                if (!found && ListUtils.containsCaseInsensitive(rawData.keySet(), legendName)) {
                                    rawData.get(legendName).add(null);
                                }
                                break;
                            }
                        }
                    }
                    for (String str : rawData.keySet()) {
                        // addedLegends holds the canonical keys produced by matchingKey, so an
                        // exact lookup is enough here.
                        if (addedLegends.lastIndexOf(str) == -1) {
                            rawData.get(str).add(null);
                        }
                    }
                }
            }
        }
        // Series are rekeyed by ReportLegend object using exact name equality; if two legends
        // share a name, only the first of them receives the series.
        Map<ReportLegend, List<Number>> data = new HashMap<>();
        for (Map.Entry<String, List<Number>> raw : rawData.entrySet()) {
            for (ReportLegend legend : legends) {
                if (raw.getKey().equals(legend.getName())) {
                    data.put(legend, raw.getValue());
                    break;
                }
            }
        }
        return data;
    }

    /**
     * Returns name if it is already a key, otherwise the first key equal to it ignoring case,
     * otherwise name unchanged. With keys {"Cash"}, "cash" gives "Cash" and "Card" gives "Card".
     * With several case variants in a set, "first" depends on iteration order.
     */
    private String matchingKey(Collection<String> keys, String name) {
        if (keys.contains(name)) {
            return name;
        }
        for (String key : keys) {
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return name;
    }

    /**
     * Searches the field definitions linearly for the value's id, then builds a field typed by the
     * definition's type code. The definition supplies id, name and key, and a missing order
     * becomes 0. When no definition matches, MappingFieldValueException is thrown and reaches
     * fromReportEntity's catch, so one unknown field id costs the whole report its charts.
     */
    private ReportField fromFieldEntity(List<ReportFieldInfoEntity> fieldsInfo, ReportFieldValueEntity fildValue) throws MappingException {
        for (ReportFieldInfoEntity infoEntity : fieldsInfo) {
            if (infoEntity.getId().equals(fildValue.getId())) {
                switch (fieldTypeFromValue(infoEntity.getType())) {
                    case Amount: {
                        ReportField<Double> field = new ReportField<>();
                        field.setId(infoEntity.getId());
                        field.setName(infoEntity.getName());
                        field.setKey(infoEntity.getKey());
                        // Amount values are divided by 100, so a raw 1250 becomes 12.5.
                        field.setValue(DoubleUtils.valueOf(fildValue.getValue()) / 100d);
                        field.setOrder(IntegerUtils.valueSafe(infoEntity.getOrder(), 0));
                        field.setType(fieldTypeFromValue(infoEntity.getType()));
                        return field;
                    }
                    case Int: {
                        ReportField<Integer> field = new ReportField<>();
                        field.setId(infoEntity.getId());
                        field.setName(infoEntity.getName());
                        field.setKey(infoEntity.getKey());
                        field.setValue(IntegerUtils.valueOf(fildValue.getValue()));
                        field.setOrder(IntegerUtils.valueSafe(infoEntity.getOrder(), 0));
                        field.setType(fieldTypeFromValue(infoEntity.getType()));
                        return field;
                    }
                    case Text: {
                        ReportField<String> field = new ReportField<>();
                        field.setId(infoEntity.getId());
                        field.setName(infoEntity.getName());
                        field.setKey(infoEntity.getKey());
                        // Text values go through String.valueOf, so a null raw value becomes the
                        // string "null".
                        field.setValue(String.valueOf(fildValue.getValue()));
                        field.setOrder(IntegerUtils.valueSafe(infoEntity.getOrder(), 0));
                        field.setType(fieldTypeFromValue(infoEntity.getType()));
                        return field;
                    }
                }
            }
        }
        throw new MappingFieldValueException(fildValue);
    }

    /**
     * Period name and dates are passed through to the domain model unchanged, with no parsing or
     * checks.
     */
    private ReportPeriodInfo fromPeriodInfoEntity(ReportPeriodInfoEntity periodEntity) {
        ReportPeriodInfo periodInfo = new ReportPeriodInfo();
        periodInfo.setName(periodEntity.getName());
        periodInfo.setFirstDate(periodEntity.getFirstDate());
        periodInfo.setCurrentDate(periodEntity.getCurrentDate());
        periodInfo.setLastDate(periodEntity.getLastDate());
        periodInfo.setPeriods(periodEntity.getPeriods());
        return periodInfo;
    }

    /*EVALUATORS*/

    private Report.Type reportTypeFromValue(String value) {
        // The match ignores case, and any other value, including null, yields Pie.
        if ("Bars".equalsIgnoreCase(value)) {
            return Report.Type.Bars;
        } else {
            return Report.Type.Pie;
        }
    }

    /**
     * Scans the ReportField.Type constants for a matching code; an unknown code falls back to
     * Text, so such values are kept as strings.
     */
    private ReportField.Type fieldTypeFromValue(Integer integer) {
        for (ReportField.Type type : ReportField.Type.values()) {
            if (type.getValue() == integer) {
                return type;
            }
        }
        return ReportField.Type.Text;
    }

    /**
     * Despite its name, maps a domain ReportQuery to the entity; the period is stored as its
     * numeric value via getValue().
     */
    public ReportQueryEntity fromReportQueryEntity(ReportQuery reportQuery) {
        ReportQueryEntity reportQueryEntity = new ReportQueryEntity();
        reportQueryEntity.setCurrentDate(reportQuery.getCurrentDate());
        reportQueryEntity.setLocations(reportQuery.getLocations());
        reportQueryEntity.setMerchantId(reportQuery.getMerchantId());
        reportQueryEntity.setPeriod(reportQuery.getPeriod().getValue());
        return reportQueryEntity;
    }

    /**
     * Index wraps around the palette, so index 9 with eight colors gives the second color.
     */
    protected int getColorForIndex(int i) {
        return colors.get(i % colors.size());
    }

}
