package com.welrador.dejapay.models;

/**
 * Payment type sent as the PaymentType element (enum name). The ordinal is written to Parcels, so
 * the order of the constants must not change. "Loaylty" is the name the terminal expects.
 */
public enum DejavooPaymentType {
    Credit,
    Debit,
    Check,
    Cash,
    Gift,
    Loaylty,
    Batch,
    Unknown
}
