/*
 * On-screen letter and digit keyboard that types into one text field and reports presses to an
 * optional listener. Construction inflates the layout and routes clicks from every key to onClick.
 * Keys tagged "number_button" append their label, while the backspace and enter keys edit or
 * submit the field. Callers can replace the text and hint through the IKeyboardView methods, and
 * getInputText reads the field's current contents.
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

public class KeyboardAlphanumericView extends FrameLayout implements View.OnClickListener, IKeyboardView {
    /**
     * Receives every key press; all reads and writes of the typed text go through this field.
     */
    private EditText mPasswordField;
    /**
     * Optional: every callback is guarded by a null check, so the keyboard works with no listener
     * set.
     */
    private IListener listener;

    public KeyboardAlphanumericView(Context context) {
        super(context);
        init();
    }

    public KeyboardAlphanumericView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardAlphanumericView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout, so the keys exist before initViews
        // looks them up by id.
        inflate(getContext(), R.layout.keyboard_alphanumeric, this);
        initViews();
    }

    private void initViews() {
        mPasswordField = $(R.id.password_field);

        $(R.id.t9_key_1).setOnClickListener(this);
        $(R.id.t9_key_2).setOnClickListener(this);
        $(R.id.t9_key_3).setOnClickListener(this);
        $(R.id.t9_key_4).setOnClickListener(this);
        $(R.id.t9_key_5).setOnClickListener(this);

        $(R.id.t9_key_6).setOnClickListener(this);
        $(R.id.t9_key_7).setOnClickListener(this);
        $(R.id.t9_key_8).setOnClickListener(this);
        $(R.id.t9_key_9).setOnClickListener(this);
        $(R.id.t9_key_0).setOnClickListener(this);

        $(R.id.t9_key_q).setOnClickListener(this);
        $(R.id.t9_key_w).setOnClickListener(this);
        $(R.id.t9_key_e).setOnClickListener(this);
        $(R.id.t9_key_r).setOnClickListener(this);
        $(R.id.t9_key_t).setOnClickListener(this);

        $(R.id.t9_key_y).setOnClickListener(this);
        $(R.id.t9_key_u).setOnClickListener(this);
        $(R.id.t9_key_i).setOnClickListener(this);
        $(R.id.t9_key_o).setOnClickListener(this);
        $(R.id.t9_key_p).setOnClickListener(this);

        $(R.id.t9_key_a).setOnClickListener(this);
        $(R.id.t9_key_s).setOnClickListener(this);
        $(R.id.t9_key_d).setOnClickListener(this);
        $(R.id.t9_key_f).setOnClickListener(this);
        $(R.id.t9_key_g).setOnClickListener(this);

        $(R.id.t9_key_h).setOnClickListener(this);
        $(R.id.t9_key_j).setOnClickListener(this);
        $(R.id.t9_key_k).setOnClickListener(this);
        $(R.id.t9_key_l).setOnClickListener(this);

        $(R.id.t9_key_z).setOnClickListener(this);
        $(R.id.t9_key_x).setOnClickListener(this);
        $(R.id.t9_key_c).setOnClickListener(this);
        $(R.id.t9_key_v).setOnClickListener(this);

        $(R.id.t9_key_b).setOnClickListener(this);
        $(R.id.t9_key_n).setOnClickListener(this);
        $(R.id.t9_key_m).setOnClickListener(this);

        $(R.id.t9_key_enter).setOnClickListener(this);
        $(R.id.t9_key_backspace).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A tagged key types its own visible label, so its text, not its id, decides what is
        // appended.
        if (view.getTag() != null && "number_button".equals(view.getTag())) {
            String text = ((TextView)view).getText().toString();
            mPasswordField.append(text);
            if (listener != null) {
                // onKeyUp gets the key's label and the whole field after the append, e.g. "7" and
                // "AB7" when the field held "AB".
                listener.onKeyUp(text, getInputText());
            }
        } else {
            // An untagged view is handled only if it is the backspace or enter key; any other view
            // falls through the switch and does nothing.
            switch (view.getId()) {
                case R.id.t9_key_backspace:
                    // delete one character
                    Editable editable = mPasswordField.getText();
                    int charCount = editable.length();
                    // The length check makes backspace on an empty field a no-op, but onBackspace
                    // below is still sent.
                    if (charCount > 0) {
                        editable.delete(charCount - 1, charCount);
                    }

                    if (listener != null) {
                        listener.onBackspace();
                    }

                    break;

                case R.id.t9_key_enter:
                    // read the text before the field is cleared
                    String inputText = getInputText();
                    // Setting null text leaves the field empty for the next entry.
                    mPasswordField.setText(null);
                    if (listener != null) {
                        listener.onEnter(inputText);
                    }
                    break;
            }
        }
    }

    /**
     * Get input text
     */
    public String getInputText() {
        return mPasswordField.getText().toString();
    }

    @Override
    public void setInputText(String message) {
        mPasswordField.setText(message);
    }

    @Override
    public void setHint(String hint) {
        mPasswordField.setHint(hint);
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Typed lookup among this view's children: the result is cast to the type the caller assigns
     * it to, and an id not in the layout gives null.
     */
    protected <T extends View> T $(@IdRes int id) {
        return super.findViewById(id);
    }
}
