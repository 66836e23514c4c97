package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

/**
 * One subscription of a contact being edited: each channel box switches that channel of the
 * subscription on or off. A channel without an address stays off; setHasEmail and setHasSms
 * follow the contact's email and cell phone as they are edited.
 */
public class EditContactSubscriptionFieldViewModel extends ContactSubscriptionFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_edit_contact_subscription;
        }
    };

    protected EditContactSubscriptionFieldViewModel(Builder builder) {
        super(builder);
    }

    /**
     * Losing the address also switches the channel off in the subscription.
     */
    public void setHasEmail(boolean hasEmail) {
        this.hasEmail = hasEmail;
        if (!hasEmail) subscription.setEnabledEmail(false);
    }

    public void setHasSms(boolean hasSms) {
        this.hasSms = hasSms;
        if (!hasSms) subscription.setEnabledSms(false);
    }

    public static class FieldView extends ContactSubscriptionFieldViewModel.FieldView {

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
        protected boolean editable() {
            return true;
        }
    }

    public static class Builder extends ContactSubscriptionFieldViewModel.SubscriptionBuilder<Builder> {
        @Override
        public EditContactSubscriptionFieldViewModel build() {
            return new EditContactSubscriptionFieldViewModel(this);
        }
    }
}
