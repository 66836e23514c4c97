/*
 * Describes a non-editable section header field made of a title and an optional update-needed
 * notice. The Builder's needUpdate flag is copied into the model. When the view binds the model,
 * it writes the title and shows the notice only when that flag is set.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

public class TerminalSectionFieldViewModel extends BaseFieldViewModel {
    /**
     * Copied once from the Builder. There is no setter, so the value stays fixed for the model's
     * lifetime.
     */
    private boolean needUpdate;

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {

        @Override
        public int resourceLayoutId() {
            return R.layout.field_terminal_section;
        }
    };

    protected TerminalSectionFieldViewModel(Builder builder) {
        super(builder);
        needUpdate = builder.needUpdate;
    }

    public static class FieldView extends AbstractFieldView<TerminalSectionFieldViewModel> {

        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;

        @BindView(R.id.llUpdateNeeded)
        ViewGroup llUpdateNeeded;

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
            View inflate = inflate(context, R.layout.view_field_terminal_section, this);
            // Binds against this view, using the inflated layout as the source, which fills
            // tvTitle and llUpdateNeeded.
            ButterKnife.bind(this, inflate);
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());
            // Uses GONE rather than INVISIBLE, so the notice takes up no space when no update is
            // needed.
            llUpdateNeeded.setVisibility(fieldViewModel.needUpdate ? ViewGroup.VISIBLE : ViewGroup.GONE);
        }

        @Override
        public void setErrorMessage(String errorMessage) {

        }

    }

    public static class Builder extends BaseFieldViewModel.Builder<TerminalSectionFieldViewModel.Builder> {
        /**
         * Defaults to false, so the notice stays hidden unless needUpdate(true) is called.
         */
        private boolean needUpdate;

        public Builder needUpdate(boolean needUpdate) {
            this.needUpdate = needUpdate;
            return this;
        }

        @Override
        public TerminalSectionFieldViewModel build() {
            return new TerminalSectionFieldViewModel(this);
        }
    }
}
