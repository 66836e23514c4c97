/*
 * Mapping failure that keeps the field value entity that failed and reports that entity's id in
 * its message.
 */
package com.welrador.denovo.domain.exception;

import com.welrador.denovo.data.reports.entity.ReportFieldValueEntity;

public class MappingFieldValueException extends MappingException {

    private final ReportFieldValueEntity valueEntity;

    public MappingFieldValueException(ReportFieldValueEntity valueEntity) {
        this.valueEntity = valueEntity;
    }

    @Override
    public String getMessage() {
        // The id is read each time the message is requested, not at construction.
        return "Mapping Field Value failed: " + valueEntity.getId();
    }
}
