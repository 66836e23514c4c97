/*
 * Presents a sale as display strings and colors: update time and date, totals, payment tool,
 * status, and an item-count phrase. Time and date come from two fixed SimpleDateFormat patterns in
 * the default locale and time zone, while money goes through the supplied price formatter. The two
 * color getters each build a lookup map per call and fall back to black for any value it lacks,
 * including null.
 */
package com.welrador.denovo.shop.ui.model;

import android.graphics.Color;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.shop.domain.model.ShopSale;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.utils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ShopSaleViewModel {

    /**
     * Set of colors to define for the status of an invoice to present a color to the user
     */
    private final int RedColor = Color.argb(0xff, 0xe9, 0x1a, 0x1a);
    private final int BlueColor = Color.argb(0xff, 0x23, 0x5e, 0xcf);
    private final int GreenColor = Color.argb(0xff, 0x56,0x82,0x6d);
    private final int CyanColor = Color.argb(0xff, 0x9e, 0x16, 0xfe);
    private final int OrangeColor = Color.argb(0xff, 0xf9, 0xa3, 0x0f);

    private final ShopSale model;
    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;

    /**
     * Formats as 24-hour hours and minutes, so 2:05 PM prints as 14:05.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Month before day, with a four-digit year.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");


    public ShopSaleViewModel(ShopSale model, IPriceFormat priceFormat, IDateTimeFormat dateTimeFormat) {
        this.model = model;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
    }

    public String getTime() {
        return timeFormat.format(model.getUpdatedAt());
    }

    public String getAmount() {
        return priceFormat.toString(model.getTotalAmount());
    }

    public String getTax() {
        return priceFormat.toString(model.getTotalTaxAmount());
    }

    public long getId() {
        return model.getId();
    }

    /**
     * A null payment tool yields an empty string rather than failing on name().
     */
    public String getPaymentTool() {
        return model.getPaymentTool() != null ? StringUtils.escapeNull(model.getPaymentTool().name()) : "";
    }

    public int getPaymentToolColor(){

        /**
         * Collection of the associated colors to the different payment tools
         * assigned on the invoices so that according to the payment tool the color is visualized to the user.
         */
        java.util.Map<InventoryPaymentToolEntity.PaymentId, Integer> map = new HashMap<>();
        map.put(InventoryPaymentToolEntity.PaymentId.Credit, BlueColor);
        map.put(InventoryPaymentToolEntity.PaymentId.Invoice, GreenColor);
        map.put(InventoryPaymentToolEntity.PaymentId.Cash, CyanColor);

        // Stays black when the payment tool matches no key, for example when it is null.
        int color = Color.BLACK;

        for (java.util.Map.Entry<InventoryPaymentToolEntity.PaymentId, Integer> entry : map.entrySet()) {

            // Identity comparison is exact for enum constants, so this loop acts as a map lookup;
            // the HashMap has no fixed iteration order, but the keys are distinct, so order does
            // not change the result.
            if (entry.getKey() == model.getPaymentTool()) {
                color = entry.getValue();
                break;
            }

        }

        return color;
    }

    public String getStatus() {
        // Expects a non-null status, since name() is called on it directly.
        return model.getStatus().name();
    }

    public int getStatusColor() {

        /**
         * Collection of the associated colors to the different states of the invoices
         * so that according to the state of the invoice the color is visualized to the user.
         */
        java.util.Map<ShopSale.Status, Integer> map = new HashMap<>();
        // Canceled, voided and removed sales share one color, and tipped, delivered and successful
        // sales share another.
        map.put(ShopSale.Status.Canceled, RedColor);
        map.put(ShopSale.Status.Voided, RedColor);
        map.put(ShopSale.Status.Removed, RedColor);
        map.put(ShopSale.Status.Untipped, OrangeColor);
        map.put(ShopSale.Status.Shipping, BlueColor);
        map.put(ShopSale.Status.Tipped, GreenColor);
        map.put(ShopSale.Status.Delivered, GreenColor);
        map.put(ShopSale.Status.Success, GreenColor);

        // Black for any status without an entry, including null.
        int color = Color.BLACK;

        for (java.util.Map.Entry<ShopSale.Status, Integer> entry : map.entrySet()) {

            if (entry.getKey() == model.getStatus()) {
                color = entry.getValue();
                break;
            }

        }

        return color;
    }

    public String getLocalizedItems(){
        // Expects a non-null item list; the count picks the zero phrase, the singular or the
        // plural, so 3 gives "3 items".
        int items = model.getItems().size();

        if (items == 0){
            return "not items";
        }

        if (items == 1){
            return String.format(Locale.getDefault(), "%d item", items);
        }

        return String.format(Locale.getDefault(), "%d items", items);

    }

    /**
     * Uses the month-day-year pattern on the same update timestamp that getTime formats.
     */
    public String getDate() {
        return dateFormat.format(model.getUpdatedAt());
    }
}
