/*
 * Presents an Invoice for display. Date and amount text are delegated to the formatters passed in,
 * so their output depends on which implementations the caller supplies.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.Invoice;

public class InvoiceViewModel {
    private final Invoice model;
    private final Context context;
    private final IDateTimeFormat dateTimeFormat;
    private final IPriceFormat priceFormat;

    public InvoiceViewModel(Context context, Invoice model, IDateTimeFormat dateTimeFormat, IPriceFormat priceFormat){
        this.context =  context;
        this.model = model;
        this.dateTimeFormat = dateTimeFormat;
        this.priceFormat = priceFormat;
    }

    public String invoiceId(){
        // Prefixes the numeric id with '#', so id 42 gives "#42".
        return String.format("#%d", model.id());
    }

    public String status(){
        return model.status().name();
    }

    public String date() {
        return dateTimeFormat.toString(model.date());
    }

    public String amount(){
        // A null amount shows a fixed "$0.00" rather than going through priceFormat, so that text
        // does not follow the formatter.
        if(model.getAmount() != null)
            return  priceFormat.toString(model.getAmount().doubleValue());
        else
            return "$0.00";
    }

    public Invoice model(){
        return this.model;
    }
}
