/*
 * Gives the shorter list-row form of a location. It uses only the city and the two address lines,
 * in that order, joined with ", ", or "-" when none is set. Country and state are left out.
 */
package com.welrador.denovo.ui.model.formater;

import com.welrador.denovo.ui.model.LocationAddressViewModel;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationListAddressFormatter {
    /**
     * value must be non-null, since each getter is read from it directly.
     */
    public String format(LocationAddressViewModel value) {
        final List<String> parts = new ArrayList<>();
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
            return "-";
        }

        return ListUtils.join(parts, ", ");
    }
}
