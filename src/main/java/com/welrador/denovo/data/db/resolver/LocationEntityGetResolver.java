/*
 * Rebuilds a LocationEntity from one locations row for StorIO get operations. Scalar columns are
 * read directly, and the addresses, merchant and terminal list each come from one column through
 * CursorHelper's object readers. The snake_case names must match the keys used in
 * LocationEntityPutResolver.
 */
package com.welrador.denovo.data.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.LocationAddressEntity;
import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class LocationEntityGetResolver extends DefaultGetResolver<LocationEntity> {

    @NonNull
    @Override
    public LocationEntity mapFromCursor(Cursor cursor) {
        CursorHelper helper = new CursorHelper(cursor);

        LocationEntity location = new LocationEntity();
        location.setId(helper.getInt("id"));
        location.setName(helper.getString("name"));
        location.setIsPrimary(helper.getBoolean("is_primary"));
        // The helper is asked for the nested LocationEntity.LocationAddressPriorityEntity type,
        // which is the type that addressPriority() supplies on the put side.
        location.setAddressPriority(helper.getObject("address_priority", LocationEntity.LocationAddressPriorityEntity.class));
        location.setBillingAddress(helper.getObject("billing_address", LocationAddressEntity.class));
        location.setShippingAddress(helper.getObject("shipping_address", LocationAddressEntity.class));
        location.setMerchant(helper.getObject("merchant", MerchantEntity.class));
        // The terminal list for a location is stored in this row's own terminals column, not
        // looked up from the terminals table.
        location.setTerminals(helper.getObjectList("terminals", TerminalEntity.class));

        return location;
    }
}
