/*
 * Describes a read-only form field with an optional header, a text value, an optional clickable
 * info icon and an error line. The Builder stores an icon resource and a click callback alongside
 * the base settings, and the view model keeps both. FieldView inflates its layout, and
 * initializeViewModel hides empty text views. It shows the icon only for a positive resource id,
 * wires the icon's click to the callback, then calls validate.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IClickInfoCallback;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.utils.StringUtils;

public class LabelWithHeaderFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() { @Override public int resourceLayoutId() { return R.layout.field_label_with_header; } };


    private IClickInfoCallback infoCallback;
    private int resInfoIcon;

    public LabelWithHeaderFieldViewModel(Builder builder) {
        super(builder);
        this.infoCallback = builder.infoCallback;
        this.resInfoIcon = builder.resInfoIcon;
    }

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {

        private IClickInfoCallback infoCallback = null;
        /**
         * -1 means no icon; FieldView shows the icon only for values above zero, so 0 also hides
         * it.
         */
        private int resInfoIcon = -1;

        /**
         * Icon and callback are set together; a null callback still shows the icon, and clicks on
         * it then do nothing.
         */
        public Builder infoWithCallback(int resInfoIcon, IClickInfoCallback infoCallback) {
            this.infoCallback = infoCallback;
            this.resInfoIcon = resInfoIcon;
            return this;
        }

        public LabelWithHeaderFieldViewModel build() {
            return new LabelWithHeaderFieldViewModel(this);
        }
    }

    public static class FieldView extends AbstractFieldView<LabelWithHeaderFieldViewModel> {

        @BindView(R.id.tvTitle) BaseTextView lblTitle;
        @BindView(R.id.tvValue) BaseTextView tvValue;
        @BindView(R.id.imgInfo) BaseImageView imgInfo;
        @BindView(R.id.tvError) BaseTextView tvError;

        public FieldView(Context context) { super(context); }
        public FieldView(Context context, AttributeSet attrs) { super(context, attrs); }
        public FieldView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

        @Override protected void initializeUI(Context context) { ButterKnife.bind(this, inflate(context, R.layout.view_field_label_with_header, this)); }

        @Override
        protected void initializeViewModel() {
            this.lblTitle.setVisibility(StringUtils.isEmptyOrNull(this.fieldViewModel.title()) ? View.GONE : View.VISIBLE);
            // Visibility is decided from data() read as a String, while the text shown comes from
            // value().
            this.tvValue.setVisibility(StringUtils.isEmptyOrNull((String) this.fieldViewModel.data()) ? View.GONE : View.VISIBLE);

            this.lblTitle.setText(this.fieldViewModel.title());
            this.tvValue.setText(this.fieldViewModel.value());

            // With the builder default of -1 the icon is hidden and this method sets no click
            // listener on it.
            if (this.fieldViewModel.resInfoIcon > 0) {
                this.imgInfo.setImageResource(this.fieldViewModel.resInfoIcon);
                this.imgInfo.setVisibility(View.VISIBLE);
                this.imgInfo.setOnClickListener(v -> {
                    // The callback receives the whole view model rather than just its value.
                    if (this.fieldViewModel.infoCallback != null) this.fieldViewModel.infoCallback.onClickedInfo(this.fieldViewModel);
                });
            } else {
                this.imgInfo.setVisibility(View.GONE);
            }

            validate();
        }

        public void setErrorMessage(String errorMessage) {
            // A null or empty message hides the error line; the previous text stays in the view
            // but is not visible.
            if (StringUtils.isEmptyOrNull(errorMessage)) {
                this.tvError.setVisibility(View.GONE);
            } else {
                this.tvError.setText(errorMessage);
                this.tvError.setVisibility(View.VISIBLE);
            }
        }

    }

}
