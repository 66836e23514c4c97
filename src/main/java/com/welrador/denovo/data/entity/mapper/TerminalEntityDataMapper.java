/*
 * Converts terminal records from the data layer into domain Terminal objects, and converts
 * terminal parameters in both directions. transformToTerminal copies the scalar fields first. It
 * then fills each nested part only when the entity holds it: company, merchants, locations,
 * loyalties and calls go to the injected mappers, while parameters, service states and app configs
 * go through this class's own overloads. Each collection overload loops over its input and calls
 * the single-item overload of the same name, so the per-item methods hold all of the field
 * mapping. The only state is the five mappers, which the constructor sets once.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.AppConfigEntity;
import com.welrador.denovo.data.entity.ManagedServiceStateEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TerminalParameterEntity;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.TerminalApplication;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.models.TerminalService;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TerminalEntityDataMapper {
    /**
     * The five mappers are final and set only by the constructor, and transformToTerminal is the
     * one method that uses them.
     */
    private final CompanyEntityDataMapper companyEntityDataMapper;
    private final MerchantEntityDataMapper merchantEntityDataMapper;
    private final LocationEntityDataMapper locationEntityDataMapper;
    private final LoyaltyEntityDataMapper loyaltyEntityDataMapper;
    private final CallMeEntityDataMapper callMeEntityDataMapper;

    @Inject
    public TerminalEntityDataMapper(final CompanyEntityDataMapper companyEntityDataMapper,
                                    final MerchantEntityDataMapper merchantEntityDataMapper,
                                    final LocationEntityDataMapper locationEntityDataMapper,
                                    final LoyaltyEntityDataMapper loyaltyEntityDataMapper,
                                    final CallMeEntityDataMapper callMeEntityDataMapper) {
        this.companyEntityDataMapper = companyEntityDataMapper;
        this.merchantEntityDataMapper = merchantEntityDataMapper;
        this.locationEntityDataMapper = locationEntityDataMapper;
        this.loyaltyEntityDataMapper = loyaltyEntityDataMapper;
        this.callMeEntityDataMapper = callMeEntityDataMapper;
    }

    /**
     * Builds one Terminal from an entity, passing the id to the constructor and setting every
     * other field afterwards. The entity itself must not be null, because its accessors are called
     * without a check.
     */
    public Terminal transformToTerminal(TerminalEntity terminalEntity) {
        Terminal terminal = new Terminal(terminalEntity.id());
        terminal.setTpn(terminalEntity.tpn());
        terminal.setSerialNumber(terminalEntity.serialNumber());
        terminal.setStatus(terminalEntity.status());
        terminal.setNeedUpdate(terminalEntity.needUpdate());
        // Only the description passes through StringUtils.escapeNull; the tpn, serial number,
        // status and update flag are copied as they come.
        terminal.setDescription(StringUtils.escapeNull(terminalEntity.description()));

        // Each nested part is mapped only when its accessor returns non-null. For a null part the
        // setter is skipped, so the Terminal keeps whatever its own construction gave that field
        // rather than receiving an empty list.
        if (terminalEntity.company() != null)
            terminal.setCompany(companyEntityDataMapper
                    .transformToCompany(terminalEntity.company()));

        if (terminalEntity.merchants() != null)
            terminal.setMerchants(merchantEntityDataMapper
                    .transformToMerchant(terminalEntity.merchants()));

        if (terminalEntity.locations() != null)
            terminal.setLocations(locationEntityDataMapper
                    .transformToLocation(terminalEntity.locations()));

        // Parameters, service states and app configs are converted by this class's own overloads,
        // not by an injected mapper.
        if (terminalEntity.parameters() != null)
            terminal.setParameters(transformToTerminalParameter(terminalEntity.parameters()));

        if (terminalEntity.loyalties() != null)
            terminal.setLoyalties(loyaltyEntityDataMapper
                    .transformToLoyalty(terminalEntity.loyalties()));

        if (terminalEntity.serviceStates() != null)
            terminal.setServices(transformToTerminalService(terminalEntity.serviceStates()));

        // The entity's call records are stored on the Terminal as its messages.
        if (terminalEntity.calls() != null)
            terminal.setMessages(callMeEntityDataMapper
                    .transformToMessage(terminalEntity.calls()));

        if (terminalEntity.appConfigs() != null)
            terminal.setApplications(transformToApplication(terminalEntity.appConfigs()));

        return terminal;
    }

    /**
     * Returns a new ArrayList with one Terminal per entity, in the collection's iteration order.
     * An empty collection gives an empty list, a null one throws NullPointerException when the
     * loop starts, and a duplicate entity is mapped twice into two separate Terminal objects.
     */
    public List<Terminal> transformToTerminal(Collection<TerminalEntity> terminalEntities) {
        final List<Terminal> terminals = new ArrayList<>();
        Terminal terminal;

        for (TerminalEntity entity : terminalEntities) {
            terminal = transformToTerminal(entity);
            terminals.add(terminal);
        }

        return terminals;
    }

    /**
     * Keeps only the id and name of an app config and drops everything else on it.
     */
    public TerminalApplication transformToApplication(AppConfigEntity appConfigEntity) {
        return new TerminalApplication(appConfigEntity.id(), appConfigEntity.name());
    }

    /**
     * Follows the same loop as the terminal list overload: one result per input in iteration
     * order, an empty list for empty input, and a NullPointerException for null input.
     */
    public List<TerminalApplication> transformToApplication(Collection<AppConfigEntity> appConfigEntities) {
        final List<TerminalApplication> applications = new ArrayList<>();
        TerminalApplication application;
        for (AppConfigEntity configEntity : appConfigEntities) {
            application = transformToApplication(configEntity);
            applications.add(application);
        }
        return applications;
    }

    /**
     * Copies 18 values, the id through the constructor and 17 more through setters. fromParameter
     * copies the same set back, so a field added here needs a matching line there or it is lost on
     * a round trip.
     */
    public TerminalParameter transformToTerminalParameter(TerminalParameterEntity parameterEntity) {
        TerminalParameter terminalParameter = new TerminalParameter(parameterEntity.id());
        terminalParameter.setParamId(parameterEntity.paramId());
        terminalParameter.setName(parameterEntity.name());
        terminalParameter.setFileName(parameterEntity.fileName());
        terminalParameter.setExtensions(parameterEntity.extensions());
        terminalParameter.setValue(parameterEntity.value());
        terminalParameter.setCategoryName(parameterEntity.categoryName());
        terminalParameter.setAppName(parameterEntity.appName());
        terminalParameter.setAppFamilyName(parameterEntity.appFamilyName());
        terminalParameter.setControlType(parameterEntity.controlType());
        terminalParameter.setDefaultValue(parameterEntity.defaultValue());
        terminalParameter.setVisibility(parameterEntity.visibility());
        terminalParameter.setMinLength(parameterEntity.minLength());
        terminalParameter.setMaxLength(parameterEntity.maxLength());
        terminalParameter.setPossibleValues(parameterEntity.possibleValues());
        terminalParameter.setRequired(parameterEntity.required());
        terminalParameter.setTemplateId(parameterEntity.templateId());
        terminalParameter.setAppConfigId(parameterEntity.appConfigId());
        return terminalParameter;
    }

    /**
     * Maps each parameter entity in iteration order into a new list; transformToTerminal calls
     * this only after it has checked that the parameters are not null.
     */
    public List<TerminalParameter> transformToTerminalParameter(Collection<TerminalParameterEntity> parameterEntities) {
        final List<TerminalParameter> terminalParameters = new ArrayList<>();
        TerminalParameter terminalParameter;
        for (TerminalParameterEntity parameterEntity : parameterEntities) {
            terminalParameter = transformToTerminalParameter(parameterEntity);
            terminalParameters.add(terminalParameter);
        }
        return terminalParameters;
    }

    /**
     * Builds a TerminalService from just three values of the state entity: the service id, the
     * name and the enabled flag.
     */
    public TerminalService transformToTerminalService(ManagedServiceStateEntity stateEntity) {
        TerminalService service = new TerminalService();
        service.setServiceId(stateEntity.serviceId());
        service.setServiceName(stateEntity.serviceName());
        service.setEnabled(stateEntity.enabled());
        return service;
    }

    /**
     * Produces one TerminalService per state entity, in iteration order; the list's elements are
     * services, even though the local names call them states.
     */
    public List<TerminalService> transformToTerminalService(Collection<ManagedServiceStateEntity> stateEntities) {
        final List<TerminalService> states = new ArrayList<>();
        TerminalService state;
        for (ManagedServiceStateEntity stateEntity : stateEntities) {
            state = transformToTerminalService(stateEntity);
            states.add(state);
        }
        return states;
    }

    /**
     * Reverses transformToTerminalParameter by building an empty entity and setting the same 18
     * values, with the id set through setId instead of a constructor.
     */
    public TerminalParameterEntity fromParameter(TerminalParameter parameter) {
        TerminalParameterEntity parameterEntity = new TerminalParameterEntity();
        parameterEntity.setId(parameter.id());
        parameterEntity.setParamId(parameter.paramId());
        parameterEntity.setName(parameter.name());
        parameterEntity.setFileName(parameter.fileName());
        parameterEntity.setExtensions(parameter.extensions());
        parameterEntity.setValue(parameter.value());
        parameterEntity.setCategoryName(parameter.categoryName());
        parameterEntity.setAppName(parameter.appName());
        parameterEntity.setAppFamilyName(parameter.appFamilyName());
        parameterEntity.setControlType(parameter.controlType());
        parameterEntity.setDefaultValue(parameter.defaultValue());
        parameterEntity.setVisibility(parameter.visibility());
        parameterEntity.setMinLength(parameter.minLength());
        parameterEntity.setMaxLength(parameter.maxLength());
        parameterEntity.setPossibleValues(parameter.possibleValues());
        parameterEntity.setRequired(parameter.required());
        parameterEntity.setTemplateId(parameter.templateId());
        parameterEntity.setAppConfigId(parameter.appConfigId());
        return parameterEntity;
    }

    /**
     * Converts domain parameters into a new list of entities in iteration order; a null collection
     * throws NullPointerException at the loop.
     */
    public List<TerminalParameterEntity> fromParameter(Collection<TerminalParameter> parameters) {
        final List<TerminalParameterEntity> parameterEntities = new ArrayList<>();
        TerminalParameterEntity parameter;
        for (TerminalParameter terminalParameter : parameters) {
            parameter = fromParameter(terminalParameter);
            parameterEntities.add(parameter);
        }
        return parameterEntities;
    }

}
