/*
 * Field-less type: an instance carries no parameters, only its type.
 */
package com.welrador.denovo.shop.domain.model;

public class GetShopCartsQuery {
}
