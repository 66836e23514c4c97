/*
 * Rebuilds a BatchEntity from one row of the batches table for StorIO get operations. Each column
 * is read by name through CursorHelper and copied onto a fresh entity. The column names must stay
 * identical to the keys that BatchEntityPutResolver writes, because the two classes together
 * define the row layout.
 */
package com.welrador.denovo.data.db.resolver;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.CursorHelper;
import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TransactionBatchSummaryReportEntity;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import java.util.Date;

public class BatchEntityGetResolver extends DefaultGetResolver<BatchEntity> {

    @NonNull
    @Override
    public BatchEntity mapFromCursor(Cursor cursor) {
        // StorIO calls this once per row with the cursor already on that row, so the helper only
        // reads from the current position and never moves it.
        CursorHelper helper = new CursorHelper(cursor);
        BatchEntity batch = new BatchEntity();

        batch.setId(helper.getInt("id"));
        // The column is batchNumber while the entity field is number; the put resolver writes
        // under the same column name.
        batch.setNumber(helper.getString("batchNumber"));
        batch.setOpenedDate(helper.getObject("openedDate", Date.class));
        batch.setClosedDate(helper.getObject("closedDate", Date.class));
        batch.setAppFamilyName(helper.getString("appFamilyName"));
        batch.setAppConfigName(helper.getString("appConfigName"));
        batch.setIsClosed(helper.getBoolean("isClosed"));
        batch.setIsDeleted(helper.getBoolean("isDeleted"));
        // Nested entities, and the transaction list below, each come back from a single column
        // through the helper's object readers, mirroring putObject in the put resolver.
        batch.setMerchant(helper.getObject("merchant", MerchantEntity.class));
        batch.setTerminal(helper.getObject("terminal", TerminalEntity.class));
        batch.setTransactions(helper.getObjectList("transactions", TransactionEntity.class));
        batch.setSummary(helper.getObject("summary", TransactionBatchSummaryReportEntity.class));
        batch.setTotalAmount(helper.getDouble("totalAmount"));

        return batch;
    }
}
