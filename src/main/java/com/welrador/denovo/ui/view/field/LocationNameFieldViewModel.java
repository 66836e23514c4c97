/*
 * Describes a form field that shows a location's name and whether it is the main location. The
 * builder carries an isMain flag into the model, and the flag is false unless it is set. FieldView
 * inflates and binds its views in initializeUI and fills them from the model in
 * initializeViewModel.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

public class LocationNameFieldViewModel extends BaseFieldViewModel {

    public static class Builder extends BaseFieldViewModel.Builder<LocationNameFieldViewModel.Builder> {

        /**
         * Stays false when isMain(...) is never called.
         */
        boolean isMain;

        public Builder isMain(boolean value) {
            isMain = value;
            return this;
        }

        @Override
        public LocationNameFieldViewModel build() {
            return new LocationNameFieldViewModel(this);
        }
    }

    private boolean isMain;

    protected LocationNameFieldViewModel(Builder builder) {
        super(builder);
        isMain = builder.isMain;
    }

    /**
     * Reports the field-type layout id, which is separate from the layout FieldView inflates.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_location_name;
        }
    };

    public static class FieldView extends AbstractFieldView<LocationNameFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

        @BindView(R.id.vgMainLocation)
        ViewGroup vgMainLocation;

        @BindView(R.id.tvValue)
        BaseTextView tvValue;

        public FieldView(Context context) {
            super(context);
        }

        public FieldView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void initializeUI(Context context) {
            // Binding needs tvTitle, vgMainLocation and tvValue to be present in
            // view_field_location_name.
            ButterKnife.bind(this, inflate(context, R.layout.view_field_location_name, this));
        }

        @Override
        protected void initializeViewModel() {
                // title() and value() come from the base model, and this view only copies them
                // into its text views.
                tvTitle.setText(fieldViewModel.title());
                tvValue.setText(fieldViewModel.value());
                // Uses GONE rather than INVISIBLE, so a non-main location leaves no empty space
                // where the marker group would be.
                vgMainLocation.setVisibility(fieldViewModel.isMain ? VISIBLE : GONE);
        }

        @Override
        public void setErrorMessage(String errorMessage) {

        }
    }
}
