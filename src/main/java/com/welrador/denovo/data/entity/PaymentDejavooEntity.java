package com.welrador.denovo.data.entity;

import java.util.Date;

/**
 * Row of the local "payments" table: a guid key, the serialized terminal response and the time it
 * was stored. The StorIO resolvers in data.db.resolver read and write it.
 */
public class PaymentDejavooEntity {

    String guid;
    String data;
    Date createdAt;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
