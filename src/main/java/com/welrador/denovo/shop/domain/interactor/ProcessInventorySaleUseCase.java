/*
 * Processes an inventory sale in three steps: take payment if needed, send the sale with the
 * payment's reference id and batch number, then save an InventoryTransaction and store it as a
 * payment in the inventory database. externalPayIfNeeded picks the payment path: the card terminal
 * when the tool is a terminal, a cash transaction when the query type is Cash, and no payment
 * otherwise. paymentService holds a reference id counter shared across sales. Each paid sale reads
 * the counter first and advances it by 1 on success.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.annimon.stream.Stream;
import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooPrintoutItemItem;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.dejapay.models.IDejavooPrintoutItem;
import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.exception.PaymentRequiredSignatureException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.pos.SendCashTransactionQuery;
import com.welrador.denovo.pos.interactor.SendCashTransactionUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;
import com.welrador.denovo.shop.domain.model.SendInventorySaleQuery;
import com.welrador.denovo.shop.domain.model.SendShopSaleQuery;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.helpers.ShopCartHelpers;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.GuidUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class ProcessInventorySaleUseCase extends ExtendUseCase<SendInventorySaleQuery, InventoryTransaction> {
    final IShopService shopService;
    final IShopRepository webRepository;
    final IInventoryRepository inventoryDbRepository;
    final ProcessManualTransactionUseCase processManualTransactionUseCase;
    final IPaymentService paymentService;
    final SendShopSaleUseCase sendShopSaleUseCase;
    final SaveInventoryTransactionUseCase saveInventoryTransactionUseCase;
    final SendCashTransactionUseCase sendCashTransactionUseCase;


    @Inject
    public ProcessInventorySaleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       IErrorHandlerService errorHandlerService, IShopService shopService,
                                       IShopRepository webRepository,
                                       @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                       ProcessManualTransactionUseCase processManualTransactionUseCase, IPaymentService paymentService,
                                       SendShopSaleUseCase sendShopSaleUseCase, SaveInventoryTransactionUseCase saveInventoryTransactionUseCase, SendCashTransactionUseCase sendCashTransactionUseCase) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.shopService = shopService;
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.processManualTransactionUseCase = processManualTransactionUseCase;
        this.paymentService = paymentService;
        this.sendShopSaleUseCase = sendShopSaleUseCase;
        this.saveInventoryTransactionUseCase = saveInventoryTransactionUseCase;
        this.sendCashTransactionUseCase = sendCashTransactionUseCase;
    }

    @Override
    protected Observable<InventoryTransaction> buildUseCaseObservable(SendInventorySaleQuery query) {
        // Each step starts only after the previous one emits, so a failed payment sends and saves
        // nothing. Every saved transaction gets a new id from GuidUtils. The terminal response
        // passed to InventoryTransaction.sale is null when neither a terminal nor a cash payment
        // took place.
        return externalPayIfNeeded(query)
                .flatMap(response -> sendShopSaleUseCase.getObservable(new SendShopSaleQuery(query.getTool(), response.getRefId(), response.getBatchNumber(), query.getCart()))
                        .flatMap(sale -> saveInventoryTransactionUseCase.getObservable(InventoryTransaction.sale(GuidUtils.generate(), query.getTool().getPaymentId(), sale, response.getTerminalResponse()))))
                .flatMap(inventoryDbRepository::savePayment);
    }

    private Observable<ExternalPayResponse> externalPayIfNeeded(SendInventorySaleQuery query) {
        if (query.getTool().isTerminal()) {
            DejavooTransactionRequest request = new DejavooTransactionRequest();

            // Picks the enum constant whose name matches the tool's payment type ignoring case,
            // e.g. "credit" gives Credit. An unmatched or null type falls back to Credit.
            DejavooPaymentType paymentType = DejavooPaymentType.Credit;
            for (DejavooPaymentType val : DejavooPaymentType.values()) {
                if (val.name().equalsIgnoreCase(query.getTool().getPaymentType())) {
                    paymentType = val;
                    break;
                }
            }
            request.setPaymentType(paymentType);
            request.setTransactionType(DejavooTransactionType.Sale);
            request.setAmount(ShopCartHelpers.calcAmount(query.getCart()));
            // Uses the current counter value, which is advanced only after the terminal answers.
            request.setReferenceId(String.valueOf(paymentService.getRefId()));
            request.setSignatureCapable(true);
            request.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
            request.setSignature(query.getSign());
            // Adds an itemized printout only when the shop enables it. Items with a zero or
            // negative amount are left out, and angle brackets are removed from names, so "<Gift>
            // Card" prints as "Gift Card". intValue() truncates fractional quantities, so 1.5
            // prints as 1.
            if (shopService.isPrintItemsInReceipt()) {
                ShopCart cart = query.getCart();
                List<IDejavooPrintoutItem> items = new ArrayList<>();
                Stream.of(cart.getItems())
                        .filter(item -> item.getAmount() > 0)
                        .forEach(item -> items.add(new DejavooPrintoutItemItem.Builder()
                                .price(item.getPriceWithTax())
                                .name(item.getName().replaceAll("[<>]", ""))
                                .quantity(item.getQuantity().intValue()).build()));
                // A final separator line shows the cart total, computed by the same calcAmount as
                // the request amount.
                items.add(new DejavooPrintoutItemItem.Builder()
                        .price(ShopCartHelpers.calcAmount(cart)).name("Total value").separator(true).build());

                request.setPrinter(items);
            }

            return processManualTransactionUseCase.getObservable(new ProcessManualTransactionUseCase.Query(request))
                    .doOnError(e -> {
                        if (!(e instanceof PaymentRequiredSignatureException)) {
                            paymentService.setRefId(paymentService.getRefId() + 10);
                        }
                    })
                    .doOnNext(response -> paymentService.setRefId(paymentService.getRefId() + 1))
                    .map(response -> new ExternalPayResponse(true, request.getReferenceId(), String.valueOf(response.getTerminalResponse().getBatchNumber("")), response.getTerminalResponse()));
        } else {
            if (query.getType() == InventoryPaymentToolEntity.PaymentId.Cash) {
                // Captured before sending so the response carries the id used for this cash
                // transaction. The counter advances by 1 on success and is left unchanged on
                // error.
                String refId = String.valueOf(paymentService.getRefId());
                return sendCashTransactionUseCase.getObservable(new SendCashTransactionQuery(query.getCart(), refId))
                        .doOnNext(s -> paymentService.setRefId(paymentService.getRefId() + 1))
                        .map(s -> new ExternalPayResponse(false, refId, String.valueOf(s.getResponse().getBatchNumber("")), s.getResponse()));
            } else {
                // Other non-terminal tools take no external payment and return an empty reference
                // id, an empty batch number and a null terminal response.
                return Observable.just(new ExternalPayResponse(false, "", "", null));
            }
        }
    }

    /**
     * Carries the payment outcome into the send and save steps. terminalPay is true only on the
     * terminal path.
     */
    static class ExternalPayResponse {

        final boolean terminalPay;
        final String refId;
        final String batchNumber;
        final DejavooTransactionResponse terminalResponse;

        public ExternalPayResponse(boolean terminalPay, String refId, String batchNumber, DejavooTransactionResponse terminalResponse) {
            this.terminalPay = terminalPay;
            this.refId = refId;
            this.batchNumber = batchNumber;
            this.terminalResponse = terminalResponse;
        }

        public boolean isTerminalPay() {
            return terminalPay;
        }

        public String getRefId() {
            return refId;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public DejavooTransactionResponse getTerminalResponse() {
            return terminalResponse;
        }
    }
}
