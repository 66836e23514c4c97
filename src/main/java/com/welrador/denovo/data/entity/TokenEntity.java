/*
 * Login token response mapped by Gson: the access token with its type and lifetime, the user's
 * identity and role, company and merchant ids, and issue and expiry times parsed into ISODate. The
 * class offers only accessors, so its values come from deserialization alone.
 */
package com.welrador.denovo.data.entity;

import com.welrador.denovo.data.ISODate;
import com.google.gson.annotations.SerializedName;

public class TokenEntity {

    /**
     * These keys use underscores, "access_token", "token_type" and "expires_in", unlike the
     * camelCase user keys below.
     */
    @SerializedName("access_token")     private String accessToken;

    @SerializedName("token_type")       private String tokenType;
    /**
     * Primitive int, so 0 when absent; it holds the number sent by the server and is not derived
     * from issued or expires.
     */
    @SerializedName("expires_in")       private int expiresIn;
    @SerializedName("userName")         private String userName;
    @SerializedName("userId")           private Integer userId;
    @SerializedName("userEmail")        private String userEmail;
    @SerializedName("role")             private Role role;
    @SerializedName("companyId")        private Integer companyId;
    @SerializedName("merchantId")       private Integer merchantId;
    /**
     * The JSON keys start with a dot, ".issued" and ".expires", which only the annotation can
     * match.
     */
    @SerializedName(".issued")          private ISODate issued;
    @SerializedName(".expires")         private ISODate expires;

    public String accessToken() {
        return accessToken;
    }
    public String tokenType() {
        return tokenType;
    }
    public int expiresIn() {
        return expiresIn;
    }
    public String userName() {
        return userName;
    }
    public Integer userId() {
        return userId;
    }
    public String userEmail() {
        return userEmail;
    }
    public Role role() {
        return role;
    }
    public Integer companyId() {
        return companyId;
    }
    public Integer merchantId() {
        return merchantId;
    }
    public ISODate issued() {
        return issued;
    }
    public ISODate expires() {
        return expires;
    }

    @Override
    public String toString() {
        // Includes every field, the full accessToken among them; the Integer fields and role print
        // inside quotes, and null fields print as null.
        return "TokenEntity{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", expiresIn=" + expiresIn +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", role='" + role + '\'' +
                ", companyId='" + companyId + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", issued=" + issued +
                ", expires=" + expires +
                '}';
    }

    /**
     * Roles arrive as display names, some with spaces, so "Technical Service" maps to
     * TechnicalService; a name not listed leaves role null.
     */
    public enum Role {
        @SerializedName("Manager")                      Manager(1),
        @SerializedName("Merchant")                     Merchant(2),
        @SerializedName("Technical Service")            TechnicalService(3),
        @SerializedName("Customer Service")             CustomerService(4);

        /**
         * Numeric code per role, e.g. 4 for CustomerService; the JSON carries the name, not this
         * number.
         */
        private final int value;
        public int getValue() { return value; }
        Role(int value){
            this.value = value;
        }
    }
}
