/*
 * Presents a Terminal for the UI: identity fields, merchant and company names, and service flags.
 * Strings pass through StringUtils.escapeNull, and the tpn, serial number and description setters
 * edit the model in place.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.TerminalService;
import com.welrador.denovo.utils.ListUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TerminalViewModel {
    private final Context context;
    private final Terminal model;

    public TerminalViewModel(Context context, Terminal terminal){
        this.context = context;
        this.model = terminal;
    }

    public Terminal model(){
        return model;
    }

    public int id() { return model.id(); }

    public String tpn() {
        return StringUtils.escapeNull(model.tpn());
    }

    public void setTpn(String tpn) {
        model.setTpn(tpn);
    }

    public String merchantName() {
        // With no merchant list the result is ""; otherwise the names are joined one per line,
        // e.g. two merchants "A" and "B" give "A\nB".
        if (model.merchants() == null) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for(Merchant merchant : model().merchants())
            names.add(merchant.name());
        return ListUtils.join(names, "\n");
    }

    public String companyName() {
        // Returns null, not "", when the terminal has no company, so callers must handle null
        // here, unlike the other getters.
        return (model.company() == null)
                ? null
                : StringUtils.escapeNull(model().company().name());
    }

    public String serialNumber() {
        return StringUtils.escapeNull(model().serialNumber());
    }

    public void setSerialNumber(String serialNumber) {
        model.setSerialNumber(serialNumber);
    }

    /**
     * The first service whose id is "Supply_Ordering" decides the result. For example, services
     * [CallMe enabled, Supply_Ordering disabled] give false here and true in hasCallMe. A service
     * with a null id would throw on equals.
     */
    public boolean hasSupplyOrders() {
        if (model.services() == null) {
            return false;
        }
        for(TerminalService service : model().services()){
            if(service.serviceId().equals("Supply_Ordering")) {
                return service.enabled();
            }
        }
        return false;
    }

    public boolean needUpdate() {
        return model().needUpdate();
    }

    /**
     * Uses the same first-match rule as hasSupplyOrders, for the "CallMe" service id.
     */
    public boolean hasCallMe(){
        if (model.services() == null) {
            return false;
        }
        for(TerminalService service : model().services()){
            if(service.serviceId().equals("CallMe")) {
                return service.enabled();
            }
        }
        return false;

    }

    public String description() {
        return model().description();
    }

    public void setDescription(String description) {
        model.setDescription(description);
    }
}
