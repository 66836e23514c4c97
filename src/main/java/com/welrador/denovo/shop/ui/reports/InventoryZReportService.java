/*
 * Builds the text of a Z report for one inventory from its payments. getReport creates one
 * InventoryReportBuilder over the payment list and appends, in call order, a header, drawer totals
 * per payment tool, item and sale counts with per-item ratios, category sales with totals and tax,
 * and operator sales. The sections, filters and values match InventoryXReportService line for
 * line; only the header title differs, so a change to one report's layout usually needs the same
 * change here.
 */
package com.welrador.denovo.shop.ui.reports;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.shop.domain.IInventoryReportService;
import com.welrador.denovo.shop.domain.InventoryReportBuilder;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPayment;
import com.welrador.denovo.shop.helpers.InventoryPaymentsHelper;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.ListUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class InventoryZReportService implements IInventoryReportService {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    IPriceFormat priceFormat;

    @Inject
    INumberFormat numberFormat;

    /**
     * The fullDate qualifier selects which date format binding fills this field; it only renders
     * the header timestamp.
     */
    @Inject
    @Named("fullDate")
    IDateTimeFormat fullDateFormat;

    /**
     * Asks the app component to fill the injected fields, so an instance built with plain new
     * still has its formats before getReport runs.
     */
    @Inject
    public InventoryZReportService() {
        DIHelper.getAppComponent().inject(this);
    }

    @Override
    public String getReport(Inventory inventory, List<InventoryPayment> payments) {
        InventoryReportBuilder builder = new InventoryReportBuilder(payments);

        addHeader(inventory, payments, builder);

        // Each drawer line keeps the payments matching one payment tool and takes the whole sale
        // total from each; a payment matching none of the three tools appears in no drawer line.
        builder.addTitleLine("DRAWER TOTALS")
                .addPriceLine("Cash", p -> p.satifySaleType(InventoryPaymentToolEntity.PaymentId.Cash), p -> p.getSaleTransaction().getSale().getTotalAmount(), priceFormat).addBreakLine()
                .addPriceLine("Credit", p -> p.satifySaleType(InventoryPaymentToolEntity.PaymentId.Credit), p -> p.getSaleTransaction().getSale().getTotalAmount(), priceFormat).addBreakLine()
                .addPriceLine("Invoice", p -> p.satifySaleType(InventoryPaymentToolEntity.PaymentId.Invoice), p -> p.getSaleTransaction().getSale().getTotalAmount(), priceFormat).addBreakLine()
        ;

        // These lines only look at payments that carry a sale transaction. Payments without one
        // are left out of the counts and ratios. The builder sums one value per payment, so each
        // ratio divides by the item count of the whole report; with no items the ratios stay 0.
        final int items = Stream.of(payments).filter(p -> p.getSaleTransaction() != null).collect(Collectors.summingInt(InventoryPaymentsHelper::getCountItems));
        // Each ratio line divides one payment's value by the report-wide count, e.g. totals 30 and
        // 20 with 4 and 6 items give items 10 and per-payment values 3.0 and 2.0, together 5.0;
        // the items > 0 test also keeps a double division by zero from producing infinity or NaN.
        builder.addDelimeterLine()
                .addIntegerNumberLine("Items", p -> p.getSaleTransaction() != null, InventoryPaymentsHelper::getCountItems, numberFormat).addBreakLine()
                .addPriceLine("Total Sales/Items", p -> p.getSaleTransaction() != null && items > 0, p -> InventoryPaymentsHelper.getTotal(p) / (double) items, priceFormat).addBreakLine()
                .addDoubleNumberLine("Sales/Items", p -> p.getSaleTransaction() != null && items > 0, p -> InventoryPaymentsHelper.getCountSales(p) / (double) items, numberFormat).addBreakLine()
                .addIntegerNumberLine("Sales", p -> p.getSaleTransaction() != null, InventoryPaymentsHelper::getCountSales, numberFormat).addBreakLine()
                .addBreakLine();

        addDepartmentSales(payments, builder);

        addOperators(payments, builder);

        return builder.build();
    }

    /**
     * Stamps the current time, not one taken from the inventory or the payments; the three break
     * lines separate the header from the drawer section.
     */
    private void addHeader(Inventory inventory, List<InventoryPayment> payments, InventoryReportBuilder builder) {
        builder.addTitleLine("Z REPORT")
                .addSingleLineLeft(inventory.getName())
                .addSingleLineLeft(fullDateFormat.toString(new Date()))
                .addBreakLine().addBreakLine().addBreakLine();
    }

    private void addDepartmentSales(List<InventoryPayment> payments, InventoryReportBuilder builder) {
        builder.addTitleLine("DEPARTMENT SALES");

        // One line per category returned for these payments, in that order; each lambda captures
        // its own category, so a payment with several categories adds only that category's amount
        // to each line.
        Stream.of(InventoryPaymentsHelper.getCategories(payments)).forEach(c -> builder.addPriceLine(c.getName(), p -> InventoryPaymentsHelper.hasCategory(p, c), p -> InventoryPaymentsHelper.getAmountForCategory(p, c), priceFormat).addBreakLine());

        builder.addDelimeterLine()
                .addPriceLine("Total", p -> p.getSaleTransaction() != null, InventoryPaymentsHelper::getTotal, priceFormat).addBreakLine()
                .addPriceLine("Tax", p -> p.getSaleTransaction() != null, InventoryPaymentsHelper::getTax, priceFormat).addBreakLine()
                .addPriceLine("Total + Tax", p -> p.getSaleTransaction() != null, InventoryPaymentsHelper::getTotalWithTax, priceFormat).addBreakLine();
    }

    private void addOperators(List<InventoryPayment> payments, InventoryReportBuilder builder) {
        List<Employee> operators = InventoryPaymentsHelper.getOperators(payments);

        // With no operators the whole section, its title and leading break line included, is left
        // out.
        if (!ListUtils.isEmpty(operators)) {
            builder.addBreakLine().addTitleLine("OPERATORS SALES");

            for (Employee operator : operators) {
                builder.addPriceLine(operator.getFullName(), p -> InventoryPaymentsHelper.isSaleByOperator(p, operator), InventoryPaymentsHelper::getTotalWithTax, priceFormat).addBreakLine();
            }
        }
    }
}
