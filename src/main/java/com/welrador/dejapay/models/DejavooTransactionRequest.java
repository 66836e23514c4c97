package com.welrador.dejapay.models;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable request bean. Boxed fields stay null until set, so null stands for "not given".
 * signatureCapable is primitive and defaults to false.
 */
public class DejavooTransactionRequest {
    private DejavooPaymentType paymentType;
    private DejavooTransactionType transactionType;
    private String authenticationKey;
    private Float amount;
    private Float tip;
    private Integer points;
    private String invoiceNumber;
    private String referenceId;
    private String authenticationCode;
    private Integer clerkId;
    private Integer tableNumber;
    private String tickerNumber;
    private String acntLast4;
    private String registerId;
    private String parameter;
    private byte[] tetheringMessage;
    private boolean signatureCapable;
    private DejavooTransactionCardData cardData;
    private byte[] signature;
    private ReceiptType receiptType;
    private ReceiptType printReceipt;
    private String token;
    private Map<String, String> customFields;
    private Map<String, String> customOptions;
    private FrequencyType frequency;
    private List<IDejavooPrintoutItem> printer;
    private Boolean bypassSignature;
    private String tpn;
    private Integer transNum;

    /**
     * @return {@link DejavooPaymentType}
     */
    public DejavooPaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * set payment type
     *
     * @param paymentType {@link DejavooPaymentType}
     */
    public void setPaymentType(DejavooPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * @return {@link DejavooTransactionType}
     */
    public DejavooTransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * set transaction type
     *
     * @param transactionType {@link DejavooTransactionType}
     */
    public void setTransactionType(DejavooTransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return authentication key
     */
    public String getAuthenticationKey() {
        return authenticationKey;
    }

    /**
     * set Authentication Key
     *
     * @param authenticationKey Authentication Key
     */
    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    /**
     * @return the amount of the transaction
     */
    public Float getAmount() {
        return amount;
    }

    /**
     * set amount of the transaction
     *
     * @param amount the amount of the transaction
     */
    public void setAmount(Float amount) {
        this.amount = amount;
        // The raw value is assigned first only so that null clears the field; any non-null amount
        // is stored rounded to two decimals, half up.
        if (amount != null) this.amount = roundAmount(amount, 2);
    }

    /**
     * set amount of the transaction
     *
     * @param amount the amount of the transaction
     */

    public void setAmount(Double amount) {
        // Narrows to float before rounding, so any digits beyond float precision are lost first.
        // For example, 12.345 becomes 12.35 and is stored as the nearest float to 12.35. null
        // clears the amount.
        if (amount != null) this.amount = roundAmount(amount.floatValue(), 2);
        else this.amount = null;
    }

    /**
     * @return tip amount
     */
    public Float getTip() {
        return tip;
    }

    /**
     * set tip amount
     *
     * @param tip tip amount
     */
    public void setTip(Float tip) {
        this.tip = tip;
        // Same rounding as setAmount(Float); null clears the tip.
        if (tip != null) this.tip = roundAmount(tip, 2);
    }

    /**
     * @return points
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * set point
     *
     * @param points points
     */
    public void setPoints(Integer points) {
        this.points = points;
    }

    /**
     * @return invoice number
     */
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * set invoice number
     *
     * @param invoiceNumber invoice number
     */
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * @return a Transaction ID for the original transaction.
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * set Reference ID of the original transaction.
     *
     * @param referenceId a Transaction ID for the original transaction.
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the Auth code for the original transaction.
     */
    public String getAuthenticationCode() {
        return authenticationCode;
    }

    /**
     * set the Auth code for the original transaction.
     *
     * @param authenticationCode the Auth code for the original transaction.
     */
    public void setAuthenticationCode(String authenticationCode) {
        this.authenticationCode = authenticationCode;
    }

    /**
     * @return Identification of the Clerk
     */
    public Integer getClerkId() {
        return clerkId;
    }

    /**
     * Identification of the Clerk
     *
     * @param clerkId Identification of the Clerk
     */
    public void setClerkId(Integer clerkId) {
        this.clerkId = clerkId;
    }

    /**
     * @return Table Number
     */
    public Integer getTableNumber() {
        return tableNumber;
    }

    /**
     * set Table Number
     *
     * @param tableNumber Table Number
     */
    public void setTableNumber(Integer tableNumber) {
        this.tableNumber = tableNumber;
    }

    /**
     * @return Ticket Number
     */
    public String getTickerNumber() {
        return tickerNumber;
    }

    /**
     * set Ticket Number
     *
     * @param tickerNumber Ticket Number
     */
    public void setTickerNumber(String tickerNumber) {
        this.tickerNumber = tickerNumber;
    }

    /**
     * @return Card number (last 4 digits).
     */
    public String getAcntLast4() {
        return acntLast4;
    }

    /**
     * @param acntLast4 Card number (last 4 digits).
     */
    public void setAcntLast4(String acntLast4) {
        this.acntLast4 = acntLast4;
    }

    /**
     * @return register id
     */
    public String getRegisterId() {
        return registerId;
    }

    /**
     * set register id
     *
     * @param registerId register id
     */
    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    /**
     * @return additional parameter needed to make payment
     */
    public String getParameter() {
        return parameter;
    }

    /**
     * additional parameter needed to make payment
     *
     * @param parameter additional parameter needed to make payment
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    /**
     * @return tethering message
     */
    public byte[] getTetheringMessage() {
        return tetheringMessage;
    }

    /**
     * set tethering message
     *
     * @param tetheringMessage tethering message
     */
    public void setTetheringMessage(byte[] tetheringMessage) {
        this.tetheringMessage = tetheringMessage;
    }

    /**
     * @return true if terminal supports signature
     */
    public boolean isSignatureCapable() {
        return signatureCapable;
    }

    /**
     * set true if terminal supports signature
     *
     * @param signatureCapable true if terminal supports signature
     */
    public void setSignatureCapable(boolean signatureCapable) {
        this.signatureCapable = signatureCapable;
    }

    /**
     * @return {@link DejavooTransactionCardData}
     */
    public DejavooTransactionCardData getCardData() {
        return cardData;
    }

    /**
     * set card information
     *
     * @param cardData {@link DejavooTransactionCardData}
     */
    public void setCardData(DejavooTransactionCardData cardData) {
        this.cardData = cardData;
    }

    /**
     * @return signature data stream
     */
    public byte[] getSignature() {
        return signature;
    }

    /**
     * set signature data stream
     *
     * @param signature signature data stream
     */
    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    /**
     * @return {@link ReceiptType}
     */
    public ReceiptType getReceiptType() {
        return receiptType;
    }

    /**
     * set {@link ReceiptType}
     *
     * @param receiptType {@link ReceiptType}
     */
    public void setReceiptType(ReceiptType receiptType) {
        this.receiptType = receiptType;
    }

    /**
     * The PrintReceipt request option is used to specify which receipt(s) (if any) should be printed.
     *
     * @return {@link ReceiptType}
     */
    public ReceiptType getPrintReceipt() {
        return printReceipt;
    }

    /**
     * The PrintReceipt request option is used to specify which receipt(s) (if any) should be printed.
     *
     * @param printReceipt {@link ReceiptType}
     */
    public void setPrintReceipt(ReceiptType printReceipt) {
        this.printReceipt = printReceipt;
    }

    /**
     * @return token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the live map, or null if nothing was added. Changes made through it affect this
     * request.
     */
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    /**
     * Creates the map on first use, so getCustomFields returns null until then. LinkedHashMap
     * keeps insertion order; a repeated key replaces its value but keeps its first position.
     */
    public void addCustomFields(String key, String value) {
        if (customFields == null) customFields = new LinkedHashMap<>();
        customFields.put(key, value);
    }

    public Map<String, String> getCustomOptions() {
        return customOptions;
    }

    public void setCustomOptions(Map<String, String> customOptions) {
        this.customOptions = customOptions;
    }

    /**
     * Puts into whatever map setCustomOptions stored, so a map handed in there is modified in
     * place. A map that rejects put throws UnsupportedOperationException.
     */
    public void addCustomOption(String key, String value) {
        if (customOptions == null) customOptions = new LinkedHashMap<>();
        customOptions.put(key, value);
    }

    public FrequencyType getFrequency() {
        return frequency;
    }

    public void setFrequency(FrequencyType frequency) {
        this.frequency = frequency;
    }

    public List<IDejavooPrintoutItem> getPrinter() {
        return printer;
    }

    @SuppressWarnings("unchecked")
    public void setPrinter(List<? extends IDejavooPrintoutItem> printer) {
        this.printer = (List<IDejavooPrintoutItem>) printer;
    }

    /**
     * Only the nullness of bypassSignature counts, so storing false here still makes
     * isBypassSignature return true.
     */
    public void setOnBypassSignature() {
        bypassSignature = false;
    }

    /**
     * null turns the flag off, which is also the state of a new request.
     */
    public void setOffBypassSignature() {
        bypassSignature = null;
    }

    public boolean isBypassSignature() {
        return bypassSignature != null;
    }

    public String getTpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public Integer getTransNum() {
        return transNum;
    }

    public void setTransNum(Integer transNum) {
        this.transNum = transNum;
    }

    // Rounds to two decimal places, half up.
    private static Float roundAmount(float value, int precision) {
        // Going through Float.toString keeps the shortest decimal form of the float. For example,
        // 1.005f gives "1.005", which rounds to 1.01, while a BigDecimal built from the float's
        // exact binary value (1.00499999...) would round to 1.00. NaN and infinities have no
        // decimal form, so they throw NumberFormatException here.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(value));
        // Ties round away from zero: 2.345 becomes 2.35 and -2.345 becomes -2.35.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Converted back to float, so the result is the nearest float to the two-decimal value,
        // not an exact cent amount.
        return bigDecimal.floatValue();
    }

    public enum ReceiptType {
        No,
        Merchant,
        Customer,
        Both,
        Batch,
        Note,
    }

    public enum FrequencyType {
        OneTime(0);

        FrequencyType(int value) {
        }
    }

    @Override
    public String toString() {
        // Lists only some fields; clerkId, tableNumber, tickerNumber, parameter, tetheringMessage,
        // signature, token, customFields, frequency, printer, bypassSignature, tpn and transNum do
        // not appear.
        return "DejavooTransactionRequest{" +
                "paymentType=" + paymentType +
                ", transactionType=" + transactionType +
                ", authenticationKey='" + authenticationKey + '\'' +
                ", amount=" + amount +
                ", tip=" + tip +
                ", points=" + points +
                ", invoiceNumber='" + invoiceNumber + '\'' +
                ", referenceId='" + referenceId + '\'' +
                ", authenticationCode='" + authenticationCode + '\'' +
                ", acntLast4='" + acntLast4 + '\'' +
                ", registerId='" + registerId + '\'' +
                ", receiptType=" + receiptType +
                ", printReceipt=" + printReceipt +
                ", cardData=" + cardData +
                ", customOptions=" + customOptions +
                '}';
    }
}
