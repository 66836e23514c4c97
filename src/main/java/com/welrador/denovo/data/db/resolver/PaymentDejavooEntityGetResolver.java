/*
 * Rebuilds a payment entity from one payments row, reading its guid, its raw data string and its
 * creation date by column name through CursorHelper.
 */
package com.welrador.denovo.data.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class PaymentDejavooEntityGetResolver extends DefaultGetResolver<PaymentDejavooEntity> {

    @NonNull
    @Override
    public PaymentDejavooEntity mapFromCursor(Cursor cursor) {
        CursorHelper helper = new CursorHelper(cursor);

        PaymentDejavooEntity entity = new PaymentDejavooEntity();

        entity.setGuid(helper.getString("_guid"));
        entity.setData(helper.getString("data"));
        // createdAt uses the helper's date reader, which pairs with putDate in the put resolver.
        entity.setCreatedAt(helper.getDate("createdAt"));

        return entity;
    }
}
