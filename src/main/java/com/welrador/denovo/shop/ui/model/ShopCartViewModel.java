/*
 * Presents a shopping cart as display strings: its inventory name, date, operator, table, invoice
 * and status, plus money totals built by walking the cart's item list. The formatters and
 * preference service arrive through field injection in the constructor, so every formatting getter
 * depends on that injection having run. Each total treats a null item list as empty and yields a
 * formatted zero. getItems wraps each item in a ShopCartItemViewModel that shares this cart's
 * price formatter.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ShopCartViewModel {

    private final ShopCart model;

    /**
     * Package-visible and non-final so the Dagger members injector in this package can assign it
     * after construction.
     */
    @Inject
    IPriceFormat priceFormat;

    @Inject
    @Named("fullDate")
    IDateTimeFormat dateTimeFormat;

    @Inject
    IPreferenceService preferenceService;

    public ShopCartViewModel(ShopCart model) {
        this.model = model;
        // Fills the injected fields from the app component; they stay null until this call
        // returns, so no formatting getter may run before it.
        DIHelper.getAppComponent().inject(this);
    }

    public Long getId() {
        return model.getId();
    }

    public String getName() {

        if (model.getInventory() != null) {
            return StringUtils.escapeNull(model.getInventory().getName());
        }

        // Returned when no inventory is attached to the cart.
        return "Undefined";
    }

    public String getDate() {

        if (model.getDatetime() != null) {
            return dateTimeFormat.toString(model.getDatetime());
        }

        return "";
    }

    /**
     * Sums item amounts without tax; getTotalAmount adds the taxes on top.
     */
    public String getAmount(){
        double amount = 0;

        if (model.getItems() != null){

            for (ShopCartItem item : model.getItems()){
                amount += item.getAmount();
            }
        }

        return priceFormat.toString(amount);
    }

    public String getTaxes(){
        double taxes = 0;

        if (model.getItems() != null){

            for (ShopCartItem item : model.getItems()){
                taxes += item.getAmountTax();
            }
        }

        return priceFormat.toString(taxes);
    }

    /**
     * The discount is stored per unit like the tax, so it is multiplied by the quantity; a null
     * discount counts as 0.
     */
    public String getDiscount(){
        double discount = 0;

        if (model.getItems() != null){

            for (ShopCartItem item : model.getItems()){
                if (item.getDiscount() != null) {
                    discount += item.getDiscount() * item.getQuantity();
                }
            }
        }

        return priceFormat.toString(discount);
    }

    public String getTotalAmount(){
        double totalAmount = 0;

        if (model.getItems() != null){

            for (ShopCartItem item : model.getItems()){
                // Amount plus tax per item, so items of 10 with tax 1 and 5 with tax 0.5 give
                // 16.5.
                totalAmount += item.getAmount() + item.getAmountTax();
            }
        }

        return priceFormat.toString(totalAmount);
    }

    /**
     * Builds a fresh list on each call, so adding or removing entries in the returned list does
     * not change the cart.
     */
    public List<ShopCartItemViewModel> getItems() {

        List<ShopCartItemViewModel> list = new ArrayList<>();

        if (model.getItems() != null) {

            for (ShopCartItem item : model.getItems()) {
                list.add(new ShopCartItemViewModel(item, priceFormat, preferenceService));
            }
        }

        return list;
    }

    public Long getInventoryId() {
        return model.getInventoryId();
    }

    public String getSumQuantity() {
        int sum = 0;

        if (model.getItems() != null) {
            for (ShopCartItem item : model.getItems()) {
                sum += item.getQuantity();
            }
        }

        return String.valueOf(sum);
    }

    /**
     * Adds unit prices without weighting by quantity, while getTotalPrice multiplies by quantity,
     * so price 2.5 with quantity 3 and price 4 with quantity 1 give 6.5 here and 11.5 there.
     */
    public String getSumPrice() {
        double sum = 0;

        if (model.getItems() != null) {
            for (ShopCartItem item : model.getItems()) {
                sum += item.getPrice();
            }
        }

        return priceFormat.toString(sum);
    }

    public String getTotalPrice() {
        double totalPrice = 0;

        if (model.getItems() != null) {
            for (ShopCartItem item : model.getItems()) {
                totalPrice += item.getPrice() * item.getQuantity();
            }
        }

        return priceFormat.toString(totalPrice);
    }

    public String getTotalTax() {
        double totalTax = 0;

        if (model.getItems() != null) {
            for (ShopCartItem item : model.getItems()) {
                totalTax += item.getAmountTax();
            }
        }

        return priceFormat.toString(totalTax);
    }

    public ShopCart getModel() {
        return model;
    }

    /**
     * Only an operator id above zero counts as assigned; the loaded operator's name is shown when
     * present, otherwise the bare id.
     */
    public String getOperator() {
        if (model.getOperatorId() > 0) {
            return model.getOperator() != null ? new OperatorViewModel(model.getOperator()).getName() : String.valueOf(model.getOperatorId());
        }
        return "";
    }

    public String getTable() {
        return model.getTableId() > 0 ? String.valueOf(model.getTableId()) : "";
    }

    public String getInvoice() {
        return model.getInvoiceId() > 0 ? String.valueOf(model.getInvoiceId()) : "";
    }

    /**
     * True for sold carts and for carts waiting for payment.
     */
    public boolean isBlocked() {
        return (model.getStatus() == ShopCart.Status.Sold.getValue() || model.getStatus() == ShopCart.Status.WaitingPay.getValue());
    }

    /**
     * Finds the enum constant whose numeric value equals the stored status; Pending and WaitingPay
     * get tab labels, other matches show the constant name, and an unmatched value yields an empty
     * string.
     */
    public String getStatus() {
        for (ShopCart.Status value: ShopCart.Status.values()) {
            if (value.getValue() == model.getStatus()) {
                switch (value) {
                    case Pending:
                        return "Open Tab";
                    case WaitingPay:
                        return "Closing Tab";
                    default:
                        return value.name();
                }
            }
        }

        return "";
    }
}
