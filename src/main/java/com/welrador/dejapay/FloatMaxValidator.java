/*
 * Rejects a missing value, or one above the fixed Float limit, and adds an error naming the field.
 */
package com.welrador.dejapay;

class FloatMaxValidator extends BaseValidator implements Validator {
    private final String fieldName;
    private final Float maxValue = Float.MAX_VALUE;

    @Override
    public boolean validate(ErrorCollector errorCollector, Object value) {
        // A value that is not a Float makes this cast throw ClassCastException.
        boolean b = (value != null) && ((Float)value <= maxValue);
        if (!b) errorCollector.addError("'%s' invalid", fieldName);
        return b;
    }

    public FloatMaxValidator(String fieldName){
        this.fieldName = fieldName;
    }

}
