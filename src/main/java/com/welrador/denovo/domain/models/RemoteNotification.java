/*
 * Models one notification received from a remote API, built from a raw key string, a data payload
 * and a message. The constructor maps the key string to a NotificationKeyType and, depending on
 * that type, splits the payload into the tpn, batch number and number fields that later getters
 * expose. Creation time is stamped at construction, and the notification starts as Single with an
 * empty guid. Read state, message, data, id and creation time can be changed afterwards through
 * setters; changing data does not re-derive the parsed fields.
 */
package com.welrador.denovo.domain.models;

import java.util.Date;

public class RemoteNotification {

    /**
     * Display labels for the recognised key types; value() returns the label, which differs from
     * the API strings that parseKeyType accepts.
     */
    public enum NotificationKeyType {
        TpnCreated("TPN Created"),
        TpnUpdated("TPN Updated"),
        RiskManagement("Risk Management"),
        BatchReport("Batch Report");

        private final String value;
        public String value() {
            return value;
        }
        NotificationKeyType(String value) {
            this.value = value;
        }
    }

    public enum NotificationType {
        Single, Several;
    }

    /**
     * keyType must not be null, since parseKeyType calls equalsIgnoreCase on it, and data must not
     * be null for the RiskManagement case, which splits it.
     */
    public RemoteNotification(int id, int userId, String keyType, String data, String message) {
        this.id = id;
        this.typeText = keyType;
        this.data = data;
        this.userId = userId;
        this.message = message;

        this.keyType = parseKeyType(keyType);
        // unknown key types leave tpn, batch number and number unset
        if (this.keyType != null) {
            switch (this.keyType) {
                case TpnCreated:
                case TpnUpdated:
                    this.tpn = data;
                    break;

                case BatchReport:
                    this.batchNumber = data;
                    break;

                case RiskManagement:
                    // The payload is pipe-separated and must hold at least three parts, e.g.
                    // "T1|7|42" gives tpn "T1", batchNumber "7" and number "42"; extra parts are
                    // ignored.
                    String[] parts = data.split("\\|");
                    this.tpn = parts[0];
                    this.batchNumber = parts[1];
                    this.number = parts[2];
                    break;

                default:
                    break;
            }
        }
        // Every new notification gets the current time, type Single and an empty guid; callers
        // override these through the setters.
        this.createdAt = new Date();
        this.notificationType = NotificationType.Single;
        this.guid = "";
    }

    public String getGuid() {
        return this.guid;
    }


    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int id() {
        return this.id;
    }

    public int userId() { return this.userId; }

    public NotificationKeyType keyType() {
        return this.keyType;
    }

    public NotificationType getNotificationType() {
        return this.notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public String tpn() {
        return this.tpn;
    }

    public String batchNumber() {
        return this.batchNumber;
    }

    /**
     * Parses batchNumber as a decimal integer, so "7" gives 7; it throws NumberFormatException
     * when batchNumber is unset or not numeric, as it is for TpnCreated and TpnUpdated
     * notifications.
     */
    public Integer batchId() {
        return Integer.valueOf(this.batchNumber);
    }

    public String number() {
        return this.number;
    }

    /**
     * Returns the key string exactly as passed to the constructor, including for unrecognised
     * types where keyType() is null.
     */
    public String keyTypeText() {
        return this.typeText;
    }

    public String data() {
        return this.data;
    }

    public String message() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void markRead() {
        this.isRead = true;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Only replaces the stored payload; tpn, batchNumber and number keep the values parsed in the
     * constructor.
     */
    public void setData(String data) {
        this.data = data;
    }

    public Date createdAt() {
        return this.createdAt;
    }

    /**
     * Converts string key data type from API into {@link NotificationKeyType }
     * @param keyType string representation of notification key data type
     * @return enum type
     */
    private NotificationKeyType parseKeyType(String keyType) {
        // Matching ignores case, so "TPNCreated" maps to TpnCreated; any string other than these
        // four yields null.
        if (keyType.equalsIgnoreCase("tpncreated")) {
            return NotificationKeyType.TpnCreated;
        }
        if (keyType.equalsIgnoreCase("tpnupdated")) {
            return NotificationKeyType.TpnUpdated;
        }
        if (keyType.equalsIgnoreCase("terminaldailybatchreport")) {
            return NotificationKeyType.BatchReport;
        }
        if (keyType.equalsIgnoreCase("riskmanagement")) {
            return NotificationKeyType.RiskManagement;
        }
        return null;
    }

    @Override
    public String toString() {
        return "RemoteNotification{" +
                "id=" + id +
                ", keyType=" + keyType +
                ", createdAt=" + createdAt +
                ", data='" + data + '\'' +
                ", isRead=" + isRead +
                ", userId=" + userId +
                ", message='" + message + '\'' +
                ", tpn='" + tpn + '\'' +
                ", batchNumber='" + batchNumber + '\'' +
                ", number='" + number + '\'' +
                ", keyTypeText='" + typeText + '\'' +
                '}';
    }

    private int id;
    private final int userId;
    private NotificationKeyType keyType;
    private NotificationType notificationType;
    private String data;
    private boolean isRead;
    private String message;
    private String tpn;
    private String batchNumber;
    private String number;
    private Date createdAt;
    private String typeText;
    private String guid;
}
