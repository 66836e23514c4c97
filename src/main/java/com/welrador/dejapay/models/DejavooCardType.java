package com.welrador.dejapay.models;

/**
 * Card brand from the CardType ext-data key, matched by name ignoring case.
 */
public enum DejavooCardType {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    DINERS,
    JCB,
    EBT,
    UNKNOWN
}
