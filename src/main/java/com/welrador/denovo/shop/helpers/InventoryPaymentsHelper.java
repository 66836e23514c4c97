/*
 * Derives report figures from inventory payments: category and operator lists across many
 * payments, and per-payment totals, taxes, counts and category or operator matches. Each method
 * goes from payment to sale transaction to sale, then to either the sale's items or its cart. A
 * payment without a sale transaction is treated as empty and gives 0, false or an empty list.
 * Category lists come from cart items, while per-category sums come from sale items.
 */
package com.welrador.denovo.shop.helpers;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryPayment;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.model.ShopSale;
import com.welrador.denovo.shop.domain.model.ShopSaleItem;
import com.welrador.denovo.utils.IntegerUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryPaymentsHelper {

    /**
     * Collects the distinct categories of cart items across all payments' sales, sorted by name.
     * Payments without a transaction and items without a category are skipped. Distinctness
     * depends on InventoryCategory equality.
     */
    public static List<InventoryCategory> getCategories(List<InventoryPayment> paymentList) {
        return Stream.of(paymentList)
                .filter(item -> item.getSaleTransaction() != null)
                .map(InventoryPayment::getSaleTransaction)
                .map(InventoryTransaction::getSale)
                .map(ShopSale::getCart)
                .flatMap(cart -> Stream.of(cart.getItems()))
                .map(ShopCartItem::getItem)
                .filter(item -> item.getCategory() != null)
                .map(InventoryItem::getCategory)
                .distinct()
                .sorted((lhs, rhs) -> lhs.getName().compareTo(rhs.getName()))
                .toList();
    }

    public static boolean hasCategory(InventoryPayment payment, InventoryCategory category) {
        return getSalesByCategory(payment, category).size() > 0;
    }

    /**
     * Keeps the sale items priced above zero whose inventory item's category equals the given one.
     * Zero-priced lines therefore never count toward any category figure.
     */
    public static List<ShopSaleItem> getSalesByCategory(InventoryPayment payment, InventoryCategory category) {
        if (payment.getSaleTransaction() != null) {
            return Stream.of(payment.getSaleTransaction().getSale().getItems())
                    .filter(item -> item.getPrice() > 0)
                    .filter(item -> item.getInventoryItem() != null && item.getInventoryItem().getCategory() != null)
                    .filter(items -> items.getInventoryItem().getCategory().equals(category))
                    .toList();
        }
        return new ArrayList<>();
    }

    /**
     * Sums price times quantity over the matching lines. Lines at price 2.5 with quantity 2 and
     * price 1.0 with quantity 3 give 8.0.
     */
    public static double getAmountForCategory(InventoryPayment payment, InventoryCategory category) {
        return Stream.of(getSalesByCategory(payment, category))
                .collect(Collectors.summingDouble(item -> item.getPrice() * item.getQuantity()));
    }

    public static int getCountForCategory(InventoryPayment payment, InventoryCategory category) {
        return Stream.of(getSalesByCategory(payment, category))
                .collect(Collectors.summingInt(ShopSaleItem::getQuantity));
    }

    /**
     * Sums quantity times price over all sale items. Unlike the category methods, it keeps lines
     * not priced above zero, so per-category amounts need not add up to this total.
     */
    public static double getTotal(InventoryPayment payment) {
        if (payment.getSaleTransaction() != null) {
            return Stream.of(payment.getSaleTransaction().getSale().getItems())
                    .collect(Collectors.summingDouble(s -> s.getQuantity() * s.getPrice()));
        }
        return 0;
    }

    public static double getTax(InventoryPayment payment) {
        if (payment.getSaleTransaction() != null) {
            return Stream.of(payment.getSaleTransaction().getSale().getItems())
                    .collect(Collectors.summingDouble(s -> s.getTax() * s.getQuantity()));
        }
        return 0;
    }

    /**
     * Total plus tax; for example, a total of 10.0 and tax of 0.8 give 10.8.
     */
    public static double getTotalWithTax(InventoryPayment payment) {
        return getTotal(payment) + getTax(payment);
    }

    /**
     * Sums the item quantities, passing 0 as the fallback to IntegerUtils.valueSafe for each one.
     */
    public static int getCountItems(InventoryPayment payment) {
        if (payment.getSaleTransaction() != null) {
            return Stream.of(payment.getSaleTransaction().getSale().getItems())
                    .collect(Collectors.summingInt(item -> IntegerUtils.valueSafe(item.getQuantity(), 0)));
        }
        return 0;
    }

    /**
     * Returns 1 or 0, so summing it over payments counts those with a sale transaction.
     */
    public static int getCountSales(InventoryPayment payment) {
        if (payment.getSaleTransaction() != null) {
            return 1;
        }
        return 0;
    }

    /**
     * Lists distinct operators across the payments' sales, sorted by full name. A cart with no
     * operator contributes a placeholder Employee built with -1 ids and the name Unknown.
     * isSaleByOperator matches that placeholder back through operator id -1.
     */
    public static List<Employee> getOperators(List<InventoryPayment> paymentList) {
        return Stream.of(paymentList)
                .filter(item -> item.getSaleTransaction() != null)
                .map(InventoryPayment::getSaleTransaction)
                .map(InventoryTransaction::getSale)
                .flatMap(sale -> {
                    if (sale.getCart().getOperator() == null) {
                        return Stream.of(new Employee(-1, -1, "Unknown", ""));
                    } else {
                        return Stream.of(sale.getCart().getOperator());
                    }
                })
                .withoutNulls()
                .distinct()
                .sorted((lhs, rhs) -> lhs.getFullName().compareTo(rhs.getFullName()))
                .toList();
    }

    /**
     * Tests the payment's single sale. If the cart has an operator, it compares by equality. If
     * not, it matches only an operator whose id is -1. A null operator, missing transaction or
     * null cart gives false.
     */
    public static boolean isSaleByOperator(InventoryPayment payment, Employee operator) {
        if (payment.getSaleTransaction() != null && operator != null) {
            return Stream.of(payment.getSaleTransaction().getSale())
                    .filter(sale -> sale.getCart() != null)
                    .filter(sale -> {
                        if (sale.getCart().getOperator() != null) {
                            return sale.getCart().getOperator().equals(operator);
                        } else {
                            return operator.getOperatorId().equals(-1);
                        }
                    })
                    .count() > 0;
        }
        return false;
    }
}
