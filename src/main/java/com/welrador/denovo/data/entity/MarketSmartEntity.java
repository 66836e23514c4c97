/*
 * Maps a response whose JSON key succeeded fills successed and whose key data fills url; both can
 * also be set directly.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class MarketSmartEntity {
    @SerializedName("succeeded")
    Boolean successed;
    @SerializedName("data")
   String url;


   public String url(){
       return this.url;
   }
    public void setUrl(String url) {
        this.url = url;
    }
    public Boolean successed() {
        return this.successed;
    }
    public void setSuccessed(Boolean successed) {
        this.successed = successed;
    }
}
