/*
 * Defines a read-only field that shows a proxy address, an authorisation key and a registered id
 * taken from a payment settings view model, and checks the key with the field's validators. The
 * Builder stores that model, and build hands it to the constructor. FieldView inflates and binds
 * its layout, then initializeViewModel fills the texts and runs validate. The outcome is written
 * back into the field model through setIsValid, and the error text is shown or hidden through
 * setErrorMessage.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.PaymentSettingsViewModel;
import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IInvalidListener;
import com.welrador.denovo.utils.StringUtils;

import java.util.Map;

public class ProxySettingsFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {

        @Override
        public int resourceLayoutId() {
            return R.layout.field_proxy_settings;
        }
    };

    /**
     * Source of every value shown; initializeViewModel and validate both read it without a null
     * check, so the Builder must be given one.
     */
    private PaymentSettingsViewModel viewModel;

    public ProxySettingsFieldViewModel(Builder builder) {
        super(builder);

        this.viewModel = builder.viewModel;
    }

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {

        private PaymentSettingsViewModel viewModel;

        public Builder paymentSettingsViewModel(PaymentSettingsViewModel viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public ProxySettingsFieldViewModel build() {
            return new ProxySettingsFieldViewModel(this);
        }

    }

    public static class FieldView extends AbstractFieldView<ProxySettingsFieldViewModel> {
        @BindView(R.id.tvProxyAddress)
        BaseTextView tvProxyAddress;
        @BindView(R.id.tvProxyAuthKey)
        BaseTextView tvProxyAuthKey;
        @BindView(R.id.tvProxyRegisteredId)
        BaseTextView tvProxyRegisteredId;
        @BindView(R.id.tvError)
        BaseTextView tvError;

        public FieldView(Context context) {
            super(context);
        }

        public FieldView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void initializeUI(Context context) {
            ButterKnife.bind(this, inflate(context, R.layout.view_field_proxy_settings, this));
        }

        @Override
        protected void initializeViewModel() {
            // Without a key, the address line shows a not-loaded message and the key and id lines
            // are hidden. With a key, all three lines are filled from format strings and made
            // visible again, which matters when an earlier binding had hidden them.
            if (StringUtils.isEmptyOrNull(fieldViewModel.viewModel.authKey())) {
                tvProxyAddress.setText(getContext().getString(R.string.payments_settings_notLoadAuthKey));
                tvProxyRegisteredId.setVisibility(GONE);
                tvProxyAuthKey.setVisibility(GONE);
            } else {
                tvProxyAddress.setText(fieldViewModel.viewModel.proxyDescription());
                tvProxyAuthKey.setText(getContext().getString(R.string.payments_settings_authKey, fieldViewModel.viewModel.authKey()));
                tvProxyRegisteredId.setText(getContext().getString(R.string.payments_settings_registerId, fieldViewModel.viewModel.registerId()));
                tvProxyRegisteredId.setVisibility(VISIBLE);
                tvProxyAuthKey.setVisibility(VISIBLE);
            }

            validate();
        }

        @Override
        protected void validate() {
            // Checks the auth key against each validator in the map's iteration order and stops at
            // the first failure. On failure the field is marked invalid, and that validator's
            // listener is called with this view only if the model says errors should be shown.
            // Entries with a null validator key are skipped. Only when none fail is the field
            // marked valid and the error text hidden.
            for (Map.Entry<IValidator, IInvalidListener> entry : fieldViewModel.validators().entrySet()) {
                if (entry.getKey() != null && !entry.getKey().validate(fieldViewModel.viewModel.authKey())) {
                    if (fieldViewModel.shownValidationError()) {
                        entry.getValue().onInvalid(this);
                    }
                    fieldViewModel.setIsValid(false);
                    return;
                }
            }

            fieldViewModel.setIsValid(true);
            setErrorMessage(null);
        }

        @Override
        public void setErrorMessage(String message) {
            if (StringUtils.isEmptyOrNull(message)) {
                tvError.setVisibility(GONE);
            } else {
                tvError.setText(message);
                tvError.setVisibility(VISIBLE);
            }
        }
    }
}
