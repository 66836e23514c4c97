/*
 * Describes one row of a payment history list. A builder collects the payment, a header flag and a
 * click listener, and the view model keeps them. Its FieldView inflates a row layout and fills it
 * with the payment's type, amount and creation date. Whether the row is enabled decides both
 * whether its forward arrow shows and whether taps reach the listener.
 */
package com.welrador.denovo.ui.payment.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.payment.model.PaymentDejavooViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IOnClickFieldListener;
import com.welrador.denovo.ui.view.field.AbstractFieldView;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

public class HistoryPaymentFieldViewModel extends BaseFieldViewModel {

    /**
     * A single instance is shared by every row of this type; resourceLayoutId reports
     * field_history_payment, while FieldView inflates view_field_history_payment inside itself.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_history_payment;
        }
    };

    /**
     * super runs first, so the base builder's settings are applied before this class copies its
     * own. The payment goes to setData, and FieldView later casts data() to
     * PaymentDejavooViewModel, so the stored value must be of that type.
     */
    protected HistoryPaymentFieldViewModel(Builder builder) {
        super(builder);
        hasHeader = builder.hasHeader;
        clickListener = builder.clickListener;
        setData(builder.payment);
    }

    private boolean hasHeader;

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {

        /**
         * Defaults to false when hasHeader is never called; payment and clickListener stay null
         * unless their setters run.
         */
        private boolean hasHeader = false;
        private PaymentDejavooViewModel payment;

        private IOnClickFieldListener clickListener;

        public Builder hasHeader(boolean hasHeader) {
            this.hasHeader = hasHeader;
            return this;
        }

        public Builder clickListener(IOnClickFieldListener<HistoryPaymentFieldViewModel> clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        @Override
        public HistoryPaymentFieldViewModel build() {
            return new HistoryPaymentFieldViewModel(this);
        }

        public Builder payment(PaymentDejavooViewModel payment) {
            this.payment = payment;
            return this;
        }
    }

    public static class FieldView extends AbstractFieldView<HistoryPaymentFieldViewModel> {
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

        @BindView(R.id.tvPaymentType)
        BaseTextView tvPaymentType;

        @BindView(R.id.tvAmount)
        BaseTextView tvAmount;

        @BindView(R.id.tvDate)
        BaseTextView tvDate;

        @BindView(R.id.imgArrowForward)
        BaseImageView imgArrow;

        @Override
        protected void initializeUI(Context context) {
            // Binds the @BindView fields against the freshly inflated children; inflate attaches
            // the layout to this view, so this view is the root that gets searched.
            ButterKnife.bind(this, inflate(context, R.layout.view_field_history_payment, this));
        }

        @Override
        protected void initializeViewModel() {
            PaymentDejavooViewModel paymentDejavooViewModel = (PaymentDejavooViewModel) fieldViewModel.data();

            tvPaymentType.setText(paymentDejavooViewModel.getPaymentType());
            tvAmount.setText(paymentDejavooViewModel.getAmount());
            tvDate.setText(paymentDejavooViewModel.getCreatedDate());

            // GONE rather than INVISIBLE means a disabled row reserves no space for the icon; with
            // enabled false the arrow disappears and the tap check below also blocks clicks.
            imgArrow.setVisibility(fieldViewModel.enabled ? VISIBLE : GONE);

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the listener and enabled at tap time, not when the listener was
                    // attached, so a null listener or a row disabled later makes the tap do
                    // nothing.
                    if (fieldViewModel.clickListener != null && fieldViewModel.enabled) {
                        fieldViewModel.clickListener.onClick(fieldViewModel, view);
                    }
                }
            });
        }

        @Override
        public void setErrorMessage(String error) {

        }
    }

    private PaymentDejavoo payment;

    private IOnClickFieldListener<HistoryPaymentFieldViewModel> clickListener;
}
