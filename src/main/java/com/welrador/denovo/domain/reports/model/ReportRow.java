/*
 * A table row of a report, made of a legend name, an optional color, typed fields and optional
 * sub-rows. Rows can be merged by adding together numeric fields that share a key and type. A row
 * is empty only when neither it nor any of its sub-rows holds a nonzero Amount or Int value.
 */
package com.welrador.denovo.domain.reports.model;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReportRow {
    /**
     * Integer.MAX_VALUE marks a row without a color; the two-argument constructor sets it, and
     * hasColor tests for it.
     */
    int color;
    String legendName;
    List<ReportRow> subRows;

    List<ReportField> fields;

    public ReportRow() {
    }

    public ReportRow(String legendName, List<ReportField> fields) {
        this.legendName = legendName;
        this.fields = fields;
        color = Integer.MAX_VALUE;
    }

    public ReportRow(String legendName, @ColorInt int color, List<ReportField> fields) {
        this.legendName = legendName;
        this.fields = fields;
        this.color = color;
    }

    public boolean hasColor() {
        return color != Integer.MAX_VALUE;
    }

    public int getColor() {
        return color;
    }

    public List<ReportField> getFields() {
        return fields;
    }

    public void setFields(List<ReportField> fields) {
        this.fields = fields;
    }

    public String getLegendName() {
        return legendName;
    }

    public void setLegendName(String legendName) {
        this.legendName = legendName;
    }

    /**
     * Keys match ignoring case and the first match wins; returns null when no field matches.
     */
    public ReportField getField(String key) {
        for (ReportField f : fields) {
            if (f.getKey().equalsIgnoreCase(key))
                return f;
        }

        return null;
    }

    public ReportRow addFields(ReportRow fromRow) {

        // A row with no fields gives back fromRow itself rather than a copy.
        if (fields == null || fields.size() == 0)
            return fromRow;

        // Walks only this row's fields, so fields found only in fromRow are not carried over, and
        // a field whose type differs in fromRow is skipped.
        for (ReportField f : fields) {

            ReportField f2 = fromRow.getField(f.getKey());

            if (f2 == null || f2.getType() != f.getType()) continue;

            switch (f.getType()) {
                case Amount:

                    // Adds into this row's own field objects and changes them in place. For
                    // example, 10.5 and 4.5 give 15.0. A null here takes the other row's value,
                    // and a null in fromRow leaves this row's value as it is.
                    Double d1 = (Double) f.getValue();
                    Double d2 = (Double) f2.getValue();
                    if (d1 != null && d2 != null) {
                        f.setValue(d1 + d2);
                    } else if (d1 == null) {
                        f.setValue(d2);
                    }

                    break;
                case Int:
                    Integer i1 = (Integer) f.getValue();
                    Integer i2 = (Integer) f2.getValue();
                    if (i1 != null && i2 != null) {
                        f.setValue(i1 + i2);
                    } else if (i1 == null) {
                        f.setValue(i2);
                    }

                    break;
            }
        }

        // The result keeps this row's legend and field list but takes fromRow's color; sub-rows
        // are not copied.
        return new ReportRow(this.legendName, fromRow.getColor(), this.fields);
    }

    public List<ReportRow> getSubRows() {
        return subRows;
    }

    public List<ReportRow> getSortedSubRows(Comparator<ReportRow> comparator) {

        if (subRows == null) return new ArrayList<>();

        List<ReportRow> lstSorted = new ArrayList<>(subRows);
        Collections.sort(lstSorted, comparator);
        return lstSorted;
    }

    public void setSubRows(List<ReportRow> subRows) {
        this.subRows = subRows;
    }

    public boolean isEmpty() {
        if (fields == null || fields.size() == 0)
            return true;

        for (ReportField f: fields) {

            // Only Amount and Int fields are checked, so fields of other types never make a row
            // non-empty.
            switch (f.getType()) {
                case Amount:
                    Double d = (Double) f.getValue();
                    if (d != null && d != 0) return false;
                    break;
                case Int:
                    Integer i = (Integer) f.getValue();
                    if (i != null && i != 0) return false;
                    break;
            }
        }

        // Recurses, so a row whose fields are all zero is still non-empty when any sub-row, at any
        // depth, holds a nonzero value.
        if (subRows != null) {

            for (ReportRow r: subRows) {
                if (!r.isEmpty())
                    return false;
            }
        }

        return true;
    }

}
