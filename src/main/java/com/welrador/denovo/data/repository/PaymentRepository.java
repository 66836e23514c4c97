/*
 * Keeps payment terminal settings as a PaymentSettingsEntity in the preference service, keyed by
 * settings id, and keeps payment records in a PaymentDataStore built over the StorIO SQLite
 * database. getSettings reads the entity back and rebuilds a PaymentSettings whose parameter set
 * depends on the stored connectivity string. saveSettings writes back each Integer, String,
 * Boolean or Long parameter together with tip presets and custom fields. The payment methods
 * convert between PaymentDejavoo and its entity through the injected mapper and return RxJava
 * Observables.
 */
package com.welrador.denovo.data.repository;

import android.content.Context;

import com.welrador.denovo.data.entity.PaymentCustomFieldEntity;
import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.welrador.denovo.data.entity.PaymentSettingsEntity;
import com.welrador.denovo.data.entity.PaymentTipPresetEntity;
import com.welrador.denovo.data.entity.mapper.PaymentDejavooEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.payment.IPaymentDataStore;
import com.welrador.denovo.data.repository.datasource.payment.PaymentDataStore;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.models.PaymentCustomField;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.models.PaymentTip;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class PaymentRepository implements IPaymentRepository {

    /**
     * Holds the serialized settings entities, read and written under the keys built from the id.
     */
    private final IPreferenceService preferenceService;
    /**
     * Built in the constructor rather than injected, so each repository instance owns its own data
     * store over the injected database.
     */
    private final IPaymentDataStore paymentDataStore;
    /**
     * Converts PaymentDejavoo to and from PaymentDejavooEntity for addPayment, getPayments and
     * getPayment.
     */
    private final PaymentDejavooEntityDataMapper paymentMapper;

    /**
     * Preference key pattern, filled with the settings id. For example, id 7 formats to
     * "com.example.denovo::7".
     */
    private static final String SETTINGS_CONFIG_FORMAT = "com.example.denovo::%d";

    /**
     * Context and db are used only to build the data store; the repository keeps neither.
     */
    @Inject
    public PaymentRepository(IPreferenceService preferenceService, Context context, PaymentDejavooEntityDataMapper paymentMapper, StorIOSQLite db) {
        this.preferenceService = preferenceService;
        this.paymentDataStore = new PaymentDataStore(context, db);
        this.paymentMapper = paymentMapper;
    }

    /**
     * Returns null when neither key holds an entity, or when its connectivity is none of wifi,
     * bluetooth or proxy (compared ignoring case). Otherwise the connectivity-specific parameters
     * are copied first, then the shared ones, then tip presets, custom fields and inventory ids.
     */
    @Override
    public PaymentSettings getSettings(int id) {
        // The primary key is formatted with Locale.US, so id 7 is written with ASCII digits
        // whatever the device locale is.
        PaymentSettingsEntity data = this.preferenceService.getData(getSettingsKey(id), PaymentSettingsEntity.class);
        // Only tried when the US-formatted key holds nothing; on a locale that already uses ASCII
        // digits both keys are equal and this lookup repeats the first.
        if(data == null) {
            // Settings saved under the key with the device locale's digits
            data = this.preferenceService.getData(String.format(Locale.getDefault(), SETTINGS_CONFIG_FORMAT, id), PaymentSettingsEntity.class);
        }

        if(data == null) {
            return null;
        }

        PaymentSettings settings;

        // getConnectivity() must be non-null here, since equalsIgnoreCase is called on it before
        // any branch is chosen.
        if(data.getConnectivity().equalsIgnoreCase("wifi")) {
            settings = new PaymentSettings(PaymentSettings.Connectivity.WiFi);
            settings.setParameterString(PaymentSettings.Parameter.WiFi_Host, data.parameterString("host"));
            settings.setParameterInt(PaymentSettings.Parameter.WiFi_Port, data.parameterInt("port"));
            settings.setParameterString(PaymentSettings.Parameter.AuthKey, data.parameterString("authKey"));
        } else if(data.getConnectivity().equalsIgnoreCase("bluetooth")) {
            settings = new PaymentSettings(PaymentSettings.Connectivity.Bluetooth);
            settings.setParameterString(PaymentSettings.Parameter.Bluetooth_Name, data.parameterString("name"));
            settings.setParameterString(PaymentSettings.Parameter.Bluetooth_Address, data.parameterString("address"));
            // Security defaults to false when the key is absent, unlike the shared switches below,
            // which default to true.
            settings.setParameterBool(PaymentSettings.Parameter.Bluetooth_Security, data.parameterBool("security", false));
            settings.setParameterString(PaymentSettings.Parameter.Bluetooth_Password, data.parameterString("password"));
            settings.setParameterString(PaymentSettings.Parameter.AuthKey, data.parameterString("authKey"));
        } else if(data.getConnectivity().equalsIgnoreCase("proxy")) {
            settings = new PaymentSettings(PaymentSettings.Connectivity.Proxy);
            settings.setParameterString(PaymentSettings.Parameter.Proxy_Host, data.parameterString("proxy_host"));
            settings.setParameterInt(PaymentSettings.Parameter.Proxy_Port, data.parameterInt("proxy_port"));
            settings.setParameterString(PaymentSettings.Parameter.Proxy_Path, data.parameterString("proxy_path"));
            settings.setParameterString(PaymentSettings.Parameter.AuthKey, data.parameterString("authKey"));
            settings.setParameterString(PaymentSettings.Parameter.RegisterId, data.parameterString("registerId"));
            settings.setParameterString(PaymentSettings.Parameter.Proxy_Description, data.parameterString("proxy_description"));
        } else {
            return null;
        }

        // Fields common to every connectivity; an entity lacking a switch key reads that switch as
        // enabled.
        settings.setParameterString(PaymentSettings.Parameter.Tpn, data.parameterString("tpn"));
        settings.setParameterBool(PaymentSettings.Parameter.VoidEnabled, data.parameterBool(PaymentSettings.Parameter.VoidEnabled.getKey(), true));
        settings.setParameterBool(PaymentSettings.Parameter.TipEnabled, data.parameterBool(PaymentSettings.Parameter.TipEnabled.getKey(), true));
        settings.setParameterBool(PaymentSettings.Parameter.TipAdjustment, data.parameterBool(PaymentSettings.Parameter.TipAdjustment.getKey(), true));
        settings.setParameterBool(PaymentSettings.Parameter.InvoiceNumberEnabled, data.parameterBool(PaymentSettings.Parameter.InvoiceNumberEnabled.getKey(), true));

        // Order comes from list position and is not stored: the first preset gets 0, the second 1,
        // and so on, so position in the saved list is the only ordering kept.
        List<PaymentTip> tipPresets = new ArrayList<>();
        // A null preset list gives an empty list rather than null.
        if(data.getTipPresets() != null) {
            int order = 0;
            for (PaymentTipPresetEntity presetEntity : data.getTipPresets()) {
                PaymentTip payment = new PaymentTip(
                        presetEntity.getName(),
                        PaymentTip.typeFromEntityType(presetEntity.getType()),
                        presetEntity.getValue(),
                        order
                );
                tipPresets.add(payment);
                order++;
            }
        }
        settings.setTipPresets(tipPresets);

        // Custom fields follow the same rules as presets: position gives order, and a null list
        // becomes empty.
        List<PaymentCustomField> customFields = new ArrayList<>();

        if(data.getCustomFields() != null) {
            int order = 0;
            for (PaymentCustomFieldEntity customFieldEntity : data.getCustomFields()) {
                PaymentCustomField customField = new PaymentCustomField(
                        customFieldEntity.getTitle(),
                        PaymentCustomField.typeFromEntityType(customFieldEntity.getType()),
                        order
                );
                customFields.add(customField);
                order++;
            }
        }
        settings.setCustomFields(customFields);

        // Both inventory ids default to -1 when their key is absent.
        settings.setParameterLong(PaymentSettings.Parameter.InventoryPOSId, data.parameterLong(PaymentSettings.Parameter.InventoryPOSId.getKey(), -1L));
        settings.setParameterLong(PaymentSettings.Parameter.InventoryId, data.parameterLong(PaymentSettings.Parameter.InventoryId.getKey(), -1L));

        return settings;
    }

    /**
     * Replaces the whole entity under the US-formatted key; the locale-formatted key that
     * getSettings falls back to is never written here.
     */
    @Override
    public void saveSettings(int id, PaymentSettings settings) {
        PaymentSettingsEntity data = new PaymentSettingsEntity();
        data.setConnectivity(settings.connectivity().getKey());

        // LinkedHashMap keeps the parameters in getParameters order inside the saved entity.
        Map<String, Object> parameters = new LinkedHashMap<>();

        for(PaymentSettings.Parameter parameter : settings.getParameters()) {
            // Types are matched by class, so a parameter whose type is none of Integer, String,
            // Boolean or Long is left out of the map.
            if(parameter.getType().equals(Integer.class)) {
                parameters.put(parameter.getKey(), settings.parameterInt(parameter));
            } else if(parameter.getType().equals(String.class)) {
                parameters.put(parameter.getKey(), settings.parameterString(parameter));
            } else if(parameter.getType().equals(Boolean.class)) {
                parameters.put(parameter.getKey(), settings.parameterBool(parameter));
            } else if(parameter.getType().equals(Long.class)) {
                // The null default here differs from the -1 default used when reading long values
                // in getSettings.
                parameters.put(parameter.getKey(), settings.parameterLong(parameter, null));
            }
        }

        data.setParameters(parameters);

        List<PaymentTipPresetEntity> tipPresetEntities = new ArrayList<>();
        for(PaymentTip tip : settings.getTipPresets()) {
            PaymentTipPresetEntity tipPresetEntity = new PaymentTipPresetEntity(
                    tip.getName(),
                    PaymentTip.entityTypeFromType(tip.getType()),
                    tip.getValue()
            );
            tipPresetEntities.add(tipPresetEntity);
        }
        data.setTipPresets(tipPresetEntities);

        List<PaymentCustomFieldEntity> customFieldEntities = new ArrayList<>();
        for(PaymentCustomField customField: settings.getCustomFields()) {
            PaymentCustomFieldEntity paymentCustomFieldEntity = new PaymentCustomFieldEntity(
                    customField.getTitle(),
                    PaymentCustomField.entityTypeFromType(customField.getType())
            );
            customFieldEntities.add(paymentCustomFieldEntity);
        }
        data.setCustomFields(customFieldEntities);

        this.preferenceService.saveData(getSettingsKey(id), data);
    }

    /**
     * Locale.US keeps the digits of the id the same on every device.
     */
    private String getSettingsKey(int id) {
        return String.format(Locale.US, SETTINGS_CONFIG_FORMAT, id);
    }

    /**
     * Stores the mapped entity and replaces each emitted entity with a fresh Object, so callers
     * learn only of success or error, not of the saved entity.
     */
    @Override
    public Observable<Object> addPayment(final PaymentDejavoo payment) {
        return paymentDataStore.addPayment(paymentMapper.toEntity(payment))
                .map(new Func1<PaymentDejavooEntity, Object>() {
                    @Override
                    public Object call(PaymentDejavooEntity paymentDejavooEntity) {
                        return new Object();
                    }
                });
    }

    /**
     * Converts each stored entity with the mapper in store order; an empty store yields an empty
     * list.
     */
    @Override
    public Observable<List<PaymentDejavoo>> getPayments() {
        return paymentDataStore.getPayments().map(new Func1<List<PaymentDejavooEntity>, List<PaymentDejavoo>>() {
            @Override
            public List<PaymentDejavoo> call(List<PaymentDejavooEntity> paymentDejavooEntities) {
                List<PaymentDejavoo> entities = new ArrayList<>();
                for(PaymentDejavooEntity entity : paymentDejavooEntities) {
                    entities.add(paymentMapper.toDto(entity));
                }
                return entities;
            }
        });
    }

    /**
     * Scans each list the store emits for the first entity whose guid equals the argument ignoring
     * case; when none matches it emits an error with message Payment not found instead of
     * completing empty.
     */
    @Override
    public Observable<PaymentDejavoo> getPayment(final String guid) {
        return paymentDataStore.getPayments()
                .flatMap(new Func1<List<PaymentDejavooEntity>, Observable<PaymentDejavoo>>() {
                    @Override
                    public Observable<PaymentDejavoo> call(List<PaymentDejavooEntity> paymentDejavooEntities) {
                        for(PaymentDejavooEntity dejavooEntity: paymentDejavooEntities) {
                            if(dejavooEntity.getGuid().equalsIgnoreCase(guid)) {
                                return Observable.just(paymentMapper.toDto(dejavooEntity));
                            }
                        }

                        return Observable.error(new Exception("Payment not found"));
                    }
                });
    }

    /**
     * Passes the store's Observable through unchanged.
     */
    @Override
    public Observable<Object> removePayments() {
        return paymentDataStore.removePayments();
    }
}
