/*
 * Holds an id, employee id, a from and before time span and a busy flag, with no methods.
 */
package com.welrador.denovo.data.shop.entity;

import java.util.Date;

public class ShopScheduleEntity {
    Long id;
    Long employeeId;
    Date fromDateTime;
    Date beforeDateTime;
    Boolean isBusy;
}
