/*
 * Feedback screen contract with action button hooks, told when feedback is sent.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.IActionButtonView;

public interface IFeedbackView extends ILoadDataView, IActionButtonView {
    void onSentFeedback();
}
