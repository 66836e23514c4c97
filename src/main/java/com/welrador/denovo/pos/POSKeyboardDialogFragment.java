/*
 * Shows an on-screen keyboard in a dialog, numeric or alphanumeric by type, pre-filled with text
 * and a hint, and hands the typed string to a listener when Enter is pressed. newInstance sets the
 * fields and also copies type, text and hint into the arguments, which onCreate reads back, so
 * those three survive the fragment being recreated. The listener is held only in a field, so it
 * does not survive. onCreateView builds the keyboard and wires its callbacks, and onResume sizes
 * and centres the window each time the dialog comes to the front.
 */
package com.welrador.denovo.pos;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.welrador.denovo.R;
import com.welrador.denovo.utils.StringUtils;

public class POSKeyboardDialogFragment extends AppCompatDialogFragment {

    /**
     * Set in onCreateView to the keyboard view cast to IKeyboardView, so both keyboard view
     * classes must implement that interface.
     */
    private IKeyboardView keyboardView;

    public enum Type {
        Numeric,
        Alphanumeric;
    }

    public interface IDialogListener {
        void onEntered(POSKeyboardDialogFragment dialog, String input);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A theme of 0 leaves the dialog theme to getTheme(), which returns AppDialogTheme.
        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE, 0);

        Bundle args = getArguments();
        // Arguments are null when the fragment is built without newInstance, and the fields then
        // keep whatever they already held.
        if (args != null) {
            type = (Type) args.getSerializable("type");
            inputText = args.getString("text");
            hint = args.getString("hint");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout view;
        // type, hint, inputText and listener are set in newInstance, which keeps all but the
        // listener in the arguments. Any type other than Numeric, including null, gets the
        // alphanumeric keyboard.
        if (type == Type.Numeric) {
            view = new KeyboardNumericView(getContext());
        } else {
            view = new KeyboardAlphanumericView(getContext());
        }

        keyboardView = (IKeyboardView) view;
        keyboardView.setHint(StringUtils.escapeNull(hint));
        keyboardView.setInputText(StringUtils.escapeNull(inputText));

        keyboardView.setListener(new IKeyboardView.IListener() {
            @Override
            public void onBackspace() {
            }

            @Override
            public void onEnter(String input) {
                // Enter does not dismiss the dialog while a listener is set, so closing it is
                // left to the listener.
                if (listener != null) {
                    listener.onEntered(POSKeyboardDialogFragment.this, input);
                } else {
                    dismiss();
                }
            }

            @Override
            public void onKeyUp(String key, String input) {
            }
        });

        // Tapping outside cancels the dialog without calling the listener.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    /**
     * Kept only in this field and not in the arguments, so it is null after the system recreates
     * the fragment, and Enter then just dismisses.
     */
    private IDialogListener listener;

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Width is 80% of the display width, or 60% for the numeric keyboard; on a 1280-pixel-wide
        // display that is 1024 or 768 pixels, truncated by the int cast, while height follows the
        // content.
        int width = (int)((double)size.x * 0.8);
        if (type == Type.Numeric) {
            width = (int)((double)size.x * 0.6);
        }
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    Type type;
    private String inputText;
    String hint;

    public static POSKeyboardDialogFragment newInstance(Type type, String text, String hint, IDialogListener listener) {
        POSKeyboardDialogFragment fragment = new POSKeyboardDialogFragment();
        fragment.listener = listener;

        fragment.type = type;
        fragment.inputText = text;
        fragment.hint = hint;

        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putString("text", text);
        args.putString("hint", hint);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }
}
