/*
 * Maps a TerminalEntity onto the terminals table for StorIO put operations. StorIO's default put
 * checks for a row that matches the update query, then updates that row or inserts a new one. The
 * ContentValues built here are written either way, and because id is among them, an inserted
 * terminal keeps the entity's id.
 */
package com.welrador.denovo.data.db.resolver;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.welrador.denovo.data.db.ContentValuesBuilder;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class TerminalEntityPutResolver extends DefaultPutResolver<TerminalEntity> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(TerminalEntity terminal) {
        return InsertQuery.builder()
                .table("terminals")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(TerminalEntity terminal) {
        // Matching uses id alone. For example, a terminal with id 9 rewrites row 9 if it exists
        // and otherwise is inserted.
        return UpdateQuery.builder()
                .table("terminals")
                .where("id=?")
                .whereArgs(terminal.id())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(TerminalEntity terminal) {
        // Keys are put in a different order from the get resolver, with serial_number before
        // status. This does no harm because ContentValues is keyed by name, but each key must
        // still match its column name there.
        return new ContentValuesBuilder()
                .putInt("id", terminal.id())
                .putString("tpn", terminal.tpn())
                .putString("serial_number", terminal.serialNumber())
                .putString("status", terminal.status())
                .putBoolean("need_update", terminal.needUpdate())
                .putObject("company", terminal.company())
                .putObject("merchants", terminal.merchants())
                .putObject("locations", terminal.locations())
                .putObject("parameters", terminal.parameters())
                .putObject("loyalties", terminal.loyalties())
                .putObject("services", terminal.serviceStates())
                .putObject("messages", terminal.calls())
                .putObject("apps", terminal.appConfigs())
                .build();
    }
}
