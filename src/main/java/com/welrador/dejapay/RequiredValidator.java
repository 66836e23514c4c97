/*
 * Fails only on null, so an empty string or zero passes; a failure adds an error of the form
 * "'fieldName' required".
 */
package com.welrador.dejapay;

class RequiredValidator extends BaseValidator<Object> implements Validator<Object> {

    private final String fieldName;

    public RequiredValidator(String fieldName){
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
