/*
 * Defines a list row field with a title, an optional icon and an action label, and reports taps on
 * its action area to a listener. The Builder collects the label as text or as a string resource,
 * an icon resource and the listener, and build passes them into the model. The nested FieldView
 * inflates and binds its layout, and initializeViewModel copies those values onto the widgets.
 * Tapping the action area calls onClickedAction, which hands both the model and the view to the
 * listener.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

public class SectionButtonFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {

        @Override
        public int resourceLayoutId() {
            return R.layout.field_section_button;
        }
    };
    /**
     * Receives taps on the action area; it may be null, in which case taps do nothing.
     */
    private ISectionActionListener listener;
    @DrawableRes
    private int iconRes;
    /**
     * Shown as given; null is passed straight to setText unless an action string resource is set.
     */
    private String action;
    @StringRes
    private int stringActionRes;

    protected SectionButtonFieldViewModel(SectionButtonFieldViewModel.Builder builder) {
        super(builder);

        this.listener = builder.listener;
        this.iconRes = builder.iconRes;
        this.action = builder.action;
        this.stringActionRes = builder.stringActionRes;
    }

    /**
     * Callback for the action area; it receives the field's model together with the view that was
     * tapped.
     */
    public interface ISectionActionListener {

        void onClickedAction(SectionButtonFieldViewModel viewModel, FieldView view);

    }

    public static class Builder extends BaseFieldViewModel.Builder<SectionButtonFieldViewModel.Builder> {

        @DrawableRes
        private int iconRes = 0;
        @StringRes
        private int stringActionRes = 0;
        private String action;
        private ISectionActionListener listener;

        public Builder() {
        }

        /**
         * Label resource, used only when no action string is set; 0, the default, means none.
         */
        public Builder setActionRes(int stringActionRes) {
            this.stringActionRes = stringActionRes;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setListener(ISectionActionListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public SectionButtonFieldViewModel build() {
            return new SectionButtonFieldViewModel(this);
        }

    }

    public static class FieldView extends AbstractFieldView<SectionButtonFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.imgIcon)
        BaseImageView imgIcon;
        @BindView(R.id.tvAction)
        BaseTextView tvAction;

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
            ButterKnife.bind(this, inflate(context, R.layout.view_field_section_button, this));
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());

            // A set action string takes precedence over the resource. The resource is shown only
            // when the action is null and a resource is given; in every other case the string is
            // passed on as it is.
            if (fieldViewModel.action == null && fieldViewModel.stringActionRes != 0) {
                tvAction.setText(fieldViewModel.stringActionRes);
            } else {
                tvAction.setText(fieldViewModel.action);
            }

            // Only positive resource ids are applied; with the default 0, the image view keeps
            // whatever drawable it already has.
            if (fieldViewModel.iconRes > 0) {
                imgIcon.setImageResource(fieldViewModel.iconRes);
            }
        }

        @Override
        public void setErrorMessage(String message) {

        }

        @OnClick(R.id.llAction)
        void onClickedAction(View view) {
            // Checks for a model as well as a listener, which guards against a tap arriving while
            // no model is bound.
            if (fieldViewModel != null && fieldViewModel.listener != null) {
                fieldViewModel.listener.onClickedAction(fieldViewModel, FieldView.this);
            }
        }
    }
}
