/*
 * Carries the outcome of a sale and lets it pass between Android components as a Parcelable. A
 * success carries the amount, tip, identifiers and receipt texts, and a failure carries an error
 * message. Instances are assembled through the Builder and cannot change afterwards. The parcel
 * constructor rebuilds an instance by reading fields in exactly the order writeToParcel wrote
 * them. Enum fields travel as their ordinal, with -1 for null, and the receipt map travels as a
 * count followed by key/value pairs.
 */
package com.welrador.dejapay.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionResponse;

import java.util.HashMap;
import java.util.Map;

public class DejavooResponseSale implements Parcelable {
    private final boolean success;
    private final String errorMessage;

    private final DejavooPaymentType type;
    private final double amount;
    private final double tip;
    private final String referenceId;
    private final String authenticationCode;
    private final String acntLast4;
    private final String invoiceId;
    /**
     * Receipt texts keyed by receipt type; the map given to the builder is stored and returned as
     * the same instance, not copied.
     */
    private final Map<DejavooTransactionResponse.ReceiptType, String> receipts;

    private final DejavooTransactionResponse response;


    private DejavooResponseSale(Builder builder) {
        this.success = builder.success;
        this.errorMessage = builder.errorMessage;
        this.type = builder.type;
        this.amount = builder.amount;
        this.tip = builder.tip;
        this.referenceId = builder.referenceId;
        this.authenticationCode = builder.authenticationCode;
        this.acntLast4 = builder.acntLast4;
        this.invoiceId = builder.invoiceId;
        this.receipts = builder.receipts;
        this.response = builder.response;
    }

    public DejavooPaymentType getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public double getTip() {
        return tip;
    }

    /**
     * Sum of the two stored values, e.g. amount 10.00 and tip 2.50 give 12.50; as double
     * arithmetic the result can carry binary rounding.
     */
    public double getTotal() {
        return amount + tip;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getAcntLast4() {
        return acntLast4;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Map<DejavooTransactionResponse.ReceiptType, String> getReceipts() {
        return receipts;
    }

    public DejavooTransactionResponse getResponse() {
        return response;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts as a failure with an empty error message; every other field stays null or zero until
     * set.
     */
    public static class Builder {
        private boolean success = false;
        private String errorMessage = "";

        private DejavooPaymentType type;
        private double amount;
        private double tip;
        private String referenceId;
        private String authenticationCode;
        private String acntLast4;
        private String invoiceId;
        private Map<DejavooTransactionResponse.ReceiptType, String> receipts;

        private DejavooTransactionResponse response;

        private Builder() {
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            // Null is stored as an empty string, so a built instance never returns null from
            // getErrorMessage.
            this.errorMessage = errorMessage == null ? "" : errorMessage;
            return this;
        }

        public Builder setType(DejavooPaymentType type) {
            this.type = type;
            return this;
        }

        public Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setTip(double tip) {
            this.tip = tip;
            return this;
        }

        public Builder setReferenceId(String referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        public Builder setAuthenticationCode(String authenticationCode) {
            this.authenticationCode = authenticationCode;
            return this;
        }

        public Builder setAcntLast4(String acntLast4) {
            this.acntLast4 = acntLast4;
            return this;
        }

        public Builder setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public Builder setReceipts(Map<DejavooTransactionResponse.ReceiptType, String> receipts) {
            this.receipts = receipts;
            return this;
        }

        public Builder setTransactionResponse(DejavooTransactionResponse response) {
            this.response = response;
            return this;
        }

        public DejavooResponseSale build() {
            return new DejavooResponseSale(this);
        }

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the parcel constructor below: adding, removing or
        // reordering a write without mirroring it there misaligns every later read.
        dest.writeByte(this.success ? (byte)1 : (byte)0);
        dest.writeString(this.errorMessage);
        // The ordinal depends on the declaration order of DejavooPaymentType, so writer and reader
        // must share the same enum; -1 marks a null type.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeDouble(this.amount);
        dest.writeDouble(this.tip);
        dest.writeString(this.referenceId);
        dest.writeString(this.authenticationCode);
        dest.writeString(this.acntLast4);
        dest.writeString(this.invoiceId);

        // The count comes first so the reader knows how many pairs follow, e.g. two receipts write
        // 2 and then an ordinal and a text for each.
        dest.writeInt(receipts.size());
        for (Map.Entry<DejavooTransactionResponse.ReceiptType, String> entry : receipts.entrySet()) {
            dest.writeInt(entry.getKey() == null ? -1 : entry.getKey().ordinal());
            dest.writeString(entry.getValue());
        }

        dest.writeParcelable(this.response, flags);
    }

    protected DejavooResponseSale(Parcel in) {
        this.success = in.readByte() != 0;
        this.errorMessage = in.readString();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : DejavooPaymentType.values()[tmpType];
        this.amount = in.readDouble();
        this.tip = in.readDouble();
        this.referenceId = in.readString();
        this.authenticationCode = in.readString();
        this.acntLast4 = in.readString();
        this.invoiceId = in.readString();

        // Mirrors the count-then-pairs layout; a key of -1 becomes a null key, which HashMap
        // accepts.
        final int receiptsLength = in.readInt();
        this.receipts = new HashMap<>(receiptsLength);
        for (int i = 0; i < receiptsLength; i++) {
            int receiptkey = in.readInt();
            DejavooTransactionResponse.ReceiptType receiptType = receiptkey == -1 ? null : DejavooTransactionResponse.ReceiptType.values()[receiptkey];

            this.receipts.put(receiptType, in.readString());
        }

        // The response class's own class loader is needed to find its Parcelable creator while
        // reading.
        this.response = in.readParcelable(DejavooTransactionResponse.class.getClassLoader());
    }

    /**
     * Required by Parcelable: Android uses it to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<DejavooResponseSale> CREATOR = new Parcelable.Creator<DejavooResponseSale>() {
        @Override
        public DejavooResponseSale createFromParcel(Parcel source) {
            return new DejavooResponseSale(source);
        }

        @Override
        public DejavooResponseSale[] newArray(int size) {
            return new DejavooResponseSale[size];
        }
    };
}
