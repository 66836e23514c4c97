/*
 * Navigation contract for the point-of-sale inventory flow, where each method opens one screen or
 * dialog. Dialog-opening methods take the listener that receives the dialog's result. Some also
 * pass the data the dialog needs, such as the total price for cash payment, the current value for
 * manual quantity, or the payment response for a receipt.
 */
package com.welrador.denovo.pos;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.ui.model.IPriceFormat;

public interface IPOSInventoryNavigator {
    void showMain();
    void showCurrentPayments();
    void showHistorySales();
    void showEnterPLUNumberKeyboard(GetInventoryItemByBarcodeUseCase itemByBarcodeUseCase, IPriceFormat priceFormat, IPreferenceService preferenceService, POSEnterPLUDialogFragment.IDialogListener listener);
    void showAlphaNumericKeyboard(IKeyboardView.IListener listener);
    void showPaymentCash(float totalPrice, POSCashKeyboardDialogFragment.IDialogListener listener);
    void showManualQuantity(int currentValue, POSKeyboardDialogFragment.IDialogListener listener);
    void showReceipt(DejavooTransactionResponse paymentResponse);
    void showPaymentReturn(POSPaymentReturnKeyboardDialogFragment.IDialogListener listener);
    void showPaymentReceipt(String receiptMessage);
    void showPendingCarts();
    void showSettings();
}
