/*
 * Serves merchant and contact data to the domain layer by asking MerchantDataStoreFactory for a
 * data store, calling it, and mapping the returned entities into domain models with
 * MerchantEntityDataMapper or ContactEntityDataMapper. Writes go the other way: domain objects are
 * first turned into entities, sent to the store, and the store's reply is mapped back. Every
 * method uses the web data store except getMerchant with full set, and getContacts through it,
 * where the factory chooses a store for the merchant id. Each method returns an Rx Observable
 * built by chaining map steps onto the store's Observable.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.entity.EntityTypes;
import com.welrador.denovo.data.entity.MarketSmartEntity;
import com.welrador.denovo.data.entity.mapper.ContactEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.MerchantEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.merchant.MerchantDataStoreFactory;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantMarketSmart;
import com.welrador.denovo.domain.models.MerchantSummary;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class MerchantsRepository implements IMerchantsRepository {

    /**
     * Asked for a store on every call rather than holding one, so the choice of store is made per
     * request.
     */
    private final MerchantDataStoreFactory dataStoreFactory;
    /**
     * Converts merchants, summaries and rewardy objects between entity and domain form.
     */
    private final MerchantEntityDataMapper merchantDataMapper;
    /**
     * Converts contacts and contact types to entities, and contact entities back to Contact.
     */
    private final ContactEntityDataMapper contactDataMapper;
    private final IMerchantsCache cache;

    @Inject
    public MerchantsRepository(MerchantDataStoreFactory dataStoreFactory,
                               MerchantEntityDataMapper merchantDataMapper,
                               ContactEntityDataMapper contactDataMapper,
                               IMerchantsCache cache) {
        this.dataStoreFactory = dataStoreFactory;
        this.merchantDataMapper = merchantDataMapper;
        this.contactDataMapper = contactDataMapper;
        this.cache = cache;
    }

    @Override
    public Observable<List<Merchant>> getMerchants(MerchantsFilter filter) {
        return dataStoreFactory.createWebDataStore()
                .getMerchants(filter)
                .map(merchantEntities -> merchantDataMapper.transformToMerchant(merchantEntities));
    }

    @Override
    public Observable<Merchant> getMerchant(int id, boolean full) {
        // With full set, the store comes from create(id), chosen by the factory for this merchant
        // id; otherwise the web store is used. getContacts relies on the full path.
        if (full) {
            return dataStoreFactory.create(id).getMerchant(id)
                    .map(merchantEntity -> merchantDataMapper.transformToMerchant(merchantEntity));
        }
        return dataStoreFactory.createWebDataStore().getMerchant(id)
                .map(merchantEntity -> merchantDataMapper.transformToMerchant(merchantEntity));
    }

    @Override
    public Observable<Merchant> createMerchant(Merchant merchant) {
        // The merchant is converted to an entity before the request, and the merchant the store
        // sends back is mapped again, so callers receive the store's version rather than the
        // object they passed in.
        return dataStoreFactory.createWebDataStore().createMerchant(merchantDataMapper.fromMerchant(merchant))
                .map(merchantEntity -> merchantDataMapper.transformToMerchant(merchantEntity));
    }

    @Override
    public Observable<Merchant> updateMerchant(Merchant merchant) {
        return dataStoreFactory.createWebDataStore().updateMerchant(merchantDataMapper.fromMerchant(merchant))
                .map(merchantEntity -> merchantDataMapper.transformToMerchant(merchantEntity));
    }

    @Override
    public Observable<MerchantSummary> getSummary(int id) {
        // Two map steps run in order: the first turns the entity into a MerchantSummary, and the
        // second sets its logo URL from the factory using the id of the merchant's company, then
        // returns the same object. If the merchant or company is null, the second step throws and
        // the Observable ends in an error.
        return dataStoreFactory.createWebDataStore().getMerchantSummary(id)
                .map(merchantEntity -> merchantDataMapper.transformToMerchantSummary(merchantEntity))
                .map(merchantSummary -> {
                    merchantSummary.setLogoUrl(dataStoreFactory.companyLogoUrl(merchantSummary.getMerchant().company().id()));
                    return merchantSummary;
                });
    }

    @Override
    public Observable<MerchantMarketSmart> getMarketSmart(int id) {
        return dataStoreFactory.createWebDataStore().getMerchantMarketSmart(id)
                .map(new Func1<MarketSmartEntity, MerchantMarketSmart>() {
                    @Override
                    public MerchantMarketSmart call(MarketSmartEntity marketSmartEntity) {
                        // Only the entity's url is carried into the MerchantMarketSmart.
                        return new MerchantMarketSmart(marketSmartEntity.url());
                    }
                });
    }

    @Override
    public Observable<Boolean> sendRewardy(Rewardy rewardy) {
        // The Boolean from the store is passed through without mapping.
        return dataStoreFactory.createWebDataStore().sendRewardy(merchantDataMapper.fromRewardy(rewardy));
    }

    @Override
    public Observable<List<Contact>> getContacts(int merchantId) {
        // Reuses the full merchant load and emits only its contact list, so contacts come from the
        // same store that getMerchant(id, true) picks.
        return this.getMerchant(merchantId, true).map(new Func1<Merchant, List<Contact>>() {
            @Override
            public List<Contact> call(Merchant merchant) {
                return merchant.contacts();
            }
        });
    }

    @Override
    public Observable<Contact> getContact(int contactId, int merchantId, ContactType type) {
        // The contact type is converted to its entity form. The lookup is scoped to a merchant
        // owner by passing EntityType.Merchant together with the merchant id.
        return dataStoreFactory.createWebDataStore().getContact(merchantId, contactDataMapper.fromContactType(type), contactId, EntityTypes.EntityType.Merchant)
                .map(contactEntity -> contactDataMapper.transformToContact(contactEntity));
    }

    @Override
    public Observable<Contact> getContact(int contactId) {
        // Looks the contact up by its id alone, with no merchant or type.
        return dataStoreFactory.createWebDataStore().getContact(contactId)
                .map(contactEntity -> contactDataMapper.transformToContact(contactEntity));
    }

    @Override
    public Observable<Contact> saveContact(Contact contact) {
        // Only an id of exactly -1 goes to createContact; any other id, including 0 or other
        // negatives, goes to updateContact. Both paths map the stored contact back.
        if (contact.id() == -1) {
            return dataStoreFactory.createWebDataStore().createContact(contactDataMapper.fromContact(contact))
                    .map(contactEntity -> contactDataMapper.transformToContact(contactEntity));
        }
        return dataStoreFactory.createWebDataStore().updateContact(contactDataMapper.fromContact(contact))
                .map(contactEntity -> contactDataMapper.transformToContact(contactEntity));
    }

    @Override
    public Observable<Merchant> updateStatus(Merchant merchant) {
        // Sends the whole merchant as an entity to the status call and maps the merchant that
        // comes back.
        return dataStoreFactory.createWebDataStore().updateStatus(merchantDataMapper.fromMerchant(merchant))
                .map(merchantEntity -> merchantDataMapper.transformToMerchant(merchantEntity));
    }

    @Override
    public Observable<Contact> removeContact(Contact contact) {
        // Emits the contact the store returns after removal, mapped to a domain Contact.
        return dataStoreFactory.createWebDataStore().removeContact(contactDataMapper.fromContact(contact))
                .map(contactEntity -> contactDataMapper.transformToContact(contactEntity));
    }
}
