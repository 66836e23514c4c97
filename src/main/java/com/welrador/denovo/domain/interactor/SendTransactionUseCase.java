/*
 * Sends a payment transaction through the payment service and turns failed or signature-needing
 * responses into errors. Before sending, it makes sure the service is configured, loading the
 * current user's stored payment settings when the service is not connected. Each response passes
 * through checkResponse, and a batch response that passes also records the current date as the
 * last closed batch date for the service's tpn. The error handler goes to the ExtendUseCase base
 * class and is not used directly in this class.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.PaymentRequiredSignatureException;
import com.welrador.denovo.domain.exception.PaymentResponseFailedException;
import com.welrador.denovo.domain.exception.PaymentTransactionFailedException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.utils.StringUtils;
import com.welrador.lib.peripherals.IPrinterDevice;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SendTransactionUseCase extends ExtendUseCase<DejavooTransactionRequest, DejavooTransactionResponse> {

    private final IPaymentService paymentService;
    private final ILoggerService logger;
    private final IDataCoder base64Coder;
    private final IPaymentRepository paymentRepository;
    private final IUserService userService;
    private final IPrinterDevice printerDevice;

    @Inject
    public SendTransactionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  IErrorHandlerService errorHandler, IPaymentService paymentService,
                                  ILoggerService logger, @Named("coderBase64") IDataCoder base64Coder,
                                  IPaymentRepository paymentRepository, IUserService userService,
                                  IPrinterDevice printerDevice) {
        super(threadExecutor, postExecutionThread, errorHandler);
        this.paymentService = paymentService;
        this.logger = logger;
        this.base64Coder = base64Coder;
        this.paymentRepository = paymentRepository;
        this.userService = userService;
        this.printerDevice = printerDevice;
    }

    @Override
    protected Observable buildUseCaseObservable(DejavooTransactionRequest request) {

        return createObservable(request);
    }

    private Observable<DejavooTransactionResponse> createObservable(DejavooTransactionRequest request) {

        logger.d("Send transaction=" + request);

        // The request is changed in place, so a Capture always goes out with signature capability
        // off, whatever the caller set.
        if (request.getTransactionType() == DejavooTransactionType.Capture) {
            request.setSignatureCapable(false);
        }

        // Ends true only if the service is already connected, or if stored settings exist for the
        // user and configure(settings) returns true. Null settings leave it false without calling
        // configure.
        boolean isConfigured = false;
        if (!paymentService.isConnected()) {
            PaymentSettings settings = paymentRepository.getSettings(userService.user().userId());
            if (settings != null) {
                isConfigured = paymentService.configure(settings);
            }
        }
        else {
            isConfigured = true;
        }

        if (!isConfigured) {

            // Fails at once with a plain Throwable, and no transaction reaches the payment
            // service.
            return Observable.error(new Throwable("DejaPay not configured"));
        }

        // checkResponse runs before the batch step, so the batch date is only saved for responses
        // that passed every check.
        return paymentService.sendTransaction(request)
                .flatMap(response -> checkResponse(response))
                .flatMap(response -> {

                    if (response.getPaymentType() == DejavooPaymentType.Batch) {
                        // The tpn comes from the service's current settings, which the
                        // configuration step above has ensured.
                        String tpn = paymentService.settings()
                                .parameterString(PaymentSettings.Parameter.Tpn);
                        paymentService.saveLastClosedBatchDate(tpn, new Date());
                    }

                    return Observable.just(response);
                });
    }

    /**
     * Checks run in order, and the first match wins. A required signature gives
     * PaymentRequiredSignatureException with the response's timeout, even if the result is Failed.
     * A Failed result with error text gives PaymentResponseFailedException(error,
     * responseMessage). A Failed result with no error text but a message, such as "Declined",
     * gives PaymentResponseFailedException("Declined", ""). A Failed result with neither gives
     * PaymentTransactionFailedException. Any other result code passes the response on.
     */
    private Observable<DejavooTransactionResponse> checkResponse(DejavooTransactionResponse response) {

        if (response.isSignatureRequired()) {
            return Observable.error(
                    new PaymentRequiredSignatureException(response.getSignatureTimeout()));
        }

        if (response.getResultCode() == DejavooTransactionResponse.ResultCode.Failed) {
            if (!StringUtils.isEmptyOrNull(response.getError())) {
                return Observable.error(new PaymentResponseFailedException(response.getError(),
                        response.getResponseMessage()));
            } else if (!StringUtils.isEmptyOrNull(response.getMessage())) {
                return Observable.error(new PaymentResponseFailedException(response.getMessage(), ""));
            }
            else {
                return Observable.error(new PaymentTransactionFailedException());
            }
        }

        return Observable.just(response);
    }
}
