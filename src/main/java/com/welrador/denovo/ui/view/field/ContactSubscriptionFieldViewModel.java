/*
 * Builds and binds a read-only row that shows one contact subscription as three check boxes, one
 * per channel. The builder hands the subscription and the three has-address flags to the model,
 * and the FieldView reads them on each bind. A box is ticked only when its channel has an address
 * and is enabled in the subscription. The view's editable() hook decides whether the boxes can be
 * clicked and whether their changes are written straight back into the shared
 * SubscriptionViewModel; the edit subclass turns it on.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.SubscriptionViewModel;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

/**
 * One subscription of a contact, read only: its message type and whether it is sent by email, SMS
 * and push. A channel the contact has no address for (no email, no cell phone, no push) is shown
 * off and greyed.
 */
public class ContactSubscriptionFieldViewModel extends BaseFieldViewModel {

    /**
     * Row layout that the list adapter uses for this field type.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_contact_subscription;
        }
    };

    /**
     * Shared with whoever built the row: in an editable row, ticking a box writes into this object
     * at once rather than into data.
     */
    protected SubscriptionViewModel subscription;
    /**
     * Whether the contact has an address for each channel. The builder leaves them false unless
     * set, so a channel that is never set shows off and greyed.
     */
    protected boolean hasEmail;
    protected boolean hasSms;
    protected boolean hasPushes;

    protected ContactSubscriptionFieldViewModel(SubscriptionBuilder<?> builder) {
        super(builder);
        this.subscription = builder.subscription;
        this.hasEmail = builder.hasEmail;
        this.hasSms = builder.hasSms;
        this.hasPushes = builder.hasPushes;
    }

    public static class FieldView extends AbstractFieldView<ContactSubscriptionFieldViewModel> {

        BaseTextView tvTitle;
        CheckBox cbEmail;
        CheckBox cbSms;
        CheckBox cbPush;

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
            // Inflated once per construction; the boxes found here are reused by every later bind
            // of a recycled view.
            View view = inflate(context, R.layout.view_field_contact_subscription, this);
            tvTitle = view.findViewById(R.id.tvTitle);
            cbEmail = view.findViewById(R.id.cbEmail);
            cbSms = view.findViewById(R.id.cbSms);
            cbPush = view.findViewById(R.id.cbPush);
        }

        /**
         * Whether the user may change the boxes; the read-only row never lets them.
         */
        protected boolean editable() {
            // EditContactSubscriptionFieldViewModel.FieldView overrides this to return true; the
            // rest of the bind is shared by both rows.
            return false;
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());
            SubscriptionViewModel s = fieldViewModel.subscription;
            // Listeners off while the boxes are set from the model.
            cbEmail.setOnCheckedChangeListener(null);
            cbSms.setOnCheckedChangeListener(null);
            cbPush.setOnCheckedChangeListener(null);

            // setChecked fires listeners, so they are cleared first; otherwise a recycled view
            // would write these values into the previous row's subscription. A box is ticked only
            // when both conditions hold: with hasEmail false and enabledByEmail true, the email
            // box shows unchecked.
            cbEmail.setChecked(fieldViewModel.hasEmail && s.enabledByEmail());
            cbSms.setChecked(fieldViewModel.hasSms && s.enabledBySms());
            cbPush.setChecked(fieldViewModel.hasPushes && s.enabledByPushNotification());

            // A box can be clicked only when the row is editable, the model is enabled and the
            // channel has an address. For example, an edit row with enabled true but hasSms false
            // leaves the SMS box greyed.
            boolean editable = editable() && fieldViewModel.enabled;
            cbEmail.setEnabled(editable && fieldViewModel.hasEmail);
            cbSms.setEnabled(editable && fieldViewModel.hasSms);
            cbPush.setEnabled(editable && fieldViewModel.hasPushes);

            // When the row is not editable, the listeners stay null from the step above, so
            // nothing can write into the subscription.
            if (editable) {
                // Each change goes straight into the shared subscription; these boxes pass through
                // neither data nor validation.
                cbEmail.setOnCheckedChangeListener((b, checked) -> s.setEnabledEmail(checked));
                cbSms.setOnCheckedChangeListener((b, checked) -> s.setEnabledSms(checked));
                cbPush.setOnCheckedChangeListener((b, checked) -> s.setEnabledPushNotification(checked));
            }
        }

        /**
         * The row has nothing to validate.
         */
        @Override
        public void setErrorMessage(String errorMessage) {
        }
    }

    /**
     * Options of both subscription rows; T is the concrete builder.
     */
    @SuppressWarnings("unchecked")
    public abstract static class SubscriptionBuilder<T extends SubscriptionBuilder> extends BaseFieldViewModel.Builder<T> {
        private SubscriptionViewModel subscription;
        private boolean hasEmail;
        private boolean hasSms;
        private boolean hasPushes;

        /**
         * T lets the read-only and edit builders share these setters while each still returns its
         * own type.
         */
        public T subscription(SubscriptionViewModel subscription) {
            this.subscription = subscription;
            return (T) this;
        }

        public T hasEmail(boolean hasEmail) {
            this.hasEmail = hasEmail;
            return (T) this;
        }

        public T hasSms(boolean hasSms) {
            this.hasSms = hasSms;
            return (T) this;
        }

        public T hasPushes(boolean hasPushes) {
            this.hasPushes = hasPushes;
            return (T) this;
        }
    }

    /**
     * Builder of the read-only row; the edit row has its own builder over the same
     * SubscriptionBuilder.
     */
    public static class Builder extends SubscriptionBuilder<Builder> {
        @Override
        public ContactSubscriptionFieldViewModel build() {
            return new ContactSubscriptionFieldViewModel(this);
        }
    }
}
