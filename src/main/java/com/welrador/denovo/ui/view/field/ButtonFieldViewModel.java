package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IOnClickFieldListener;
import com.welrador.denovo.ui.view.views.ProgressView;

/**
 * A button row whose title is the button text. A Cancelable button that is in the Loading state
 * shows its cancel text and a running progress indicator instead; the click listener gets the
 * model and reads state() to tell the two apart.
 */
public class ButtonFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_button;
        }
    };

    /**
     * Plain buttons always show the title; Cancelable ones switch to the cancel text while loading.
     */
    public enum Type {
        Plain,
        Cancelable
    }

    public enum State {
        None,
        Loading
    }

    private IOnClickFieldListener<ButtonFieldViewModel> clickListener;
    private Type type;
    private String cancelText;
    private State state = State.None;

    protected ButtonFieldViewModel(Builder builder) {
        super(builder);
        this.clickListener = builder.clickListener;
        this.type = builder.type;
        this.cancelText = builder.cancelText;
    }

    public State state() {
        return state;
    }

    /**
     * Shown on the next bind of the row.
     */
    public void setState(State state) {
        this.state = state;
    }

    public static class FieldView extends AbstractFieldView<ButtonFieldViewModel> {

        BaseButton btnAction;
        ProgressView pvProgressing;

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
            View view = inflate(context, R.layout.view_field_button, this);
            btnAction = view.findViewById(R.id.btnAction);
            pvProgressing = view.findViewById(R.id.pvProgressing);

            btnAction.setOnClickListener(v -> {
                if (fieldViewModel != null && fieldViewModel.enabled && fieldViewModel.clickListener != null) {
                    fieldViewModel.clickListener.onClick(fieldViewModel, v);
                }
            });
        }

        @Override
        protected void initializeViewModel() {
            boolean loading = fieldViewModel.state == State.Loading;
            if (loading && fieldViewModel.type == Type.Cancelable) {
                btnAction.setText(fieldViewModel.cancelText);
            } else {
                btnAction.setText(fieldViewModel.title());
            }
            // A plain button can't be cancelled, so it is off while loading.
            btnAction.setEnabled(fieldViewModel.enabled && (!loading || fieldViewModel.type == Type.Cancelable));

            if (loading) {
                pvProgressing.setVisibility(VISIBLE);
                pvProgressing.start();
            } else {
                pvProgressing.stop();
                pvProgressing.setVisibility(GONE);
            }
        }

        /**
         * A button has no data to validate, so there is no error line.
         */
        @Override
        public void setErrorMessage(String errorMessage) {
        }
    }

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {
        private IOnClickFieldListener<ButtonFieldViewModel> clickListener;
        private Type type = Type.Plain;
        private String cancelText = "";

        public Builder clickListener(IOnClickFieldListener<ButtonFieldViewModel> clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        @Override
        public ButtonFieldViewModel build() {
            return new ButtonFieldViewModel(this);
        }
    }
}
