/*
 * Builds the StorIO delete query for a terminal, which removes the row in the terminals table
 * whose id column equals the entity's id; an unknown id deletes nothing.
 */
package com.welrador.denovo.data.db.resolver;

import com.welrador.denovo.data.entity.TerminalEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class TerminalEntityDeleteResolver extends DefaultDeleteResolver<TerminalEntity> {

    @Override
    protected DeleteQuery mapToDeleteQuery(TerminalEntity terminal) {
        return DeleteQuery.builder()
                .table("terminals")
                .where("id=?")
                .whereArgs(terminal.id())
                .build();
    }
}
