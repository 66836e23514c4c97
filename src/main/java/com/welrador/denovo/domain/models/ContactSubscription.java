/*
 * Serializable setting that says, for one ContactSubscriptionType, whether notifications go by
 * email, SMS or push. The one-argument constructor turns all three channels off, and
 * defaultSubscriptions builds a starter list from these objects.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactSubscription implements Serializable
{
    private ContactSubscriptionType type;
    private boolean email;
    private boolean sms;
    private boolean pushNotification;

    /**
     * Delegates with all three channels false, so a subscription built this way stays off until a
     * setter enables a channel.
     */
    public ContactSubscription ( ContactSubscriptionType type )
    {
        this ( type, false, false, false );
    }

    public ContactSubscription ( ContactSubscriptionType type,
                                 boolean email,
                                 boolean sms,
                                 boolean pushNotification )
    {
        this.type = type;
        this.email = email;
        this.sms = sms;
        this.pushNotification = pushNotification;
    }

    public ContactSubscriptionType type ()
    {
        return type;
    }

    public void setType ( ContactSubscriptionType type )
    {
        this.type = type;
    }

    public boolean email ()
    {
        return email;
    }

    public void setEmail ( boolean email )
    {
        this.email = email;
    }

    public boolean sms ()
    {
        return sms;
    }

    public void setSms ( boolean sms )
    {
        this.sms = sms;
    }

    public boolean pushNotification ()
    {
        return pushNotification;
    }

    public void setPushNotification ( boolean pushNotification )
    {
        this.pushNotification = pushNotification;
    }

    // STATIC
    public static List<ContactSubscription> defaultSubscriptions ()
    {
        // A new mutable ArrayList is returned on every call, so a caller can change it without
        // affecting later defaults. It holds four entries in this order: TpnCreated and TpnUpdated
        // with every channel off, TerminalDailyBatchReport with only email on, and RiskManagement
        // with every channel off; other types get no entry.
        List<ContactSubscription> subscriptions = new ArrayList<> ();

        subscriptions.add ( new ContactSubscription ( ContactSubscriptionType.TpnCreated ) );
        subscriptions.add ( new ContactSubscription ( ContactSubscriptionType.TpnUpdated ) );
        subscriptions.add ( new ContactSubscription ( ContactSubscriptionType.TerminalDailyBatchReport,
                true,
                false,
                false ) );
        subscriptions.add ( new ContactSubscription ( ContactSubscriptionType.RiskManagement ) );

        return subscriptions;
    }

    /**
     * Booleans print as true or false, and type prints by enum name.
     */
    @Override
    public String toString ()
    {
        final StringBuilder sb = new StringBuilder ( "ContactSubscription{" );
        sb.append ( "type=" ).append ( type );
        sb.append ( ", email=" ).append ( email );
        sb.append ( ", sms=" ).append ( sms );
        sb.append ( ", pushNotification=" ).append ( pushNotification );
        sb.append ( '}' );
        return sb.toString ();
    }
}
