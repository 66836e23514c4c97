/*
 * Describes a form field for choosing which location address takes priority, with a builder, a
 * layout id for the field type and a view that renders it. The builder collects an optional update
 * listener, which the built model keeps. FieldView inflates its layout and binds the title and
 * segmented group in initializeUI. initializeViewModel then selects the button for the model's
 * current value, writes the user's later choices back into the model and notifies the listener
 * after each one.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IUpdatedFieldListener;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LocationAddressPriorityFieldViewModel extends BaseFieldViewModel {

    public static class Builder extends BaseFieldViewModel.Builder<LocationAddressPriorityFieldViewModel.Builder> {

        /**
         * Stays null unless updatedFieldListener(...) is called, and the view then skips
         * notification.
         */
        private IUpdatedFieldListener<LocationAddressPriorityFieldViewModel> updatedFieldListener;

        public Builder updatedFieldListener(IUpdatedFieldListener<LocationAddressPriorityFieldViewModel> updatedFieldListener) {
            this.updatedFieldListener = updatedFieldListener;
            return this;
        }

        @Override
        public LocationAddressPriorityFieldViewModel build() {
            return new LocationAddressPriorityFieldViewModel(this);
        }
    }

    private IUpdatedFieldListener<LocationAddressPriorityFieldViewModel> updatedFieldListener;

    protected LocationAddressPriorityFieldViewModel(Builder builder) {
        super(builder);
        this.updatedFieldListener = builder.updatedFieldListener;
    }

    /**
     * Reports the field-type layout id, while FieldView inflates a separate layout,
     * view_field_location_address_priority, into itself.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_location_address_priority;
        }
    };

    public static class FieldView extends AbstractFieldView<LocationAddressPriorityFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

        @BindView(R.id.sgGroup)
        SegmentedGroup sgGroup;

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
            // Inflates the layout into this view and binds tvTitle and sgGroup, which must both
            // exist in that layout or binding fails.
            ButterKnife.bind(this, inflate(context, R.layout.view_field_location_address_priority, this));
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());
            // data() must hold a non-null LocationAddressPriority, because the cast and the enum
            // switch both throw otherwise. A constant with no case below leaves the group's
            // selection as it was.
            final LocationAddressPriority data = (LocationAddressPriority)fieldViewModel.data();
            switch (data) {
                case AreSame: {
                    sgGroup.check( R.id.btnAreSame );
                    break;
                }
                case BillingIsPrimary: {
                    sgGroup.check( R.id.btnBilling );
                    break;
                }
                case ShippingIsPrimary: {
                    sgGroup.check( R.id.btnShipping );
                    break;
                }
            }

            // The listener is attached after the initial check, so selecting the stored value is
            // not reported as a user change. RadioGroup.check would otherwise call it and set the
            // same data again.
            sgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // An id that matches none of the three buttons, such as -1 when the group is
                    // cleared, leaves data unchanged, but the listener below is still notified.
                    if (checkedId == R.id.btnAreSame) {
                        fieldViewModel.setData(LocationAddressPriority.AreSame );
                    } else if (checkedId == R.id.btnBilling) {
                        fieldViewModel.setData(LocationAddressPriority.BillingIsPrimary );
                    } else if (checkedId == R.id.btnShipping) {
                        fieldViewModel.setData(LocationAddressPriority.ShippingIsPrimary );
                    }

                    if (fieldViewModel.updatedFieldListener != null) {
                        fieldViewModel.updatedFieldListener.onUpdatedField(fieldViewModel);
                    }
                }
            });

        }

        @Override
        public void setErrorMessage(String errorMessage) {

        }
    }
}
