package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.view.IErrorableView;
import com.welrador.denovo.ui.view.IInvalidListener;

import java.util.Map;

/**
 * Base of every field row view. The subclass inflates its own content in initializeUI (called from
 * every constructor) and shows the model in initializeViewModel (called on each
 * setFieldViewModel).
 */
public abstract class AbstractFieldView<T extends BaseFieldViewModel> extends LinearLayout
        implements IFieldView<T>, IErrorableView {

    protected T fieldViewModel;

    public AbstractFieldView(Context context) {
        super(context);
        initializeUI(context);
    }

    public AbstractFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeUI(context);
    }

    public AbstractFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeUI(context);
    }

    public AbstractFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeUI(context);
    }

    protected abstract void initializeUI(Context context);

    protected abstract void initializeViewModel();

    @Override
    public void setFieldViewModel(T fieldViewModel) {
        this.fieldViewModel = fieldViewModel;
        initializeViewModel();
    }

    /**
     * Runs the model's validators on its data in the order they were added. The first one that
     * fails marks the model invalid and, while the model shows validation errors, has its listener
     * put the message on this view. When all pass, the model is valid and the error is hidden.
     */
    @SuppressWarnings("unchecked")
    protected void validate() {
        if (fieldViewModel == null) return;
        for (Map.Entry<IValidator, IInvalidListener> entry : fieldViewModel.validators().entrySet()) {
            if (entry.getKey() != null && !entry.getKey().validate(fieldViewModel.data())) {
                if (fieldViewModel.shownValidationError()) {
                    entry.getValue().onInvalid(this);
                }
                fieldViewModel.setIsValid(false);
                return;
            }
        }
        fieldViewModel.setIsValid(true);
        setErrorMessage(null);
    }
}
