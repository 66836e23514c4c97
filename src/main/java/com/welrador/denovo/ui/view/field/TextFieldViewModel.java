/*
 * Describes an editable text field and keeps its EditText and the model's value in step. The
 * Builder fixes the input kind, the length limit, the header, the clear and info icons, and the
 * listeners. FieldView.initializeViewModel applies these settings to the views each time it runs.
 * A TransformFieldTextWatcher passes each user edit to the model, revalidates the field and
 * notifies the updated-field listener. Whenever the code itself writes text into the box, it first
 * disables that watcher, so the write is not echoed back as an edit. Validation errors appear on
 * the TextInputLayout.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IClickInfoCallback;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IUpdatedFieldListener;
import com.welrador.denovo.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class TextFieldViewModel extends BaseFieldViewModel {
    /**
     * Integer.MAX_VALUE means no limit, and no length filter is added for it.
     */
    private int maxLength;
    private IUpdatedFieldListener<TextFieldViewModel> updatedFieldListener;
    private Type type;
    private boolean hasHeader;
    private boolean hasClear;
    private boolean hasInfo;
    private IClickInfoCallback infoCallback;
    private boolean firstUpperCase;
    private TextView.OnEditorActionListener onEditorActionListener;

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {

        @Override
        public int resourceLayoutId() {
            return R.layout.field_text_with_header;
        }
    };

    /**
     * Chooses the keyboard and, for Ip, an extra input filter. Phone and Ip share the phone
     * keypad.
     */
    public enum Type {
        Text,
        Number,
        PasswordText,
        NumberDecimal,
        Phone,
        Ip,
        Email
    }

    protected TextFieldViewModel(Builder builder) {
        super(builder);
        maxLength = builder.maxLength;
        updatedFieldListener = builder.updatedFieldListener;
        type = builder.type;
        hasHeader = builder.hasHeader;
        hasClear = builder.hasClear;
        hasInfo = builder.hasInfo;
        infoCallback = builder.infoCallback;
        onEditorActionListener = builder.onEditorActionListener;
        firstUpperCase = builder.firstUpperCase;
    }

    /**
     * The view reads maxLength, type and the editor-action listener only in initializeViewModel,
     * so changes made through these setters show only once that method runs again.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.onEditorActionListener = onEditorActionListener;
    }

    public static class FieldView extends AbstractFieldView<TextFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

        @BindView(R.id.tvValue)
        BaseEditText etValue;

        @BindView(R.id.imgClear)
        BaseImageView imgClear;

        @BindView(R.id.imgInfo)
        BaseImageView imgInfo;

        @BindView(R.id.layTextInput)
        TextInputLayout layTextInput;

        TransformFieldTextWatcher textWatcher;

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
            View inflate = inflate(context, R.layout.view_field_text_with_header, this);
            ButterKnife.bind(inflate);

            // Stays hidden until initializeViewModel checks hasHeader.
            tvTitle.setVisibility(GONE);

            // Runs on each user edit. With a clear icon, an emptied box resets the model through
            // clearField; otherwise the text becomes the model value. Either way, the field is
            // then revalidated, the clear icon is refreshed and the listener is told.
            textWatcher = new TransformFieldTextWatcher(etValue) {
                @Override
                public void textChanged(String s) {
                    if (fieldViewModel.hasClear) {
                        if (s.isEmpty()) {
                            clearField();
                        } else
                            fieldViewModel.setDataFromValue(s);
                        validate();
                        initClear();
                    } else {
                        fieldViewModel.setDataFromValue(s);
                        validate();
                    }
                    if (fieldViewModel.updatedFieldListener != null) {
                        fieldViewModel.updatedFieldListener.onUpdatedField(fieldViewModel);
                    }
                }
            };
            // Taps on the title, or anywhere on the field, move focus to the edit text.
            tvTitle.setOnClickListener(v -> etValue.requestFocus());
            inflate.setOnClickListener(v -> etValue.requestFocus());
            etValue.addTextChangedListener(textWatcher);

        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setVisibility(fieldViewModel.hasHeader ? VISIBLE : GONE);
            // The watcher gets the model's formatter before any text is written into the box.
            textWatcher.setFormatter(fieldViewModel.formatter);

            if (fieldViewModel.hasHeader) {
                if (!tvTitle.getText().equals(fieldViewModel.title()))
                    tvTitle.setText(fieldViewModel.title());
            }

            etValue.setOnEditorActionListener(fieldViewModel.onEditorActionListener);
            // The watcher stays off from here until the enable call below, while the input type,
            // masking and filters are set.
            textWatcher.disable();

            if (fieldViewModel.type == Type.Text) {
                if (fieldViewModel.firstUpperCase) {
                    // Text fields capitalise the first letter of each sentence unless
                    // firstUpperCase is false, and the Builder's default is true.
                    etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                } else
                    etValue.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (fieldViewModel.type == Type.Number) {
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (fieldViewModel.type == Type.PasswordText) {
                etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etValue.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (fieldViewModel.type == Type.NumberDecimal) {
                // Uses the number class with the decimal flag, so a decimal point can be typed.
                etValue.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            } else if (fieldViewModel.type == Type.Phone || fieldViewModel.type == Type.Ip)
                etValue.setInputType(InputType.TYPE_CLASS_PHONE);
            else if (fieldViewModel.type == Type.Email) {
                etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }

            // The title doubles as the floating hint of the input layout, whether or not the
            // header is shown.
            layTextInput.setHint(fieldViewModel.title());
            List<InputFilter> filterList = new ArrayList<>();
            if (fieldViewModel.type == Type.Ip) {
                // Only accepts text that forms a (partial) IPv4 address with octets up to 255
                InputFilter filter = (source, start, end, dest, dstart, dend) -> {
                    // Builds the text the box would hold after the edit by splicing the new
                    // characters between dest's text before dstart and its text after dend.
                    // Returning an empty string drops the edit, and returning null keeps it as
                    // typed. For example, '192.16' with '8' appended gives '192.168', which
                    // passes, while '25' plus '9' gives '259', which is dropped. Deletions, where
                    // end equals start, skip the check.
                    if (end > start) {
                        String destTxt = dest.toString();
                        String resultingTxt = destTxt.substring(0, dstart)
                                + source.subSequence(start, end)
                                + destTxt.substring(dend);
                        if (!resultingTxt.matches("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?")) {
                            return "";
                        } else {
                            // split drops a trailing empty piece, so a half-typed '10.0.' checks
                            // only '10' and '0'. Each piece has at most three digits, so valueOf
                            // cannot overflow.
                            String[] splits = resultingTxt.split("\\.");
                            for (int i = 0; i < splits.length; i++) {
                                if (Integer.valueOf(splits[i]) > 255) {
                                    return "";
                                }
                            }
                        }
                    }
                    return null;
                };
                filterList.add(filter);
            }
            if (fieldViewModel.maxLength != Integer.MAX_VALUE)
                filterList.add(new InputFilter.LengthFilter(fieldViewModel.maxLength));

            InputFilter[] filters = new InputFilter[filterList.size()];
            filters = filterList.toArray(filters);
            // setFilters replaces the whole set, so filters from an earlier call are dropped.
            etValue.setFilters(filters);

            textWatcher.enable();
            // Copies the model value into the box only when it differs, with the watcher off so
            // the copy is not treated as a user edit. setText is skipped when the two already
            // match.
            if (!etValue.getText().toString().equals(fieldViewModel.value())) {
                textWatcher.disable();
                etValue.setText(fieldViewModel.value());
                textWatcher.enable();
            }

            // The icons and validation are refreshed from the model after its value is in the box.
            initInfo();
            initClear();
            validate();

            etValue.setEnabled(fieldViewModel.enabled);
        }

        /**
         * Resets the model. With a clear icon, the box is also emptied with the watcher off and
         * the icon hidden, so emptying the box here does not call textChanged again. Validation
         * runs in both cases.
         */
        private void clearField() {
            fieldViewModel.clear();

            if (fieldViewModel.hasClear) {
                textWatcher.disable();
                etValue.setText("");
                imgClear.setVisibility(GONE);
                textWatcher.enable();
            }
            validate();
        }

        private void initInfo() {
            if (fieldViewModel.hasInfo) {
                imgInfo.setVisibility(VISIBLE);
                // The callback is read at click time and skipped when it is null.
                imgInfo.setOnClickListener(v -> {
                    if (fieldViewModel.infoCallback != null)
                        fieldViewModel.infoCallback.onClickedInfo(fieldViewModel);
                });
            } else {
                imgInfo.setVisibility(GONE);
                imgInfo.setOnClickListener(null);
            }
        }

        private void initClear() {
            if (fieldViewModel.hasClear) {
                // The icon is shown only while the model reports that it holds data.
                imgClear.setVisibility(fieldViewModel.hasData() ? VISIBLE : GONE);
                imgClear.setOnClickListener(v -> {
                    // clearField writes the box with the watcher off, so the listener is notified
                    // here instead.
                    clearField();
                    if (fieldViewModel.updatedFieldListener != null)
                        fieldViewModel.updatedFieldListener.onUpdatedField(fieldViewModel);
                });
            } else {
                imgClear.setVisibility(GONE);
                imgClear.setOnClickListener(null);
            }
        }

        @Override
        public void setErrorMessage(String errorMessage) {
            // A null or empty message removes the error and turns the error area off. Any other
            // text is shown as the error.
            if (StringUtils.isEmptyOrNull(errorMessage)) {
                layTextInput.setError(null);
                layTextInput.setErrorEnabled(false);
            } else
                layTextInput.setError(errorMessage);
        }
    }

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {
        /**
         * Defaults are plain capitalised text, no length limit, no header, no clear or info icon,
         * and no listeners.
         */
        private int maxLength = Integer.MAX_VALUE;
        private IUpdatedFieldListener<TextFieldViewModel> updatedFieldListener;
        private Type type = Type.Text;
        private boolean hasHeader = false;
        private boolean hasClear = false;
        private boolean firstUpperCase = true;
        private boolean hasInfo = false;
        private IClickInfoCallback infoCallback = null;
        private TextView.OnEditorActionListener onEditorActionListener = null;

        public Builder onEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
            this.onEditorActionListener = onEditorActionListener;
            return this;
        }

        public Builder firstUpperCase(boolean firstUpperCase) {
            this.firstUpperCase = firstUpperCase;
            return this;
        }

        public Builder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder updatedFieldListener(IUpdatedFieldListener<TextFieldViewModel> updatedFieldListener) {
            this.updatedFieldListener = updatedFieldListener;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder hasHeader(boolean hasHeader) {
            this.hasHeader = hasHeader;
            return this;
        }

        public Builder hasClear(boolean hasClear) {
            this.hasClear = hasClear;
            return this;
        }

        public Builder hasInfo(boolean hasInfo) {
            this.hasInfo = hasInfo;
            return this;
        }

        public Builder infoCallback(IClickInfoCallback infoCallback) {
            this.infoCallback = infoCallback;
            return this;
        }

        @Override
        public TextFieldViewModel build() {
            return new TextFieldViewModel(this);
        }
    }
}
