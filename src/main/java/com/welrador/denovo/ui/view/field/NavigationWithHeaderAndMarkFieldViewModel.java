/*
 * Describes a tappable navigation row with a title, a short mark text and a value, built from a
 * builder that also takes a click listener. FieldView inflates and binds its four child views and
 * copies the model's texts into them. It shows the forward arrow only for an enabled model and
 * forwards taps on the whole row to the listener.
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

public class NavigationWithHeaderAndMarkFieldViewModel extends BaseFieldViewModel {

    public static class Builder extends BaseFieldViewModel.Builder<NavigationWithHeaderAndMarkFieldViewModel.Builder> {
        private String mark;
        /**
         * Declared as a raw type, while the setter takes a typed listener and the model
         * constructor assigns it to a typed field.
         */
        private IOnClickFieldListener clickListener;

        public Builder mark(String mark) {
            this.mark = mark;
            return this;
        }

        public Builder clickListener(IOnClickFieldListener<NavigationWithHeaderAndMarkFieldViewModel> clickListener) {
            this.clickListener = clickListener;
            return this;
        }


        @Override
        public NavigationWithHeaderAndMarkFieldViewModel build() {
            return new NavigationWithHeaderAndMarkFieldViewModel(this);
        }
    }

    private String mark;
    public String mark() {
        return mark;
    }

    private IOnClickFieldListener<NavigationWithHeaderAndMarkFieldViewModel> clickListener;

    protected NavigationWithHeaderAndMarkFieldViewModel(Builder builder) {
        super(builder);
        mark = builder.mark;
        clickListener = builder.clickListener;
    }

    /**
     * Reports the field-type layout id, while FieldView inflates a different layout into itself.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_navigation_with_header_and_mark;
        }
    };

    public static class FieldView extends AbstractFieldView<NavigationWithHeaderAndMarkFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

        @BindView(R.id.tvMark)
        BaseTextView tvMark;

        @BindView(R.id.tvValue)
        BaseTextView tvValue;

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
            // All four views must be present in view_field_navigation_with_header_and_mark for
            // binding to succeed.
            ButterKnife.bind(this, inflate(context, R.layout.view_field_navigation_with_header_and_mark, this));
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());
            tvMark.setText(fieldViewModel.mark());
            tvValue.setText(fieldViewModel.value());
            // The arrow reflects enabled as it was when this method ran, and it is not updated if
            // enabled changes later.
            imgArrow.setVisibility( fieldViewModel.enabled ? View.VISIBLE : View.GONE );

            // The click handler sits on the whole row. Both the listener and enabled are read when
            // the tap happens, so a model that is disabled or has no listener ignores the tap
            // silently.
            setOnClickListener( new OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if ( fieldViewModel.clickListener != null && fieldViewModel.enabled)
                        fieldViewModel.clickListener.onClick( fieldViewModel, v );
                }
            } );

        }

        @Override
        public void setErrorMessage(String errorMessage) {

        }
    }
}
