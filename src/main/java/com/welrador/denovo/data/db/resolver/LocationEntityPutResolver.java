/*
 * Maps a LocationEntity onto the locations table for StorIO put operations. StorIO's default put
 * checks for a row that matches the update query, then updates it or inserts a new one, writing
 * the ContentValues built here either way. Because id is among those values, an inserted row keeps
 * the entity's id.
 */
package com.welrador.denovo.data.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.entity.LocationEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class LocationEntityPutResolver extends DefaultPutResolver<LocationEntity> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(LocationEntity location) {
        return InsertQuery.builder()
                .table("locations")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(LocationEntity location) {
        // The space in "id= ?" does not change the match; rows are still chosen by id equality. A
        // location with id 3 updates row 3, or else it is inserted.
        return UpdateQuery.builder()
                .table("locations")
                .where("id= ?")
                .whereArgs(location.id())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(LocationEntity location) {
        // Keys mirror LocationEntityGetResolver column for column.
        return new ContentValuesBuilder()
                .putInt("id", location.id())
                .putString("name", location.name())
                .putBoolean("is_primary", location.isPrimary())
                .putObject("address_priority", location.addressPriority())
                .putObject("billing_address", location.billingAddress())
                .putObject("shipping_address", location.shippingAddress())
                .putObject("merchant", location.merchant())
                .putObject("terminals", location.terminals())
                .build();
    }
}
