/*
 * Wraps a BillingService for display. The text getters pass name, cost description and description
 * through StringUtils.escapeNull, isCurrent reports the model's current flag, and getModel returns
 * the wrapped instance itself.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.BillingService;
import com.welrador.denovo.utils.StringUtils;

public class BillingServiceViewModel{
    private final BillingService model;
    private final Context context;

    public BillingServiceViewModel(Context context, BillingService model){
        this.context =  context;
        this.model = model;
    }

    public String getName(){
        return StringUtils.escapeNull(model.getName());
    }
    public String getCostDescription(){
        return StringUtils.escapeNull(model.getCostDescription());
    }
    public String getDescription(){
        return StringUtils.escapeNull(model.getDescription());
    }
    public BillingService getModel(){
        return this.model;
    }
    public boolean isCurrent(){
        return model.getCurrent();
    }

}
