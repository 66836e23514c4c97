/*
 * Notification kinds a contact can subscribe to, each with a fixed integer code from getValue.
 * Codes run 1 to 14 with 7 unused, so from CallMeNotification on getValue is no longer ordinal
 * plus one.
 */
package com.welrador.denovo.domain.models;

public enum ContactSubscriptionType
{
    CommonNotification ( 1 ),
    CompanyCreated ( 2 ),
    CompanyUpdated ( 3 ),
    MerchantCreated ( 4 ),
    TpnCreated ( 5 ),
    TpnUpdated ( 6 ),
    CallMeNotification ( 8 ),
    InvoiceCreated ( 9 ),
    NewsCreated ( 10 ),
    TerminalDailyBatchReport ( 11 ),
    RiskManagement ( 12 ),
    EchoWaitSignature ( 13 ),
    SpinProxyConnection ( 14 );

    private final int value;

    public int getValue ()
    {
        return value;
    }

    private ContactSubscriptionType ( int value )
    {
        this.value = value;
    }
}
