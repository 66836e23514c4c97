/*
 * Holds a token string plus optional nested user data read from JSON, and exposes the expiry time
 * with a fallback so callers never receive null.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class InventoryTokenEntity {

    @SerializedName("token")
    String token;
    UserData userData;



    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }



    public class UserData {
        Date expiredKey;

        String userName;
        String role;
        Integer merchantId;

    }
    public Date getExpiredToken(){
        // A missing userData or expiry both fall back to the current time.
        if (userData!=null &&userData.expiredKey!=null){
            return userData.expiredKey;
        }else {
            return new Date();
        }
    }


}
