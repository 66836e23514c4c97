/*
 * Holds one payment-terminal transaction result: status and message text, reference identifiers,
 * receipt texts by type, tethering connection details, and lists of per-application extra data and
 * transaction reports. It can travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, and each enum is stored as
 * its ordinal, with -1 for null. Amount, card and batch queries all go through findExtData, which
 * picks one extra-data entry by application name and returns a fallback value when none matches.
 */
package com.welrador.dejapay.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POS Transaction response details
 */
public class DejavooTransactionResponse implements Parcelable, Serializable {

    /**
     * Stays null after the no-argument constructor, so receipt lookups must check for null, but a
     * Parcel copy always has a map, empty if none was written.
     */
    private Map<ReceiptType, String> rawReceipts;
    private String referenceId;
    private String registerId;
    private String invoiceNumber;
    private ResultCode resultCode;
    private String responseMessage;
    private String message;
    private String authenticationCode;
    private String pnReference;
    private DejavooPaymentType paymentType;
    private DejavooTransactionType transactionType;
    private String tetheringHost;
    private String tetheringSecurity;
    /**
     * Boxed so that "no port" can be told apart from a number, and it is written with writeValue
     * so that a null survives parceling.
     */
    private Integer tetheringPort;
    private byte[] tetheringMessage;
    /**
     * Kept in insertion order; lookups by application name return the first matching entry, so
     * later entries with the same name are never reached.
     */
    private List<DejavooResponseExtData> extDatas;
    private List<DejavooResponseTransReport> transReports;
    private boolean voided = false;
    private boolean voucher = false;
    private TetheringProtocol tetheringProtocol;
    private String emvData;
    private byte[] sign;
    private String error;
    private String errorCode;
    private boolean signatureRequired;
    private double signatureTimeout;
    private String packetRaw;

    /**
     * Parceled by ordinal, so reordering or inserting constants changes how already-written
     * parcels are read back.
     */
    public enum TetheringProtocol {
        Default,
        DataWire,
        VisaI
    }

    public enum ReceiptType {
        Merchant(0),
        Customer(1);

        private int key;

        ReceiptType(int _key) {
            key = _key;
        }

        public final int getKey() {
            return this.key;
        }

        /**
         * Matches on the explicit key rather than the ordinal, and any key it does not know (for
         * example 5) falls back to Merchant instead of failing.
         */
        public static ReceiptType fromNumber(int key) {
            for (ReceiptType value : ReceiptType.values()) {
                if (value.getKey() == key)
                    return value;
            }
            return ReceiptType.Merchant;
        }
    }

    /**
     * Both lists start empty so that adding and looking up entries works without null checks;
     * rawReceipts is left null.
     */
    public DejavooTransactionResponse() {
        this.tetheringProtocol = TetheringProtocol.Default;
        this.extDatas = new ArrayList();
        this.transReports = new ArrayList();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names; changing the order in one method and not the other corrupts every field after that
     * point.
     */
    protected DejavooTransactionResponse(Parcel in) {
        this.tetheringProtocol = TetheringProtocol.Default;
        this.voided = false;
        this.voucher = false;
        // A count of 0 is also what writeToParcel writes for a null map, so null and empty
        // receipts both come back as an empty map.
        int rawReceiptsByteArrayLength = in.readInt();
        this.rawReceipts = new HashMap(rawReceiptsByteArrayLength);
        for (int i = 0; i < rawReceiptsByteArrayLength; ++i) {
            int key = in.readInt();
            // -1 marks a null key; any other value indexes values() directly, so an ordinal past
            // the last constant throws ArrayIndexOutOfBoundsException.
            ReceiptType type = key == -1 ? null : ReceiptType.values()[key];
            String receipt = in.readString();
            this.rawReceipts.put(type, receipt);
        }
        this.referenceId = in.readString();
        this.registerId = in.readString();
        this.invoiceNumber = in.readString();
        int tmpResultCode = in.readInt();
        this.resultCode = tmpResultCode == -1 ? null : ResultCode.values()[tmpResultCode];
        this.responseMessage = in.readString();
        this.message = in.readString();
        this.authenticationCode = in.readString();
        this.pnReference = in.readString();
        int tmpPaymentType = in.readInt();
        this.paymentType = tmpPaymentType == -1 ? null : DejavooPaymentType.values()[tmpPaymentType];
        int tmpTransactionType = in.readInt();
        this.transactionType = tmpTransactionType == -1 ? null : DejavooTransactionType.values()[tmpTransactionType];
        this.tetheringMessage = in.createByteArray();
        this.tetheringHost = in.readString();
        // Pairs with writeValue, which stores a type tag, so a null port comes back as null rather
        // than 0.
        this.tetheringPort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tetheringSecurity = in.readString();
        int tmpTetheringProtocol = in.readInt();
        // The Default set at the top of the constructor is replaced here, so a written -1 leaves
        // the protocol null.
        this.tetheringProtocol = tmpTetheringProtocol == -1 ? null : TetheringProtocol.values()[tmpTetheringProtocol];
        this.extDatas = new ArrayList();
        // Needs the element class loader so that the list's Parcelable elements can be rebuilt.
        in.readList(this.extDatas, DejavooResponseExtData.class.getClassLoader());
        this.emvData = in.readString();
        this.sign = in.createByteArray();
        this.error = in.readString();
        this.errorCode = in.readString();
        this.signatureRequired = in.readByte() != 0;
        this.signatureTimeout = in.readDouble();
        this.packetRaw = in.readString();
        this.voided = in.readByte() != 0;
        this.voucher = in.readByte() != 0;
        this.transReports = new ArrayList();
        in.readList(this.transReports, DejavooResponseTransReport.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<DejavooTransactionResponse> CREATOR = new Creator<DejavooTransactionResponse>() {
        @Override
        public DejavooTransactionResponse createFromParcel(Parcel in) {
            return new DejavooTransactionResponse(in);
        }

        @Override
        public DejavooTransactionResponse[] newArray(int size) {
            return new DejavooTransactionResponse[size];
        }
    };

    /**
     * Gets external reference identifier
     */
    public String getReferenceId() {
        return this.referenceId;
    }

    /**
     * Sets external reference identifier
     *
     * @param referenceId external reference identifier
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Gets POS register identifier
     */
    public String getRegisterId() {
        return this.registerId;
    }

    /**
     * Sets POS register identifier
     *
     * @param registerId POS register identifier
     */
    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    /**
     * Gets invoice identifier
     */
    public String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    /**
     * Sets external invoice identifier
     *
     * @param invoiceNumber external invoice identifier
     */
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Gets general result code
     */
    public ResultCode getResultCode() {
        return this.resultCode;
    }

    /**
     * Sets general result code
     *
     * @param resultCode general result code
     */
    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Gets response message from POS
     */
    public String getResponseMessage() {
        return this.responseMessage;
    }

    /**
     * Sets message from POS
     *
     * @param responseMessage message from POS
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Gets response status
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Sets response status
     *
     * @param message status
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets response authentication code
     */
    public String getAuthenticationCode() {
        return this.authenticationCode;
    }

    /**
     * Sets response authentication code
     *
     * @param authenticationCode response authentication code
     */
    public void setAuthenticationCode(String authenticationCode) {
        this.authenticationCode = authenticationCode;
    }

    /**
     * Gets PNRef. Outgoing id for transaction
     */
    public String getPnReference() {
        return this.pnReference;
    }

    /**
     * Sets PNRef. Outgoing id for transaction
     *
     * @param pnReference PNRef. Outgoing id for transaction
     */
    public void setPnReference(String pnReference) {
        this.pnReference = pnReference;
    }

    /**
     * Gets payments type
     */
    public DejavooPaymentType getPaymentType() {
        return this.paymentType;
    }

    /**
     * Sets payments type
     *
     * @param paymentType payments type
     */
    public void setPaymentType(DejavooPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Gets emv data
     */
    public String getEmvData() {
        return this.emvData;
    }

    /**
     * Sets emv data
     *
     * @param emvData emv data
     */
    public void setEmvData(String emvData) {
        this.emvData = emvData;
    }

    /**
     * Gets signature data
     */
    public byte[] getSign() {
        return this.sign;
    }

    /**
     * Sets signature data
     *
     * @param sign signature data
     */
    public void setSign(byte[] sign) {
        this.sign = sign;
    }

    /**
     * Gets error text
     */
    public String getError() {
        return this.error;
    }

    /**
     * Sets error text
     *
     * @param error error text
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Gets error code
     */
    public String getErrorCode() {
        return this.errorCode;
    }

    /**
     * Sets error code
     *
     * @param errorCode error code
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }


    /**
     * Gets sign required for transaction
     */
    public boolean isSignatureRequired() {
        return this.signatureRequired;
    }

    /**
     * Sets signature required
     *
     * @param signatureRequired sets sign required for transaction
     */
    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    /**
     * Gets timeout for sign
     */
    public double getSignatureTimeout() {
        return this.signatureTimeout;
    }

    /**
     * Sets timeout for sign
     *
     * @param signatureTimeout timeout for sign
     */
    public void setSignatureTimeout(double signatureTimeout) {
        this.signatureTimeout = signatureTimeout;
    }

    /**
     * Returns true if tethering
     */
    public boolean isTethering() {
        // True only when all four parts are usable: a non-empty host, a non-null port above 0 and
        // a non-null message; for example, host "h", port 0 and a message gives false.
        return !isNullOrEmpty(this.tetheringHost) && this.tetheringPort != null && this.tetheringPort > 0 && this.tetheringMessage != null;
    }

    /**
     * Gets host of tethering hub
     */
    public String getTetheringHost() {
        return this.tetheringHost;
    }

    /**
     * Sets host of tethering hub
     *
     * @param tetheringHost host of tethering hub
     */
    public void setTetheringHost(String tetheringHost) {
        this.tetheringHost = tetheringHost;
    }

    /**
     * Gets tethering port
     */
    public Integer getTetheringPort() {
        return this.tetheringPort;
    }

    /**
     * Sets tethering port
     *
     * @param tetheringPort tethering port
     */
    public void setTetheringPort(Integer tetheringPort) {
        this.tetheringPort = tetheringPort;
    }

    /**
     * Gets tethering data
     */
    public byte[] getTetheringMessage() {
        return this.tetheringMessage;
    }

    /**
     * Sets tethering data
     *
     * @param tetheringMessage tethering data
     */
    public void setTetheringMessage(byte[] tetheringMessage) {
        this.tetheringMessage = tetheringMessage;
    }

    /**
     * Gets tethering protocol
     */
    public TetheringProtocol getTetheringProtocol() {
        return this.tetheringProtocol;
    }

    /**
     * Sets tethering protocol
     *
     * @param protocol tethering protocol
     */
    public void setTetheringProtocol(String protocol) {
        // Compares ignoring case with the spaced spellings, so "data wire" maps to DataWire, but
        // "DataWire" without the space falls through to Default. The argument must not be null,
        // because equalsIgnoreCase is called on it.
        if (protocol.equalsIgnoreCase("Visa I"))
            this.tetheringProtocol = TetheringProtocol.VisaI;
        else if (protocol.equalsIgnoreCase("Data Wire"))
            this.tetheringProtocol = TetheringProtocol.DataWire;
        else
            this.tetheringProtocol = TetheringProtocol.Default;
    }

    /**
     * Returns additional parameters sent from POS
     */
    public Map<String, String> getExtData(String app) {
        // Returns the matching entry's own map as getData gives it; when nothing matches, each
        // call makes a new empty LinkedHashMap.
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return extData.getData();
        }
        return new LinkedHashMap();
    }

    /**
     * Returns additional parameters sent from POS
     */
    public Map<String, String> getExtData() {
        // With an empty name, findExtData first looks for an entry whose application is "" (any
        // case) and otherwise takes the first entry in the list.
        return this.getExtData("");
    }

    /**
     * Sets additional parameters list
     *
     * @param extData additional parameters list
     */
    public void setExtData(String app, Map<String, String> extData) {
        // Appends instead of replacing, so calling it twice with the same app leaves the first map
        // as the one lookups return.
        extDatas.add(new DejavooResponseExtData(app, extData));
    }

    /**
     * Adds transaction report with custom data
     *
     * @param app     application type
     * @param data    data
     */
    public void setTransReport(String app, Map<String, String> data) {
        // Appends a new report each call, even for an app already present.
        transReports.add(new DejavooResponseTransReport(app, data));
    }

    public List<DejavooResponseTransReport> getTransReports() {
        return transReports;
    }

    /**
     * Returns receipt data
     */
    public Map<ReceiptType, String> getRawReceipts() {
        return this.rawReceipts;
    }

    /**
     * Sets receipt data
     *
     * @param receiptData receipt data
     */
    public void setRawReceipts(Map<ReceiptType, String> receiptData) {
        this.rawReceipts = receiptData;
    }

    /**
     * Returns true if receipt list contains receipt with specific type
     */
    public boolean hasReceipt(ReceiptType receiptType) {
        // False when no receipt map has been set, which is the state after the no-argument
        // constructor.
        return this.rawReceipts != null && this.rawReceipts.containsKey(receiptType);
    }

    /**
     * Gets receipt data with specific type from receipt list
     *
     * @param receiptType receipt type
     */
    public String getReceipt(ReceiptType receiptType) {
        // Returns "" rather than null for a missing receipt, but a receipt stored as null under a
        // present key is still returned as null.
        return this.hasReceipt(receiptType) ? this.rawReceipts.get(receiptType) : "";
    }

    /**
     * Gets transaction type
     */
    public DejavooTransactionType getTransactionType() {
        return this.transactionType;
    }

    /**
     * Sets transaction type
     *
     * @param transactionType transaction type
     */
    public void setTransactionType(DejavooTransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public String getTetheringSecurity() {
        return tetheringSecurity;
    }

    public void setTetheringSecurity(String tetheringSecurity) {
        this.tetheringSecurity = tetheringSecurity;
    }

    public String getPacketRaw() {
        return this.packetRaw;
    }

    public void setPacketRaw(String packetRaw) {
        this.packetRaw = packetRaw;
    }

    private static boolean isNullOrEmpty(String input) {
        return input == null || input.isEmpty();
    }

    /**
     * Case-insensitive match on the application name, checked in list order. For a null or empty
     * name with no exact match, it falls back to the first entry; for any other unmatched name it
     * returns null.
     */
    private DejavooResponseExtData findExtData(String app) {
        if (extDatas == null) {
            return null;
        }
        for (DejavooResponseExtData extData : extDatas) {
            if (extData.getApp().equalsIgnoreCase(app)) {
                return extData;
            }
        }
        if (isNullOrEmpty(app) && extDatas.size() > 0) {
            return extDatas.get(0);
        }
        return null;
    }

    /**
     * Two-place rounding goes through roundAmount; 0.0 means no matching entry, which cannot be
     * told apart from a real zero total. The fee, tip and tax getters below follow the same
     * pattern.
     */
    public double getTotalAmount(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return roundAmount(extData.getTotalAmount(), 2);
        }
        return 0.0;
    }

    public double getTip(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return roundAmount(extData.getTip(), 2);
        }
        return 0.0;
    }

    public double getMerchantFee(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return roundAmount(extData.getMerchantFee(), 2);
        }
        return 0.0;
    }

    public double getServiceFee(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return roundAmount(extData.getServiceFee(), 2);
        }
        return 0.0;
    }

    public double getTaxAmount(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return roundAmount(extData.getTaxAmount(), 2);
        }
        return 0.0;
    }

    public double getTaxCity(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return roundAmount(extData.getTaxCity(), 2);
        }
        return 0.0;
    }

    public double getTaxState(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return roundAmount(extData.getTaxState(), 2);
        }
        return 0.0;
    }

    public String getAcntLast4(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return extData.getAcntLast4();
        }
        return "";
    }

    public String getCardHolder(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return extData.getCardHolder();
        }
        return "";
    }

    /**
     * -1 marks "no matching entry", unlike the amount getters, which return 0.0.
     */
    public int getBatchNumber(String app) {
        DejavooResponseExtData extData = findExtData(app);
        if (extData != null) {
            return extData.getBatchNumber();
        }
        return -1;
    }

    public List<DejavooResponseExtData> getExtDatas() {
        return extDatas;
    }

    public boolean isVoided() {
        return this.voided;
    }

    public void setVoided(boolean voided) {
        this.voided = voided;
    }

    public boolean isVoucher() {
        return this.voucher;
    }

    public void setVoucher(boolean voucher) {
        this.voucher = voucher;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the entry count and then one (key ordinal, text) pair per entry, matching the
        // read loop in the Parcel constructor; a null map is written as count 0.
        if (rawReceipts != null) {
            int receiptsByteArrayLength = rawReceipts.size();
            dest.writeInt(receiptsByteArrayLength);
            for (Map.Entry<ReceiptType, String> itr : rawReceipts.entrySet()) {
                dest.writeInt(itr.getKey() == null ? -1 : itr.getKey().ordinal());
                dest.writeString(itr.getValue());
            }
        } else {
            dest.writeInt(0);
        }
        dest.writeString(referenceId);
        dest.writeString(registerId);
        dest.writeString(invoiceNumber);
        dest.writeInt(resultCode == null ? -1 : resultCode.ordinal());
        dest.writeString(responseMessage);
        dest.writeString(message);
        dest.writeString(authenticationCode);
        dest.writeString(pnReference);
        dest.writeInt(paymentType == null ? -1 : paymentType.ordinal());
        dest.writeInt(transactionType == null ? -1 : transactionType.ordinal());
        dest.writeByteArray(tetheringMessage);
        dest.writeString(tetheringHost);
        // Uses the tagged writeValue form so that a null Integer can be written; writeInt would
        // need a value.
        dest.writeValue(tetheringPort);
        dest.writeString(tetheringSecurity);
        dest.writeInt(tetheringProtocol == null ? -1 : tetheringProtocol.ordinal());
        // A null list is written as an empty one so the reader can always call readList.
        if (extDatas != null) {
            dest.writeList(extDatas);
        } else {
            dest.writeList(new ArrayList());
        }
        dest.writeString(emvData);
        dest.writeByteArray(sign);
        dest.writeString(error);
        dest.writeString(errorCode);
        dest.writeByte((byte) (signatureRequired ? 1 : 0));
        dest.writeDouble(signatureTimeout);
        dest.writeString(packetRaw);
        dest.writeByte((byte) (voided ? 1 : 0));
        dest.writeByte((byte) (voucher ? 1 : 0));
        if (transReports != null) {
            dest.writeList(transReports);
        } else {
            dest.writeList(new ArrayList());
        }
    }

    /**
     * Always rounds to two decimal places with HALF_UP, whatever places is. new BigDecimal(double)
     * uses the exact binary value, so 2.675, stored as slightly below 2.675, becomes 2.67. A NaN
     * or infinite amount makes the BigDecimal constructor throw NumberFormatException.
     */
    private static double roundAmount(double amount, int places) {
        BigDecimal bigDec = new BigDecimal(amount);
        bigDec = bigDec.setScale(2, RoundingMode.HALF_UP);
        return bigDec.doubleValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parceled by ordinal like the other enums, so the order of these constants is part of the
     * Parcel format.
     */
    public enum ResultCode {
        Succeded,
        Failed
    }
}
