/*
 * Notification list contract: it renders notifications and opens a transaction by numeric id, a
 * terminal by string id, or batch details.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.NotificationViewModel;
import com.welrador.denovo.ui.view.ICallback;

import java.util.List;

public interface INotificationListView extends ILoadDataView {
    void renderNotifications(List<NotificationViewModel> notifications);

    void viewTransactionDetails(int transactionId);
    void viewTerminalDetails(String terminalId);
    void viewBatchDetails();

    /**
     * Asks a yes/no question and runs the callback that matches the answer.
     */
    void showConfirmationYesNo(String title, String message, ICallback yesCallback, ICallback noCallback);
}
