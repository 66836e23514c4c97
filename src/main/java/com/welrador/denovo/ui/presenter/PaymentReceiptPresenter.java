/*
 * Turns a payment terminal transaction response into a list of receipt field view models, renders
 * it, and can export the same list as plain text. initialize chooses a batch layout or a
 * transaction layout by payment type. Both layouts start with a section header and fill most rows
 * from the response's extra-data map through addFieldExtData, which returns a hidden empty row
 * when a key is missing. Extra-data and image titles are looked up as Android string resources,
 * falling back to the raw key. initialize must run before exportReceipt, which reads the stored
 * list.
 */
package com.welrador.denovo.ui.presenter;

import android.graphics.BitmapFactory;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.model.formater.IFieldFormatter;
import com.welrador.denovo.ui.model.formater.TextFieldFormatter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ImageWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IPaymentReceiptView;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentReceiptPresenter extends BasePresenter<IPaymentReceiptView> implements Presenter {
    DejavooTransactionResponse paymentResponse;
    /**
     * Set by initialize and read by exportReceipt; it stays null until initialize has run.
     */
    List<BaseFieldViewModel> receiptFields;

    @Inject
    public PaymentReceiptPresenter(ILoggerService loggerService) {
        super(loggerService);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void initialize(DejavooTransactionResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
        receiptFields = new ArrayList<>();

        // Only the Batch type selects the batch layout; any other type, including null, gets the
        // transaction layout.
        if (paymentResponse.getPaymentType() == DejavooPaymentType.Batch) {
            receiptFields = getBatchFields(paymentResponse);
        } else {
            receiptFields = getTransactionFields(paymentResponse);
        }

        view.renderReceipt(receiptFields);
    }

    /**
     * Batch layout: a section header, two rows read straight from response getters, then six rows
     * from extra data, for nine entries in all.
     */
    private List<BaseFieldViewModel> getBatchFields(DejavooTransactionResponse paymentResponse) {
        List<BaseFieldViewModel> receiptFields = new ArrayList<>();
        receiptFields.add(new SectionFieldViewModel.Builder().title("Batch").build());
        // Rows built through addFieldLabel use their key verbatim as the title, with no resource
        // lookup, unlike extra-data rows.
        receiptFields.add(addFieldLabel("RefId", paymentResponse.getReferenceId(), new TextFieldFormatter()));
        receiptFields.add(addFieldLabel("Message", paymentResponse.getMessage(), new TextFieldFormatter()));
        receiptFields.add(addFieldExtData("App", paymentResponse));
        receiptFields.add(addFieldExtData("BatchNum", paymentResponse));
        receiptFields.add(addFieldExtData("NumTrans", paymentResponse));
        receiptFields.add(addFieldExtData("Rsp", paymentResponse));
        receiptFields.add(addFieldExtData("Status", paymentResponse));
        receiptFields.add(addFieldExtData("TotalAmt", paymentResponse));
        return receiptFields;
    }

    /**
     * Transaction layout: a header, reference and invoice rows, an optional payment-type row,
     * extra-data rows and one signature row. Extra-data keys that are absent still add hidden
     * rows.
     */
    private List<BaseFieldViewModel> getTransactionFields(DejavooTransactionResponse paymentResponse) {
        List<BaseFieldViewModel> receiptFields = new ArrayList<>();
        receiptFields.add(new SectionFieldViewModel.Builder().title("Transaction").build());
        receiptFields.add(addFieldLabel("RefId", paymentResponse.getReferenceId(), new TextFieldFormatter()));
        receiptFields.add(addFieldLabel("InvNum", paymentResponse.getInvoiceNumber(), new TextFieldFormatter()));
        receiptFields.add(addFieldExtData("BatchNum", paymentResponse));
        // The row is added only for a non-null type, because its formatter calls name() on the
        // value. The row text is the enum constant's name.
        if (paymentResponse.getPaymentType() != null) {
            receiptFields.add(addFieldLabel("PaymentType", paymentResponse.getPaymentType(), new IFieldFormatter<DejavooPaymentType>() {
                @Override
                public String format(DejavooPaymentType value) {
                    return value.name();
                }

                @Override
                public DejavooPaymentType parse(String data) {
                    return null;
                }

                @Override
                public String transformText(String text, String pattern) {
                    return null;
                }
            }));
        }
        receiptFields.add(addFieldExtData("AcntLast4", paymentResponse));
        receiptFields.add(addFieldExtData("CardType", paymentResponse));
        receiptFields.add(addFieldExtData("Tip", paymentResponse));
        receiptFields.add(addFieldExtData("CashBack", paymentResponse));
        receiptFields.add(addFieldExtData("DISC", paymentResponse));
        receiptFields.add(addFieldExtData("Donation", paymentResponse));
        receiptFields.add(addFieldExtData("Fee", paymentResponse));
        receiptFields.add(addFieldExtData("SHFee", paymentResponse));
        receiptFields.add(addFieldExtData("SVC", paymentResponse));
        receiptFields.add(addFieldExtData("TotalAmt", paymentResponse));
        receiptFields.add(addFieldExtData("RwdBalance", paymentResponse));
        receiptFields.add(addFieldExtData("RwdIssued", paymentResponse));
        receiptFields.add(addFieldExtData("AuthCode", paymentResponse));
        receiptFields.add(addFieldExtData("PNRef", paymentResponse));
        // The signature is the only image row, and it comes from getSign rather than from the
        // extra-data map.
        receiptFields.add(addFieldImage("Sign", paymentResponse.getSign()));
        receiptFields.add(addFieldExtData("EBTCashAvailBalance", paymentResponse));
        receiptFields.add(addFieldExtData("EBTCashBeginBalance", paymentResponse));
        receiptFields.add(addFieldExtData("EBTCashLedgerBalance", paymentResponse));
        receiptFields.add(addFieldExtData("EBTFSAvailBalance", paymentResponse));
        receiptFields.add(addFieldExtData("EBTFSBeginBalance", paymentResponse));
        receiptFields.add(addFieldExtData("EBTFSLedgerBalance", paymentResponse));
        return receiptFields;
    }

    /**
     * Formats the value with the given formatter and wraps it in a visible label row titled with
     * fieldTitle as given.
     */
    public <T> BaseFieldViewModel addFieldLabel(String fieldTitle, T fieldValue, IFieldFormatter<T> formatter) {
        return new LabelWithHeaderFieldViewModel.Builder()
                .title(fieldTitle)
                .data(formatter.format(fieldValue))
                .build();
    }

    /**
     * Reads fieldTitle as a key in the extra-data map. For example, key TotalAmt with value 12.50
     * gives a row titled by the payments.receipt_details.TotalAmt resource (or TotalAmt if there
     * is none) with data 12.50.
     */
    public BaseFieldViewModel addFieldExtData(String fieldTitle, DejavooTransactionResponse paymentResponse) {
        if (paymentResponse.getExtData() != null && paymentResponse.getExtData().containsKey(fieldTitle)) {
            return new LabelWithHeaderFieldViewModel.Builder()
                    .title(receiptDetailsString(fieldTitle))
                    .data(paymentResponse.getExtData().get(fieldTitle))
                    .build();
        }
        // A missing map or key yields a hidden placeholder instead of null, so callers can add the
        // result unconditionally.
        return new LabelWithHeaderFieldViewModel.Builder()
                .title("")
                .data("")
                .hidden(true)
                .build();
    }

    /**
     * Null image data gives a text row with the app's no-image string under the same title;
     * otherwise the bytes are decoded into a bitmap row.
     */
    public BaseFieldViewModel addFieldImage(String fieldTitle, byte[] imageData) {
        if (imageData == null) {
            return new LabelWithHeaderFieldViewModel.Builder()
                    .title(receiptDetailsString(fieldTitle))
                    .data(view.context().getString(R.string.common_no_image))
                    .build();
        } else {
            // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image,
            // so this row can carry a null bitmap.
            return new ImageWithHeaderFieldViewModel.Builder()
                    .title(receiptDetailsString(fieldTitle))
                    .imageBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length))
                    .build();
        }
    }

    /**
     * Builds the resource name payments.receipt_details.<key> and looks it up as a string in the
     * app package. getIdentifier returns 0 when there is no match, so the key itself becomes the
     * title. Empty or null keys become Undefined.
     */
    private String receiptDetailsString(String key) {
        String keyValue;
        if (!StringUtils.isEmptyOrNull(key)) {
            String keyToLocalize = "payments.receipt_details." + key;
            logger.v("Found translation for receipt details key='%s'", key);
            int resourceId = view.context().getResources().getIdentifier(keyToLocalize, "string", view.context().getPackageName());
            if (resourceId > 0) {
                keyValue = view.context().getString(resourceId);
            } else {
                keyValue = key;
            }
        } else {
            logger.w("Receipt details key is empty or null");
            keyValue = "Undefined";
        }
        return keyValue;
    }

    private LabelWithHeaderFieldViewModel createLabelField(String title, String data) {
        return new LabelWithHeaderFieldViewModel.Builder().title(title).data(data).build();
    }

    /**
     * Writes one line per row: section headers as title: and other rows as title:value, followed
     * by a blank line. For example, a Batch header and a RefId row with value 42 give
     * "Batch:\nRefId:42\n\n". Hidden placeholder rows are not skipped.
     */
    public void exportReceipt() {
        // Without storage permission this only asks the view to request it, and nothing here
        // retries the export afterwards.
        if (view.hasStorageGrants()) {
            StringBuilder builder = new StringBuilder();
            for (BaseFieldViewModel viewModel : receiptFields) {
                if (viewModel instanceof SectionFieldViewModel) {
                    builder.append(String.format("%s:\n", viewModel.title()));
                } else {
                    builder.append(String.format("%s:%s\n", viewModel.title(), viewModel.value()));
                }
            }
            builder.append("\n");

            view.onExportReceipt(view.context().getString(R.string.receipt_export_subject), builder.toString());
        } else {
            view.requestStorageGrants();
        }
    }
}
