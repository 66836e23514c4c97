/*
 * Wraps a MerchantUser for an edit form: each getter passes the user's text field through
 * StringUtils.escapeNull and each setter writes straight into the wrapped model, so edits land on
 * the object the caller passed in.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.MerchantUser;
import com.welrador.denovo.utils.StringUtils;

public class MerchantUserViewModel {
  /**
   * Package-private, so classes in this package can read the wrapped user directly; there is no
   * public accessor for it.
   */
  final MerchantUser model;
  private final Context context;

  public MerchantUserViewModel(Context context, MerchantUser model) {
    this.model = model;
    this.context = context;
  }

  public String loginName() {
    return StringUtils.escapeNull(model.loginName());
  }

  public void setLoginName(String loginName) {
    this.model.setLoginName(loginName);
  }

  public String fullName() {
    return StringUtils.escapeNull(model.fullName());
  }

  public void setFullName(String fullName) {
    this.model.setFullName(fullName);
  }

  public String email() {
    return StringUtils.escapeNull(model.email());
  }

  public void setEmail(String email) {
    this.model.setEmail(email);
  }

  public String phone() {
    return StringUtils.escapeNull(model.phone());
  }

  public void setPhone(String phone) {
    this.model.setPhone(phone);
  }

  public String cellPhone() {
    return StringUtils.escapeNull(model.cellPhone());
  }

  public void setCellPhone(String cellPhone) {
    this.model.setCellPhone(cellPhone);
  }
}
