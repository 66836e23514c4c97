package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.TokenEntity;
import com.welrador.denovo.domain.models.User;

import javax.inject.Inject;

/**
 * Class used to transform a {@link TokenEntity} into a {@link User}.
 */
public class TokenEntityDataMapper {

    @Inject
    public TokenEntityDataMapper() {
    }

    /**
     * Transform a {@link TokenEntity}.
     *
     * @param tokenEntity Object to be transformed.
     * @return {@link User} filled from the given {@link TokenEntity}.
     */
    public User transformToUser(TokenEntity tokenEntity) {
        User user = new User();
        user.setUserName(tokenEntity.userName());
        user.setCompanyId(tokenEntity.companyId());
        user.setMerchantId(tokenEntity.merchantId());
        user.setUserEmail(tokenEntity.userEmail());
        user.setUserId(tokenEntity.userId());
        user.setRole(roleFromRoleEntity(tokenEntity.role()));
        return user;
    }

    /**
     * Matches on the numeric value of the role, not its name or position. A null role, or a value
     * with no counterpart in User.Role, becomes Undefined rather than an error.
     */
    private User.Role roleFromRoleEntity(TokenEntity.Role roleEntity) {
        if (roleEntity != null) {
            int value = roleEntity.getValue();
            for (User.Role r : User.Role.values()) {
                if (r.getValue() == value)
                    return r;
            }
        }
        return User.Role.Undefined;
    }
}
