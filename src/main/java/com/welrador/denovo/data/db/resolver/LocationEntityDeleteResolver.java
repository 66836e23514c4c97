/*
 * Builds the StorIO delete query for a location, which removes the row in the locations table
 * whose id column equals the entity's id; an unknown id deletes nothing.
 */
package com.welrador.denovo.data.db.resolver;

import com.welrador.denovo.data.entity.LocationEntity;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class LocationEntityDeleteResolver extends DefaultDeleteResolver<LocationEntity> {

    @Override
    protected DeleteQuery mapToDeleteQuery(LocationEntity location) {
        return DeleteQuery.builder()
                .table("locations")
                .where("id=?")
                .whereArgs(location.id())
                .build();
    }
}
