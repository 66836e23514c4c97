/*
 * Wraps a domain LocationAddress in a LocationAddressViewModel. The Context injected at
 * construction is stored and handed to every view model the mapper creates.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.ui.model.LocationAddressViewModel;

import javax.inject.Inject;

public class LocationAddressDomainMapper {

    private final Context context;

    @Inject
    public LocationAddressDomainMapper(Context context) {
        this.context = context;
    }

    public LocationAddressViewModel transformToLocationAddressViewModel(LocationAddress model) {
        return new LocationAddressViewModel(context, model);
    }
}
