/*
 * Accumulates a printout for a list of inventory payments as an ordered list of printer items,
 * then joins them into one string. Each summary line filters the payments, sums one value from
 * each, formats the total and appends it. The add methods return the builder for chaining, and
 * build renders the items in the order they were added.
 */
package com.welrador.denovo.shop.domain;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.welrador.dejapay.models.DejavooPrintoutBreakItem;
import com.welrador.dejapay.models.DejavooPrintoutLineItem;
import com.welrador.dejapay.models.IDejavooPrintoutItem;
import com.welrador.denovo.shop.domain.model.InventoryPayment;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import java.util.ArrayList;
import java.util.List;

public class InventoryReportBuilder {
    /**
     * Every summary line recomputes its total over this same list, so lines can use different
     * filters on one payment set.
     */
    final List<InventoryPayment> payments;
    /**
     * build does not clear this list, so calling build again returns the same text plus any lines
     * added since.
     */
    List<IDejavooPrintoutItem> items = new ArrayList<>();

    public InventoryReportBuilder(List<InventoryPayment> payments) {
        this.payments = payments;
    }

    /**
     * Sums the iterator's value over payments that pass the filter. For example, two passing
     * payments of 10.5 and 4.5 give 15.0, which the price format turns into the right-hand text.
     * No passing payments give 0.0.
     */
    public InventoryReportBuilder addPriceLine(String title, IFilter filter, IPriceIterator iterator, IPriceFormat priceFormat) {
        double total = Stream.of(payments)
                .filter(filter::apply).collect(Collectors.summingDouble(iterator::iterate));
        items.add(DejavooPrintoutLineItem.leftRight(title, priceFormat.toString(total), false, false, false, false));
        return this;
    }

    /**
     * Integer variant for counts: each passing payment contributes an int, and a sum beyond the
     * int range wraps around.
     */
    public InventoryReportBuilder addIntegerNumberLine(String title, IFilter filter, INumberIterator iterator, INumberFormat integer) {
        int total = Stream.of(payments)
                .filter(filter::apply).collect(Collectors.summingInt(iterator::iterate));
        items.add(DejavooPrintoutLineItem.leftRight(title, integer.format(total), false, false, false, false));
        return this;
    }

    /**
     * Sums doubles like the price line but formats with a number format, for non-money quantities.
     */
    public InventoryReportBuilder addDoubleNumberLine(String title, IFilter filter, IPriceIterator iterator, INumberFormat num) {
        double total = Stream.of(payments)
                .filter(filter::apply).collect(Collectors.summingDouble(iterator::iterate));
        items.add(DejavooPrintoutLineItem.leftRight(title, num.format(total), false, false, false, false));
        return this;
    }

    /**
     * A centred title is always followed by the dashed delimiter line.
     */
    public InventoryReportBuilder addTitleLine(String title) {
        items.add(DejavooPrintoutLineItem.center(title, false, false, false, false));
        addDelimeterLine();
        return this;
    }

    public InventoryReportBuilder addBreakLine() {
        items.add(new DejavooPrintoutBreakItem());
        return this;
    }

    public InventoryReportBuilder addDelimeterLine() {
        items.add(DejavooPrintoutLineItem.center("-------------------", false, false, false, false));
        return this;
    }

    /**
     * Null items are skipped, and the remaining items' data strings are joined with no separator,
     * so any line breaks must come from the items themselves.
     */
    public String build() {
        return Stream.of(items)
                .withoutNulls()
                .map(s -> s.data())
                .collect(Collectors.joining());
    }

    public InventoryReportBuilder addSingleLineLeft(String str) {
        items.add(DejavooPrintoutLineItem.left(str, false, false, false, false));
        return this;
    }

    /**
     * Filters and iterators are taken as lambdas, so each report line chooses its own subset and
     * its own value per payment.
     */
    public interface IFilter {
        boolean apply(InventoryPayment payment);
    }

    public interface IPriceIterator {
        double iterate(InventoryPayment payment);
    }

    public interface INumberIterator {
        int iterate(InventoryPayment payment);
    }
}
