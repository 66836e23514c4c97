/*
 * Describes a link to a payment terminal: settings are applied with configure, a connection is
 * opened with connect, and both can be checked with isConfigured and isConnected. Transactions and
 * test receipt prints return observables of terminal responses, and the date of the last closed
 * batch is stored and read per terminal id.
 */
package com.welrador.denovo.domain.payment;

import androidx.annotation.Nullable;

import com.welrador.dejapay.models.DejavooPrintoutResponse;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.denovo.domain.models.PaymentSettings;

import java.util.Date;

import rx.Observable;

public interface IPaymentService {

    int getRefId();

    void setRefId(int ref);

    boolean configure(PaymentSettings settings);

    boolean connect();

    void cancelTransaction();

    boolean isConnected();

    boolean isConfigured();

    /**
     * Emits the transport's state, so callers can follow connection changes rather than polling
     * isConnected.
     */
    Observable<IDejavooTransport.State> state();

    Observable<DejavooTransactionResponse> sendTransaction(DejavooTransactionRequest request);

    Observable<DejavooPrintoutResponse> printReceiptTest();

    PaymentSettings settings();

    void saveLastClosedBatchDate(String dejavooTerminalId, Date date);

    /**
     * Null when no batch close date is stored for that terminal id.
     */
    @Nullable
    Date getLastClosedBatchDate(String dejavooTerminalId);
}
