/*
 * Names the two address roles, shipping and billing, with no integer codes.
 */
package com.welrador.denovo.domain.models;

public enum LocationAddressType
{
    Shipping, Billing
}
