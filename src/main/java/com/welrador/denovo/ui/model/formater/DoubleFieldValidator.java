package com.welrador.denovo.ui.model.formater;

/**
 * A number from min to max, both included. No value passes only when nullable. Numbers and numeric
 * text are both accepted; other text fails.
 */
public class DoubleFieldValidator implements IValidator<Object> {

    private final double min;
    private final double max;
    private final boolean nullable;

    public DoubleFieldValidator(double min, double max, boolean nullable) {
        this.min = min;
        this.max = max;
        this.nullable = nullable;
    }

    @Override
    public boolean validate(Object value) {
        if (value == null || (value instanceof CharSequence && value.toString().trim().isEmpty())) {
            return nullable;
        }
        double number;
        if (value instanceof Number) {
            number = ((Number) value).doubleValue();
        } else {
            try {
                number = Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return number >= min && number <= max;
    }
}
