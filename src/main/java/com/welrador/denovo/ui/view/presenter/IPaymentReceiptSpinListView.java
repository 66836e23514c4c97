/*
 * Receipt list contract that renders ReceiptSpin items and exposes an androidx FragmentManager.
 */
package com.welrador.denovo.ui.view.presenter;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.domain.models.ReceiptSpin;

import java.util.List;

public interface IPaymentReceiptSpinListView extends ILoadDataView {
    void renderReceipts(List<ReceiptSpin> receipts);

    FragmentManager getFragmentManager();
}
