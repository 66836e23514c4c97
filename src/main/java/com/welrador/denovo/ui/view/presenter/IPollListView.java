/*
 * Declares a view contract that renders poll view models and opens one poll by id.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.PollViewModel;

import java.util.List;

public interface IPollListView extends ILoadDataView {
    void renderPolls(List<PollViewModel> polls);
    void viewPoll(Integer pollId);
}
