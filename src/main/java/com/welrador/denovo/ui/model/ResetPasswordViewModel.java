/*
 * Connects the reset-password form to a ResetPasswordModel. The token, password and confirmation
 * inputs are written straight into the model, and model() returns that same instance for
 * submission.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.ResetPasswordModel;
import com.welrador.denovo.utils.StringUtils;

public class ResetPasswordViewModel {

    private final Context context;
    private final ResetPasswordModel model;

    public ResetPasswordViewModel(Context context, ResetPasswordModel resetPasswordModel) {
        this.context = context;
        this.model = resetPasswordModel;
    }

    public ResetPasswordModel model() {
        return model;
    }

    public String token() {
        return StringUtils.escapeNull(this.model().token());
    }

    public void setToken(String token) {
        model.setToken(token);
    }

    public void setPassword(String password) {
        model.setPassword(password);
    }

    public void setConfirmation(String confirmation) {
        // The confirmation field is stored in the model's repassword property.
        model.setRepassword(confirmation);
    }
}
