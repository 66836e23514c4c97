/*
 * Converts merchants, their users and status, and merchant summaries between entity and domain
 * form, and turns a domain Rewardy into its entity. The constructor builds its own child mappers
 * and wires them together: the location and batch mappers receive this merchant mapper, and the
 * terminal mapper gets this mapper plus the company, location, loyalty and call-me mappers, so
 * nested objects map back through these instances. Reading a merchant descends into company,
 * locations, batches, contacts, terminals and users, each only when non-null, while writing maps
 * users, company, locations and contacts but not terminals.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.EntityTypes;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.MerchantSummaryEntity;
import com.welrador.denovo.data.entity.MerchantUserEntity;
import com.welrador.denovo.data.entity.RewardyEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantStatus;
import com.welrador.denovo.domain.models.MerchantSummary;
import com.welrador.denovo.domain.models.MerchantUser;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.utils.IntegerUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MerchantEntityDataMapper {

    private final CompanyEntityDataMapper companyEntityDataMapper;
    private final LocationEntityDataMapper locationEntityDataMapper;
    private final TransactionBatchEntityDataMapper batchEntityDataMapper;
    private final ContactEntityDataMapper contactEntityDataMapper;
    private final TerminalEntityDataMapper terminalEntityDataMapper;
    private final LoyaltyEntityDataMapper loyaltyEntityDataMapper;
    private final CallMeEntityDataMapper callMeEntityDataMapper;

    /**
     * Constructs a {@link MerchantEntityDataMapper}.
     */
    @Inject
    public MerchantEntityDataMapper() {
        this.companyEntityDataMapper = new CompanyEntityDataMapper();
        // The location mapper gets this merchant mapper and builds its own terminal mapper, so
        // terminals under locations use a different terminal mapper instance than the one assigned
        // below.
        this.locationEntityDataMapper = new LocationEntityDataMapper(this);
        this.batchEntityDataMapper = new TransactionBatchEntityDataMapper(this);
        this.contactEntityDataMapper = new ContactEntityDataMapper();
        this.loyaltyEntityDataMapper = new LoyaltyEntityDataMapper();
        this.callMeEntityDataMapper = new CallMeEntityDataMapper();
        // Built last because it reads the company, location, loyalty and call-me fields, which
        // must already be assigned.
        this.terminalEntityDataMapper =
                new TerminalEntityDataMapper(this.companyEntityDataMapper, this,
                        this.locationEntityDataMapper,
                        this.loyaltyEntityDataMapper,
                        this.callMeEntityDataMapper);
    }

    /**
     * Transform a {@link MerchantEntity} into an {@link Merchant}.
     *
     * @param merchantEntity Object to be transformed.
     * @return {@link Merchant}.
     */
    public Merchant transformToMerchant(MerchantEntity merchantEntity) {
        // Status must be non-null and match a MerchantStatus value, as transformToMerchantStatus
        // reads it and throws RuntimeException otherwise; every other nested part is optional.
        Merchant merchant = new Merchant(merchantEntity.id());
        merchant.setName(merchantEntity.name());
        merchant.setStatus(transformToMerchantStatus(merchantEntity.status()));

        if (merchantEntity.company() != null)
            merchant.setCompany(companyEntityDataMapper.transformToCompany(merchantEntity.company()));

        if (merchantEntity.locations() != null)
            merchant.setLocations(locationEntityDataMapper.transformToLocation(merchantEntity.locations()));

        if (merchantEntity.transactionBatches() != null)
            merchant.setBatches(batchEntityDataMapper.transformToTransactionBatch(merchantEntity.transactionBatches()));

        if (merchantEntity.contacts() != null)
            merchant.setContacts(contactEntityDataMapper.transformToContact(merchantEntity.contacts()));

        if (merchantEntity.terminals() != null) {
            List<Terminal> terminals = new ArrayList<>();
            // Terminals are converted one at a time, keeping the entity's iteration order.
            for (TerminalEntity terminal : merchantEntity.terminals()) {
                terminals.add(terminalEntityDataMapper.transformToTerminal(terminal));
            }

            merchant.setTerminals(terminals);
        }

        if (merchantEntity.users() != null)
            merchant.setUsers(transformToMerchantUser(merchantEntity.users()));

        return merchant;
    }

    /**
     * Transform a List of {@link MerchantEntity} into a Collection of {@link Merchant}.
     *
     * @param merchantEntityCollection Object Collection to be transformed.
     * @return List of {@link Merchant}.
     */
    public List<Merchant> transformToMerchant(Collection<MerchantEntity> merchantEntityCollection) {
        // One merchant per entity, in iteration order; an empty collection gives an empty list.
        final List<Merchant> merchantList = new ArrayList<Merchant>();
        for (MerchantEntity merchantEntity : merchantEntityCollection) {
            final Merchant merchant = transformToMerchant(merchantEntity);
            merchantList.add(merchant);
        }

        return merchantList;
    }

    /**
     * Transform a {@link MerchantUserEntity} into a {@link MerchantUser}.
     *
     * @param merchantUserEntity Object to be transformed.
     * @return {@link MerchantUser}.
     */
    public MerchantUser transformToMerchantUser(MerchantUserEntity merchantUserEntity) {
        MerchantUser merchantUser = new MerchantUser(merchantUserEntity.userId());
        merchantUser.setLoginName(merchantUserEntity.loginName());
        merchantUser.setFullName(merchantUserEntity.fullName());
        merchantUser.setEmail(merchantUserEntity.email());
        merchantUser.setPhone(merchantUserEntity.phone());
        merchantUser.setCellPhone(merchantUserEntity.cellPhone());

        return merchantUser;
    }

    /**
     * Transform a List of {@link MerchantUserEntity} into a Collection of {@link MerchantUser}.
     *
     * @param userEntityCollection Object Collection to be transformed.
     * @return List of {@link MerchantUser}.
     */
    public List<MerchantUser> transformToMerchantUser(Collection<MerchantUserEntity> userEntityCollection) {
        final List<MerchantUser> userList = new ArrayList<MerchantUser>();
        for (MerchantUserEntity userEntity : userEntityCollection) {
            // Users without a userId are dropped, so the result can be shorter than the input,
            // e.g. three entities with one null id give two users.
            if (userEntity.userId() != null) {
                final MerchantUser user = transformToMerchantUser(userEntity);
                userList.add(user);
            }
        }

        return userList;
    }

    /**
     * Transform a {@link Merchant} into an {@link MerchantEntity}.
     *
     * @param merchant Object to be transformed.
     * @return {@link MerchantEntity}.
     */
    public MerchantEntity fromMerchant(Merchant merchant) {
        MerchantEntity merchantEntity = new MerchantEntity();

        // A domain id of -1 is written as a null entity id; any other id, such as 7, is copied
        // unchanged.
        merchantEntity.setId(merchant.id() == -1 ? null : merchant.id());
        merchantEntity.setName(merchant.name());
        // Status, users, company, locations and contacts are only written when non-null on the
        // domain side, leaving the entity's matching fields unset otherwise.
        if (merchant.status() != null)
            merchantEntity.setStatus(fromMerchantStatus(merchant.status()));

        if (merchant.users() != null)
            merchantEntity.setUsers(fromMerchantUser(merchant.users()));

        // Company
        if (merchant.company() != null) {
            merchantEntity.setCompany(companyEntityDataMapper.fromCompany(merchant.company()));
        }

        // Locations
        if (merchant.locations() != null) {
            // Each location's merchant is converted back through this mapper, because the location
            // mapper was constructed with it.
            merchantEntity.setLocations(locationEntityDataMapper.fromLocation(merchant.locations()));
        }

        // Terminals
        if (merchant.terminals() != null) {
            // Terminals are not mapped back to the entity
        }

        // Contacts
        if (merchant.contacts() != null) {
            merchantEntity.setContacts(contactEntityDataMapper.fromContact(merchant.contacts()));
        }

        return merchantEntity;
    }


    // Mapper
    public List< MerchantUserEntity > fromMerchantUser( Collection<MerchantUser> merchantUserList ) {
        List < MerchantUserEntity > merchantUserEntities = new ArrayList<>(  );
        // Unlike the reading direction, no user is skipped here, so the output has one entity per
        // input user.
        for ( MerchantUser _merchantUser : merchantUserList ) {
            MerchantUserEntity _merchantUserEntity = fromMerchantUser( _merchantUser );
            merchantUserEntities.add( _merchantUserEntity );
        }
        return merchantUserEntities;
    }

    public MerchantUserEntity fromMerchantUser(MerchantUser merchantUser ) {
        MerchantUserEntity merchantUserEntity = new MerchantUserEntity();
        // An id of -1 becomes null, as with merchant ids.
        merchantUserEntity.setUserId( merchantUser.userId() == -1 ? null : merchantUser.userId());
        merchantUserEntity.setLoginName( merchantUser.loginName() );
        merchantUserEntity.setEmail( merchantUser.email() );
        merchantUserEntity.setFullName( merchantUser.fullName() );
        merchantUserEntity.setPhone( merchantUser.phone() );
        merchantUserEntity.setCellPhone( merchantUser.cellPhone() );
        return merchantUserEntity;
    }


    // Mapper
    private MerchantStatus transformToMerchantStatus( EntityTypes.EntityStatus value ) {
        // Returns the MerchantStatus whose integer value equals the entity status's; a null status
        // fails at getValue() and no match throws RuntimeException.
        int intValue = value.getValue();
        for ( MerchantStatus status : MerchantStatus.values() ) {
            if ( status.getValue() == intValue ) {
                return status;
            }
        }
        throw new RuntimeException();
    }

    private EntityTypes.EntityStatus fromMerchantStatus( MerchantStatus value ) {
        // Reverse lookup with the same value matching and the same exception on no match.
        int intValue = value.getValue();
        for ( EntityTypes.EntityStatus status : EntityTypes.EntityStatus.values() ) {
            if ( status.getValue() == intValue ) {
                return status;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Builds a summary from three counters and, when present, a fully converted merchant including
     * its nested locations, batches, contacts, terminals and users.
     */
    public MerchantSummary transformToMerchantSummary(MerchantSummaryEntity entity) {
        MerchantSummary merchantSummary = new MerchantSummary();
        merchantSummary.setLoyaltyRewards(IntegerUtils.valueSafe(entity.getLoaltyRewards(), 0));
        merchantSummary.setLoyaltyTotals(IntegerUtils.valueSafe(entity.getLoyaltyTotals(), 0));
        merchantSummary.setPaidCount(IntegerUtils.valueSafe(entity.getPaidCount(), 0));

        if (entity.getMerchant() != null)
            merchantSummary.setMerchant(transformToMerchant(entity.getMerchant()));

        return merchantSummary;
    }


    /**
     * Copies the Rewardy fields one to one into a new entity; this class has no conversion in the
     * other direction.
     */
    public RewardyEntity fromRewardy(Rewardy rewardy) {
        RewardyEntity entity = new RewardyEntity();
        entity.setBusinessName(rewardy.businessName());
        entity.setAddress(rewardy.address());
        entity.setPhone(rewardy.phone());
        entity.setEmail(rewardy.email());
        entity.setBusinessWebsite(rewardy.businessWebsite());
        entity.setBusinessFacebookPage(rewardy.businessFacebookPage());
        entity.setBusinessCategory(rewardy.businessCategory());
        entity.setLoyaltyFactor(rewardy.loyaltyFactor());
        entity.setPrepaidFactor(rewardy.prepaidFactor());

        return entity;
    }
}
