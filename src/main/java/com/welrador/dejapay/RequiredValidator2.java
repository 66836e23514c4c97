package com.welrador.dejapay;

/**
 * Only null fails; an empty string or zero still passes this check.
 */
class RequiredValidator2 extends BaseValidator<Object> implements Validator<Object> {

    private final String fieldName;

    public RequiredValidator2(String fieldName){
        this.fieldName = fieldName;
    }

    @Override
    public boolean validate(ErrorCollector errorCollector, Object value){
        if (value == null){
            errorCollector.addError("'%s' required", fieldName);
            return false;
        }
        return true;
    }

}
