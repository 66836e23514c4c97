/*
 * Accepts a price only when it is present and strictly positive, so null and 0 both fail.
 */
package com.welrador.denovo.ui.model.formater;

public class RequiredPriceValidator  implements IValidator<Double> {
    @Override
    public boolean validate(Double value) {
        if (value == null) return false;
        return value > 0;
    }
}
