package com.welrador.denovo.ui.view.field;

import com.welrador.denovo.ui.model.formater.IFieldFormatter;
import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.IInvalidListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Model of one form field: its identity (key, code), title, data and the formatter that turns the
 * data into shown text and back, plus the validators that decide whether the data is acceptable.
 * Subclasses add their own options and a FieldView that shows them.
 */
public abstract class BaseFieldViewModel {

    protected String key;
    protected int code;
    protected String title;
    protected Object data;
    protected IFieldFormatter formatter;
    protected boolean enabled;
    protected boolean hidden;
    protected int weight;
    /**
     * Text that tells the user what the field accepts (e.g. the password rule).
     */
    protected String promptMessage;
    /**
     * Validators in the order they were added, each with the listener that shows its message.
     */
    protected Map<IValidator, IInvalidListener> validators;

    private boolean isValid;
    private boolean shownValidationError;
    private ICallback updatedCallback;

    protected BaseFieldViewModel(Builder<?> builder) {
        this.key = builder.key;
        this.code = builder.code;
        this.title = builder.title;
        this.data = builder.data;
        this.formatter = builder.formatter;
        this.enabled = builder.enabled;
        this.hidden = builder.hidden;
        this.weight = builder.weight;
        this.promptMessage = builder.promptMessage;
        this.validators = builder.validators;
        this.isValid = checkValidators();
    }

    public String key() {
        return key;
    }

    public int code() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String title() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SuppressWarnings("unchecked")
    public <T> T data() {
        return (T) data;
    }

    /**
     * Stores the data and rechecks its validity; a bound view shows the change on its next bind.
     */
    public void setData(Object data) {
        this.data = data;
        this.isValid = checkValidators();
    }

    /**
     * The data as text: through the formatter when there is one, "" for no data.
     */
    @SuppressWarnings("unchecked")
    public String value() {
        if (data == null) return "";
        if (formatter != null) {
            String text = formatter.format(data);
            return text == null ? "" : text;
        }
        return String.valueOf(data);
    }

    /**
     * Stores the data parsed from the shown text (the text itself without a formatter).
     */
    public void setDataFromValue(String value) {
        setData(formatter != null ? formatter.parse(value) : value);
    }

    /**
     * Empty text counts as no data.
     */
    public boolean hasData() {
        if (data == null) return false;
        if (data instanceof CharSequence) return ((CharSequence) data).length() > 0;
        return true;
    }

    public void clear() {
        setData(null);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getWeight() {
        return weight;
    }

    public Map<IValidator, IInvalidListener> validators() {
        return validators;
    }

    /**
     * Replaces every validator with the given one.
     */
    public void setValidator(IValidator validator, IInvalidListener listener) {
        this.validators = new LinkedHashMap<>();
        this.validators.put(validator, listener);
        this.isValid = checkValidators();
    }

    /**
     * Result of the last validation (by the bound view, or on the last data change).
     */
    public boolean isValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public boolean shownValidationError() {
        return shownValidationError;
    }

    public void setShownValidationError(boolean shownValidationError) {
        this.shownValidationError = shownValidationError;
    }

    public void setUpdatedCallback(ICallback updatedCallback) {
        this.updatedCallback = updatedCallback;
    }

    /**
     * Asks the list that shows this field to bind it again.
     */
    public void updateView() {
        if (updatedCallback != null) {
            updatedCallback.call();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean checkValidators() {
        if (validators == null) return true;
        for (IValidator validator : validators.keySet()) {
            if (validator != null && !validator.validate(data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "key='" + key + '\'' +
                ", code=" + code +
                ", title='" + title + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Options shared by every field builder. T is the concrete builder, so the chained calls keep
     * its own methods in reach.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder> {
        private String key = "";
        private int code;
        private String title = "";
        private Object data;
        private IFieldFormatter formatter;
        private boolean enabled = true;
        private boolean hidden;
        private int weight;
        private String promptMessage;
        private Map<IValidator, IInvalidListener> validators = new LinkedHashMap<>();

        public T key(String key) {
            this.key = key;
            return (T) this;
        }

        public T code(int code) {
            this.code = code;
            return (T) this;
        }

        public T title(String title) {
            this.title = title;
            return (T) this;
        }

        public T data(Object data) {
            this.data = data;
            return (T) this;
        }

        public T formatter(IFieldFormatter formatter) {
            this.formatter = formatter;
            return (T) this;
        }

        public T enabled(boolean enabled) {
            this.enabled = enabled;
            return (T) this;
        }

        public T hidden(boolean hidden) {
            this.hidden = hidden;
            return (T) this;
        }

        public T weight(int weight) {
            this.weight = weight;
            return (T) this;
        }

        public T promptMessage(String promptMessage) {
            this.promptMessage = promptMessage;
            return (T) this;
        }

        public T addValidator(IValidator validator, IInvalidListener listener) {
            this.validators.put(validator, listener);
            return (T) this;
        }

        public abstract BaseFieldViewModel build();
    }
}
