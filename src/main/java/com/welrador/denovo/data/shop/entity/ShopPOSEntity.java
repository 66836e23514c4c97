/*
 * Plain data holder for one register, with a getter and setter per field and no logic.
 */
package com.welrador.denovo.data.shop.entity;

/**
 * A register (POS device) known to the shop API (api/pos).
 */
public class ShopPOSEntity {
    Long id;
    /**
     * A text device identifier, separate from the numeric id and registerId.
     */
    String deviceId;
    /**
     * An Integer, while id and userId are Long; the three are independent values.
     */
    Integer registerId;
    /**
     * deviceType and deviceModel are free text, and no format is checked here.
     */
    String deviceType;
    String deviceModel;
    Long userId;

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
