package com.welrador.dejapay.models;

/**
 * Transaction type sent as the TransType element (enum name). The EBT voucher types are sent as
 * Sale, Return or Void with an EBT_Voucher flag. The ordinal is written to Parcels, so the order
 * of the constants must not change.
 */
public enum DejavooTransactionType {
    Sale,
    Return,
    Void,
    Auth,
    Capture,
    Ticket,
    Verification,
    Conversion,
    Activate,
    Redeem,
    Refund,
    Reload,
    Inquire,
    Deactivate,
    Reissue,
    AddPoints,
    Settle,
    TipAdjust,
    Status,
    EBTVoucher,
    EBTVoucherReturn,
    EBTVoucherVoid
}
