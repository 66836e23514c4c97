/*
 * Converts between the shop's stored entities and its domain models for carts, cart items, sales,
 * sale items and sale transactions, and builds the request used to create a sale. Money is held as
 * integer cents on the entity side and as doubles in major units on the model side. Reading
 * divides by 100, and writing sale items rounds back to cents. Cart and cart-item mapping hands
 * the nested inventory item to the injected InventoryDataMapper, and both read directions fill in
 * a new guid when the stored one is empty. The class keeps no state beyond that mapper, so its
 * methods can be called in any order.
 */
package com.welrador.denovo.data.shop.mapper;

import com.annimon.stream.Stream;
import com.welrador.denovo.data.shop.entity.CreateSaleEntity;
import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.welrador.denovo.data.shop.entity.ShopCartItemEntity;
import com.welrador.denovo.data.shop.entity.ShopSaleEntity;
import com.welrador.denovo.data.shop.entity.ShopSaleItemEntity;
import com.welrador.denovo.data.shop.entity.ShopScheduleEntity;
import com.welrador.denovo.shop.data.entities.InventorySaleTransactionEntity;
import com.welrador.denovo.shop.domain.model.InventorySaleTransaction;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.model.ShopSale;
import com.welrador.denovo.shop.domain.model.ShopSaleInitialize;
import com.welrador.denovo.shop.domain.model.ShopSaleItem;
import com.welrador.denovo.shop.domain.model.ShopSchedule;
import com.welrador.denovo.utils.DateUtils;
import com.welrador.denovo.utils.GuidUtils;
import com.welrador.denovo.utils.IntegerUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ShopCartDataMapper {

	/**
	 * Used only for the nested inventory item inside cart items, in both directions.
	 */
	private final InventoryDataMapper inventoryDataMapper;

	@Inject
	public ShopCartDataMapper(InventoryDataMapper inventoryDataMapper) {
		this.inventoryDataMapper = inventoryDataMapper;
	}

	public ShopSchedule fromScheduleEntity(ShopScheduleEntity entity) {
		return null;
	}

	/**
	 * Builds a sale model from its stored row, turning cents into units (12550 becomes 125.5) and
	 * mapping each item and transaction in list order. The stored status must be non-null, because
	 * fromSaleStatus unboxes it.
	 */
	public ShopSale fromSaleEntity(ShopSaleEntity entity) {
		ShopSale sale = new ShopSale();
		sale.setId(entity.getId());
		// The row's dateTime becomes the model's updatedAt.
		sale.setUpdatedAt(entity.getDateTime());
		sale.setBatchNumber(entity.getBatchNumber());
		sale.setReferenceId(entity.getReferenceId());
		sale.setTpn(entity.getTpn());
		sale.setTotalAmount(entity.getTotalAmount() / 100d);
		sale.setTotalTaxAmount(entity.getTotalTaxAmount() / 100d);
		sale.setCartId(entity.getCartId());
		sale.setPaymentTool(entity.getPaymentToolId());
		sale.setStatus(fromSaleStatus(entity.getStatus()));
		sale.setItems(Stream.of(entity.getItems()).map(this::fromSaleItemEntity).toList());
		sale.setTransactions(Stream.of(entity.getTransactions()).map(t -> fromSaleTransactionEntity(t)).toList());
		return sale;
	}

    /**
     * Uses the same cents-to-units rule as sales, with the amount narrowed to int before dividing,
     * so 4999 becomes 49.99.
     */
    private InventorySaleTransaction fromSaleTransactionEntity(InventorySaleTransactionEntity transactionEntity) {
        InventorySaleTransaction transaction = new InventorySaleTransaction();
        transaction.setAmount(transactionEntity.getAmount().intValue() / 100d);
        transaction.setBatchNumber(transactionEntity.getBatchNumber());
        transaction.setId(transactionEntity.getId());
        transaction.setSaleId(transactionEntity.getSaleId());
        transaction.setReferenceId(transactionEntity.getReferenceId());
        transaction.setTpn(transactionEntity.getTpn());
        return transaction;
    }

    /**
     * Price, cost and tax arrive in cents and are divided by 100; quantity and inventory item id
     * are copied unchanged.
     */
    public ShopSaleItem fromSaleItemEntity(ShopSaleItemEntity v) {
		ShopSaleItem item = new ShopSaleItem();
		item.setName(v.getName());
		item.setPrice(v.getPrice() / 100d);
		item.setCost(v.getCost() / 100d);
		item.setTax(v.getTax() / 100d);
		item.setQuantity(v.getQuantity());
		item.setItemId(v.getInventoryItemId());
		return item;
	}

	/**
	 * Reverses fromSaleItemEntity: price, cost and tax go back to cents, rounded, so 1.99 becomes
	 * 199.
	 */
	public ShopSaleItemEntity toSaleItemEntity(ShopSaleItem item) {
		ShopSaleItemEntity entity = new ShopSaleItemEntity();
		entity.setName(item.getName());
		entity.setPrice(toCents(item.getPrice()));
		entity.setCost(toCents(item.getCost()));
		entity.setTax(toCents(item.getTax()));
		entity.setQuantity(item.getQuantity());
		entity.setInventoryItemId(item.getItemId());
		return entity;
	}

	/**
	 * Rounding matters because the product often lands just below the whole cent: 0.29 * 100 is
	 * 28.999999999999996, which a plain cast would turn into 28 while Math.round gives 29. Null
	 * stays null.
	 */
	private static Integer toCents(Double value) {
		return value == null ? null : (int) Math.round(value * 100.0);
	}

    /**
     * Copies the cart's scalar fields and maps every item of model.getItems() in order; that list
     * must be non-null because it is iterated directly.
     */
    public ShopCartEntity toCartEntity(ShopCart model) {
        ShopCartEntity entity = new ShopCartEntity();
        entity.setId(model.getId());
        entity.setGuid(model.getGuid());
        entity.setStatus(model.getStatus());
        entity.setInventoryId(model.getInventoryId());
        entity.setPOSId(model.getPOSId());
        entity.setMerchantId(model.getMerchantId());
        entity.setDateTime(model.getDatetime());
        // deletedAt is converted from Date to a timestamp only when it is set, so a cart that is
        // not deleted leaves the entity field untouched.
        if (model.getDeletedAt() != null) {
            entity.setDeletedAt(DateUtils.convertDateToTimestamp(model.getDeletedAt()));
        }
        List<ShopCartItemEntity> items = new ArrayList<>();
        for (ShopCartItem item : model.getItems()) {
            items.add(toCartItemEntity(item));
        }
        entity.setItems(items);
        // Created and updated times are both stamped with the current time in milliseconds on each
        // call rather than copied from the model.
        entity.setCreatedAt(new Date().getTime());
        entity.setUpdatedAt(new Date().getTime());
        entity.setOperatorId(model.getOperatorId());
        entity.setTableId(model.getTableId());
        entity.setInvoiceId(model.getInvoiceId());
        return entity;
    }

    /**
     * Reverse of toCartEntity, but more tolerant of missing data: a null item list becomes an
     * empty one, and the operator, table, invoice and version fields are read through
     * IntegerUtils.valueSafe with 0 as the fallback.
     */
    public ShopCart fromCartEntity(ShopCartEntity entity) {
        // A row without a guid gets a new one on every call, so mapping the same row twice yields
        // two carts with different guids.
        String guid = (StringUtils.isEmptyOrNull(entity.getGuid())) ? GuidUtils.generate() : entity.getGuid();
        ShopCart model = new ShopCart(guid);
        model.setId(entity.getId());
        model.setStatus(entity.getStatus());
        model.setInventoryId(entity.getInventoryId());
        model.setPOSId(entity.getPOSId());
        model.setMerchantId(entity.getMerchantId());
        model.setDatetime(entity.getDateTime());
        if (entity.getDeletedAt() != null) {
            model.setDeletedAt(DateUtils.convertTimestampToDate(entity.getDeletedAt()));
        }
        List<ShopCartItem> items = new ArrayList<>();
        if (entity.getItems() != null) {
            for (ShopCartItemEntity item : entity.getItems()) {
                items.add(fromCartItemEntity(item));
            }
        }
        model.setItems(items);

        model.setOperatorId(IntegerUtils.valueSafe(entity.getOperatorId(), 0));
        model.setTableId(IntegerUtils.valueSafe(entity.getTableId(), 0));
        model.setInvoiceId(IntegerUtils.valueSafe(entity.getInvoiceId(), 0));
        model.setVersion(IntegerUtils.valueSafe(entity.getVersion(), 0));
        return model;
    }

	public ShopSaleEntity toSaleEntity(ShopSale sale) {
		return null;
	}

	public ShopScheduleEntity toScheduleEntity(ShopSchedule schedule) {
		return null;
	}

	/**
	 * Copies guid, inventory item id and quantity; the nested inventory item entity is built only
	 * when the model carries a full item.
	 */
	public ShopCartItemEntity toCartItemEntity(ShopCartItem item) {
        ShopCartItemEntity entity = new ShopCartItemEntity();
        entity.setGuid(item.getGuid());
        if (item.getItem() != null) {
            entity.setInventoryItemId(item.getItem().getId());
        }
        entity.setInventoryItemId(item.getItemId());
        entity.setQuantity(item.getQuantity());

        if (item.getItem() != null) {
            entity.setInventoryItem(inventoryDataMapper.toInventoryItemEntity(item.getItem()));
        }

		return entity;
	}

    /**
     * Mirrors toCartItemEntity: it generates a guid when the stored one is empty or null and maps
     * the nested inventory item only if the row has one.
     */
    public ShopCartItem fromCartItemEntity(ShopCartItemEntity entity) {
        ShopCartItem item = new ShopCartItem();
        item.setGuid((StringUtils.isEmptyOrNull(entity.getGuid())) ? GuidUtils.generate() : entity.getGuid());
        if (entity.getInventoryItem() != null) {
            item.setInventoryItem(inventoryDataMapper.fromInventoryItemEntity(entity.getInventoryItem()));
        }
        item.setItemId(entity.getInventoryItemId());
        item.setQuantity(entity.getQuantity());
        return item;
    }

	/**
	 * Only identifiers and the sale type are copied; no amounts or items are part of this request.
	 */
	public CreateSaleEntity toCreateSaleEntity(ShopSaleInitialize initial) {
		CreateSaleEntity entity = new CreateSaleEntity();
		entity.setCartId(initial.getCartId());
		entity.setTpn(initial.getTpn());
		entity.setSaleType(initial.getSaleType());
		entity.setReferenceId(initial.getReferenceId());
		entity.setBatchNumber(initial.getBatchNumber());
		entity.setEmployeeId(initial.getEmployeeId());
		return entity;
	}

	/**
	 * Scans the Status values linearly, comparing numeric codes; a code that matches none yields
	 * Unknown rather than an error. value must be non-null because it is unboxed.
	 */
	private ShopSale.Status fromSaleStatus(Integer value) {
		for (ShopSale.Status status : ShopSale.Status.values()) {
			if (status.getValue() == value.intValue()) {
				return status;
			}
		}
		return ShopSale.Status.Unknown;
	}
}
