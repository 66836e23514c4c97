/*
 * Maps a MerchantEntity onto the merchants table for StorIO put operations. StorIO's default put
 * looks up a row with the update query's where clause, updates it if one is found and inserts
 * otherwise, writing the ContentValues built here in either case. The id is included in those
 * values, so an inserted merchant keeps its own id.
 */
package com.welrador.denovo.data.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class MerchantEntityPutResolver extends DefaultPutResolver<MerchantEntity> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(MerchantEntity merchant) {
        return InsertQuery.builder()
                .table("merchants")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(MerchantEntity merchant) {
        // Matching uses id only. For example, saving a merchant with id 12 twice rewrites row 12
        // instead of adding a second row.
        return UpdateQuery.builder()
                .table("merchants")
                .where("id=?")
                .whereArgs(merchant.id())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(MerchantEntity merchant) {
        // Keys mirror MerchantEntityGetResolver, including batches for transactionBatches().
        return new ContentValuesBuilder()
                .putInt("id", merchant.id())
                .putString("name", merchant.name())
                .putObject("status", merchant.status())
                .putObject("company", merchant.company())
                .putObject("locations", merchant.locations())
                .putObject("terminals", merchant.terminals())
                .putObject("terminal_location_map", merchant.terminalLocationMap())
                .putObject("batches", merchant.transactionBatches())
                .putObject("contacts", merchant.contacts())
                .putObject("users", merchant.users())
                .build();
    }

}
