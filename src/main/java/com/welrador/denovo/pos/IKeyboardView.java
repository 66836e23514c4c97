/*
 * Contract for a text-entry keyboard view: its field text and hint can be set, and key presses are
 * reported to a listener.
 */
package com.welrador.denovo.pos;

public interface IKeyboardView {
    void setInputText(String message);
    void setHint(String hint);

    interface IListener {
        void onKeyUp(String keyCode, String inputTxt);
        void onBackspace();
        void onEnter(String inputTxt);
    }

    void setListener(IListener listener);
}
