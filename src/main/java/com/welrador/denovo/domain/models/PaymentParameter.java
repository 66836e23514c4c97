/*
 * Plain data shape for a payment parameter: length, name, required flag and nested child
 * parameters.
 */
package com.welrador.denovo.domain.models;

import java.util.List;

public class PaymentParameter {
    Integer length;
    String name;
    Boolean required;
    List<PaymentParameter> items;
}
