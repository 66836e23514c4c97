/*
 * Defines a field that holds a non-negative whole number, entered by typing or by tapping increase
 * and decrease buttons. The Builder collects a listener and an optional length limit, and build
 * creates the model. The nested FieldView inflates and binds its layout, then initializeViewModel
 * copies the title, the limit and the current value into the widgets and attaches listeners. Both
 * input paths write into the model's data: typing goes through the text watcher and taps go
 * through addStep, and only addStep notifies the updated-field listener.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IUpdatedFieldListener;

public class NumericStepperFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {

        @Override
        public int resourceLayoutId() {
            return R.layout.field_numeric_stepper;
        }
    };
    private IUpdatedFieldListener<NumericStepperFieldViewModel> updatedFieldListener;

    /**
     * Largest number of characters allowed in the value; Integer.MAX_VALUE, the Builder default,
     * means no limit.
     */
    private int maxLength;

    protected NumericStepperFieldViewModel(NumericStepperFieldViewModel.Builder builder) {
        super(builder);

        updatedFieldListener = builder.updatedFieldListener;
        maxLength = builder.maxLength;
    }

    public static class Builder extends BaseFieldViewModel.Builder<NumericStepperFieldViewModel.Builder> {

        private IUpdatedFieldListener<NumericStepperFieldViewModel> updatedFieldListener;

        private int maxLength = Integer.MAX_VALUE;

        public Builder() {
        }

        public Builder updatedFieldListener(IUpdatedFieldListener<NumericStepperFieldViewModel> updatedFieldListener) {
            this.updatedFieldListener = updatedFieldListener;

            return this;
        }

        public Builder maxLength(int maxLength) {
            this.maxLength = maxLength;

            return this;
        }

        @Override
        public NumericStepperFieldViewModel build() {
            return new NumericStepperFieldViewModel(this);
        }

    }

    public static class FieldView extends AbstractFieldView<NumericStepperFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.etValue)
        BaseEditText etValue;
        @BindView(R.id.imgStepIncrease)
        BaseImageView imgStepIncrease;
        @BindView(R.id.imgStepDecrease)
        BaseImageView imgStepDecrease;

        TextWatcher textWatcher;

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
            ButterKnife.bind(this, inflate(context, R.layout.view_field_numeric_stepper, this));
        }

        @Override
        protected void initializeViewModel() {
            // The view can be bound again to a model, so the previous watcher is removed first.
            // Otherwise watchers would pile up, and the setText calls below would fire the old one
            // and write the parsed text back into the model.
            if (textWatcher != null) etValue.removeTextChangedListener(textWatcher);

            tvTitle.setText(fieldViewModel.title());

            // Only a real limit installs a length filter; otherwise an empty array clears any
            // filter left from an earlier binding.
            if (fieldViewModel.maxLength != Integer.MAX_VALUE) {
                etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldViewModel.maxLength)});
            } else {
                etValue.setFilters(new InputFilter[0]);
            }

            if (fieldViewModel.hasData()) {
                etValue.setText(String.valueOf((Object) fieldViewModel.data()));
            } else {
                etValue.setText("");
            }

            imgStepIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addStep(1);
                }
            });

            imgStepDecrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addStep(-1);
                }
            });

            // The watcher is added last so that the initial setText above does not call back into
            // the model.
            TextWatcher watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that is not a valid int, such as empty text, a lone minus sign or a
                    // value beyond the int range like 3000000000, sets the data to null instead of
                    // keeping the old number.
                    String value = s.toString();
                    try {
                        int step = Integer.parseInt(value);
                        fieldViewModel.setData(step);
                    } catch (NumberFormatException ignored) {
                        fieldViewModel.setData(null);
                    }
                }
            };

            textWatcher = watcher;
            etValue.addTextChangedListener(watcher);
        }

        /**
         * Adds value (+1 or -1) to the current data, treating missing data as 0, and clamps the
         * result at 0 from below: with no data, decrease gives 0 and increase gives 1. A result
         * whose digit count exceeds maxLength is dropped, so with maxLength 2 and data 99 an
         * increase does nothing. After storing the result it notifies the listener, then writes
         * the text, which the text watcher parses back into the same number.
         */
        private void addStep(int value) {
            value += fieldViewModel.hasData() ? (int) fieldViewModel.data() : 0;
            if (value < 0) {
                value = 0;
            }
            if (String.valueOf(value).length() > fieldViewModel.maxLength) {
                return;
            }
            fieldViewModel.setData(value);

            if (fieldViewModel.updatedFieldListener != null) {
                fieldViewModel.updatedFieldListener.onUpdatedField(fieldViewModel);
            }
            etValue.setText(String.valueOf((Object) fieldViewModel.data()));
        }

        @Override
        public void setErrorMessage(String message) {

        }
    }
}
