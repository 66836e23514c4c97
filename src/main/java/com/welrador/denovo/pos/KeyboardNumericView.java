/*
 * Turns taps on thirteen key views of the inflated keyboard_numeric layout into edits of a single
 * text field, and reports each edit to an optional IListener. Each constructor inflates the layout
 * into this frame before it looks up the field and the keys, so the field reference is set before
 * any click can arrive. A click is routed by its tag first and then by its view id: tagged keys
 * type, the backspace id deletes and the enter id submits. With no listener set, the keys still
 * edit the field.
 */
package com.welrador.denovo.pos;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.IdRes;
import com.welrador.denovo.R;

/**
 * On-screen digit keypad (PLU, quantity) that writes into one EditText. Digit keys append their
 * label, backspace removes the last character, and Enter passes the text to the listener and
 * clears the field.
 */
public class KeyboardNumericView extends FrameLayout implements View.OnClickListener, IKeyboardView {
    /**
     * Found under the password_field id of the layout; it is the only text this view edits or
     * reads.
     */
    private EditText mInputField;
    /**
     * Null until setListener is called; every callback checks for null, so without a listener the
     * notifications are skipped.
     */
    private IListener listener;

    public KeyboardNumericView(Context context) {
        super(context);
        init();
    }

    public KeyboardNumericView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardNumericView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflation must come first, because initViews searches this view's children.
     */
    private void init() {
        inflate(getContext(), R.layout.keyboard_numeric, this);
        initViews();
    }

    private void initViews() {
        mInputField = $(R.id.password_field);

        // Each of these ids must exist in keyboard_numeric; a missing one makes $ return null, and
        // setOnClickListener then throws.
        int[] keys = {R.id.t9_key_0, R.id.t9_key_1, R.id.t9_key_2, R.id.t9_key_3, R.id.t9_key_4,
                R.id.t9_key_5, R.id.t9_key_6, R.id.t9_key_7, R.id.t9_key_8, R.id.t9_key_9,
                R.id.t9_key_00, R.id.t9_key_enter, R.id.t9_key_backspace};
        for (int key : keys) {
            $(key).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Digit keys carry the "number_button" tag, as on the alphanumeric keyboard; their label is
        // what gets typed.
        if (view.getTag() != null && "number_button".equals(view.getTag())) {
            // The cast needs every tagged key to be a TextView. The whole label is appended, so a
            // two-character label adds two characters in one tap.
            String text = ((TextView) view).getText().toString();
            mInputField.append(text);
            if (listener != null) {
                // The listener gets the typed label and the full text after the append, e.g. "7"
                // and "127" when the field held "12".
                listener.onKeyUp(text, getInputText());
            }
        } else if (view.getId() == R.id.t9_key_backspace) {
            Editable editable = mInputField.getText();
            int charCount = editable.length();
            // On an empty field nothing is deleted, yet the listener below is still told of a
            // backspace.
            if (charCount > 0) {
                editable.delete(charCount - 1, charCount);
            }
            if (listener != null) {
                listener.onBackspace();
                // An empty string as the key marks a deletion; the second argument is the text
                // left after it.
                listener.onKeyUp("", getInputText());
            }
        } else if (view.getId() == R.id.t9_key_enter) {
            // The text is read before the field is cleared; in the other order the listener would
            // get an empty string.
            String inputText = getInputText();
            mInputField.setText(null);
            if (listener != null) {
                listener.onEnter(inputText);
            }
        }
    }

    public String getInputText() {
        return mInputField.getText().toString();
    }

    @Override
    public void setInputText(String message) {
        mInputField.setText(message);
        // Places the cursor after the last character, e.g. at index 3 for "123".
        mInputField.setSelection(mInputField.getText().length());
    }

    @Override
    public void setHint(String hint) {
        mInputField.setHint(hint);
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Shorthand for findViewById whose result takes the caller's type; a wrong type shows up as a
     * ClassCastException at the assignment.
     */
    protected <T extends View> T $(@IdRes int id) {
        return super.findViewById(id);
    }
}
