/*
 * Holds the result of one payment transaction as a record that can cross Android component
 * boundaries in a Parcel. Instances come from the nested Builder, which fills defaults for any
 * field left unset, and every field except the trans number is fixed once built. writeToParcel and
 * the Parcel constructor must stay in the same field order, because each reads back exactly what
 * the other wrote. Money amounts and card type are not stored directly but read through the
 * attached extended data, with zero or UNKNOWN used when it is absent.
 */
package com.welrador.dejapay.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the trans number can change after construction, so code holding a record can rely on every
 * other getter returning the same value.
 */
public class DejavooTransactionRecord implements Parcelable {
    private final boolean success;
    private final String refId;
    private final String invoiceId;
    private final String registerId;
    private final String responseMessage;
    private final String message;
    private final String approvalCode;
    private final String pnRef;
    private final DejavooPaymentType paymentType;
    private final DejavooTransactionType transactionType;
    private final String sn;
    private final DejavooCardHolderVerificationMethod cvmResult;
    private final DejavooResponseExtData extData;
    private final boolean voided;
    private final boolean voucher;
    /**
     * Starts at -1 until setTransNumber is called after build; the Builder has no setter for it,
     * and the value survives a Parcel round trip.
     */
    private int transNumber = -1;

    /**
     * Copies the builder's current values, so later changes to the same Builder do not affect a
     * record already built.
     */
    private DejavooTransactionRecord(Builder builder) {
        this.success = builder.success;
        this.refId = builder.refId;
        this.invoiceId = builder.invoiceId;
        this.registerId = builder.registerId;
        this.responseMessage = builder.responseMessage;
        this.message = builder.message;
        this.approvalCode = builder.approvalCode;
        this.pnRef = builder.pnRef;
        this.paymentType = builder.paymentType;
        this.transactionType = builder.transactionType;
        this.sn = builder.sn;
        this.cvmResult = builder.cvmResult;
        this.extData = builder.extData;
        this.voided = builder.voided;
        this.voucher = builder.voucher;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; inserting or moving one read
     * without the matching write shifts every later field.
     */
    protected DejavooTransactionRecord(Parcel in) {
        this.success = in.readByte() != 0;
        this.refId = in.readString();
        this.invoiceId = in.readString();
        this.registerId = in.readString();
        this.responseMessage = in.readString();
        this.message = in.readString();
        this.approvalCode = in.readString();
        this.pnRef = in.readString();
        int tmpPaymentType = in.readInt();
        // Enum values arrive as ordinals with -1 meaning null, so reordering or inserting
        // constants in the enum makes existing ordinals map to different values; an ordinal past
        // the end throws ArrayIndexOutOfBoundsException.
        this.paymentType = tmpPaymentType == -1 ? null : DejavooPaymentType.values()[tmpPaymentType];
        int tmpTransactionType = in.readInt();
        this.transactionType = tmpTransactionType == -1 ? null : DejavooTransactionType.values()[tmpTransactionType];
        this.sn = in.readString();
        int tmpCvmResult = in.readInt();
        this.cvmResult = tmpCvmResult == -1 ? null : DejavooCardHolderVerificationMethod.values()[tmpCvmResult];
        // Uses the extended data class's loader so the nested Parcelable can be created when the
        // default loader cannot see it.
        this.extData = in.readParcelable(DejavooResponseExtData.class.getClassLoader());
        this.voided = in.readByte() != 0;
        this.voucher = in.readByte() != 0;
        // Read last to match the write order.
        this.transNumber = in.readInt();
    }

    /**
     * Used by Android to rebuild records and arrays of records from a Parcel.
     */
    public static final Creator<DejavooTransactionRecord> CREATOR = new Creator<DejavooTransactionRecord>() {
        @Override
        public DejavooTransactionRecord createFromParcel(Parcel in) {
            return new DejavooTransactionRecord(in);
        }

        @Override
        public DejavooTransactionRecord[] newArray(int size) {
            return new DejavooTransactionRecord[size];
        }
    };

    public int getTransNumber() {
        return transNumber;
    }

    /**
     * Returns this so it can be chained straight after build().
     */
    public DejavooTransactionRecord setTransNumber(int transNumber) {
        this.transNumber = transNumber;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getRefId() {
        return refId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getPnRef() {
        return pnRef;
    }

    public DejavooPaymentType getPaymentType() {
        return paymentType;
    }

    public DejavooTransactionType getTransactionType() {
        return transactionType;
    }

    public String getSn() {
        return sn;
    }

    public DejavooCardHolderVerificationMethod getCvmResult() {
        return cvmResult;
    }

    public DejavooResponseExtData getExtData() {
        return extData;
    }

    /**
     * Returns 0 when no extended data was attached; the same fallback holds for amount, total and
     * fee below, so a zero here does not tell an empty value apart from missing data.
     */
    public double getTip() {
        return extData != null ? extData.getTip() : 0;
    }

    public double getAmount() {
        return extData != null ? extData.getAmount() : 0;
    }

    public double getTotalAmount() {
        return extData != null ? extData.getTotalAmount() : 0;
    }

    public double getFee() {
        return extData != null ? extData.getFee() : 0;
    }

    /**
     * Falls back to UNKNOWN rather than null when extended data is missing.
     */
    public DejavooCardType getCardType() {
        return extData != null ? extData.getCardType() : DejavooCardType.UNKNOWN;
    }

    public boolean isVoided() {
        return voided;
    }

    public boolean isVoucher() {
        return voucher;
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the same Builder for chaining, and a setter may be called more than once
     * with the last value kept.
     */
    public static class Builder {
        private boolean success = false;
        /**
         * Defaults mean an untouched Builder yields a failed Sale with Unknown payment and
         * verification method and empty strings.
         */
        private DejavooCardHolderVerificationMethod cvmResult = DejavooCardHolderVerificationMethod.Unknown;
        private DejavooPaymentType paymentType = DejavooPaymentType.Unknown;
        private DejavooTransactionType transactionType = DejavooTransactionType.Sale;
        private String refId = "";
        private String invoiceId = "";
        private String registerId = "";
        private String responseMessage = "";
        private String message = "";
        private String approvalCode = "";
        private String pnRef = "";
        private String sn = "";
        /**
         * Left null by default, which makes the amount and card type getters return their fallback
         * values.
         */
        private DejavooResponseExtData extData;
        private boolean voided = false;
        private boolean voucher = false;

        private Builder() {
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setCvmResult(DejavooCardHolderVerificationMethod cvmResult) {
            this.cvmResult = cvmResult;
            return this;
        }

        public Builder setPaymentType(DejavooPaymentType paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setTransactionType(DejavooTransactionType transactionType) {
            this.transactionType = transactionType;
            return this;
        }

        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public Builder setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public Builder setRegisterId(String registerId) {
            this.registerId = registerId;
            return this;
        }

        public Builder setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setApprovalCode(String approvalCode) {
            this.approvalCode = approvalCode;
            return this;
        }

        public Builder setPnRef(String pnRef) {
            this.pnRef = pnRef;
            return this;
        }

        public Builder setSn(String sn) {
            this.sn = sn;
            return this;
        }

        public Builder setExtData(DejavooResponseExtData extData) {
            this.extData = extData;
            return this;
        }

        public Builder setVoided(boolean voided) {
            this.voided = voided;
            return this;
        }

        public Builder setVoucher(boolean voucher) {
            this.voucher = voucher;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new record from the Builder's current state.
         */
        public DejavooTransactionRecord build() {
            return new DejavooTransactionRecord(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as a single byte, 1 for true and 0 for false, matching the != 0
        // checks on read.
        dest.writeByte((byte) (this.success ? 1 : 0));
        dest.writeString(this.refId);
        dest.writeString(this.invoiceId);
        dest.writeString(this.registerId);
        dest.writeString(this.responseMessage);
        dest.writeString(this.message);
        dest.writeString(this.approvalCode);
        dest.writeString(this.pnRef);
        // A null enum is written as -1, which the Parcel constructor turns back into null even
        // though the Builder defaults are non-null.
        dest.writeInt(this.paymentType == null ? -1 : this.paymentType.ordinal());
        dest.writeInt(this.transactionType == null ? -1 : this.transactionType.ordinal());
        dest.writeString(this.sn);
        dest.writeInt(this.cvmResult != null ? this.cvmResult.ordinal() : -1);
        // Passes flags through so the nested data is written under the same write options.
        dest.writeParcelable(this.extData, flags);
        dest.writeByte((byte) (this.voided ? 1 : 0));
        dest.writeByte((byte) (this.voucher ? 1 : 0));
        // Written last so the trans number set after build is kept on the other side.
        dest.writeInt(this.transNumber);
    }
}
