/*
 * Converts inventory data between the entity classes used for storage and transfer and the shop
 * domain models, in both directions. Each top-level method builds the target object field by field
 * and hands nested lists to the single-element helpers lower in the class, such as the tax,
 * payment tool, image, property and unit mappers. Units change on the way: item prices and costs
 * are stored as integer cents and exposed as decimal amounts, and tax values are multiplied by 100
 * when read and divided by 100 when written. Null Boolean flags become false or keep the model
 * default, and null lists usually become empty lists.
 */
package com.welrador.denovo.data.shop.mapper;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.entity.InventorySyncEntity;
import com.welrador.denovo.data.entity.InventoryTaxEntity;
import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryEmployeeEntity;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryImageEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemPropertyEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemUnitEntity;
import com.welrador.denovo.data.shop.entity.ShopPOSEntity;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryImage;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryItemProperty;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;
import com.welrador.denovo.shop.domain.model.InventorySync;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.domain.model.InventoryUnit;
import com.welrador.denovo.utils.LongUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps Inventory entities.
 */
public class InventoryDataMapper {
    private final IPreferenceService preferenceService;

    /**
     * Receives its dependency through Dagger injection, via InventoryDataMapper_Factory.
     */
    @Inject
    public InventoryDataMapper(IPreferenceService preferenceService) {
        this.preferenceService = preferenceService;
    }

    /**
     * data itself must be non-null. -1L is passed to LongUtils.valueOf as the fallback id. The
     * payment tool and tax lists are always set, and are empty when the entity has none, so
     * callers can iterate them without null checks. The holder is copied only when present;
     * otherwise the Inventory keeps its own default. A null pending-cart flag is read as false.
     */
    public Inventory fromInventoryEntity(InventoryEntity data) {
        Inventory inventory = new Inventory(LongUtils.valueOf(data.getId(), -1L));
        inventory.setName(data.getName());

        List<InventoryPaymentTool> tools = new ArrayList<>();
        if (data.getPaymentTools() != null) {
            for (InventoryPaymentToolEntity tool : data.getPaymentTools()) {
                tools.add(fromPaymentToolEntity(tool));
            }
        }
        inventory.setPaymentTools(tools);

        List<InventoryTax> taxes = new ArrayList<>();
        if (data.getTaxes() != null) {
            for (InventoryTaxEntity tax : data.getTaxes()) {
                taxes.add(fromInventoryTaxEntity(tax));
            }
        }
        inventory.setTaxes(taxes);

        if (data.getHolder() != null) {
            inventory.setHolder(data.getHolder());
        }

        inventory.setHolderId(data.getHolderId());
        inventory.setCurrency(data.getCurrency());
        inventory.setUpdatedAt(data.getUpdatedAt());

        if (data.getPendingCartMode() != null) {
            inventory.setPendingCartModeEnabled(data.getPendingCartMode());
        } else {
            inventory.setPendingCartModeEnabled(false);
        }

        return inventory;
    }

    public InventoryEntity toInventoryEntity(Inventory inventory) {
        InventoryEntity entity = new InventoryEntity();
        entity.setName(inventory.getName());

        // A stored id is copied only when it is positive, so an id of 0 or -1 leaves the entity's
        // id unset.
        if (inventory.getId() > 0) {
            entity.setId(inventory.getId());
        }

        // getTaxes() and getPaymentTools() are dereferenced, so both must be non-null. An empty
        // list leaves the entity's list unset rather than setting it to empty. The id set above
        // must already be in place, because each tax entity receives entity.getId().
        if (inventory.getTaxes().size() > 0) {
            List<InventoryTaxEntity> taxes = new ArrayList<>();
            for (InventoryTax tax : inventory.getTaxes()) {
                taxes.add(toInventoryTaxEntity(tax, entity.getId()));
            }
            entity.setTaxes(taxes);
        }

        if (inventory.getPaymentTools().size() > 0) {
            List<InventoryPaymentToolEntity> tools = new ArrayList<>();
            for (InventoryPaymentTool tool : inventory.getPaymentTools()) {
                tools.add(toPaymentToolEntity(tool));
            }
            entity.setPaymentTools(tools);
        }

        // The holder must be non-null here, because getValue() is called on it directly.
        entity.setHolder(inventory.getHolder().getValue());
        entity.setHolderId(inventory.getHolderId());
        entity.setCurrency(inventory.getCurrency());
        entity.setUpdatedAt(inventory.getUpdatedAt());
        entity.setPendingCartMode(inventory.isPendingCartModeEnabled());
        return entity;
    }

    /**
     * Price and cost are unboxed with intValue(), so both must be non-null. Dividing by 100.0
     * turns cents into a decimal amount, for example 1999 becomes 19.99. When the image list is
     * null, neither the cover image nor the images are set. When the list is empty, the cover is
     * set to an empty string. Otherwise the cover is the first image's URL. Properties and taxable
     * taxes are always set, and are empty when missing.
     */
    public InventoryItem fromInventoryItemEntity(InventoryItemEntity data) {
        InventoryItem inventoryItem = new InventoryItem();
        inventoryItem.setId(data.getId());
        inventoryItem.setName(data.getName());
        inventoryItem.setBarCode(data.getBarCode());
        inventoryItem.setCountable(data.getCountable());
        inventoryItem.setDescription(data.getDescription());
        // Prices are stored in cents
        inventoryItem.setPrice(data.getPrice().intValue() / 100.0);
        inventoryItem.setCost(data.getCost().intValue() / 100.0);

        if (data.getUnit() != null) {
            inventoryItem.setUnit(fromUnitEntity(data.getUnit()));
        }

        inventoryItem.setCategoryId(data.getCategoryId());
        inventoryItem.setInventoryId(data.getInventoryId());

        if (data.getImages() != null) {
            if (data.getImages().size() > 0) {
                inventoryItem.setCoverImage(data.getImages().get(0).getUrl());
            } else {
                inventoryItem.setCoverImage("");
            }

            List<InventoryImage> images = new ArrayList<>();
            for (InventoryImageEntity image : data.getImages()) {
                images.add(fromInventoryImageEntity(image));
            }

            inventoryItem.setImages(images);
        }

        List<InventoryItemProperty> props = new ArrayList<>();
        if (data.getProperties() != null) {
            for (InventoryItemPropertyEntity entity : data.getProperties()) {
                props.add(fromPropertyEntity(entity));
            }
        }
        inventoryItem.setProperties(props);

        List<InventoryTax> taxableTaxes = new ArrayList<>();
        if (data.getTaxableTaxes() != null) {
            for (InventoryTaxEntity entity : data.getTaxableTaxes()) {
                taxableTaxes.add(fromInventoryTaxEntity(entity));
            }
        }
        inventoryItem.setTaxableTaxes(taxableTaxes);

        return inventoryItem;
    }

    public InventoryItemEntity toInventoryItemEntity(InventoryItem inventoryItem) {
        InventoryItemEntity entity = new InventoryItemEntity();
        entity.setId(inventoryItem.getId());
        entity.setName(inventoryItem.getName());
        entity.setBarCode(inventoryItem.getBarCode());
        entity.setCountable(inventoryItem.getCountable());
        entity.setDescription(inventoryItem.getDescription());
        // Reverses the cents conversion. The method rounds instead of truncating, because the
        // product is often just below a whole number: 19.99 * 100.0 gives 1998.9999..., which
        // Math.round turns into 1999, while a plain cast would give 1998.
        entity.setPrice((int) Math.round(inventoryItem.getPrice() * 100.0));
        entity.setCost((int) Math.round(inventoryItem.getCost() * 100.0));

        if (inventoryItem.getUnit() != null) {
            entity.setUnit(toUnitEntity(inventoryItem.getUnit()));
        }

        entity.setCategoryId(inventoryItem.getCategoryId());
        entity.setInventoryId(inventoryItem.getInventoryId());
        entity.setTax(inventoryItem.getTax());

        // The property list is always set on the entity, and is empty when the item has none.
        // Images and taxable taxes below are set only when their source list is non-null.
        List<InventoryItemPropertyEntity> props = new ArrayList<>();
        if (inventoryItem.getProperties() != null && inventoryItem.getProperties().size() > 0) {
            for (InventoryItemProperty property : inventoryItem.getProperties()) {
                props.add(toPropertyEntity(property));
            }
        }
        entity.setProperties(props);

        if (inventoryItem.getImages() != null) {
            List<InventoryImageEntity> images = new ArrayList<>();
            for (InventoryImage image : inventoryItem.getImages()) {
                images.add(toInventoryImageEntity(image));
            }
            entity.setImages(images);
        }

        if (inventoryItem.getTaxableTaxes() != null) {
            List<InventoryTaxEntity> taxes = new ArrayList<>();
            for (InventoryTax tax : inventoryItem.getTaxableTaxes()) {
                // entity.getId() here is the item id copied at the top of the method, so that
                // assignment must stay before this loop.
                taxes.add(toInventoryTaxEntity(tax, entity.getId()));
            }
            entity.setTaxableTaxes(taxes);
        }

        return entity;
    }

    /**
     * An id that is not positive is left unset on the entity. The parent id is written as 0L for
     * every category, whatever the domain object holds, while fromCategoryEntity copies the
     * entity's parent id back as it is.
     */
    public InventoryCategoryEntity toCategoryEntity(InventoryCategory category) {
        InventoryCategoryEntity entity = new InventoryCategoryEntity();

        if (category.getId() > 0) {
            entity.setId(category.getId());
        }

        entity.setName(category.getName());
        entity.setParentId(0L);
        entity.setInventoryId(category.getInventoryId());
        return entity;
    }

    public InventoryCategory fromCategoryEntity(InventoryCategoryEntity entity) {
        InventoryCategory category = new InventoryCategory(entity.getId());
        category.setName(entity.getName());
        category.setParentId(entity.getParentId());
        category.setInventoryId(entity.getInventoryId());

        return category;
    }

    public InventoryItemUnitEntity toUnitEntity(InventoryUnit unit) {
        InventoryItemUnitEntity entity = new InventoryItemUnitEntity();
        entity.setId(unit.getId());
        entity.setName(unit.getName());

        return entity;
    }

    /**
     * Unit, property, image and POS mappers are plain one-to-one field copies. Each pair copies
     * the same fields in both directions, so a field added to one method of a pair must be added
     * to its counterpart.
     */
    public InventoryUnit fromUnitEntity(InventoryItemUnitEntity entity) {
        InventoryUnit unit = new InventoryUnit();
        unit.setId(entity.getId());
        unit.setName(entity.getName());

        return unit;
    }

    public InventoryItemPropertyEntity toPropertyEntity(InventoryItemProperty property) {
        InventoryItemPropertyEntity entity = new InventoryItemPropertyEntity();
        entity.setId(property.getId());
        entity.setName(property.getName());
        entity.setValue(property.getValue());

        return entity;
    }

    public InventoryItemProperty fromPropertyEntity(InventoryItemPropertyEntity entity) {
        InventoryItemProperty property = new InventoryItemProperty();
        property.setName(entity.getName());
        property.setValue(entity.getValue());
        property.setId(entity.getId());
        return property;
    }

    /**
     * A null deleted flag becomes false. getInventory() must be non-null, because
     * fromInventoryEntity reads from it straight away. The lists of deleted categories and deleted
     * items are passed through unmapped, while categories and items are converted and default to
     * empty lists.
     */
    public InventorySync fromInventorySyncEntity(InventorySyncEntity data) {
        InventorySync sync = new InventorySync();

        if (data.getDeleted() != null) {
            sync.setDeleted(data.getDeleted());
        } else {
            sync.setDeleted(false);
        }

        sync.setInventory(fromInventoryEntity(data.getInventory()));
        sync.setTimestamp(data.getTimestamp());
        sync.setDeletedCategories(data.getDeletedCategories());
        sync.setDeletedItems(data.getDeletedItems());

        List<InventoryCategory> categories = new ArrayList<>();
        if (data.getCategories() != null) {
            for (InventoryCategoryEntity category : data.getCategories()) {
                categories.add(fromCategoryEntity(category));
            }
        }
        sync.setCategories(categories);

        List<InventoryItem> items = new ArrayList<>();
        if (data.getItems() != null) {
            for (InventoryItemEntity item : data.getItems()) {
                items.add(fromInventoryItemEntity(item));
            }
        }
        sync.setItems(items);

        return sync;
    }

    public InventoryPOS fromInventoryPOSEntity(ShopPOSEntity entity) {
        InventoryPOS pos = new InventoryPOS();
        pos.setId(entity.getId());
        pos.setDeviceId(entity.getDeviceId());
        pos.setRegisterId(entity.getRegisterId());
        pos.setDeviceType(entity.getDeviceType());
        pos.setDeviceModel(entity.getDeviceModel());
        pos.setUserId(entity.getUserId());
        return pos;
    }

    public ShopPOSEntity toInventoryPOSEntity(InventoryPOS pos) {
        ShopPOSEntity entity = new ShopPOSEntity();
        entity.setId(pos.getId());
        entity.setDeviceId(pos.getDeviceId());
        entity.setDeviceType(pos.getDeviceType());
        entity.setDeviceModel(pos.getDeviceModel());
        entity.setRegisterId(pos.getRegisterId());
        entity.setUserId(pos.getUserId());
        return entity;
    }

    public InventoryImage fromInventoryImageEntity(InventoryImageEntity entity) {
        InventoryImage image = new InventoryImage();
        image.setId(entity.getId());
        image.setUrl(entity.getUrl());
        // The domain field is named inventoryItemsId and the entity field inventoryItemId. They
        // hold the same value in both directions.
        image.setInventoryItemsId(entity.getInventoryItemId());
        return image;
    }

    public InventoryImageEntity toInventoryImageEntity(InventoryImage image) {
        InventoryImageEntity entity = new InventoryImageEntity();
        entity.setId(image.getId());
        entity.setUrl(image.getUrl());
        entity.setInventoryItemId(image.getInventoryItemsId());
        return entity;
    }

    /**
     * Each field is copied only when non-null, so missing values keep the InventoryTax defaults.
     * The stored fraction is scaled by 100, for example 0.08 becomes 8.0.
     */
    public InventoryTax fromInventoryTaxEntity(InventoryTaxEntity entity) {
        InventoryTax tax = new InventoryTax();

        if (entity.getType() != null) {
            tax.setType(entity.getType());
        }

        if (entity.getId() != null) {
            tax.setId(entity.getId());
        }

        if (entity.getTaxName() != null) {
            tax.setName(entity.getTaxName());
        }

        if (entity.getTaxValue() != null) {
            tax.setValue(entity.getTaxValue() * 100.0);
        }

        if (entity.getEnabled() != null) {
            tax.setEnabled(entity.getEnabled());
        }

        return tax;
    }

    /**
     * The second argument becomes the entity's inventoryId. The value is divided by 100, so 8.0 is
     * stored as 0.08. A null value leaves the entity's tax value unset, but the enabled flag is
     * always written.
     */
    public InventoryTaxEntity toInventoryTaxEntity(InventoryTax inventoryTax, Long id) {
        InventoryTaxEntity entity = new InventoryTaxEntity();
        entity.setId(inventoryTax.getId());
        entity.setInventoryId(id);
        entity.setType(inventoryTax.getType());
        entity.setTaxName(inventoryTax.getName());

        if (inventoryTax.getValue() != null) {
            entity.setTaxValue(inventoryTax.getValue() / 100.0);
        }

        entity.setEnabled(inventoryTax.isEnabled());

        return entity;
    }

    /**
     * The entity's transactionType maps to the domain paymentType. Enabled and visible are copied
     * only when non-null; otherwise the tool keeps its defaults.
     */
    public InventoryPaymentTool fromPaymentToolEntity(InventoryPaymentToolEntity entity) {
        InventoryPaymentTool tool = new InventoryPaymentTool();
        tool.setPaymentId(entity.getPaymentId());
        tool.setAction(entity.getAction());
        tool.setName(entity.getName());
        tool.setPaymentType(entity.getTransactionType());

        if (entity.getEnabled() != null) {
            tool.setEnabled(entity.getEnabled());
        }

        if (entity.getVisible() != null) {
            tool.setVisible(entity.getVisible());
        }

        return tool;
    }

    public InventoryPaymentToolEntity toPaymentToolEntity(InventoryPaymentTool tool) {
        InventoryPaymentToolEntity entity = new InventoryPaymentToolEntity();
        // getPaymentId() must be non-null, because its getValue() is stored instead of the object
        // itself.
        entity.setPaymentId(tool.getPaymentId().getValue());
        entity.setAction(tool.getAction());
        entity.setName(tool.getName());
        entity.setTransactionType(tool.getPaymentType());
        entity.setEnabled(tool.isEnabled());
        entity.setVisible(tool.isVisible());
        return entity;
    }

    /**
     * getStatus() is unboxed, so it must be non-null. The status is found by comparing its integer
     * with each Employee.Status value, and the first match wins. If no value matches, the status
     * stays unset. The access field becomes the employee's permissions.
     */
    public Employee fromEmployee(InventoryEmployeeEntity data) {
        Employee employee = new Employee();
        employee.setPassword(data.getPassword());
        employee.setFirstName(data.getFirstName());
        employee.setLastName(data.getLastName());
        employee.setId(data.getId());
        employee.setOperatorId(data.getOperatorId());

        Employee.Status[] statuses = Employee.Status.values();
        for (Employee.Status status : statuses) {
            if (status.getValue() == data.getStatus().intValue()) {
                employee.setStatus(status);
                break;
            }
        }

        employee.setPermissions(data.getAccess());
        return employee;
    }
}
