/*
 * Drives a payment form that builds a manual card-terminal request and shows its outcome. resume()
 * loads the payment settings, and GetPaymentSettingsSubscriber passes them to updateSettings,
 * which calls setupFields and then updateUI. updateUI calls updatePaymentType and updateFields to
 * swap the type-specific rows into the FieldsManager. sendTransaction reads row values through
 * getValueByKey into a DejavooTransactionRequest and runs ProcessManualTransactionUseCase.
 * SendTransactionSubscriber then advances the reference id, shows the receipt or the signature
 * pad, and unlocks the form. paymentFields, fieldsManager and transactionSettings are shared by
 * nearly every method, so they must be set by the settings load before any form action.
 */
package com.welrador.denovo.ui.presenter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.exception.BluetoothNotEnabledException;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.exception.PaymentRequiredSignatureException;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.GetPaymentConfigUseCase;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentCustomField;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.models.PaymentTip;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.PaymentSignatureEvent;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.PaymentFields;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.ListPickerFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.field.TipFieldViewModel;
import com.welrador.denovo.ui.view.fragment.SettleBatchDialogFragment;
import com.welrador.denovo.ui.view.presenter.IPaymentView;
import com.welrador.denovo.utils.DoubleUtils;
import com.welrador.denovo.utils.KeyboardUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for IPaymentView; it has no public way to set settings, so its form only exists after
 * resume() has loaded them successfully.
 */
public class PaymentPresenter extends BasePresenter<IPaymentView> implements Presenter {


    //region [ Enums ]

    public enum PaymentBluetoothState {
        None,
        NotConnected,
        Connected
    }

    //endregion [ Enums ]


    //region [ Properties ]

    private final UseCase<PaymentSettings> connectToBluetoothPaymentTerminal;
    private final IPaymentService paymentService;
    private final ProcessManualTransactionUseCase processManualTransactionUseCase;
    private final UseCase<Object> checkTerminalConnection;
    private final UseCase<String> checkClosedBatch;
    private final UseCase cancelTransactionUseCase;
    private final GetPaymentConfigUseCase getPaymentConfigUseCase;
    private final EventBus eventBus;
    private final IPreferenceService preferenceService;
    private final StateManager stateManager;
    /**
     * Holds every row shown on the form; setupFields replaces it wholesale, and updateFields later
     * swaps only the type-specific rows inside it.
     */
    private FieldsManager fieldsManager;
    private PaymentFields paymentFields;
    /**
     * Index of the tip preset to preselect; -1 selects the "Custom tip" entry. Nothing in this
     * class changes it from -1.
     */
    private int tipAdjustmentIndex = -1;
    private DejavooPaymentType paymentType;
    private DejavooTransactionType transactionType;
    private PaymentTip currentTip;
    private boolean firstRun = true;
    private PaymentSettings transactionSettings;
    /**
     * Last known terminal link state: None for WiFi and Disconnected for other connectivity until
     * the connection check reports something else.
     */
    private IDejavooTransport.State connectionState = IDejavooTransport.State.None;

    //endregion [ Properties ]


    //region [ Init ]

    @Inject
    public PaymentPresenter(IPaymentService paymentService, ProcessManualTransactionUseCase processManualTransactionUseCase,
                            @Named("checkTerminalConnection") UseCase<Object> checkTerminalConnection,
                            @Named("cancelTransaction") UseCase cancelTransactionUseCase,
                            GetPaymentConfigUseCase getPaymentConfigUseCase,
                            @Named("connectToBluetoothPaymentTerminal") UseCase<PaymentSettings> connectToBluetoothPaymentTerminal,
                            @Named("checkClosedDate") UseCase<String> checkClosedBatch,
                            IPreferenceService preferenceService,
                            ILoggerService logger, StateManager stateManager, EventBus eventBus) {
        super(logger);
        this.processManualTransactionUseCase = processManualTransactionUseCase;
        this.paymentService = paymentService;
        this.checkTerminalConnection = checkTerminalConnection;
        this.cancelTransactionUseCase = cancelTransactionUseCase;
        this.getPaymentConfigUseCase = getPaymentConfigUseCase;
        this.preferenceService = preferenceService;
        this.stateManager = stateManager;
        this.eventBus = eventBus;
        this.connectToBluetoothPaymentTerminal = connectToBluetoothPaymentTerminal;
        this.checkClosedBatch = checkClosedBatch;
    }

    /**
     * Shows the loading state; the form itself is built later, when the settings arrive after
     * resume().
     */
    public void initialize() {
        showViewLoading();
        setupBluetoothStateIndicator();
    }

    //endregion [ Init ]


    //region [ Public methods ]

    void setupFields(PaymentSettings settings) {
        // Must run after transactionSettings is assigned, because the tip and custom-field rows
        // below are built from it.
        paymentFields = new PaymentFields(this.view.context(), preferenceService);
        ArrayList<BaseFieldViewModel> rows = new ArrayList<>();
        Map<Object, String> dataType = new LinkedHashMap<>();
        for (DejavooPaymentType item : (paymentFields).getPaymentTypes()) {
            dataType.put(item, item.name());
        }
        // The first offered payment type becomes the default, and the picker below starts on it.
        paymentType = (paymentFields).getPaymentTypes().get(0);

        final PaymentPresenter presenter = this;

        rows.add(new ListPickerFieldViewModel.Builder()
                .code(PaymentFields.CODE_SKIP)
                .activity(this.view.getActivity())
                .key("payment_type")
                .title(this.view.context().getString(R.string.payments_details_paymentType))
                .data(paymentType)
                .weight(0)
                .possibleValues(dataType)
                .updatedFieldListener(model -> {
                    // Acts only on a real change, so picking the current value again does not
                    // rebuild the type rows.
                    if (presenter.paymentType != model.data()) {
                        presenter.updatePaymentType((DejavooPaymentType) model.data());
                    }
                })
                .build());


        // This picker has no values yet; updatePaymentType fills them for the chosen payment type.
        rows.add(new ListPickerFieldViewModel.Builder()
                .activity(this.view.getActivity())
                .code(PaymentFields.CODE_SKIP)
                .key("transaction_type")
                .weight(1)
                .title(this.view.context().getString(R.string.payments_details_transactionType))
                .updatedFieldListener(model -> {
                    if (presenter.transactionType != model.data()) {
                        presenter.transactionType = (DejavooTransactionType) model.data();
                        presenter.updateFields(presenter.paymentType, presenter.transactionType);
                    }
                })
                .build());
        // The tip section, preset picker and free-entry Tip row exist only when tips are enabled;
        // checkUsingTip checks the same flag before looking them up.
        if (transactionSettings.parameterBool(PaymentSettings.Parameter.TipEnabled)) {
            rows.add(new SectionFieldViewModel.Builder()
                    .key("SectionTip")
                    .code(PaymentFields.CODE_SKIP)
                    .title("Tip")
                    .build());

            Map<Object, String> dataPresetsType = new LinkedHashMap();
            PaymentTip currentPresetsTip = null;
            // Synthetic "Custom tip" entry placed first in the picker; with index -1 it is the
            // default choice while tipAdjustmentIndex is -1.
            PaymentTip loop = new PaymentTip("Default", PaymentTip.Type.Money, 0.0, -1);
            dataPresetsType.put(loop, "Custom tip");
            if (tipAdjustmentIndex == -1) {
                currentPresetsTip = loop;
            }
            for (PaymentTip item2 : transactionSettings.getTipPresets()) {
                // Label is the preset name on one line and its value on the next, e.g. a Money
                // preset of 5 shows "$5.00" and a Percent preset of 15 shows "15.00%".
                String dataPresets = item2.getName() + "\n";
                if (item2.getType() == PaymentTip.Type.Money) {
                    dataPresets += "$" + StringUtils.fromDouble(item2.getValue(), 2);
                } else {
                    dataPresets += StringUtils.fromDouble(item2.getValue(), 2) + "%";
                }
                // A preset whose index equals tipAdjustmentIndex replaces the custom entry as the
                // preselected value.
                if (tipAdjustmentIndex == item2.getIndex()) {
                    currentPresetsTip = item2;
                    currentTip = item2;
                }
                dataPresetsType.put(item2, dataPresets);
            }

            rows.add(new ListPickerFieldViewModel.Builder()
                    .code(PaymentFields.CODE_SKIP)
                    .activity(this.view.getActivity())
                    .possibleValues(dataPresetsType)
                    .key("TipPresets")
                    .title("Tip Adjustment")
                    .data(currentPresetsTip)
                    .updatedFieldListener(model -> {
                        // When the chosen tip reports isNew the free-entry Tip row is shown; for a
                        // fixed preset it is hidden, and the form is re-rendered either way.
                        if (model.data() instanceof PaymentTip) {
                            if (((PaymentTip) model.data()).isNew()) {
                                fieldsManager.findFirstByKey("Tip").setHidden(false);
                            } else {
                                fieldsManager.findFirstByKey("Tip").setHidden(true);
                            }
                            presenter.refreshFields();
                        }
                    })
                    .build());

            rows.add(new TipFieldViewModel.Builder()
                    .code(PaymentFields.CODE_SKIP)
                    .title("Tip")
                    .hasHeader(false)
                    .key("Tip")
                    .updatedFieldListener(model -> {
                                // Keeps the typed tip in currentTip; sendTransaction itself reads
                                // the tip from the row data, not from this field.
                                currentTip = (PaymentTip) model.data();
                            }
                    )
                    .build());
        }
        if (transactionSettings.getCustomFields().size() > 0) {
            rows.add(
                    new SectionFieldViewModel.Builder()
                            .code(PaymentFields.CODE_SKIP)
                            .key("sectionCustomFields")
                            .title("Custom Fields")
                            .build());

            // Custom fields are numbered from 1, and each gets a pair of rows: a hidden Nn row
            // whose data is the field title and a visible Vn row for the value, e.g. N1/V1, N2/V2.
            int index = 1;

            for (PaymentCustomField item : transactionSettings.getCustomFields()) {
                TextFieldViewModel.Type typeView = TextFieldViewModel.Type.Text;
                // Text custom fields get a text input; every other type gets a numeric input.
                if (item.getType() == PaymentCustomField.Type.Text) {
                    typeView = TextFieldViewModel.Type.Text;
                } else {
                    typeView = TextFieldViewModel.Type.Number;
                }
                rows.add(new TextFieldViewModel.Builder()
                        .title(item.getTitle())
                        .hidden(true)
                        .key(String.format(Locale.getDefault(), "N%d", index))
                        .data(item.getTitle())
                        .build());
                // The value row accepts at most 25 characters and has no header of its own.
                rows.add(new TextFieldViewModel.Builder()
                        .key(String.format(Locale.getDefault(), "V%d", index))
                        .title(item.getTitle())
                        .type(typeView)
                        .hasHeader(false)
                        .maxLength(25)
                        .build());
                index++;
            }
        }

        rows.add(new NavigationWithHeaderFieldViewModel.Builder()
                .code(PaymentFields.CODE_SKIP)
                .title("Show current payments")
                .clickListener((model, view) -> {
                    presenter.showCurrentPayments();
                })
                .build());
        // Replaces any previous FieldsManager, so all earlier rows and their values are discarded
        // when settings are reloaded.
        this.fieldsManager = new FieldsManager(rows);
    }

    private void showInventory() {
        getView().onShowInventory();
    }

    private void refreshFields() {
        // Passing null to getFields is how this presenter asks for the rows it renders; the whole
        // list is sent to the view each time.
        view.renderPaymentParameters(fieldsManager.getFields(null));
    }

    private void updateUI() {
        // Re-applying the current payment type resets the transaction type and rebuilds the
        // type-specific rows before the loading state is cleared.
        updatePaymentType(paymentType);
        hideViewLoading();
    }

    public void clickedSendTransaction(ButtonFieldViewModel.State state) {
        // State None means no transaction is running, so the button sends; any other state asks
        // for confirmation and then unlocks the form and cancels the running transaction.
        if (state == ButtonFieldViewModel.State.None) {
            this.sendTransaction(null);
        } else {
            final PaymentPresenter presenter = this;
            this.view.showConfirmationYesNo(this.view.context().getString(R.string.payments_details_confirmationTitle),
                    this.view.context().getString(R.string.payments_details_confirmationMessage), () -> {
                        presenter.setPaymentActivityIndicator(false);
                        presenter.cancelTransaction();
                    }, null);

        }

    }

    private void updatePaymentType(DejavooPaymentType paymentType) {
        this.paymentType = paymentType;
        Map<Object, String> dataType = new LinkedHashMap();
        // Each transaction type is shown by its enum name, in the order paymentFields returns
        // them.
        for (DejavooTransactionType item : this.paymentFields.getTransactionTypes(paymentType)) {
            dataType.put(item, item.name());
        }
        // Switching payment type always resets the transaction type to the first one allowed for
        // it, and the transaction picker is updated to match.
        this.transactionType = (this.paymentFields).getTransactionTypes(paymentType).get(0);
        ((ListPickerFieldViewModel) this.fieldsManager.findFirstByKey("transaction_type")).setPossibleValues(dataType);
        this.fieldsManager.findFirstByKey("transaction_type").setData(transactionType);
        updateFields(paymentType, this.transactionType);
    }

    private void updateFields(DejavooPaymentType paymentType, DejavooTransactionType transactionType) {

        // Only the CODE_PAYMENT_FIELD and RefId rows are replaced. The rows built in setupFields use
        // CODE_SKIP, so they survive a change of payment or transaction type.
        this.fieldsManager.removeFields(filter -> {
            return filter.code() == PaymentFields.CODE_PAYMENT_FIELD || filter.code() == PaymentFields.CODE_REF_ID
                    || filter.code() == PaymentFields.CODE_REF_ID_NOT_EDITABLE;
        });

        // The last row of the type-specific list gets the keyboard Done action, so finishing the
        // last input submits the form.
        List<BaseFieldViewModel> fields = this.paymentFields.getTransactionFields(paymentType, transactionType);
        BaseFieldViewModel item = fields.get(fields.size() - 1);
        if (item instanceof TextFieldViewModel) {
            ((TextFieldViewModel) item).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The action id is masked with IME_MASK_ACTION before the comparison so that
                    // extra flag bits do not hide a Done action.
                    if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                        KeyboardUtils.hideSoft(v.getContext(), v);
                        sendTransaction(null);
                        return true;
                    }
                    return false;
                }
            });
        }


        // The visibility checks run before the new rows are added, so checkUsingInvoiceNumber
        // works on the new list directly while the tip and custom checks work on rows already in
        // the manager.
        checkUsingTip(paymentType, transactionType);

        checkUsingCustomFields(paymentType, transactionType);

        checkUsingInvoiceNumber(fields);

        this.fieldsManager.addFields(fields);
        this.refreshFields();


    }

    private void checkUsingInvoiceNumber(List<BaseFieldViewModel> fields) {
        for (BaseFieldViewModel item : fields) {
            // The invoice number row is hidden when the InvoiceNumberEnabled parameter is off; the
            // key match ignores case.
            if (item.key().equalsIgnoreCase("InvNum")) {
                item.setHidden(!transactionSettings.parameterBool(PaymentSettings.Parameter.InvoiceNumberEnabled));
            }
        }
    }

    private void checkUsingTip(DejavooPaymentType paymentType, DejavooTransactionType transactionType) {
        boolean hiddenTip = true;
        // Tip rows are shown only for Sale; for every other transaction type they are hidden.
        if (transactionType == DejavooTransactionType.Sale) {
            hiddenTip = false;
        }
        if (transactionSettings.parameterBool(PaymentSettings.Parameter.TipEnabled)) {
            fieldsManager.findFirstByKey("SectionTip").setHidden(hiddenTip);
            fieldsManager.findFirstByKey("TipPresets").setHidden(hiddenTip);
            // The free-entry Tip row follows the Sale rule only when the selected preset reports
            // isNew; with a fixed preset it stays hidden.
            if (((PaymentTip) fieldsManager.findFirstByKey("TipPresets").data()).isNew()) {
                fieldsManager.findFirstByKey("Tip").setHidden(hiddenTip);
            } else {
                fieldsManager.findFirstByKey("Tip").setHidden(true);
            }
        }
    }

    private void checkUsingCustomFields(DejavooPaymentType paymentType, DejavooTransactionType transactionType) {
        // Batch requests hide the custom-field section and value rows; other payment types show
        // them again and restore code 0 on both rows of each pair.
        if (paymentType == DejavooPaymentType.Batch) {
            if (transactionSettings.getCustomFields().size() > 0) {
                fieldsManager.findFirstByKey("sectionCustomFields").setHidden(true);
                int index = 1;

                for (PaymentCustomField item : transactionSettings.getCustomFields()) {
                    // For Batch the custom rows get CODE_SKIP, so getValueByKey returns "" for them
                    // and the request gets empty name and value pairs. Code 0 below makes them
                    // readable again.
                    fieldsManager.findFirstByKey(String.format(Locale.getDefault(), "N%d", index)).setCode(PaymentFields.CODE_SKIP);
                    fieldsManager.findFirstByKey(String.format(Locale.getDefault(), "V%d", index)).setCode(PaymentFields.CODE_SKIP);
                    fieldsManager.findFirstByKey(String.format(Locale.getDefault(), "V%d", index)).setHidden(true);
                    index++;
                }
            }
        }
        else{
            if (transactionSettings.getCustomFields().size() > 0) {
                fieldsManager.findFirstByKey("sectionCustomFields").setHidden(false);
                int index = 1;

                for (PaymentCustomField item : transactionSettings.getCustomFields()) {
                    fieldsManager.findFirstByKey(String.format(Locale.getDefault(), "N%d", index)).setCode(0);
                    fieldsManager.findFirstByKey(String.format(Locale.getDefault(), "V%d", index)).setCode(0);
                    fieldsManager.findFirstByKey(String.format(Locale.getDefault(), "V%d", index)).setHidden(false);
                    index++;
                }
            }
        }
    }

    private void showPaymentHistory() {
        // Saves a batch filter for the configured TPN under "BatchFilter" in the StateManager
        // before navigating, so the batches screen can read it there.
        TransactionBatchesFilter filter = new TransactionBatchesFilter();
        filter.setTpn(this.transactionSettings.parameterString(PaymentSettings.Parameter.Tpn));
        this.stateManager.save("BatchFilter", filter);
        this.view.viewBatches();
    }

    private void showCurrentPayments() {
        this.view.showCurrentPayments();
    }

    public void clickedPaymentSettings() {
        // Opening the settings is ignored while a manual transaction is still running.
        if (!this.processManualTransactionUseCase.isExecuting()) {
            this.view.viewPaymentSetting();
        }
    }

    private void setPaymentActivityIndicator(boolean isIndicator) {
        this.fieldsManager.actionFields(filter -> {
            // Rows with CODE_REF_ID_NOT_EDITABLE keep their enabled state while a transaction runs.
            // All other rows are locked.
            return filter.code() != PaymentFields.CODE_REF_ID_NOT_EDITABLE;
        }, (p) -> {
            // Locks the rows while a transaction runs (isIndicator true) and unlocks them
            // afterwards; the submit button mirrors this as Loading or None.
            p.setEnabled(!isIndicator);
        });
        this.view.setSubmitState(isIndicator ? ButtonFieldViewModel.State.Loading : ButtonFieldViewModel.State.None);
        this.view.refreshFields();
    }

    private void cancelTransaction() {
        logger.d("Cancel transaction");
        // A cancel request is sent only while the transaction use case is running; otherwise the
        // call does nothing beyond logging.
        if (this.processManualTransactionUseCase.isExecuting()) {
            this.cancelTransactionUseCase.execute(new CancelTransactionSubscriber());
        }
    }

    public void sendTransaction(byte[] signatureImage) {
        logger.d("Send transaction");
        // A second send is ignored while one is in progress. Any earlier cancel subscription is
        // dropped first so that its result cannot affect the new transaction.
        if (!processManualTransactionUseCase.isExecuting()) {
            this.cancelTransactionUseCase.unsubscribe();
            // The form is locked before validation; on a validation error it is unlocked again and
            // the row errors are shown.
            this.setPaymentActivityIndicator(true);

            if (!this.fieldsManager.validate()) {
                this.fieldsManager.enableShowValidationError();
                this.setPaymentActivityIndicator(false);
                this.showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
                return;
            }
            DejavooTransactionRequest request = new DejavooTransactionRequest();
            request.setPaymentType(this.paymentType);
            request.setTransactionType(this.transactionType);
            request.setSignatureCapable(true);
            if (signatureImage != null) {
                request.setSignature(signatureImage);
            }
            // Tip source: the free-entry Tip row if it is visible, otherwise the preset picker if
            // it is visible. When both are hidden, such as for non-Sale types, the tip stays 0.
            Double tipAmount = 0.0;
            if (fieldsManager.findFirstByKey("Tip") != null) {
                PaymentTip tip = null;
                if (!fieldsManager.findFirstByKey("Tip").getHidden()) {
                    tip = (PaymentTip) fieldsManager.findFirstByKey("Tip").data();
                } else if (!fieldsManager.findFirstByKey("TipPresets").getHidden()) {
                    tip = (PaymentTip) fieldsManager.findFirstByKey("TipPresets").data();
                }
                if (tip != null) {
                    if (tip.getType() == PaymentTip.Type.Percent) {
                        Double paymentAmount = (Double) fieldsManager.findFirstByKey("Amount").data();
                        if (paymentAmount == null) {
                            logger.e("paymentAmount is null");
                        } else {
                            // Percent tip rounded to cents: an amount of 33.33 with 15% gives
                            // 4.9995, then 499.95 rounds to 500, so the tip is 5.0.
                            double value = Math.round(100 * (paymentAmount / 100 * tip.getValue())) / 100d;
                            tipAmount = value;
                        }
                    } else {
                        tipAmount = tip.getValue();
                    }
                    // Only a positive tip is set on the request; the tip is still added into the
                    // amount below, e.g. 50.00 plus 7.50 sends 57.50.
                    if (tipAmount > 0) {
                        request.setTip(DoubleUtils.toFloat(tipAmount));
                    }
                }
            }

            // Each value falls back to its default when the row is missing or marked CODE_SKIP.
            request.setParameter(this.<String>getValueByKey("Param", null));
            request.setAmount(DoubleUtils.toFloat(this.<Double>getValueByKey("Amount", 0.0) + tipAmount));
            request.setAcntLast4(this.<String>getValueByKey("AcntLast4", ""));
            request.setAuthenticationCode(this.<String>getValueByKey("AuthCode", ""));
            request.setToken(this.<String>getValueByKey("Token", null));
            // A missing or CODE_SKIP RefId is sent as "0".
            request.setReferenceId(String.valueOf(this.<Integer>getValueByKey("RefId", 0)));
            request.setRegisterId(this.<String>getValueByKey("RegisterId", ""));
            request.setInvoiceNumber(this.<String>getValueByKey("InvNum", ""));
            request.setClerkId(this.<Integer>getValueByKey("ClerkId", null));
            request.setTableNumber(this.<Integer>getValueByKey("TableNum", null));
            request.setTickerNumber(this.<String>getValueByKey("TicketNum", null));
            int stepCF = 1;
            // Custom fields are sent as name and value pairs N1/V1, N2/V2 and so on, in settings
            // order, matching the keys built in setupFields.
            for (PaymentCustomField item : this.transactionSettings.getCustomFields()) {
                request.addCustomFields(this.<String>getValueByKey(String.format(Locale.getDefault(), "N%d", stepCF), ""),
                        this.<String>getValueByKey(String.format(Locale.getDefault(), "V%d", stepCF), ""));
                stepCF++;
            }
            request.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
            // Drops any earlier subscription before the new request runs, so only this send's
            // subscriber receives terminal results.
            this.processManualTransactionUseCase.unsubscribe();
            this.processManualTransactionUseCase.execute(new SendTransactionSubscriber(), new ProcessManualTransactionUseCase.Query(request));
        }
    }

    public IDejavooTransport.State connectionState() {
        return connectionState;
    }

    public PaymentSettings.Connectivity transportType() {
        // Reports WiFi until settings have loaded.
        if (transactionSettings == null) {
            return PaymentSettings.Connectivity.WiFi;
        }
        return transactionSettings.connectivity();
    }

    //endregion [ Public methods ]


    //region [ Lifecycle methods ]

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
        // Registered on each resume and unregistered on each pause, so events are handled only
        // while the screen is in the foreground.
        eventBus.register(this);

        checkTerminalConnection.execute(new DefaultSubscriber<IDejavooTransport.State>() {
            @Override
            public void onNext(IDejavooTransport.State state) {
                // The view is told only when the reported state differs from the stored one.
                if (PaymentPresenter.this.connectionState != state) {
                    connectionState = state;
                    view.onUpdatedConnectionState(state);
                }
            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Check terminal connection failed");
            }
        });

        // Settings are reloaded on every resume, which rebuilds the whole form.
        this.getPaymentConfigUseCase.execute(new GetPaymentSettingsSubscriber());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
        eventBus.unregister(this);
        checkTerminalConnection.unsubscribe();
    }

    private void updateSettings(PaymentSettings settings) {
        hideViewRetry();

        this.transactionSettings = settings;
        // Connection state starts at None for WiFi and Disconnected otherwise, until the terminal
        // connection check reports a change.
        if (transactionSettings.connectivity() == PaymentSettings.Connectivity.WiFi) {
            connectionState = IDejavooTransport.State.None;
        } else {
            connectionState = IDejavooTransport.State.Disconnected;
        }
        view.onUpdatedConnectionState(connectionState);
        setupFields(settings);
        updateUI();


        // The Bluetooth connection starts only after the form is built; a failure is only logged.
        if (transactionSettings.connectivity() == PaymentSettings.Connectivity.Bluetooth) {
            this.connectToBluetoothPaymentTerminal.execute(new DefaultSubscriber<Boolean>() {
                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Connect to bluetooth payment terminal");
                }
            }, settings);
        }
    }

    @Override
    public void destroy() {
        // Releases all six use-case subscriptions; the event bus is unregistered in pause(), not
        // here.
        this.processManualTransactionUseCase.unsubscribe();
        this.checkTerminalConnection.unsubscribe();
        this.cancelTransactionUseCase.unsubscribe();
        this.connectToBluetoothPaymentTerminal.unsubscribe();
        this.getPaymentConfigUseCase.unsubscribe();
        this.checkClosedBatch.unsubscribe();
    }

    //endregion [ Lifecycle methods ]


    private void updateRefId(int refId) {
        this.paymentFields.updateRefId(refId);
    }

    private void updateRefIdWithStep(int step) {
        // The next reference id is the last one plus step, e.g. last 41 with step 1 gives 42, and
        // step 2 gives 43.
        int refId = paymentFields.getLastRefId() + step;
        this.paymentFields.updateRefId(refId);
    }

    private void setupBluetoothStateIndicator() {

    }

    private void showSignaturePadView(double timeout) {
        // Converts the timeout from seconds to milliseconds, e.g. 1.5 gives 1500.
        this.view.viewSignaturePad((long) (timeout * 1000));
    }

    private void showProposalCloseBatch(final String tpn) {
        // Settling saves today's date for the TPN, switches the form to a Batch request and sends
        // it at once. "Already settled" saves only the date, and "Check transactions" saves
        // nothing and opens the current payments.
        SettleBatchDialogFragment.newInstance(new SettleBatchDialogFragment.IDialogListener() {
            @Override
            public void onClickedSettleBatch(SettleBatchDialogFragment fragment) {
                fragment.dismiss();
                paymentService.saveLastClosedBatchDate(tpn, new Date());
                if (fieldsManager.findFirstByKey("payment_type") != null) {
                    fieldsManager.findFirstByKey("payment_type").setData(DejavooPaymentType.Batch);
                }
                updatePaymentType(DejavooPaymentType.Batch);
                sendTransaction(null);
            }

            @Override
            public void onClickedCheckTransactions(SettleBatchDialogFragment fragment) {
                fragment.dismiss();
                showCurrentPayments();
            }

            @Override
            public void onClickedAlreadySettled(SettleBatchDialogFragment fragment) {
                fragment.dismiss();
                paymentService.saveLastClosedBatchDate(tpn, new Date());
            }
        }).show(this.view.getFragmentManager(), "SettleBatch");
    }

    private void checkLastClosedBatch(final String tpn) {
        // Skips the check while one is already running; the dialog is offered only when the result
        // is true.
        if (!this.checkClosedBatch.isExecuting()) {
            this.checkClosedBatch.execute(new DefaultSubscriber<Boolean>() {
                @Override
                public void onNext(Boolean needSettleBatch) {
                    if (needSettleBatch) {
                        showProposalCloseBatch(tpn);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Check closed batch failed");
                }
            }, tpn);
        }
    }

    @SuppressWarnings("unchecked")
    <T> T getValueByKey(String key, T defaultValue) {
        BaseFieldViewModel field = this.fieldsManager.findFirstByKey(key);
        if (field != null) {
            if (field.code() == PaymentFields.CODE_SKIP) {
                return defaultValue;
            } else {
                return (T) field.data();
            }
        } else {
            return defaultValue;
        }
    }

    //region [ Eventbus ]

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPaymentSignatureEvent(PaymentSignatureEvent event) {

    }

    //endregion [ Eventbus ]


    //region [ Subscribers use cases ]

    private class GetPaymentSettingsSubscriber extends DefaultSubscriber<PaymentSettings> {
        @Override
        public void onNext(PaymentSettings paymentSettings) {
            // updateSettings must run first, because the batch dialog can change rows that it
            // creates.
            updateSettings(paymentSettings);
            checkLastClosedBatch(paymentSettings.parameterString(PaymentSettings.Parameter.Tpn));
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Get Payment Settings failed");
            PaymentPresenter.this.hideViewLoading();
            PaymentPresenter.this.showViewRetry();
            // Only the first settings failure opens the settings screen; later failures only show
            // the retry view.
            if (firstRun) {
                firstRun = false;
                view.viewPaymentSetting();
            }
        }

        @Override
        public void onCompleted() {
            PaymentPresenter.this.hideViewLoading();
        }
    }

    class CancelTransactionSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            logger.e(e, "Cancel transaction failed");
        }

        @Override
        public void onCompleted() {

        }
    }

    class SendTransactionSubscriber extends DefaultSubscriber<ProcessManualTransactionUseCase.Response> {
        @Override
        public void onNext(ProcessManualTransactionUseCase.Response response) {
            // On success the stored reference id moves on: a Batch resets it to 1 and rebuilds the
            // type rows, a Ticket skips ahead by 2, and every other type advances by 1.
            paymentFields.clear();
            if (response.getTerminalResponse().getPaymentType() == DejavooPaymentType.Batch) {
                updateRefId(1);
                updateUI();
            } else if (response.getTerminalResponse().getTransactionType() == DejavooTransactionType.Ticket) {
                updateRefIdWithStep(2);
            } else {
                updateRefIdWithStep(1);
            }
            setPaymentActivityIndicator(false);
            view.showReceipt(response.getTerminalResponse());
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Send transaction failed");
            // A signature request returns before the form is unlocked, so the form stays locked
            // while the signature pad is shown.
            if (e instanceof PaymentRequiredSignatureException) {
                showSignaturePadView(((PaymentRequiredSignatureException) e).timeout());
                return;
            }

            // Any other failure moves the reference id ahead by 10, then either asks for a
            // Bluetooth device or shows the error, and finally unlocks the form.
            updateRefIdWithStep(10);
            if (e instanceof BluetoothNotEnabledException) {
                PaymentPresenter.this.view.onRequestBluetoothDevice();
            } else {
                PaymentPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            }

            setPaymentActivityIndicator(false);
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    //endregion [ Subscribers use cases ]
}
