/*
 * Plain holder for one message row: the id is fixed at construction, while tpn, reason, status and
 * date are display strings set afterwards and stay null until their setters run.
 */
package com.welrador.denovo.ui.model;

public class MessageViewModel {
  private final int id;

  private String tpn;
  private String reason;
  private String status;
  private String date;

  public MessageViewModel(int id) {
    this.id = id;
  }

  public int id() {
    return id;
  }

  public String tpn() {
    return tpn;
  }

  public void setTpn(String tpn) {
    this.tpn = tpn;
  }

  public String reason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public String status() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String date() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }
}
