/*
 * Decides whether the current user may use a feature. hasGrant denies every grant to an
 * unauthenticated user. Otherwise it applies the first Rule whose grant matches to the user's
 * role, and only if that passes does it apply the mode checks in checkComplexRules. Nothing is
 * cached: every call reads the user and mode afresh from IUserService, so answers follow login and
 * mode changes.
 */
package com.welrador.denovo.domain;

import com.welrador.denovo.domain.models.User;

import javax.inject.Inject;

public class AccessService implements IAccessService {
    private final IUserService userService;
    private final ILoggerService logger;

    @Inject
    public AccessService(IUserService userService, ILoggerService logger) {
        this.userService = userService;
        this.logger = logger;
    }

    @Override
    public boolean hasGrant(AccessGrant grant) {
        logger.v("Check grant='%s'", grant.name());
        // Grants without a matching rule are allowed for authenticated users
        boolean hasGrantAccess = true;
        if(userService.isAuthenticated()) {
            User.Role role = userService.user().role();
            // Rules are scanned in declaration order, and the break below stops at the first
            // match, so a second Rule for the same grant would never be read.
            for(Rule rule : Rule.values()) {
                if(rule.grant == grant) {
                    boolean roleFound = false;
                    for(User.Role rr : rule.roles) {
                        if(role == rr) {
                            logger.v("Found user role %s in %s (Type='%s') rule", role.name(), rule.name(), rule.type.name());
                            roleFound = true;
                            break;
                        }
                    }
                    // An Allow rule admits only its listed roles, while a Deny rule admits
                    // everyone else. For example, DenyEditMerchant gives false for CustomerService
                    // and true for Admin, while AllowSelectCompanyForMerchant gives true for Admin
                    // alone.
                    if(roleFound) {
                        // At most one rule is applied and the start value is true, so this &= acts
                        // as a plain assignment.
                        hasGrantAccess &= rule.type == RuleType.Allow;
                    } else {
                        hasGrantAccess &= rule.type != RuleType.Allow;
                    }
                    break;
                }
            }
        } else {
            hasGrantAccess = false;
        }
        // Mode checks run only after the role check passes, and their result replaces it, so an
        // unauthenticated user never reaches them.
        if(hasGrantAccess) {
            hasGrantAccess = checkComplexRules(grant);
        }
        if(hasGrantAccess) {
            logger.v("Allow access '%s'", grant.name());
        } else {
            logger.w("Deny access='%s'", grant.name());
        }
        return hasGrantAccess;
    }

    /**
     * Applies checks tied to the current mode rather than the role, and any other grant passes.
     * For example, FilterBatchList is refused in terminal mode and otherwise needs a merchant user
     * or manager mode.
     */
    private boolean checkComplexRules(AccessGrant grant) {
        if(grant == AccessGrant.AddLocation) {
            return userService.isMerchantMode();
        } else if(grant == AccessGrant.FilterMessageList || grant == AccessGrant.FilterBatchList) {
            return !userService.isTerminalMode() && (userService.isUserMerchant() || userService.isManagerMode());
        } else if(grant == AccessGrant.ClearMessageFilters) {
            return userService.isTerminalMode() || userService.isMerchantMode();
        } else if(grant == AccessGrant.ClearBatchFilters) {
            return userService.isTerminalMode() || userService.isMerchantMode();
        }
        return true;
    }

    /**
     * Each rule binds one grant to a type and a set of roles. Every entry here lists a single
     * role, though roles is varargs.
     */
    private enum Rule {
        AllowUseDejapay(AccessGrant.UseDejapay, RuleType.Allow, User.Role.Merchant),
        DenyMerchantList(AccessGrant.ViewMerchantList, RuleType.Deny, User.Role.Merchant),
        DenyEditMerchant(AccessGrant.EditMerchant, RuleType.Deny, User.Role.CustomerService),
        DenyAddMerchant(AccessGrant.AddMerchant, RuleType.Deny, User.Role.CustomerService),
        DenyRemoveMerchant(AccessGrant.RemoveMerchant, RuleType.Deny, User.Role.CustomerService),
        AllowSelectCompanyForMerchant(AccessGrant.SelectCompanyForMerchant, RuleType.Allow, User.Role.Admin),

        DenyAddContact(AccessGrant.AddContact, RuleType.Deny, User.Role.CustomerService),
        DenyEditContact(AccessGrant.EditContact, RuleType.Deny, User.Role.CustomerService),
        DenyRemoveContact(AccessGrant.RemoveContact, RuleType.Deny, User.Role.CustomerService),

        DenyEditLocation(AccessGrant.EditLocation, RuleType.Deny, User.Role.CustomerService),
        DenyAddLocation(AccessGrant.AddLocation, RuleType.Deny, User.Role.CustomerService),

        DenyEditTerminal(AccessGrant.EditTerminal, RuleType.Deny, User.Role.CustomerService),
        DenyRequestCallMe(AccessGrant.RequestCallMe, RuleType.Deny, User.Role.CustomerService),
        DenyOrderSupplies(AccessGrant.OrderSupplies, RuleType.Deny, User.Role.CustomerService),
        DenyEditComment(AccessGrant.EditComment, RuleType.Deny, User.Role.CustomerService),
        DenyAddComment(AccessGrant.AddComment, RuleType.Deny, User.Role.CustomerService);

        final AccessGrant grant;
        final RuleType type;
        final User.Role[] roles;

        Rule(AccessGrant grant, RuleType ruleType, User.Role... roles) {
            this.grant = grant;
            this.type = ruleType;
            this.roles = roles;
        }
    }

    public enum RuleType {
        Allow, Deny
    }
}
