/*
 * Describes a signed-in user: name, id, email, role, and company and merchant ids, each nullable
 * and set one at a time. The nested Role enum attaches a fixed integer code to each role.
 */
package com.welrador.denovo.domain.models;

public class User {
    private String userName;
    private Integer userId;
    private String userEmail;
    private Role role;
    private Integer companyId;
    private Integer merchantId;

    public String userName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer userId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String userEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public Role role() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Integer companyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer merchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Each value now equals its declaration position, from Undefined 0 to NotAuthenticated 6.
     * Because getValue reads the explicit field, the codes stay the same if constants are
     * reordered, while ordinal() would shift.
     */
    public enum Role {
        Undefined(0),
        Manager(1),
        Merchant(2),
        TechnicalService(3),
        CustomerService(4),
        Admin(5),
        NotAuthenticated(6);

        private final int value;

        public int getValue() {
            return value;
        }

        Role(int value) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        // Prints every field, email included; role appears as its constant name, such as Admin,
        // not its integer value.
        return "User{" +
                "userName='" + userName + '\'' +
                ", userId=" + userId +
                ", userEmail='" + userEmail + '\'' +
                ", role=" + role +
                ", companyId=" + companyId +
                ", merchantId=" + merchantId +
                '}';
    }
}
