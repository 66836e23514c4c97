/*
 * Rebuilds a TransactionEntity from one database row by reading each column by name through a
 * CursorHelper and passing it to the matching setter. The column names here must stay identical to
 * the keys written by TransactionEntityPutResolver, or a saved transaction reads back with missing
 * values.
 */
package com.welrador.denovo.data.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.welrador.denovo.data.entity.TransactionStatusEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import java.util.Date;

public class TransactionEntityGetResolver extends DefaultGetResolver<TransactionEntity> {
    @NonNull
    @Override
    public TransactionEntity mapFromCursor(Cursor cursor) {
        CursorHelper cursorHelper = new CursorHelper(cursor);

        TransactionEntity entity = new TransactionEntity();
        entity.setId(cursorHelper.getInt("id"));
        // The column is transactionNumber, but it feeds the entity's number property.
        entity.setNumber(cursorHelper.getString("transactionNumber"));
        // Batch and status are nested objects, read with getObject and a target class, so their
        // stored form must match what ContentValuesBuilder.putObject writes for the same column.
        entity.setBatch(cursorHelper.getObject("batch", BatchEntity.class));
        entity.setDateTime(cursorHelper.getObject("dateTime", Date.class));
        entity.setAmount(cursorHelper.getDouble("amount"));
        entity.setTotalAmount(cursorHelper.getDouble("totalAmount"));
        entity.setCardHolder(cursorHelper.getString("cardHolder"));
        entity.setCardNumber(cursorHelper.getString("cardNumber"));
        entity.setCardType(cursorHelper.getInt("cardType"));
        entity.setCardMode(cursorHelper.getInt("cardMode"));
        entity.setAccountSource(cursorHelper.getInt("accountSource"));
        entity.setTransactionMode(cursorHelper.getInt("transactionMode"));
        entity.setTransactionTypeName(cursorHelper.getString("transactionTypeName"));
        entity.setTransactionType(cursorHelper.getString("transactionType"));
        entity.setStatus(cursorHelper.getObject("status", TransactionStatusEntity.class));
        entity.setCustomerPhone(cursorHelper.getString("customerPhone"));
        entity.setSurchargeAmount(cursorHelper.getDouble("surchargeAmount"));
        return entity;
    }
}
