/*
 * Turns a terminal parameter entity into a domain terminal parameter in one direction only,
 * passing the id through the constructor and every other field through a setter. Unlike the other
 * mappers here, it has no @Inject constructor.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.TerminalParameterEntity;
import com.welrador.denovo.domain.models.TerminalParameter;

public class GetParametersByTpnMapper {
    /**
     * Values pass through unchanged: minLength, maxLength, required and possibleValues are not
     * checked against each other or against value.
     */
    public TerminalParameter transformToTerminalParameter(TerminalParameterEntity item) {
        TerminalParameter parameter = new TerminalParameter(item.id());
        parameter.setParamId(item.paramId());
        parameter.setName(item.name());
        parameter.setFileName(item.fileName());
        parameter.setExtensions(item.extensions());
        parameter.setValue(item.value());
        parameter.setCategoryName(item.categoryName());
        parameter.setAppName(item.appName());
        parameter.setAppFamilyName(item.appFamilyName());
        parameter.setControlType(item.controlType());
        parameter.setDefaultValue(item.defaultValue());
        parameter.setVisibility(item.visibility());
        parameter.setMinLength(item.minLength());
        parameter.setMaxLength(item.maxLength());
        parameter.setPossibleValues(item.possibleValues());
        parameter.setRequired(item.required());
        parameter.setTemplateId(item.templateId());
        parameter.setAppConfigId(item.appConfigId());

        return parameter;
    }
}
