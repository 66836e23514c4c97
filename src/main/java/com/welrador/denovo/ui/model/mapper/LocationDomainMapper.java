/*
 * Builds LocationViewModel objects from domain Location objects, giving each the Context injected
 * at construction. The list overload maps every element through the single-item method in
 * iteration order.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.ui.model.LocationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class LocationDomainMapper {

    Context context;

    @Inject
    public LocationDomainMapper(Context context) {
        this.context = context;
    }

    public LocationViewModel transformToLocationViewModel(Location model) {
        return new LocationViewModel(context, model);
    }

    public List<LocationViewModel> transformToLocationViewModel(Collection<Location> models) {
        // An empty collection yields an empty list, never null.
        List<LocationViewModel> viewModels = new ArrayList<>();
        for (Location model : models)
            viewModels.add(transformToLocationViewModel(model));
        return viewModels;
    }
}
