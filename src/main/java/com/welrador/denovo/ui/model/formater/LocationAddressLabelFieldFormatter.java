/*
 * Builds a one-line label for a location that can only be displayed, not read back. The country,
 * state, city and both address lines are collected in that order, skipping any that are null or
 * empty, and joined with ", ". "-" is shown when none is set. The state is converted to text
 * through StateData, using the stored context and the country id.
 */
package com.welrador.denovo.ui.model.formater;

import android.content.Context;

import com.welrador.denovo.ui.model.LocationAddressViewModel;
import com.welrador.denovo.ui.model.mapper.StateData;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationAddressLabelFieldFormatter implements IFieldFormatter<LocationAddressViewModel> {
    private final Context context;

    public LocationAddressLabelFieldFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String transformText(String oldText, String newText) {
        return newText;
    }

    @Override
    public String format(LocationAddressViewModel value) {
        // value must be non-null, since each getter is read from it directly.
        final List<String> parts = new ArrayList<>();
        if (value.countryName() != null && !value.countryName().isEmpty()) {
            parts.add(value.countryName());
        }
        if (value.state() != null && !value.state().isEmpty()) {
            // A non-empty state needs a non-null countryId, because intValue() is called on it.
            parts.add(StateData.toString(context, value.countryId().intValue(), value.state()));
        }
        if (value.city() != null && !value.city().isEmpty()) {
            parts.add(value.city());
        }
        if (value.firstAddress() != null && !value.firstAddress().isEmpty()) {
            parts.add(value.firstAddress());
        }
        if (value.secondAddress() != null && !value.secondAddress().isEmpty()) {
            parts.add(value.secondAddress());
        }

        if (parts.isEmpty()) {
            // The dash keeps the label from being blank when no part is set.
            return "-";
        }

        return ListUtils.join(parts, ", ");
    }

    @Override
    public LocationAddressViewModel parse(String text) {
        // Returns null for any text, since the label can't be turned back into an address.
        return null;
    }
}
