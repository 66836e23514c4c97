/*
 * Loads one payment by id through the history use case and rebuilds a list of field view models
 * for the view, in which click listeners lead to tip adjustment, void, related payments or
 * receipts. Tip adjust and void both build a request from the loaded payment's terminal response,
 * keep it in currentRequest and send it through sendTransaction. The send subscriber updates the
 * REF_ID preference from the outcome and, on success, reloads the payment id it captured. When the
 * terminal asks for a signature, the signature pad is shown and a later sendTransaction(signature)
 * resends the kept request. Action and receipt methods read historyPayment, so they rely on a load
 * that has already rendered.
 */
package com.welrador.denovo.ui.payment.presenter;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.exception.BluetoothNotEnabledException;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.exception.PaymentRequiredSignatureException;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.models.PaymentTip;
import com.welrador.denovo.domain.payment.interactor.GetHistoryPaymentsUseCase;
import com.welrador.denovo.domain.payment.model.HistoryPayment;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.payment.field.HistoryPaymentFieldViewModel;
import com.welrador.denovo.ui.payment.model.PaymentDejavooViewModel;
import com.welrador.denovo.ui.payment.view.IPaymentTransactionDetailsView;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.fragment.TipDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * Shows one payment with its actions, related payments and receipts, and sends tip adjust or void
 * requests built from that payment (each result is stored and listed under the payment's History),
 * advancing the REF_ID counter kept in preferences.
 */
public class PaymentTransactionDetailsPresenter extends BasePresenter<IPaymentTransactionDetailsView> implements Presenter {

    private final IPreferenceService preferenceService;
    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;
    private final GetHistoryPaymentsUseCase getHistoryPaymentsUseCase;
    private final ProcessManualTransactionUseCase sendTransaction;
    /**
     * Set only by renderHistory; the tip, void and receipt methods dereference it, so they need a
     * completed load first.
     */
    private HistoryPayment historyPayment;
    /**
     * Last tip adjust or void request built; kept so sendTransaction(signature) can resend the
     * same request with a signature attached.
     */
    private DejavooTransactionRequest currentRequest;
    /**
     * Id last passed to initialize; doRefresh reloads it and each send captures it for the reload
     * after success.
     */
    private String paymentId;
    /**
     * Last tip chosen in the dialog, handed back to the dialog as its starting value the next time
     * it opens.
     */
    private PaymentTip paymentTip;

    /**
     * The date formatter comes from the binding qualified "fullDate"; the others are injected
     * unqualified.
     */
    @Inject
    public PaymentTransactionDetailsPresenter(ILoggerService loggerService,
                                              IPreferenceService preferenceService,
                                              IPriceFormat priceFormat,
                                              @Named("fullDate") IDateTimeFormat dateTimeFormat,
                                              GetHistoryPaymentsUseCase getHistoryPaymentsUseCase,
                                              ProcessManualTransactionUseCase sendTransaction) {
        super(loggerService);
        this.preferenceService = preferenceService;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
        this.getHistoryPaymentsUseCase = getHistoryPaymentsUseCase;
        this.sendTransaction = sendTransaction;
    }

    /**
     * The id is stored before the busy check, so a call made during a running load only updates
     * paymentId and shows no second loading state.
     */
    public void initialize(String paymentId) {
        this.paymentId = paymentId;
        if (getHistoryPaymentsUseCase.isExecuting()) {
            return;
        }
        this.view.showLoading();
        this.getHistoryPaymentsUseCase.execute(new Subscriber<HistoryPayment>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Get payment failed");
                view.hideLoading();
            }

            @Override
            public void onNext(HistoryPayment payment) {
                renderHistory(payment);
            }
        }, paymentId);
    }

    /**
     * Builds the rows in a fixed order: Actions, Details with the main payment, History with
     * related payments, then Receipts, where each section appears only when it has content
     * (Details always does).
     */
    private void renderHistory(HistoryPayment historyPayment) {
        this.historyPayment = historyPayment;
        final List fieldViewModelList = new ArrayList<>();

        if (historyPayment.isSupportTipAdjust() || historyPayment.isSupportVoid()) {
            fieldViewModelList.add(new SectionFieldViewModel.Builder().title("Actions").build());
        }

        if (historyPayment.isSupportTipAdjust()) {
            // When tip adjust is supported but turned off, an explanation and a link to the
            // settings screen take the place of the button.
            if (historyPayment.isEnabledTipAdjust()) {
                fieldViewModelList.add(new ButtonFieldViewModel.Builder()
                        .title("Tip Adjustment")
                        .clickListener((model, view) -> loadTipPresetsAndShowTipDialog())
                        .build());
            } else {
                fieldViewModelList.add(new LabelWithHeaderFieldViewModel.Builder()
                        .title("Tip Adjust disabled")
                        .data("To Use \"Tip Adjustment\" operation please set \"Tip Enabled\" on the DejaPay settings screen.")
                        .build());

                fieldViewModelList.add(new NavigationWithHeaderFieldViewModel.Builder()
                        .hasHeader(false)
                        .title("Open DejaPay settings")
                        .clickListener((model, view) -> this.view.onShowDejaPaySettings())
                        .build());
            }
        }

        if (historyPayment.isSupportVoid()) {
            fieldViewModelList.add(new ButtonFieldViewModel.Builder()
                    .title("Void")
                    .clickListener((model, view) -> transactionVoid())
                    .build());
        }

        fieldViewModelList.add(new SectionFieldViewModel.Builder().title("Details").build());
        // The main payment row is disabled, while the related rows below get a click listener.
        fieldViewModelList.add(new HistoryPaymentFieldViewModel.Builder()
                .payment(new PaymentDejavooViewModel(historyPayment.getPayment(), this.view.context(), priceFormat, dateTimeFormat))
                .enabled(false)
                .build());

        if (historyPayment.getRelates().size() > 0) {
            fieldViewModelList.add(new SectionFieldViewModel.Builder().title("History").build());
            // Each related row's listener casts its row data back to PaymentDejavooViewModel to
            // get the payment to open.
            for (PaymentDejavoo payment : historyPayment.getRelates()) {
                fieldViewModelList.add(new HistoryPaymentFieldViewModel.Builder()
                        .payment(new PaymentDejavooViewModel(payment, this.view.context(), priceFormat, dateTimeFormat))
                        .clickListener((model, view) -> showPayment(((PaymentDejavooViewModel) model.data()).getModel())).build());
            }
        }

        // One Receipts header serves both receipt types and is added when at least one of them
        // exists.
        if (historyPayment.getPayment().hasReceipt(DejavooTransactionResponse.ReceiptType.Customer) ||
                historyPayment.getPayment().hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)) {
            fieldViewModelList.add(new SectionFieldViewModel.Builder().title("Receipts").build());
        }

        if (historyPayment.getPayment().hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
            fieldViewModelList.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title("Customer")
                    .clickListener((model, view) -> showCustomerReceipt())
                    .build());

        }

        if (historyPayment.getPayment().hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)) {
            fieldViewModelList.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title("Merchant")
                    .clickListener((model, view) -> showMerchantReceipt())
                    .build());
        }
        this.view.showPaymentFields(fieldViewModelList);
    }

    /**
     * Opening a related payment reuses initialize with its guid, so the same screen reloads for
     * that payment and paymentId now points to it.
     */
    private void showPayment(PaymentDejavoo payment) {
        initialize(payment.getGuid());
    }

    /**
     * Copies payment type, register id, total amount, reference id, card last four and invoice
     * number from the original response; the tip is narrowed to float. A null signature marks this
     * as the first attempt.
     */
    private void transactionTipAdjust(double tip) {
        final DejavooTransactionRequest request = new DejavooTransactionRequest();
        final DejavooTransactionResponse paymentResponse = this.historyPayment.getPayment().getTransactionReponse();
        request.setPaymentType(paymentResponse.getPaymentType());
        request.setTransactionType(DejavooTransactionType.TipAdjust);
        request.setRegisterId(paymentResponse.getRegisterId());
        request.setAmount(Double.valueOf(paymentResponse.getTotalAmount("")));
        request.setTip((float) tip);
        request.setReferenceId(paymentResponse.getReferenceId());
        request.setAcntLast4(paymentResponse.getAcntLast4(""));
        request.setInvoiceNumber(paymentResponse.getInvoiceNumber());
        this.currentRequest = request;
        sendTransaction(null);

    }

    /**
     * Copies fewer fields than tip adjust: no tip, card last four or invoice number are set.
     */
    public void transactionVoid() {
        final DejavooTransactionRequest request = new DejavooTransactionRequest();
        final DejavooTransactionResponse paymentResponse = this.historyPayment.getPayment().getTransactionReponse();
        request.setPaymentType(paymentResponse.getPaymentType());
        request.setTransactionType(DejavooTransactionType.Void);
        request.setRegisterId(paymentResponse.getRegisterId());
        request.setAmount(Double.valueOf(paymentResponse.getTotalAmount("")));
        request.setReferenceId(paymentResponse.getReferenceId());
        this.currentRequest = request;
        sendTransaction(null);
    }

    /**
     * Does nothing when the payment has no settings; null presets open the dialog with an empty
     * preset list.
     */
    void loadTipPresetsAndShowTipDialog() {
        final PaymentSettings paymentSettings = this.historyPayment.getSettings();
        if (paymentSettings != null) {
            if (paymentSettings.getTipPresets() != null) {
                showTipDialog(paymentSettings.getTipPresets());
            } else {
                showTipDialog(new ArrayList<>());
            }
        }
    }

    /**
     * Both a custom tip (positive button) and a preset store the choice in paymentTip and check it
     * against the original total narrowed to float; the negative button only dismisses.
     */
    void showTipDialog(List<PaymentTip> tipPresets) {
        TipDialogFragment dialogFragment;
        dialogFragment = TipDialogFragment.newInstance(paymentTip, tipPresets, new TipDialogFragment.IDialogListener() {
            @Override
            public void onClickedNegative(TipDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickedPositive(TipDialogFragment dialog) {
                dialog.dismiss();
                DejavooTransactionResponse paymentResponse = historyPayment.getPayment().getTransactionReponse();
                paymentTip = dialog.getPaymentTip();
                onSelectedPaymentTip(paymentTip, (float) paymentResponse.getTotalAmount(""));
            }

            @Override
            public void onSelectedPreset(TipDialogFragment dialog, PaymentTip tip) {
                dialog.dismiss();
                DejavooTransactionResponse paymentResponse = historyPayment.getPayment().getTransactionReponse();
                paymentTip = tip;
                onSelectedPaymentTip(paymentTip, (float) paymentResponse.getTotalAmount(""));
            }
        });
        dialogFragment.show(view.getFragmentManager(), "Preset");
    }

    /**
     * Returns true only when a tip adjust request was sent. A percent tip of 15 on 33.33 gives
     * 4.9995, then 499.95 after multiplying by 100, rounded to 500, giving 5.0.
     */
    boolean onSelectedPaymentTip(PaymentTip newTip, Float paymentAmountCost) {
        final double tip;
        if (newTip.getType() == PaymentTip.Type.Percent) {
            if (paymentAmountCost == null) {
                logger.e("paymentAmount is null");
                return false;
            }
            // percentage of the payment amount, rounded to two decimals
            tip = (Math.round(((paymentAmountCost / 100.0) * newTip.getValue()) * 100) / 100.0);
        } else {
            // A fixed tip is used unchanged, with no rounding.
            tip = newTip.getValue();
        }

        // A tip equal to the payment amount passes; only a larger one is rejected and shown as an
        // error.
        if (tip > paymentAmountCost) {
            view.showError("Tip amount can not be more than payment amount");
            return false;
        }
        transactionTipAdjust(tip);

        return true;
    }

    /**
     * Both receipt methods pass the whole loaded payment to the view, which picks the receipt to
     * show.
     */
    public void showCustomerReceipt() {
        view.showCustomerReceipt(this.historyPayment.getPayment());
    }

    public void showMerchantReceipt() {
        view.showMerchantReceipt(this.historyPayment.getPayment());
    }

    @Override
    public void resume() {
    }

    /**
     * Both use cases are unsubscribed here and resume restarts neither, so fresh data needs
     * doRefresh or initialize.
     */
    @Override
    public void pause() {
        this.sendTransaction.unsubscribe();
        this.getHistoryPaymentsUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
    }

    /**
     * The timeout is multiplied by 1000 and truncated to long, so 30.5 becomes 30500.
     */
    private void showSignaturePadView(double timeout) {
        view.viewSignaturePad((long) (timeout * 1000));
    }

    /**
     * Ignored when no request has been built yet or a send is still running; loading is shown
     * before the send starts.
     */
    public void sendTransaction(byte[] signature) {
        if (this.currentRequest == null || sendTransaction.isExecuting()) {
            return;
        }
        // A signature captured on the pad goes with the resent request.
        if (signature != null) {
            this.currentRequest.setSignature(signature);
        }
        view.showLoading();
        // The subscriber captures paymentId now, so the reload after success targets the payment
        // that was shown at send time.
        sendTransaction.execute(new SendTransactionSubscriber(this.paymentId), new ProcessManualTransactionUseCase.Query(this.currentRequest));
    }

    /**
     * Updates the REF_ID preference after every terminal outcome except a signature request, and
     * reloads the payment after success.
     */
    class SendTransactionSubscriber extends DefaultSubscriber<ProcessManualTransactionUseCase.Response> {

        private final String paymentId;

        public SendTransactionSubscriber(String paymentId) {
            this.paymentId = paymentId;
        }

        @Override
        public void onNext(ProcessManualTransactionUseCase.Response stored) {
            DejavooTransactionResponse responsePayment = stored.getTerminalResponse();
            // Batch resets RefID to 1, Ticket advances it by 2, anything else by 1
            if (responsePayment.getPaymentType() == DejavooPaymentType.Batch) {
                updateRefId(1);
            } else if (responsePayment.getTransactionType() == DejavooTransactionType.Ticket) {
                updateRefIdWithStep(2);
            } else {
                updateRefIdWithStep(1);
            }
            // Reloads the captured id rather than the current field, and the use case's busy check
            // in initialize still applies.
            initialize(paymentId);
        }

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable error) {
            logger.e(error, "Send transaction failed");
            // A signature request keeps loading shown and leaves currentRequest and REF_ID
            // untouched, ready for the resend that carries the signature.
            if (error instanceof PaymentRequiredSignatureException) {
                final PaymentRequiredSignatureException dejavooError = (PaymentRequiredSignatureException) error;
                showSignaturePadView(dejavooError.timeout());


            } else {
                // Any other failure moves REF_ID forward by 10, so a stored 7 becomes 17 before
                // the error or Bluetooth request is shown.
                updateRefIdWithStep(10);
                if (error instanceof BluetoothNotEnabledException) {
                    view.onRequestBluetoothDevice();
                } else {
                    showErrorMessage(new DefaultErrorBundle(error));
                }
                view.hideLoading();
            }
        }

        /**
         * Reads the stored value and adds the step, so with nothing stored a step of 1 writes 2.
         */
        private void updateRefIdWithStep(int step) {
            updateRefId(getLastRefId() + step);
        }

        /**
         * Treats an empty stored string as 1; any other value must be a decimal integer, since
         * Integer.valueOf throws NumberFormatException otherwise.
         */
        private int getLastRefId() {
            final String refId = preferenceService.getString("REF_ID");
            if (refId.isEmpty()) {
                return 1;
            }
            return Integer.valueOf(refId);
        }

        /**
         * Overwrites the stored value, so a Batch response always sets REF_ID back to 1.
         */
        public void updateRefId(int refId) {
            preferenceService.saveString("REF_ID", String.valueOf(refId));
        }
    }

    /**
     * Reloads the id kept from the last initialize; if a load is already running, nothing new
     * starts.
     */
    public void doRefresh() {
        initialize(this.paymentId);
    }
}
