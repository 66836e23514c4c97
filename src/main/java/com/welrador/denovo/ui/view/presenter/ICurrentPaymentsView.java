/*
 * Screen contract that lists payment view models and opens a receipt; showReceipt takes the domain
 * PaymentDejavoo, not its view model.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.payment.model.PaymentDejavooViewModel;

import java.util.List;

public interface ICurrentPaymentsView extends ILoadDataView {
    void renderPayments(List<PaymentDejavooViewModel> payments);
    void showReceipt(PaymentDejavoo payment);
}
