/*
 * Presents a RemoteNotification: most getters pass model values through, the type key becomes text
 * via NotificationTypeData, and markRead changes the read state on the shared model.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.ui.model.mapper.NotificationTypeData;
import com.welrador.denovo.utils.StringUtils;

import java.text.SimpleDateFormat;

public class NotificationViewModel {
  private final Context context;
  private final RemoteNotification model;

  public NotificationViewModel(Context context, RemoteNotification model) {
    this.context = context;
    this.model = model;
  }

  public Integer id() {
    return model.id();
  }

  public RemoteNotification model() {
    return model;
  }

  public String type() {
    return NotificationTypeData.toString(context, model.keyType());
  }

  public String tpn() {
    return model.tpn();
  }

  public String batchNumber() {
    return model.batchNumber();
  }

  public String number() {
    return model.number();
  }

  public int batchId() {
    return model.batchId();
  }

  public boolean isRead() {
    return model.isRead();
  }

  public void markRead() {
    model.markRead();
  }

  /**
   * A null or empty message falls back to the notification type's text, so the row still has
   * something to show.
   */
  public String message() {
    String message = StringUtils.escapeNull(model.message());

    return !message.isEmpty() ? message : type();
  }

  public String createdAt() {
    // A new formatter per call, using the device's default locale and time zone; createdAt must
    // not be null.
    return (new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")).format(model.createdAt());
  }
}
