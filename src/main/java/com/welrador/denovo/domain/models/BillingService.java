/*
 * Immutable value object: all six fields are final and set once by the constructor, and the class
 * offers only getters.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.data.entity.BillingServiceEntity;

/**
 * A billing service (subscription plan) the merchant can pay for. The current one is the plan
 * the account already has.
 */
public class BillingService {
    private final int id;
    private final String name;
    private final String description;
    private final String costDescription;
    private final boolean current;
    /**
     * The status uses the enum of the data-layer BillingServiceEntity, so this domain model
     * depends on that data class.
     */
    private final BillingServiceEntity.Status status;

    /**
     * No argument is checked; null strings or a null status are stored as given.
     */
    public BillingService(int id, String name, String description, String costDescription, boolean current,
                          BillingServiceEntity.Status status) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.costDescription = costDescription;
        this.current = current;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCostDescription() {
        return costDescription;
    }

    public boolean getCurrent() {
        return current;
    }

    public BillingServiceEntity.Status getStatus() {
        return status;
    }
}
