/*
 * Rebuilds a MerchantEntity from one merchants row for StorIO get operations. The id and name are
 * read directly, and status, company and six lists are each read from a single column through
 * CursorHelper's object readers. Every column name must match a key written by
 * MerchantEntityPutResolver, or that field comes back from a column that is never filled.
 */
package com.welrador.denovo.data.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.CompanyEntity;
import com.welrador.denovo.data.entity.ContactEntity;
import com.welrador.denovo.data.entity.EntityTypes;
import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.MerchantUserEntity;
import com.welrador.denovo.data.entity.TerminalLocationEntity;
import com.welrador.denovo.data.entity.TerminalMerchantEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class MerchantEntityGetResolver extends DefaultGetResolver<MerchantEntity> {

    @NonNull
    @Override
    public MerchantEntity mapFromCursor(Cursor cursor) {
        CursorHelper helper = new CursorHelper(cursor);
        MerchantEntity merchant = new MerchantEntity();

        merchant.setId(helper.getInt("id"));
        merchant.setName(helper.getString("name"));
        // Status is requested as the EntityTypes.EntityStatus type, the same type that status()
        // hands to putObject on the put side.
        merchant.setStatus(helper.getObject("status", EntityTypes.EntityStatus.class));
        merchant.setCompany(helper.getObject("company", CompanyEntity.class));
        // Each list-valued field is read from its own column, so a merchant's locations,
        // terminals, terminal-location map, batches, contacts and users are all held inside the
        // merchant row itself.
        merchant.setLocations(helper.getObjectList("locations", LocationEntity.class));
        merchant.setTerminals(helper.getObjectList("terminals", TerminalMerchantEntity.class));
        merchant.setTerminalLocationMap(helper.getObjectList("terminal_location_map", TerminalLocationEntity.class));
        // The column is named batches while the setter is setTransactionBatches; the put resolver
        // writes the same name from transactionBatches().
        merchant.setTransactionBatches(helper.getObjectList("batches", BatchEntity.class));
        merchant.setContacts(helper.getObjectList("contacts", ContactEntity.class));
        merchant.setUsers(helper.getObjectList("users", MerchantUserEntity.class));

        return merchant;
    }
}
