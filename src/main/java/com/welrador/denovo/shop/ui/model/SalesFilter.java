package com.welrador.denovo.shop.ui.model;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;
import com.welrador.denovo.domain.models.filter.BaseFilter;

/**
 * Extends BaseFilter with one optional batch number, sent as query parameter "batchNumber" with a
 * maximum length of 100.
 */
public class SalesFilter extends BaseFilter {

    @Nullable
    @QueryParameter(name = "batchNumber", maxLength = 100)
    private String batchNumber;

}
