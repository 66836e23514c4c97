/*
 * Loads one transaction's details, attaches the batch restored from StateManager, maps the result
 * to a TransactionViewModel and renders it. That view model then backs printing, which is checked
 * against an access grant, and exporting, which builds a subject and body text for the view. The
 * action button is hidden at start, and loading and retry views follow the subscriber.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.ITransactionDetailsView;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class TransactionDetailsPresenter extends BasePresenter<ITransactionDetailsView> implements Presenter {
  private final UseCase<Object> getTransactionDetails;
  private final TransactionDomainMapper transactionDomainMapper;
  private final StateManager stateManager;
  private final IAccessService accessService;
  private final IUserService userService;

  /**
   * Restored under "BATCH" in initialize and attached to the transaction in onNext, so it must be
   * restored before the use case runs.
   */
  private TransactionBatch batch;
  /**
   * Set only in onNext, so clickedPrintReceipt and exportDetails need a transaction already
   * rendered, or they dereference null.
   */
  private TransactionViewModel viewModel;

  @Inject
  public TransactionDetailsPresenter(@Named("transactionDetails") UseCase getTransactionDetails,
                                     TransactionDomainMapper transactionDomainMapper,
                                     ILoggerService logger,
                                     StateManager stateManager,
                                     IAccessService accessService,
                                     IUserService userService) {
    super(logger);

    this.getTransactionDetails = getTransactionDetails;
    this.transactionDomainMapper = transactionDomainMapper;
    this.stateManager = stateManager;
    this.accessService = accessService;
    this.userService = userService;
  }

  public void initialize() {
    logger.d("Initialize presenter");

    view.hideActionButton();

    hideViewRetry();
    // The saved value must be a TransactionBatch, or this cast throws ClassCastException.
    batch = (TransactionBatch) stateManager.restore("BATCH");
    showViewLoading();
    loadTransactionDetails();
  }

  private void loadTransactionDetails() {
    logger.d("Load transaction details");

    getTransactionDetails.execute(new TransactionDetailsSubscriber());
  }

  @Override
  public void resume() {
    logger.d("[%s] Resume presenter", getClass().getSimpleName());
  }

  @Override
  public void pause() {
    logger.d("[%s] Pause presenter", getClass().getSimpleName());
  }

  @Override
  public void destroy() {
    logger.d("[%s] Destroy presenter", getClass().getSimpleName());

    getTransactionDetails.unsubscribe();
  }

  public void clickedPrintReceipt() {
    // Without the PrintTransactionReceipt grant an error is shown and nothing is saved or opened.
    if (!accessService.hasGrant(AccessGrant.PrintTransactionReceipt)) {
        showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.PrintTransactionReceipt));
        return;
    }

    // The model is saved under "TRANSACTION" before the view is told, so it is already in
    // StateManager when the view acts.
    stateManager.save("TRANSACTION", viewModel.model());

    view.onClickedPrintReceipt();
  }

  public void exportDetails() {
    view.onExportDetails(view.context().getString(R.string.receipt_export_to),
            subjectForReceipt(),
            bodyForReceipt());
  }

  private String bodyForReceipt() {
    StringBuilder builder = new StringBuilder();
    // A merchant line is written only for a user who is not a merchant and only when a merchant
    // name exists.
    if(!userService.isUserMerchant() && !StringUtils.isEmptyOrNull(viewModel.merchantName())){
      builder.append(String.format("Merchant: %s\n", viewModel.merchantName()));
    }
    // Each field becomes one "Label: value" line ending in a newline, so the body always ends with
    // a newline.
    return builder
            .append(String.format("TPN: %s\n", viewModel.batch().terminal()))
            .append(String.format("Date: %s\n", viewModel.date()))
            .append(String.format("Batch Number: %s\n", viewModel.numberBatch()))
            .append(String.format("Number: %s\n", viewModel.number()))
            .append(String.format("Type: %s\n", viewModel.transactionType()))
            .append(String.format("Card Number: %s\n", viewModel.cardNumber()))
            .append(String.format("Card Type: %s\n", viewModel.cardType()))
            .append(String.format("Source: %s\n", viewModel.accountSource()))
            .append(String.format("Card Mode: %s\n", viewModel.cardMode()))
            .append(String.format("Total Amount: %s\n", viewModel.totalAmount()))
            .append(String.format("Surcharge Amount: %s\n", viewModel.surchargeAmount()))
            .append(String.format("Status: %s\n", viewModel.status()))
            .append(String.format("Card Holder: %s\n", viewModel.cardHolder()))
            .append(String.format("Mode: %s\n", viewModel.cardMode()))
            .toString();
  }

  private String subjectForReceipt() {
      // Example: for a merchant user this yields "Denovo. Receipt details. " followed by terminal,
      // date and batch number, each with a trailing space; other users get the merchant name
      // between the two parts.
      StringBuilder builder = new StringBuilder("Denovo. ");
      builder.append("Receipt details. ");
      if(!userService.isUserMerchant() && !StringUtils.isEmptyOrNull(viewModel.merchantName())){
          builder.append(String.format("%s ", viewModel.merchantName()));
      }
      return builder
              .append(String.format("%s ", viewModel.batch().terminal()))
              .append(String.format("%s ", viewModel.date()))
              .append(String.format("%s ", viewModel.numberBatch()))
              .toString();
  }
  private class TransactionDetailsSubscriber extends DefaultSubscriber<Transaction> {
    @Override
    public void onNext(Transaction transactions) {
      // The batch is set on the domain object before mapping, so the view model's
      // batch().terminal() used by export comes from the restored batch.
      transactions.setBatch(batch);
      viewModel = transactionDomainMapper.transformToTransactionViewModel(transactions);
      view.renderTransaction(viewModel);
    }

    @Override
    public void onError(Throwable e) {
      logger.e(e, "Get TransactionDetails failed");

      // Only the retry view is shown; unlike the other presenters, no error message is displayed
      // here.
      showViewRetry();
      hideViewLoading();
    }

    @Override
    public void onCompleted() {
      // The base onCompleted runs first, then the loading view is hidden.
      super.onCompleted();
      hideViewLoading();
    }
  }
}
