/*
 * Drives the payment settings screen by loading the stored settings, turning them into a flat list
 * of field view models and rebuilding that list whenever an edit changes what should be shown.
 * GetPaymentSettingsSubscriber fills viewModel and terminalValues, and initializeFields then
 * builds fieldsManager from them. Field listeners write back into viewModel, shopService or the
 * settings model, and the test-terminal and save actions validate through fieldsManager before
 * running their use cases. Bluetooth device and proxy route choices made on other screens come
 * back as sticky EventBus events. These are only received between resume and pause, and their
 * handlers need viewModel already loaded.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.dejapay.models.DejavooPrintoutResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.exception.PaymentNotConfiguredException;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.GetPaymentSettingsUseCase;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentCustomField;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.models.PaymentTip;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.BluetoothTerminalSelectedEvent;
import com.welrador.denovo.ui.events.PaymentSettingsSavedEvent;
import com.welrador.denovo.ui.events.ProxyAuthorizedRouteSelectedEvent;
import com.welrador.denovo.ui.exception.NotFoundFieldException;
import com.welrador.denovo.ui.exception.TestTerminalFailedException;
import com.welrador.denovo.ui.model.PaymentSettingsViewModel;
import com.welrador.denovo.ui.model.TerminalConnectivityData;
import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.model.formater.IPFieldFormatter;
import com.welrador.denovo.ui.model.formater.IPValidator;
import com.welrador.denovo.ui.model.formater.PortFieldFormatter;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.ListPickerFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.ProxySettingsFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.fragment.CustomFieldDialogFragment;
import com.welrador.denovo.ui.view.fragment.EditTipDialogFragment;
import com.welrador.denovo.ui.view.presenter.IPaymentSettingsView;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses view, logger and the loading and error helpers without declaring them here, so they come
 * from BasePresenter.
 */
public class PaymentSettingsPresenter extends BasePresenter<IPaymentSettingsView>
        implements Presenter {

    private final UseCase<PaymentSettings> testTerminal;
    private final UseCase<PaymentSettings> savePaymentSettings;
    /**
     * Raw UseCase that is only started while testTerminal is still executing, to abort the
     * terminal test in progress.
     */
    private final UseCase cancelTransactionUseCase;
    private final GetPaymentSettingsUseCase getPaymentSettingsUseCase;
    /**
     * Null until GetPaymentSettingsSubscriber.onNext runs; resume checks for null so it does not
     * build fields before the settings arrive.
     */
    private PaymentSettingsViewModel viewModel;
    private final IPreferenceService preferenceService;
    private final TerminalDomainMapper terminalDomainMapper;
    private final IPaymentService paymentService;
    /**
     * Maps each terminal TPN to its picker label, keeping the mapper's order because it is a
     * LinkedHashMap; it is replaced as a whole on every load.
     */
    private Map<Object, String> terminalValues;
    /**
     * Replaced by each full rebuild in initializeFields and null before the first one;
     * validateFields and setPaymentActivityIndicator dereference it.
     */
    private FieldsManager fieldsManager;
    private final EventBus eventBus;
    /**
     * Set once fields are built so resume can skip rebuilding; configureInventory clears it so
     * returning from the inventory screen shows the new inventory state.
     */
    boolean isRefreshed = false;
    final IShopService shopService;

    @Inject
    public PaymentSettingsPresenter(@Named("testTerminal") UseCase<PaymentSettings> testTerminal,
                                    GetPaymentSettingsUseCase getPaymentSettingsUseCase,
                                    @Named("savePaymentSettings") UseCase<PaymentSettings> savePaymentSettings,
                                    @Named("cancelTransaction") UseCase cancelTransactionUseCase,
                                    IPreferenceService preferenceService,
                                    TerminalDomainMapper terminalDomainMapper,
                                    IPaymentService paymentService,
                                    ILoggerService loggerService,
                                    EventBus eventBus,
                                    IShopService shopService) {
        super(loggerService);
        this.testTerminal = testTerminal;
        this.getPaymentSettingsUseCase = getPaymentSettingsUseCase;
        this.savePaymentSettings = savePaymentSettings;
        this.preferenceService = preferenceService;
        this.terminalDomainMapper = terminalDomainMapper;
        this.paymentService = paymentService;
        this.eventBus = eventBus;
        // Starts empty, so the terminal picker has no options until settings have loaded.
        this.terminalValues = new LinkedHashMap<>();
        this.cancelTransactionUseCase = cancelTransactionUseCase;
        this.shopService = shopService;
    }

    //region Presenter
    public void initialize() {
        // hideViewLoading is called from the subscriber's onCompleted or onError, which closes the
        // loading state opened here.
        logger.d("Initialize presenter");
        showViewLoading();
        getPaymentSettingsUseCase.execute(new GetPaymentSettingsSubscriber());
    }

    /**
     * Builds the whole screen from viewModel in a fixed order: terminal parameters, connection
     * parameters, inventory, additional tools, tip presets when enabled, then custom fields. With
     * isForce false it does nothing once built, and listeners that change the layout call it with
     * true to rebuild everything. For example, in Proxy mode the list holds the TPN picker, the
     * load-route button, the parameters header, the proxy settings field and the test button
     * before the inventory section.
     */
    private void initializeFields(boolean isForce){
        if(isForce || !isRefreshed) {
            logger.v("Initialize fields");

            List<BaseFieldViewModel> fields = new ArrayList<>();
            fields.add(new SectionFieldViewModel.Builder().title(
                    view.context().getString(R.string.payments_settings_terminalParameters)).build());
            fields.add(new ListPickerFieldViewModel.Builder()
                    .hasHeader(false)
                    .title(view.context().getString(R.string.payments_settings_terminal))
                    .data(viewModel.tpn())
                    .activity(view.getActivity())
                    .possibleValues(terminalValues)
                    .updatedFieldListener(model -> {
                        // Acts only on a real change, so picking the TPN already selected keeps
                        // the auth key and register ID.
                        if (!model.value().equals(viewModel.tpn())) {
                            viewModel.setTpn(model.value());
                            // fieldsManager is assigned only at the end of a build, so a picker
                            // change that arrives before the first build finishes skips the reset
                            // and rebuild.
                            if (fieldsManager != null) {
                                BaseFieldViewModel field = fieldsManager.findFirstByKey("load_proxy_route");
                                if (field != null) {
                                    field.setEnabled(true);
                                }
                                // The auth key and register ID belong to the previous terminal, so
                                // they are blanked; the rebuild that follows then shows them
                                // empty.
                                viewModel.setAuthKey("");
                                viewModel.setRegisterId("");
                                // The rebuild recreates the load-route button, and its enabled
                                // flag then comes from the new TPN.
                                initializeFields(true);
                            }
                        }
                    })
                    .addValidator(new RequiredValidator(), (e) -> e.setErrorMessage(view.context().getString(R.string.validators_require)))
                    .build());
            // Only Proxy mode gets this button. Its key lets the picker listener find it, and it
            // stays disabled while no TPN is chosen.
            if (viewModel.connectivity() == PaymentSettings.Connectivity.Proxy) {
                fields.add(new ButtonFieldViewModel.Builder()
                        .key("load_proxy_route")
                        .title(view.context().getString(R.string.payments_settings_loadProxyRoutes))
                        .clickListener((m, m1) -> loadProxyRoutes())
                        .enabled(!StringUtils.isEmptyOrNull(viewModel.tpn()))
                        .build());
            }

            fields.add(new SectionFieldViewModel.Builder().title(
                    view.context().getString(R.string.payments_settings_parameters)).build());
            // The default branch adds no parameter fields, so any other connectivity gets only the
            // section header here.
            switch (viewModel.connectivity()) {
                case WiFi:
                    fields.addAll(fieldsForWifi());
                    break;
                case Bluetooth:
                    fields.addAll(fieldsForBluetooth());
                    break;
                case Proxy:
                    fields.addAll(fieldsForProxy());
                    break;
                default:
                    break;
            }

            fields.add(new SectionFieldViewModel.Builder().title("Inventory Settings").build());
            // Shows the inventory name when one is configured and the literal text Disabled
            // otherwise; tapping it leaves for the inventory screen through configureInventory.
            fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .clickListener((a, b)->configureInventory())
                    .title("Inventory")
                    .data(shopService.isInventoryConfigured()? shopService.getInventory().getName(): "Disabled")
                    .hasHeader(true)
                    .build()
            );
            // The toggle writes straight to shopService rather than the payment settings model, so
            // it is not part of what saveSettings sends.
            if(shopService.isInventoryConfigured()) {
                fields.add(new SwitchFieldViewModel.Builder()
                        .updatedFieldListener(a -> shopService.setEnabled((Boolean)a.data()))
                        .data(shopService.isEnabled())
                        .title("Inventory Mode").build());
            }

            fields.add(
                    new SectionFieldViewModel.Builder()
                            .title(view.context().getString(R.string.payments_settings_additionalPaymentToolsSettings))
                            .build());

            // Only writes the parameter and needs no rebuild, because no other field depends on
            // it.
            fields.add(new SwitchFieldViewModel.Builder()
                    .title(view.context().getString(R.string.payments_settings_useInvoiceNumber))
                    .data(viewModel.model().parameterBool(PaymentSettings.Parameter.InvoiceNumberEnabled))
                    .updatedFieldListener(m -> viewModel.model()
                            .setParameterBool(PaymentSettings.Parameter.InvoiceNumberEnabled, (Boolean) m.data()))
                    .build());

            fields.add(new SwitchFieldViewModel.Builder()
                    .title(view.context().getString(R.string.payments_settings_useTips))
                    .data(viewModel.model().parameterBool(PaymentSettings.Parameter.TipEnabled))
                    .updatedFieldListener(m -> {
                        viewModel.model().setParameterBool(PaymentSettings.Parameter.TipEnabled, (Boolean) m.data());
                        // A rebuild is needed because the tip preset section below appears only
                        // while tips are enabled.
                        initializeFields(true);
                    })
                    .build());

            if (viewModel.model().parameterBool(PaymentSettings.Parameter.TipEnabled)) {
                fields.add(new SectionFieldViewModel.Builder()
                        .title(view.context().getString(R.string.payments_settings_tipPresetsSection))
                        .build());

                // Each preset becomes a navigation row that opens the edit dialog for that preset.
                for (PaymentTip paymentTip : viewModel.model().getTipPresets()) {
                    fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                            .title(paymentTip.getName())
                            .clickListener((m, m1) -> editTipPreset(paymentTip))
                            .build());
                }

                // The cap comes from a resource; for example, with a cap of 3 and three presets
                // already present, the add button is left out.
                final int tipMax = view.context().getResources().getInteger(R.integer.Payment_MaxPresets);
                if (viewModel.model().getTipPresets().size() < tipMax) {
                    fields.add(new ButtonFieldViewModel.Builder()
                            .title(view.context().getString(R.string.payments_settings_addTipPreset))
                            .clickListener((m, m1) -> editTipPreset(null))
                            .build());
                }
            }

            fields.add(new SectionFieldViewModel.Builder()
                    .title(view.context().getString(R.string.payments_settings_customFieldsSection))
                    .build());

            // Each custom field gets a row that opens the edit dialog for that field, in the
            // model's list order.
            for (PaymentCustomField customField : viewModel.model().getCustomFields()) {
                fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                        .title(customField.getTitle())
                        .clickListener((m, m1) -> editCustomField(customField))
                        .build());
            }

            // Same cap rule as the tip presets, using its own resource limit.
            final int customFieldMax = view.context().getResources().getInteger(R.integer.Payment_MaxCustomFields);
            if (viewModel.model().getCustomFields().size() < customFieldMax) {
                fields.add(new ButtonFieldViewModel.Builder()
                        .title(view.context().getString(R.string.payments_settings_addCustomField))
                        .clickListener((m, m1) -> editCustomField(null))
                        .build());
            }

            // Fields from the previous build are dropped, so any state held only on them is lost
            // on every rebuild.
            fieldsManager = new FieldsManager(fields);
            view.renderSettings(fieldsManager.fields());
            // Runs after rendering on every build while the view model asks for it, not only the
            // first time.
            if (viewModel.isRequestEnableBluetooth()) {
                requestEnableBluetooth();
            }

            // Marks the list as built so the next resume with isForce false skips the work.
            isRefreshed = true;
        }
    }

    private void configureInventory() {
        // Clearing the flag makes the next resume rebuild, so the inventory row and switch reflect
        // changes made on the inventory screen.
        isRefreshed = false;
        getView().onShowInventorySettings();
    }

    /**
     * A null preset opens the dialog for a new entry, as the add button does. Save and delete both
     * change the model and rebuild, so the rows and the add button follow the new count.
     */
    private void editTipPreset(PaymentTip paymentTip) {
        EditTipDialogFragment.newInstance(paymentTip, new EditTipDialogFragment.IDialogListener() {
            @Override
            public void onClickedNegative(EditTipDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickedPositive(EditTipDialogFragment dialog) {
                viewModel.model().updateTipPreset(dialog.getPaymentTip());
                dialog.dismiss();
                initializeFields(true);
            }

            @Override
            public void onClickedDelete(EditTipDialogFragment dialog) {
                viewModel.model().removeTipPreset(dialog.getPaymentTip());
                dialog.dismiss();
                initializeFields(true);
            }
        }).show(view.getFragmentManager(), "Preset");
    }

    /**
     * Mirrors editTipPreset for custom fields: null means a new field, and save or delete rebuild
     * the list after dismissing the dialog.
     */
    private void editCustomField(PaymentCustomField paymentCustomField) {
        CustomFieldDialogFragment.newInstance(paymentCustomField, new CustomFieldDialogFragment.IDialogListener() {
            @Override
            public void onClickedNegative(CustomFieldDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickedPositive(CustomFieldDialogFragment dialog) {
                viewModel.model().updateCustomField(dialog.getCustomField());
                dialog.dismiss();
                initializeFields(true);
            }

            @Override
            public void onClickedDelete(CustomFieldDialogFragment dialog) {
                viewModel.model().removeCustomField(dialog.getCustomField());
                dialog.dismiss();
                initializeFields(true);
            }
        }).show(view.getFragmentManager(), "CustomField");
    }

    private void loadProxyRoutes() {
        // Repeats the button's enabled rule, so an empty TPN never reaches the route list screen.
        if (!StringUtils.isEmptyOrNull(viewModel.tpn())) {
            view.viewProxyRouteList(viewModel.tpn());
        }
    }

    /**
     * Asks for the first 100 terminals sorted ascending by TPN, starting at offset 0.
     */
    private TerminalsFilter getTerminalFilter() {
        TerminalsFilter filter = new TerminalsFilter();
        filter.setTake(100);
        filter.setSkip(0);
        filter.setOrderBy("tpn");
        filter.setDesc(false);
        return filter;
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
        // EventBus delivers matching sticky events during register, so a device or route chosen on
        // another screen reaches the handlers below at this point.
        eventBus.register(this);

        // Before the first load there is nothing to render; the settings subscriber performs the
        // first render instead.
        if (viewModel != null) {
            view
                    .renderConnections(viewModel.availableConnections(), viewModel.connectivity());
            // Passing false keeps the existing list unless configureInventory cleared the flag.
            initializeFields(false);
        }
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
        // Events posted while paused stay sticky and are delivered on the next resume.
        eventBus.unregister(this);
    }

    @Override
    public void destroy() {
        // Unsubscribes all four use cases so no subscriber callback reaches the view after it is
        // gone.
        testTerminal.unsubscribe();
        cancelTransactionUseCase.unsubscribe();
        getPaymentSettingsUseCase.unsubscribe();
        savePaymentSettings.unsubscribe();
    }
    //endregion

    //region PaymentSettingsPresenter
    public void requestEnableBluetooth() {
        // Reached from initializeFields whenever the view model requests Bluetooth to be enabled.
        logger.d("Request enable bluetooth");
        view.requestEnableBluetooth();
    }

    public void doSelectBluetoothDevice() {
        logger.d("Select bluetooth device");
        // The chosen device returns through BluetoothTerminalSelectedEvent instead of a return
        // value.
        view.viewBluetoothDeviceList();
    }

    public void printReceipt() {
        // The isExecuting check stops a second test from starting while one runs. The button is
        // switched to Loading before execute, and TestTerminalSubscriber switches it back in
        // onError or onCompleted.
        if (!testTerminal.isExecuting() && validateFields()) {
            logger.d("Print test receipt");
            setPaymentActivityIndicator(true);
            testTerminal.execute(new TestTerminalSubscriber(), viewModel.model());
        }
    }

    public void saveSettings() {
        // Saves the model only, with no loading indicator shown here; success is reported through
        // SavePaymentSettingsSubscriber.
        if (!savePaymentSettings.isExecuting() && validateFields()) {
            savePaymentSettings.execute(new SavePaymentSettingsSubscriber(), viewModel.model());
        }
    }

    private boolean validateFields() {
        // Because of short-circuit evaluation, the connectivity check runs only when every field
        // validator passes.
        if (fieldsManager.validate() && validateConnectivity())
            return true;

        // Error display is switched on once, the first time validation fails, and the view is then
        // refreshed to show the messages.
        if (!fieldsManager.isEnabled()) {
            fieldsManager.enableShowValidationError();
            view.refreshFields();
        }

        return false;
    }

    private boolean validateConnectivity() {
        if (viewModel.connectivity() == PaymentSettings.Connectivity.Bluetooth) {
            return !viewModel.model().parameterString(PaymentSettings.Parameter.Bluetooth_Address).isEmpty();
        } else if(viewModel.connectivity() == PaymentSettings.Connectivity.WiFi) {
            return !viewModel.host().isEmpty() && viewModel.port() > 0;
        } else if (viewModel.connectivity() == PaymentSettings.Connectivity.Proxy) {
            return !viewModel.proxyHost().isEmpty()
                    && viewModel.proxyPort() > 0
                    && !viewModel.proxyPath().isEmpty();
        }
        return false;
    }

    public void showIndexPage() {
        // An empty index page is reported as a PaymentNotConfiguredException error instead of
        // opening the page.
        if (!viewModel.indexPage().isEmpty()) {
            view.viewIndexPage(viewModel.indexPage());
        } else {
            showErrorMessage(new DefaultErrorBundle(new PaymentNotConfiguredException()));
        }
    }

    public void updateConnection(PaymentSettings.Connectivity connectivity) {
        logger.d("Update Settings Connection='%s'",
                TerminalConnectivityData.toString(connectivity));

        // Selecting the connectivity already in use causes no rebuild.
        if (viewModel.connectivity() != connectivity) {
            viewModel.setConnectivity(connectivity);
            initializeFields(true);
        }
    }

    /**
     * Builds the WiFi fields: host, port, auth key, test button and index page button, in that
     * order.
     */
    private List<BaseFieldViewModel> fieldsForWifi() {
        final TextFieldViewModel host = new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.Ip)
                .hasHeader(false)
                .hasClear(false)
                .title(view.context().getString(R.string.payments_settings_terminalHost))
                .data(viewModel.host())
                .formatter(new IPFieldFormatter())
                .addValidator(new IPValidator(), (e) -> e.setErrorMessage(view.context().getString(R.string.validators_invalid_host)))
                .updatedFieldListener(m -> {
                    // An invalid host is stored as an empty string, which then makes
                    // validateConnectivity fail for WiFi.
                    if (m.isValid()) {
                        viewModel.setHost(m.value());
                    } else {
                        viewModel.setHost("");
                    }
                }).build();

        final TextFieldViewModel port = new TextFieldViewModel.Builder()
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .title(view.context().getString(R.string.payments_settings_terminalPort))
                .data(viewModel.port())
                .maxLength(6)
                .formatter(new PortFieldFormatter())
                .addValidator(new RequiredValidator(), (e) -> e.setErrorMessage(view.context().getString(R.string.validators_require)))
                .updatedFieldListener(m -> viewModel.setPort((Integer) m.data()))
                .build();

        final TextFieldViewModel authKeyField = new TextFieldViewModel.Builder()
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Text)
                .title(view.context().getString(R.string.payments_settings_authKeyField))
                .data(viewModel.authKey())
                .updatedFieldListener(m -> viewModel.setAuthKey((String) m.data()))
                .maxLength(50)
                .build();

        final ButtonFieldViewModel printReceipt = printReceiptField();
        final ButtonFieldViewModel showIndexPage = new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.payments_settings_showIndexPage))
                .clickListener((m, m1) -> showIndexPage()).build();

        // Arrays.asList gives a fixed-size list, which initializeFields only reads through addAll.
        return Arrays.asList(host, port, authKeyField, printReceipt, showIndexPage);
    }

    private List<BaseFieldViewModel> fieldsForBluetooth() {
        // Shows the selected device name; tapping opens the device list, and the choice returns
        // through BluetoothTerminalSelectedEvent.
        final NavigationWithHeaderFieldViewModel bluetoothDevice = new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.payments_settings_bluetoothDevice))
                .data(viewModel.bluetoothDeviceName())
                .hasHeader(true)
                .clickListener((m, m1) -> doSelectBluetoothDevice())
                .build();

        final TextFieldViewModel authKeyField = new TextFieldViewModel.Builder()
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Text)
                .title(view.context().getString(R.string.payments_settings_authKeyField))
                .data(viewModel.authKey())
                .updatedFieldListener(m -> viewModel.setAuthKey((String) m.data()))
                .maxLength(50)
                .build();

        return Arrays.asList(bluetoothDevice, authKeyField, printReceiptField());
    }

    private List<BaseFieldViewModel> fieldsForProxy() {
        // One composite field is bound directly to viewModel and holds the proxy host, port and
        // path that validateConnectivity checks.
        ProxySettingsFieldViewModel proxySettings = new ProxySettingsFieldViewModel.Builder()
                .paymentSettingsViewModel(viewModel)
                .addValidator(new RequiredValidator(), (e) -> e.setErrorMessage(view.context().getString(R.string.validators_require)))
                .build();

        return Arrays.asList(proxySettings, printReceiptField());
    }

    /**
     * The key test_terminal is how setPaymentActivityIndicator finds this button again. A tap in
     * state None starts the test. In any other state it asks for confirmation, and a yes resets
     * the button and cancels the test; no action is passed for a no.
     */
    private ButtonFieldViewModel printReceiptField() {
        return new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.payments_settings_testTerminal))
                .type(ButtonFieldViewModel.Type.Cancelable)
                .cancelText(view.context().getString(R.string.common_buttons_cancel))
                .key("test_terminal")
                .clickListener((m, m1) -> {
                    if (m.state() == ButtonFieldViewModel.State.None) {
                        printReceipt();
                    } else {
                        view.showConfirmationYesNo(view.context().getString(R.string.payments_details_confirmationTitle),
                                view.context().getString(R.string.payments_details_confirmationMessage), () -> {
                            setPaymentActivityIndicator(false);
                            cancelPrintReceipt();
                        }, null);
                    }
                })
                .build();
    }

    private void cancelPrintReceipt() {
        logger.d("Cancel transaction");

        // A cancel is only sent while the test is still running. Its failure is only logged, since
        // the button has already been reset by the caller.
        if (testTerminal.isExecuting()) {
            cancelTransactionUseCase.execute(new DefaultSubscriber<Boolean>() {
                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Cancel transaction failed");
                }
            });
        }
    }

    private void setPaymentActivityIndicator(boolean isActive) {
        try {
            // Looks the button up by key again because fieldsManager is replaced on every rebuild,
            // so an old reference would point to a button no longer shown.
            BaseFieldViewModel field = fieldsManager.findFirstByKey("test_terminal");
            if (field instanceof ButtonFieldViewModel) {
                ((ButtonFieldViewModel) field).setState(isActive ? ButtonFieldViewModel.State.Loading
                        : ButtonFieldViewModel.State.None);
            }
            view.refreshFields();
        } catch (NotFoundFieldException e) {
            logger.e(e,"not found field with key 'test_terminal'");
        }
    }
    //endregion

    //region Subscribers
    private class GetPaymentSettingsSubscriber extends DefaultSubscriber<PaymentSettings> {
        /**
         * Builds viewModel and the picker labels from the loaded settings. A terminal with TPN 123
         * and description Front gets the label TPN:123, a newline and Front; without a description
         * it gets TPN: 123, with a space. A repeated TPN overwrites the earlier label but keeps
         * the earlier position in the map.
         */
        @Override
        public void onNext(PaymentSettings paymentSetting) {
            viewModel = new PaymentSettingsViewModel(view.context(), paymentSetting);
            List<TerminalViewModel> terminalViewModels = terminalDomainMapper.transformTerminalToViewModel(paymentSetting.getTerminals());
            Map<Object, String> terminalViewPickerMap = new LinkedHashMap<>();
            for (TerminalViewModel itm : terminalViewModels) {
                String description = !StringUtils.isEmptyOrNull(itm.description()) ? "TPN:" + itm.tpn() + "\n" + itm.description() : "TPN: " + itm.tpn();
                terminalViewPickerMap.put(itm.tpn(), description);
            }
            terminalValues = terminalViewPickerMap;

            // The connection choices are rendered before the fields, from the same freshly built
            // viewModel.
            view.renderConnections(viewModel.availableConnections(), viewModel.connectivity());

            // Forced, so a reload also replaces a list that was already built.
            initializeFields(true);
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Get payment settings failed");
            hideViewLoading();
            showErrorMessageFromDefaultBundle(e);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    /**
     * Maps the device reply to the view: the Succeded result code reports success, and any other
     * code is shown as a TestTerminalFailedException error.
     */
    private class TestTerminalSubscriber extends DefaultSubscriber<DejavooPrintoutResponse> {
        @Override
        public void onNext(DejavooPrintoutResponse result) {
            if (result.getResultCode() == DejavooPrintoutResponse.ResultCode.Succeded) {
                view.onSuccessedTest();
            } else {
                showErrorMessageFromDefaultBundle(new TestTerminalFailedException());
            }
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Test terminal failed");
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle(e));
            // The button goes back to None on failure as well, so the test can be started again.
            setPaymentActivityIndicator(false);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            setPaymentActivityIndicator(false);
        }
    }

    /**
     * Reports a finished save through a sticky event and tells the view once the use case
     * completes.
     */
    private class SavePaymentSettingsSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            // Posted sticky, so a subscriber that registers later still receives the saved model.
            eventBus.postSticky(new PaymentSettingsSavedEvent(viewModel.model()));
        }

        @Override
        public void onError(Throwable e) {
            // Hides the loading state and shows the error, which leaves the view on the settings
            // screen.
            logger.e(e, "Test save payment settings failed");
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            // Called on completion, after onNext has already posted the saved model.
            view.onSavedSettings();
        }
    }
    //endregion

    //region Event bus handlers
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBluetoothTerminalSelectedEvent(BluetoothTerminalSelectedEvent event) {
        // Stores the device name and MAC address and rebuilds so the device row shows the new
        // name. The sticky event is then removed so the next resume does not apply it again.
        viewModel.setBluetoothDevice(event.terminal().name(),
                event.terminal().macAddress());
        initializeFields(true);
        eventBus.removeStickyEvent(BluetoothTerminalSelectedEvent.class);
    }

    /**
     * Copies all six route values into viewModel: auth key, register ID, host, port, URL as the
     * proxy path, and description. It then rebuilds the fields and removes the sticky event so it
     * is applied only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProxyAuthorizedRouteSelectedEvent(ProxyAuthorizedRouteSelectedEvent event) {
        viewModel.setAuthKey(event.route().authKey());
        viewModel.setRegisterId(event.route().registerId());
        viewModel.setProxyHost(event.route().getHost());
        viewModel.setProxyPort(event.route().getPort());
        viewModel.setProxyPath(event.route().getUrl());
        viewModel.setProxyDescription(event.route().description());

        initializeFields(true);
        eventBus.removeStickyEvent(ProxyAuthorizedRouteSelectedEvent.class);
    }
    //endregion
}
