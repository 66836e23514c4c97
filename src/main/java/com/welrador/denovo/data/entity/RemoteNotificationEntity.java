/*
 * Local notification record with no Gson annotations; it stores the creation time as a Long
 * timestamp and exposes it as a Date by converting through DateUtils in both directions.
 */
package com.welrador.denovo.data.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrador.denovo.utils.DateUtils;

import java.util.Date;

public class RemoteNotificationEntity {

    /**
     * The only field marked nullable; these androidx annotations are lint hints and do not block
     * null at runtime.
     */
    @Nullable
    Integer id;
    @NonNull
    Integer userId;
    @NonNull
    String type;
    @NonNull
    String data;
    @NonNull
    Boolean isRead;
    /**
     * Kept as a plain Long; createdAt() and setCreatedAt convert on each call rather than holding
     * a Date.
     */
    @NonNull
    Long createdAt;
    /**
     * message and guid carry no nullability annotation in the field, so either may be null.
     */
    String message;
    String guid;

    @Nullable
    public Integer id() { return id; }
    public void setId(@Nullable Integer id) { this.id = id; }

    @NonNull
    public Integer userId() { return userId; }
    public void setUserId(@NonNull Integer userId) { this.userId = userId; }

    @NonNull
    public String type() { return type; }
    public void setType(@NonNull String type) { this.type = type; }

    @NonNull
    public String data() { return data; }
    public void setData(@NonNull String data) { this.data = data; }

    @NonNull
    public Boolean isRead() { return isRead; }
    public void setReadStatus(@NonNull Boolean status) { this.isRead = status; }

    /**
     * What comes back for a null timestamp depends on DateUtils, not on this class.
     */
    public Date createdAt() { return DateUtils.convertTimestampToDate(createdAt); }
    public void setCreatedAt(Date date) { this.createdAt = DateUtils.convertDateToTimestamp(date); }

    public String message() { return message; }
    public void setMessage(@NonNull String message) { this.message = message;    }

    public String getGuid() { return guid; }

    public void setGuid(String guid) { this.guid = guid; }

}
