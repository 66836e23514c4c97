/*
 * Converts contacts and their subscriptions between entity and domain form in both directions.
 * Enum-like types cross over by numeric value: each of the four lookup methods scans the target
 * type's values for one whose getValue matches and throws a RuntimeException when none does.
 * Subscriptions are nested inside contacts, so contact conversion calls the subscription methods,
 * which in turn call the type lookups.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.ContactEntity;
import com.welrador.denovo.data.entity.EntityTypes;
import com.welrador.denovo.data.entity.SubscriptionEntity;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactSubscription;
import com.welrador.denovo.domain.models.ContactSubscriptionType;
import com.welrador.denovo.domain.models.ContactType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ContactEntityDataMapper {

    @Inject
    public ContactEntityDataMapper() {
    }

    /**
     * Both contactType and scopeType are mapped to ContactType, so an unmatched value in either
     * throws. Subscriptions are converted only when the list is present; a null list leaves
     * setSubscriptions uncalled.
     */
    public Contact transformToContact(ContactEntity contactEntity) {
        Contact contact = new Contact(contactEntity.id());
        contact.setContactType(transformToContactType(contactEntity.contactType()));
        contact.setScopeId(contactEntity.scopeId());
        contact.setScopeType(transformToContactType(contactEntity.scopeType()));
        contact.setEmail(contactEntity.email());
        contact.setPhoneNumber(contactEntity.phoneNumber());
        contact.setCellPhoneNumber(contactEntity.cellPhoneNumber());
        contact.setFirstName(contactEntity.firstName());
        contact.setLastName(contactEntity.lastName());
        contact.setRole(contactEntity.role());

        if(contactEntity.subscriptions() != null)
            contact.setSubscriptions(transformToContactSubscription(contactEntity.subscriptions()));
        return contact;
    }

    public List<Contact> transformToContact(Collection<ContactEntity> contactEntityCollection) {
        List<Contact> contactList = new ArrayList<>();
        for (ContactEntity bankAccountEntity : contactEntityCollection) {
            contactList.add(transformToContact(bankAccountEntity));
        }
        return contactList;
    }

    /**
     * Unlike the inbound direction, subscriptions always go through fromSubscription, which turns
     * a null list into an empty one, so the entity never gets a null subscription list.
     */
    public ContactEntity fromContact(Contact contact) {
        ContactEntity contactEntity = new ContactEntity();
        contactEntity.setId(contact.id());
        contactEntity.setContactType(fromContactType(contact.contactType()));
        contactEntity.setScopeId(contact.scopeId());
        contactEntity.setScopeType(fromContactType(contact.scopeType()));
        contactEntity.setEmail(contact.email());
        contactEntity.setPhoneNumber(contact.phoneNumber());
        contactEntity.setCellPhoneNumber(contact.cellPhoneNumber());
        contactEntity.setFirstName(contact.firstName());
        contactEntity.setLastName(contact.lastName());
        contactEntity.setRole(contact.role());
        contactEntity.setSubscriptions(fromSubscription(contact.subscriptions()));
        return contactEntity;
    }

    /**
     * One entity per contact, in list order.
     */
    public List<ContactEntity> fromContact(List<Contact> contact) {
        List<ContactEntity> contactEntityList = new ArrayList<>();
        for (Contact item : contact) {
            contactEntityList.add(fromContact(item));
        }
        return contactEntityList;
    }

    /**
     * Maps the subscription type by numeric value and copies the email, SMS and push notification
     * flags.
     */
    public SubscriptionEntity fromSubscription(ContactSubscription contactSubscription) {
        SubscriptionEntity subscriptionEntity = new SubscriptionEntity();
        subscriptionEntity.setMessageType(fromContactSubscriptionType(contactSubscription.type()));
        subscriptionEntity.setByEmail(contactSubscription.email());
        subscriptionEntity.setBySms(contactSubscription.sms());
        subscriptionEntity.setByPushNotification(contactSubscription.pushNotification());
        return subscriptionEntity;
    }

    public List<SubscriptionEntity> fromSubscription(Collection<ContactSubscription> contactSubscriptions) {
        List<SubscriptionEntity> subscriptions = new ArrayList<>();
        if (contactSubscriptions != null) {
            for (ContactSubscription contactSubscription : contactSubscriptions) {
                subscriptions.add(fromSubscription(contactSubscription));
            }
        }
        return subscriptions;
    }

    public ContactSubscription transformToContactSubscription(SubscriptionEntity subscriptionEntity) {
        ContactSubscription contactSubscription = new ContactSubscription(transformToContactSubscriptionType(subscriptionEntity.messageType()));
        contactSubscription.setEmail(subscriptionEntity.byEmail());
        contactSubscription.setSms(subscriptionEntity.bySms());
        contactSubscription.setPushNotification(subscriptionEntity.byPushNotification());

        return contactSubscription;
    }

    /**
     * Entries whose message type is null are skipped, since the type lookup would otherwise call
     * getValue on null; three entries with one null type give two subscriptions.
     */
    public List<ContactSubscription> transformToContactSubscription(Collection<SubscriptionEntity> subscriptionCollection) {
        List<ContactSubscription> contactSubscriptionList = new ArrayList<>();
        for (SubscriptionEntity subscriptionEntity : subscriptionCollection) {
            if (subscriptionEntity.messageType() != null)
                contactSubscriptionList.add(transformToContactSubscription(subscriptionEntity));
        }
        return contactSubscriptionList;
    }

    /**
     * Linear scan over ContactType values in which the first whose value equals the entity type's
     * value wins. No match throws a RuntimeException with no message, and a null argument throws
     * NullPointerException at getValue.
     */
    private ContactType transformToContactType(EntityTypes.EntityType entityType) {
        for (ContactType contactType : ContactType.values()) {
            if (contactType.getValue() == entityType.getValue()) {
                return contactType;
            }
        }
        throw new RuntimeException();
    }

    private ContactSubscriptionType transformToContactSubscriptionType(SubscriptionEntity.MessageType messageType) {
        for (ContactSubscriptionType contactSubscriptionType : ContactSubscriptionType.values()) {
            if (contactSubscriptionType.getValue() == messageType.getValue()) {
                return contactSubscriptionType;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Public, unlike the other three lookups, so callers outside this mapper can turn a
     * ContactType into the entity type by the same value match.
     */
    public EntityTypes.EntityType fromContactType(ContactType contactType) {
        for (EntityTypes.EntityType entityType : EntityTypes.EntityType.values()) {
            if (entityType.getValue() == contactType.getValue()) {
                return entityType;
            }
        }
        throw new RuntimeException();
    }

    private SubscriptionEntity.MessageType fromContactSubscriptionType(ContactSubscriptionType contactType) {
        for (SubscriptionEntity.MessageType entityType : SubscriptionEntity.MessageType.values()) {
            if (entityType.getValue() == contactType.getValue()) {
                return entityType;
            }
        }
        throw new RuntimeException();
    }
}
