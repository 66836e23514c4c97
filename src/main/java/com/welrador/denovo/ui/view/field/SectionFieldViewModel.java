/*
 * Defines the plainest field: a section heading that only shows a title. The Builder adds nothing
 * to the base builder's settings, and build wraps them in the model, whose row layout comes from
 * the static type adapter. FieldView inflates its own content layout and binds the title view,
 * then initializeViewModel copies the model's title into it. The view holds no data and does not
 * display error messages.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

public class SectionFieldViewModel extends BaseFieldViewModel {

    /**
     * Supplies the row layout for this field type; the FieldView itself inflates a separate
     * content layout in initializeUI.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {

        @Override
        public int resourceLayoutId() {
            return R.layout.field_section;
        }
    };

    protected SectionFieldViewModel(SectionFieldViewModel.Builder builder) {
        super(builder);
    }


    public static class Builder extends BaseFieldViewModel.Builder<SectionFieldViewModel.Builder> {

        public Builder() {
        }

        @Override
        public SectionFieldViewModel build() {
            return new SectionFieldViewModel(this);
        }
    }

    public static class FieldView extends AbstractFieldView<SectionFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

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
            ButterKnife.bind(this, inflate(context, R.layout.view_field_section, this));
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());
        }

        /**
         * Empty, so calls to show or hide an error have no visible effect on a section heading.
         */
        @Override
        public void setErrorMessage(String message) {

        }
    }
}
