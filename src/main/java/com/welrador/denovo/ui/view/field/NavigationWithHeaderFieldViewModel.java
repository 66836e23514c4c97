/*
 * Describes a tappable navigation row that either shows a header above its value or shows only its
 * title, with an error line below. The builder sets the header flag, which is off by default, and
 * a click listener. FieldView binds its views in initializeUI. initializeViewModel then fills the
 * texts, sets the arrow and click handling, and calls validate, while setErrorMessage shows or
 * hides the error line.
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
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IOnClickFieldListener;
import com.welrador.denovo.utils.StringUtils;

public class NavigationWithHeaderFieldViewModel extends BaseFieldViewModel {

    public static class Builder extends BaseFieldViewModel.Builder<NavigationWithHeaderFieldViewModel.Builder> {

        /**
         * When false, the title takes the value's place and the header line is hidden.
         */
        private boolean hasHeader = false;
        private IOnClickFieldListener clickListener;

        public Builder hasHeader(boolean hasHeader) {
            this.hasHeader = hasHeader;
            return this;
        }

        public Builder clickListener(IOnClickFieldListener<NavigationWithHeaderFieldViewModel> clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        @Override
        public NavigationWithHeaderFieldViewModel build() {
            return new NavigationWithHeaderFieldViewModel(this);
        }
    }

    private boolean hasHeader;
    private IOnClickFieldListener<NavigationWithHeaderFieldViewModel> clickListener;

    protected NavigationWithHeaderFieldViewModel(Builder builder) {
        super(builder);
        hasHeader = builder.hasHeader;
        clickListener = builder.clickListener;
    }

    /**
     * Field-type layout id, distinct from view_field_navigation_with_header, which FieldView
     * inflates.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_navigation_with_header;
        }
    };

    public static class FieldView extends AbstractFieldView<NavigationWithHeaderFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

        @BindView(R.id.tvValue)
        BaseTextView tvValue;

        @BindView(R.id.tvError)
        BaseTextView tvError;

        @BindView( R.id.imgArrowForward )
        BaseImageView imgArrow;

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
            ButterKnife.bind(this, inflate(context, R.layout.view_field_navigation_with_header, this));
        }

        @Override
        protected void initializeViewModel() {
            // With a header, the title goes to tvTitle and the value to tvValue. Without one,
            // tvTitle is GONE and the title text fills tvValue, so value() is not shown. For
            // example, title "Payment" with hasHeader false shows only "Payment" in the value
            // slot.
            if (fieldViewModel.hasHeader) {
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(fieldViewModel.title());
                tvValue.setText(fieldViewModel.value());
            } else {
                tvTitle.setVisibility(GONE);
                tvValue.setText(fieldViewModel.title());
            }
            imgArrow.setVisibility( fieldViewModel.enabled ? View.VISIBLE : View.GONE );

            // A tap anywhere on the row counts. The listener and enabled are read when the tap
            // happens, so a model that is disabled or has no listener ignores it.
            setOnClickListener( new OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if ( fieldViewModel.clickListener != null && fieldViewModel.enabled)
                        fieldViewModel.clickListener.onClick( fieldViewModel, v );
                }
            } );

            // validate() is inherited and runs last, after the texts and the click listener are in
            // place.
            validate();
        }

        @Override
        public void setErrorMessage(String errorMessage) {
            // An empty or null message clears the text and hides the line with GONE, so it takes
            // no space. Any other message is set and shown.
            if (StringUtils.isEmptyOrNull(errorMessage)) {
                tvError.setText("");
                tvError.setVisibility(GONE);
            } else {
                tvError.setText(errorMessage);
                tvError.setVisibility(VISIBLE);
            }
        }
    }
}
