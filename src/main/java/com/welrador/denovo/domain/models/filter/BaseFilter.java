/*
 * Holds the paging and sorting settings shared by the filters below: skip, take, an order-by text
 * and a descending flag, each with QueryParameter metadata. It also has an unannotated
 * filterUpdated flag. All four paging fields are nullable and start null.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;
import com.welrador.denovo.domain.annotations.QueryParameterType;

public class BaseFilter {

    @QueryParameter(name = "Skip", type = QueryParameterType.REQUIRED)
    private @Nullable Integer skip;
    /**
     * The annotation gives take a minLength of 1 and a maxLength of 1000; this class enforces
     * neither bound, and setTake stores whatever it receives.
     */
    @QueryParameter(name = "Take", minLength = 1, maxLength = 1000, type = QueryParameterType.REQUIRED)
    private @Nullable Integer take;
    @QueryParameter(name = "OrderBy", maxLength = 20)
    private @Nullable String orderBy;
    @QueryParameter(name = "Desc")
    private @Nullable Boolean desc;

    /**
     * Carries no QueryParameter annotation and is a primitive, so it starts false rather than
     * null.
     */
    private boolean filterUpdated = false;

    @Nullable
    public Integer skip() {
        return skip;
    }

    public void setSkip(@Nullable Integer skip) {
        this.skip = skip;
    }

    @Nullable
    public Integer take() {
        return take;
    }

    public void setTake(@Nullable Integer take) {
        this.take = take;
    }

    @Nullable
    public String orderBy() {
        return orderBy;
    }

    public void setOrderBy(@Nullable String orderBy) {
        this.orderBy = orderBy;
    }

    @Nullable
    public Boolean desc() {
        return desc;
    }

    public void setDesc(@Nullable Boolean desc) {
        this.desc = desc;
    }

    public boolean filterUpdated() {
        return filterUpdated;
    }

    public void setFilterUpdated(boolean filterUpdated) {
        this.filterUpdated = filterUpdated;
    }
}
