/*
 * Mutable record of a register: its server id, the device it runs on, its register number and a
 * user id, each read and written through a getter and setter pair.
 */
package com.welrador.denovo.shop.domain.model;

/**
 * A register (POS device) of the shop.
 */
public class InventoryPOS {
    /**
     * ShopService.isPOSConfigured counts a register as set up only when this id is non-null and
     * above zero.
     */
    private Long id;
    private String deviceId;
    private Integer registerId;
    private String deviceType;
    private String deviceModel;
    private Long userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getRegisterId() {
        return registerId;
    }

    public void setRegisterId(Integer registerId) {
        this.registerId = registerId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
