/*
 * Rebuilds a TerminalEntity from one terminals row for StorIO get operations. The scalar columns
 * are read directly. The company and seven lists are each read from one column through
 * CursorHelper's object readers, so a terminal's related records live inside its own row. Every
 * name must match a key written by TerminalEntityPutResolver.
 */
package com.welrador.denovo.data.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.AppConfigEntity;
import com.welrador.denovo.data.entity.CallMeEntity;
import com.welrador.denovo.data.entity.CompanyEntity;
import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.LoyaltyEntity;
import com.welrador.denovo.data.entity.ManagedServiceStateEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TerminalParameterEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class TerminalEntityGetResolver extends DefaultGetResolver<TerminalEntity> {

    @NonNull
    @Override
    public TerminalEntity mapFromCursor(Cursor cursor) {
        CursorHelper helper = new CursorHelper(cursor);
        TerminalEntity terminal = new TerminalEntity();

        terminal.setId(helper.getInt("id"));
        terminal.setTpn(helper.getString("tpn"));
        terminal.setStatus(helper.getString("status"));
        terminal.setSerialNumber(helper.getString("serial_number"));
        terminal.setNeedUpdate(helper.getBoolean("need_update"));
        // The company and each list below come back through the helper's object readers, mirroring
        // putObject on the put side.
        terminal.setCompany(helper.getObject("company", CompanyEntity.class));
        terminal.setMerchants(helper.getObjectList("merchants", MerchantEntity.class));
        terminal.setLocations(helper.getObjectList("locations", LocationEntity.class));
        terminal.setParameters(helper.getObjectList("parameters", TerminalParameterEntity.class));
        terminal.setLoyalties(helper.getObjectList("loyalties", LoyaltyEntity.class));
        // Three columns have names that differ from their setters: services fills serviceStates,
        // messages fills calls, and apps fills appConfigs. The put resolver writes the same three
        // names from the matching getters.
        terminal.setServiceStates(helper.getObjectList("services", ManagedServiceStateEntity.class));
        terminal.setCalls(helper.getObjectList("messages", CallMeEntity.class));
        terminal.setAppConfigs(helper.getObjectList("apps", AppConfigEntity.class));

        return terminal;
    }
}
