/*
 * Builds the settings screen that turns remote logging on for a chosen period and off again, based
 * on an expiry date stored in preferences. initialize picks one of two field layouts. With no
 * unexpired date stored, it shows a disabled status, a duration picker and an enable button;
 * otherwise it shows the expiry time and a disable button. Both buttons change the stored date and
 * then call initialize again, which rebuilds the fields and the FieldsManager from scratch. The
 * picker's listener records the chosen duration in seconds for the enable step.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.ListPickerFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IRemoteLoggerSettingsView;
import com.welrador.denovo.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class RemoteLoggerSettingsPresenter extends BasePresenter<IRemoteLoggerSettingsView> implements Presenter {

    private final IPreferenceService preferenceService;
    private final IDateTimeFormat dateTimeFormat;
    private FieldsManager fieldsManager;

    /**
     * Seconds chosen in the picker; 0 means nothing has been chosen yet, which blocks enabling.
     * The value is not reset when the fields are rebuilt.
     */
    private int durationEnabledLoggerInSeconds = 0;

    @Inject
    public RemoteLoggerSettingsPresenter(IPreferenceService preferenceService, @Named("fullDate") IDateTimeFormat dateTimeFormat, ILoggerService loggerService) {
        super(loggerService);

        this.preferenceService = preferenceService;
        this.dateTimeFormat = dateTimeFormat;
    }

    public void initialize() {
        List fields = new ArrayList<>();

        // isExpired covers both a missing date and one no longer active, so either case shows the
        // enable controls.
        if(isExpired())
        {
            fields.add(new LabelWithHeaderFieldViewModel.Builder()
                    .title(view.context().getString(R.string.account_remote_logger_status))
                    .data(view.context().getString(R.string.account_remote_logger_disabledStatus))
                    .build());

            ListPickerFieldViewModel durationField = new ListPickerFieldViewModel.Builder()
                    .title(view.context().getString(R.string.account_remote_logger_duration))
                    .possibleValues(getDurationOptions())
                    .addValidator(new RequiredValidator(), field -> field.setErrorMessage(view.context().getString(R.string.validators_require)))
                    .updatedFieldListener(model -> {
                        // A null selection is ignored, leaving the previous duration in place.
                        Integer seconds = (Integer) model.data();
                        if(seconds != null) {
                            durationEnabledLoggerInSeconds = seconds;
                        }
                    })
                    .activity(view.getActivity())
                    .build();
            fields.add(durationField);

            fields.add(new ButtonFieldViewModel.Builder()
                    .title(view.context().getString(R.string.account_remote_logger_enableButton))
                    .clickListener((model, view) -> enableRemoteLogger())
                    .build());
        }
        else {
            Date expiryDate = preferenceService.getDate("prefs::remote_logger_expiry_date");
            fields.add(new LabelWithHeaderFieldViewModel.Builder()
                    .title(view.context().getString(R.string.account_remote_logger_status))
                    .data(view.context().getString(R.string.account_remote_logger_enabledStatus, dateTimeFormat.toString(expiryDate)))
                    .build());

            fields.add(new ButtonFieldViewModel.Builder()
                    .title(view.context().getString(R.string.account_remote_logger_disableButton))
                    .clickListener((model, view) -> disableRemoteLogger())
                    .build());
        }

        // enableRemoteLogger validates against this manager, so it must be rebuilt together with
        // the field list.
        fieldsManager = new FieldsManager(fields);

        view.renderFields(fields);
    }

    private Map<Object, String> getDurationOptions() {
        // A TreeMap keeps the keys ascending: 3600 seconds for one hour comes before 86400 for 24
        // hours.
        Map<Object, String> options = new TreeMap<>();
        options.put(60 * 60, "1 hour");
        options.put(60 * 60 * 24, "24 hours");
        return options;
    }

    private void disableRemoteLogger() {
        preferenceService.remove("prefs::remote_logger_expiry_date");
        initialize();
    }

    private void enableRemoteLogger() {
        if(fieldsManager.validate() && durationEnabledLoggerInSeconds > 0) {
            Date expiryDate = new Date();
            // Example: choosing one hour adds 3600 * 1000 = 3,600,000 ms to now. The 24-hour
            // choice adds 86,400,000 ms, which still fits the int multiplication.
            expiryDate.setTime(expiryDate.getTime() + (durationEnabledLoggerInSeconds * 1000));
            preferenceService.saveDate("prefs::remote_logger_expiry_date", expiryDate);
            initialize();
        } else {
            // On failure the fields are redrawn with validation errors turned on, so the
            // required-field message appears.
            fieldsManager.enableShowValidationError();
            view.refreshFields();
        }
    }

    private boolean isExpired() {
        Date expiredDate = preferenceService.getDate("prefs::remote_logger_expiry_date");
        if(expiredDate == null) {
            return true;
        }

        // The stored date counts as active only when DateUtils.diff between now and that date is
        // positive. Zero or below is treated as expired.
        long diffInSeconds = DateUtils.diff(new Date(), expiredDate, TimeUnit.SECONDS);
        return diffInSeconds > 0 ? false : true;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
