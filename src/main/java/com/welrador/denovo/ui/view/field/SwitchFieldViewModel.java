/*
 * A yes/no form field shown as a switch. The model adds only an update listener to the base field.
 * FieldView shows the title, sets the switch from the data (null reads as off) and listens for
 * changes. While enabled, a change is stored, reported and validated; while disabled, the switch
 * is set back to the stored state.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseSwitch;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IUpdatedFieldListener;
import com.welrador.denovo.utils.StringUtils;
import com.rey.material.widget.Switch;

public class SwitchFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_switch;
        }
    };

    private IUpdatedFieldListener<SwitchFieldViewModel> updatedFieldListener;

    protected SwitchFieldViewModel(Builder builder) {
        super(builder);
        this.updatedFieldListener = builder.updatedFieldListener;
    }

    public static class FieldView extends AbstractFieldView<SwitchFieldViewModel> {

        @BindView(R.id.tvTitle) BaseTextView tvTitle;
        @BindView(R.id.swValue) BaseSwitch swValue;
        @BindView(R.id.tvError) BaseTextView tvError;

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
            ButterKnife.bind(inflate(context, R.layout.view_field_switch, this));
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());

            // Data is unboxed as a boolean, so it must be a Boolean or null, and null reads as
            // unchecked.
            boolean swState = (fieldViewModel.data() != null) ? (boolean) fieldViewModel.data(): false;
            swValue.setChecked(swState);
            swValue.setEnabled(fieldViewModel.enabled);
            swValue.setClickable(fieldViewModel.enabled);
            swValue.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(Switch view, boolean checked) {
                    // A change that arrives while the model is disabled, such as one made from
                    // code, is undone by restoring the stored state. If that setChecked reports a
                    // change again, checked then equals dataState and nothing more happens.
                    if (!fieldViewModel.enabled) {
                        boolean dataState = (fieldViewModel.data() != null) ? (boolean) fieldViewModel.data() : false;
                        if (checked != dataState) {
                            view.setChecked(dataState);
                        }
                    }
                    else {
                        // The order is store, then notify, then validate. The spinner field, by
                        // contrast, validates before notifying.
                        fieldViewModel.setData(checked);
                        if (fieldViewModel.updatedFieldListener != null) {
                            fieldViewModel.updatedFieldListener.onUpdatedField(fieldViewModel);
                        }
                        validate();
                    }
                }
            });

            // Runs once during setup so the error row reflects the initial data before any change.
            validate();
        }

        @Override
        public void setErrorMessage(String errorMessage) {
            // When StringUtils.isEmptyOrNull accepts the message, the error row is hidden with
            // GONE and takes no space.
            if (StringUtils.isEmptyOrNull(errorMessage)) {
                this.tvError.setVisibility(View.GONE);
                this.tvError.setText("");
            }
            else {
                this.tvError.setText(errorMessage);
                this.tvError.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds only the update listener to the options of the base builder.
     */
    public static class Builder extends BaseFieldViewModel.Builder<Builder> {

        private IUpdatedFieldListener<SwitchFieldViewModel> updatedFieldListener;

        public Builder updatedFieldListener(IUpdatedFieldListener<SwitchFieldViewModel> updatedFieldListener) {
            this.updatedFieldListener = updatedFieldListener;
            return this;
        }

        @Override
        public SwitchFieldViewModel build() {
            return new SwitchFieldViewModel(this);
        }
    }
}
