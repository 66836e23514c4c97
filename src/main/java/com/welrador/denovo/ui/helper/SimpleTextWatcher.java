package com.welrador.denovo.ui.helper;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that reports only the whole text after each change, through onTextUpdated.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    public abstract void onTextUpdated(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextUpdated(s.toString());
    }
}
