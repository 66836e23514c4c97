/*
 * Message list contract: messages arrive grouped as GroupedViewModel lists, either as a full
 * render or as an appended page.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.GroupedViewModel;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface IMessageListView extends ILoadDataView, IHasContext, IActionButtonView {
    void enabledClearFilters(boolean enabled);

    void renderMessages(List<GroupedViewModel<MessageViewModel>> messages);
    void appendMessages(List<GroupedViewModel<MessageViewModel>> messages);
    void viewMessage(MessageViewModel model);
    void onLoadingNextPage();
    /**
     * Filter hooks: open the filter form, show the active filter text, and react to clearing;
     * enabledClearFilters toggles the clear control.
     */
    void viewFilters();
    void showFilter(String filter);
    void onClearedFilter();
    void clearMessages();
}
