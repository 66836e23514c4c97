/*
 * Builds and binds the heading row above a contact's subscription rows; the bind sets only the
 * model's title into tvTitle. The model keeps nothing beyond what BaseFieldViewModel holds, and
 * its builder adds no options of its own.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

/**
 * Heading row of a contact's subscription list: its title and the names of the channel columns
 * (email, SMS, push) that the subscription rows below show.
 */
public class HeaderContactSubscriptionFieldViewModel extends BaseFieldViewModel {

    /**
     * Layout that the list adapter inflates for this heading row type.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_header_contact_subscription;
        }
    };

    protected HeaderContactSubscriptionFieldViewModel(Builder builder) {
        super(builder);
    }

    public static class FieldView extends AbstractFieldView<HeaderContactSubscriptionFieldViewModel> {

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
            // Inflated once per construction; only the title view is looked up and changed later.
            View view = inflate(context, R.layout.view_field_header_contact_subscription, this);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        @Override
        protected void initializeViewModel() {
            // A rebind only resets the title, so setTitle followed by updateView is enough to
            // change the heading.
            tvTitle.setText(fieldViewModel.title());
        }

        /**
         * Error messages are dropped: this view never calls validate and has no error line.
         */
        @Override
        public void setErrorMessage(String errorMessage) {
        }
    }

    /**
     * Adds no options; build only wraps the shared ones.
     */
    public static class Builder extends BaseFieldViewModel.Builder<Builder> {
        @Override
        public HeaderContactSubscriptionFieldViewModel build() {
            return new HeaderContactSubscriptionFieldViewModel(this);
        }
    }
}
