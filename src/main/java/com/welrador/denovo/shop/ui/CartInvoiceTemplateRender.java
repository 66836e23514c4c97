/*
 * Builds an HTML invoice by filling {{key}} placeholders in a fixed template. Plain strings go in
 * through setParam. setParamObject turns a cart into a table, a date into formatted text or an
 * address into one line, and then passes the result to setParam as well. Each replacement edits
 * the stored template, so render returns everything set so far. Any placeholder that was never set
 * stays in the output as written.
 */
package com.welrador.denovo.shop.ui;

import android.content.Context;

import com.welrador.denovo.domain.ITemplateRender;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.LocationAddressViewModel;

import java.util.Date;

public class CartInvoiceTemplateRender implements ITemplateRender {

    private final Context context;
    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;
    /**
     * Template text, rewritten in place by every setParam call; filled placeholders are gone
     * afterwards, so one instance serves one invoice.
     */
    String pattern;

    public CartInvoiceTemplateRender(Context context,IPriceFormat priceFormat,IDateTimeFormat dateTimeFormat){
        this.context = context;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
        this.pattern = "<html><head></head><body>\n" +
                "<b>Date:</b> {{dateTime}} <br/>\n" +
                "<br/><b>Company Name:</b>  {{merchantName}}<br/><br/>\n" +
                "{{locationName}}<br/>\n" +
                "<b>Address:</b> {{address}}<br/>\n" +
                "{{email}}\n" +
                "{{phone}}\n" +
                "<br/>{{cart_details}}\n" +
                "</body></html>";
    }

    @Override
    public void setParam(String key, String value) {
        // Replaces every copy of the placeholder; once it is filled, a second call with the same
        // key finds nothing, so the first value stays.
        pattern = pattern.replace("{{"+key+"}}",value);
    }

    @Override
    public <T> void setParamObject(String key, T value) {
        // Values of any type other than these three are ignored and leave the placeholder as it
        // is.
        if(value instanceof ShopCart){
            ShopCartViewModel model = new ShopCartViewModel((ShopCart) value);

            // The table is the header row, then one row per item, then the footer rows.
            String detail="<table border=\"1\">" + headCartDetails();
            for (ShopCartItemViewModel item: model.getItems()){
                // Items whose quantity has an integer part of zero or less get no row.
                if (item.getModel().getQuantity().intValue()>0)
                   detail+=itemCartDetails(item);
            }
            detail+=footerCartDetails(model) +"</table>";

            setParam(key,detail);
        }else if(value instanceof Date){
            Date date = (Date) value;
            setParam(key,dateTimeFormat.toString(date));
        }
        else if(value instanceof LocationAddress){
            LocationAddress address = (LocationAddress) value;
            LocationAddressViewModel viewModel = new LocationAddressViewModel(context,address);
            setParam(key,viewModel.fullAddress());
        }

    }

    @Override
    public String render() {
        return pattern;
    }

    private String itemCartDetails(ShopCartItemViewModel item){
        return String.format("<tr><td><b>%s</b></td><td>%s</td><td>%s</td><td>%s</td></tr>"
                ,item.getName(),item.getQuantity(),item.getPrice(),item.getTotalPrice());
    }
    /**
     * The footer has a column-wise Total row, then amount and tax rows whose labels span the first
     * three columns so each value sits under the Total column.
     */
    private String footerCartDetails(ShopCartViewModel model){
        String detail="";
            detail += String.format("<tr><td><b>Total</b></td><td>%s</td><td>%s</td><td>%s</td></tr>"
                ,model.getSumQuantity(),model.getSumPrice(),model.getTotalPrice());
            detail += String.format("<tr><td colspan=\"3\"><b>Total Amount</b></td><td>%s</td></tr>"
                ,model.getTotalAmount());
            detail += String.format("<tr><td colspan=\"3\"><b>Total Tax</b></td><td>%s</td></tr>"
                ,model.getTotalTax());
        return detail;
    }

    private String headCartDetails(){
        return "<tr><th>Item</th><th>Quantity</th><th>Price</th><th>Total</th></tr>";
    }
}
