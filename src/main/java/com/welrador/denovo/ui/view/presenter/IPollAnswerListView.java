/*
 * Declares a view contract that renders a list of poll answer view models.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.PollAnswerViewModel;

import java.util.List;

public interface IPollAnswerListView extends ILoadDataView {
    void renderPollAnswers(List<PollAnswerViewModel> answers);
}
