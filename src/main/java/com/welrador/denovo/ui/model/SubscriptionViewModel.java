/*
 * Exposes a contact's email, SMS and push-notification subscription flags for toggling, writing
 * changes straight into the wrapped ContactSubscription. The subscription type label is produced
 * by the injected ContactSubscriptionData mapper.
 */
package com.welrador.denovo.ui.model;

import com.welrador.denovo.domain.models.ContactSubscription;
import com.welrador.denovo.ui.model.mapper.ContactSubscriptionData;

public class SubscriptionViewModel {
    private final ContactSubscription subscription;
    private final ContactSubscriptionData subscriptionData;


    public SubscriptionViewModel(ContactSubscription subscription, ContactSubscriptionData subscriptionData) {
        this.subscription = subscription;
        this.subscriptionData = subscriptionData;
    }

    public boolean enabledByEmail() {
        return subscription.email();
    }

    public void setEnabledEmail(boolean email){
        subscription.setEmail(email);
    }

    public boolean enabledBySms(){
        return subscription.sms();
    }

    public void setEnabledSms(boolean sms) {
        subscription.setSms(sms);
    }
    public boolean enabledByPushNotification() {
        return subscription.pushNotification();
    }

    public void setEnabledPushNotification(boolean pushNotification){
        subscription.setPushNotification(pushNotification);
    }

    public String type(){
        // Passes the raw type to the mapper, so how unknown types are labeled is up to
        // ContactSubscriptionData.
        return subscriptionData.toString(subscription.type());
    }
}
