package com.welrador.denovo.ui.view.field;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welrador.denovo.ui.model.formater.IFieldFormatter;

/**
 * Watches an edit text and passes every user edit through the formatter's transformText (which
 * may rewrite or reject it) before handing the resulting text to textChanged. While disabled,
 * changes are ignored, so text set by code is not taken as input.
 */
public abstract class TransformFieldTextWatcher implements TextWatcher {

    private final EditText editText;
    private IFieldFormatter formatter;
    private boolean enabled = true;
    private String oldText = "";

    public TransformFieldTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public abstract void textChanged(String text);

    public IFieldFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(IFieldFormatter formatter) {
        this.formatter = formatter;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        oldText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!enabled) return;

        String newText = s.toString();
        String text = formatter != null ? formatter.transformText(oldText, newText) : newText;
        if (text == null) text = "";

        if (!text.equals(newText)) {
            // The rewritten text is put back with the watcher off, and the cursor goes to its end.
            disable();
            editText.setText(text);
            editText.setSelection(text.length());
            enable();
        }
        textChanged(text);
    }
}
