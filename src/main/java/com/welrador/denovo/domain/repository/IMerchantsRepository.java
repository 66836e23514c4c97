/*
 * Declares asynchronous merchant operations returned as RxJava Observables: creating, fetching,
 * listing by filter, updating and changing the status of merchants, reading their summary and
 * market-smart data, managing contacts, and sending a Rewardy.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantMarketSmart;
import com.welrador.denovo.domain.models.MerchantSummary;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;

import java.util.List;

import rx.Observable;

public interface IMerchantsRepository {
    Observable<Merchant> createMerchant(Merchant merchant);

    Observable<Contact> getContact(int id);

    /**
     * Overload that adds a contact type id and a ContactType to the id when looking up a single
     * contact.
     */
    Observable<Contact> getContact(int id, int contactTypeId, ContactType contactType);

    Observable<List<Contact>> getContacts(int id);

    /**
     * @param id : merchant id
     */
    Observable<MerchantMarketSmart> getMarketSmart(int id);

    Observable<Merchant> getMerchant(int id, boolean full);

    Observable<List<Merchant>> getMerchants(MerchantsFilter filter);

    Observable<MerchantSummary> getSummary(int id);

    /**
     * Both removeContact and saveContact take the whole Contact rather than an id, and emit a
     * Contact back.
     */
    Observable<Contact> removeContact(Contact contact);

    Observable<Contact> saveContact(Contact contact);

    Observable<Merchant> updateMerchant(Merchant merchant);

    Observable<Merchant> updateStatus(Merchant merchant);

    Observable<Boolean> sendRewardy(Rewardy rewardy);
}
