/*
 * Lets a formatter receive the map from allowed values to their string labels.
 */
package com.welrador.denovo.ui.model.formater;

import java.util.Map;

public interface IListFieldFormatter {
    public void setPossibleValues(Map<Object, String> possibleValues);

}
