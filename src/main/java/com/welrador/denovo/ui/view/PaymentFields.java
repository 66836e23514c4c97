/*
 * Builds the form field view models for a chosen payment type and transaction type. The
 * constructor fills an insertion-ordered table that maps each payment type to its allowed
 * transaction types, each with the ordered names of the inputs it needs. getPaymentTypes and
 * getTransactionTypes read that table to feed the pickers. getTransactionFields turns one
 * selection into view models with rising weights and stores them in transactionFields, which
 * updateRefId and clear then act on, so those two must follow a getTransactionFields call and only
 * touch its latest result.
 */
package com.welrador.denovo.ui.view;

import android.content.Context;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.model.formater.LengthValidator;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaymentFields {
    /**
     * Codes tag each built field: updateRefId finds the reference id field by either of the two
     * ref codes, and clear skips the non-editable one so its seeded value survives.
     */
    public static final int CODE_REF_ID_NOT_EDITABLE = 100;
    public static final int CODE_REF_ID = 101;
    public static final int CODE_PAYMENT_FIELD = 102;
    public static final int CODE_SKIP = 200;
    private final Context context;
    private final IPreferenceService preferenceService;
    /**
     * Each list of field names is matched against known names ignoring case in
     * getTransactionFields, but hasRefIdInPaymentField needs the exact spelling "RefId".
     */
    private Map<DejavooPaymentType, List<PaymentField>> fields;
    private String paymentType;
    private String transactionType;
    /**
     * Holds the list from the most recent getTransactionFields call and stays null until the first
     * one.
     */
    List<BaseFieldViewModel> transactionFields;

    public PaymentFields(Context context, IPreferenceService preferenceService) {
        this.context = context;
        this.preferenceService = preferenceService;
        // A LinkedHashMap keeps insertion order, so pickers list Credit, Debit, Check, Cash, Gift,
        // Loaylty and Batch in the order put below.
        fields = new LinkedHashMap<>();
        fields.put(DejavooPaymentType.Credit,
                Arrays.asList(new PaymentField(DejavooTransactionType.Sale, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Return, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Void, Arrays.asList("RefId", "Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Auth, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Capture, Arrays.asList("Amount", "InvNum", "AcntLast4", "AuthCode", "RefId")),
                        new PaymentField(DejavooTransactionType.Ticket, Arrays.asList("Amount", "InvNum", "AuthCode"))));
        fields.put(DejavooPaymentType.Debit,
                Arrays.asList(new PaymentField(DejavooTransactionType.Sale, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Return, Arrays.asList("Amount", "InvNum"))));
        fields.put(DejavooPaymentType.Check,
                Arrays.asList(new PaymentField(DejavooTransactionType.Verification, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Conversion, Arrays.asList("Amount", "InvNum"))));
        fields.put(DejavooPaymentType.Cash,
                Arrays.asList(new PaymentField(DejavooTransactionType.Sale, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Return, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Void, Arrays.asList("RefId", "InvNum"))));
        fields.put(DejavooPaymentType.Gift,
                Arrays.asList(new PaymentField(DejavooTransactionType.Activate, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Redeem, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Refund, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Reload, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Inquire, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Deactivate, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Reissue, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Void, Arrays.asList("RefId", "InvNum"))));
        fields.put(DejavooPaymentType.Loaylty,
                Arrays.asList(new PaymentField(DejavooTransactionType.Activate, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Redeem, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Refund, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Reload, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Inquire, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Deactivate, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Reissue, Arrays.asList("Amount", "InvNum")),
                        new PaymentField(DejavooTransactionType.Void, Arrays.asList("RefId", "InvNum")),
                        new PaymentField(DejavooTransactionType.AddPoints, Arrays.asList("Points", "InvNum"))));
        // Batch Settle lists Param and RefId, so its form is a spinner plus an editable reference
        // id and no amount.
        fields.put(DejavooPaymentType.Batch,
                Arrays.asList(new PaymentField(DejavooTransactionType.Settle, Arrays.asList("Param", "RefId"))));
    }

    /**
     * Returns a new list in table order, so callers can change it without touching the table.
     */
    public List<DejavooPaymentType> getPaymentTypes() {
        List<DejavooPaymentType> data = new ArrayList<>();
        for (DejavooPaymentType paymentType : fields.keySet()) {
            data.add(paymentType);
        }
        return data;
    }

    /**
     * The payment type must be a key of the table; for any other, get yields null and the loop
     * throws NullPointerException.
     */
    public List<DejavooTransactionType> getTransactionTypes(DejavooPaymentType paymentType) {
        List<PaymentField> paymentFields = fields.get(paymentType);
        List<DejavooTransactionType> data = new ArrayList<>();
        for (PaymentField field : paymentFields) {
            data.add(field.type());
        }
        return data;
    }

    /**
     * The transaction type must be one listed for the payment type, otherwise the lookup returns
     * null and selectedField.fields() throws. Example: Credit Sale lists Amount and InvNum, so it
     * yields a hidden reference id at weight 10, then Amount at 11 and InvNum at 12. Credit Void
     * lists RefId first, so it yields an editable RefId at 10, then Amount at 11 and InvNum at 12.
     */
    public List<BaseFieldViewModel> getTransactionFields(DejavooPaymentType paymentType, DejavooTransactionType transactionType) {
        List<PaymentField> paymentFields = fields.get(paymentType);
        PaymentField selectedField = getTransactionFieldInFields(transactionType, paymentFields);
        // A fresh list replaces the previous one, so fields from earlier calls no longer receive
        // updateRefId or clear.
        transactionFields = new ArrayList<>();
        int weight = 10;
        // Every result carries exactly one reference id: a hidden, read-only one is prepended only
        // when the selection does not list RefId itself.
        if (!hasRefIdInPaymentField(selectedField)) {
            transactionFields.add(refIdField(false, weight));
            weight++;
        }
        for (String field : selectedField.fields()) {
            if (field.equalsIgnoreCase("Amount")) {
                transactionFields.add(amountField(weight));
            } else if (field.equalsIgnoreCase("InvNum")) {
                transactionFields.add(invNumField(weight));
            } else if (field.equalsIgnoreCase("Points")) {
                transactionFields.add(pointsField(weight));
            } else if (field.equalsIgnoreCase("RefId")) {
                transactionFields.add(refIdField(true, weight));
            } else if (field.equalsIgnoreCase("Param")) {
                transactionFields.add(batchParam(weight));
            }else if (field.equalsIgnoreCase("AuthCode")) {
                transactionFields.add(authCode(weight));
            }else if (field.equalsIgnoreCase("AcntLast4")) {
                transactionFields.add(acntLast4(weight));
            }
            // The weight advances even for a name with no branch above, which would leave a gap in
            // the order; every name in the table has a branch.
            weight++;
        }
        return transactionFields;
    }

    /**
     * Offers Close, Clear and Force, each mapped to itself as key and label, with Close
     * preselected.
     */
    private BaseFieldViewModel batchParam(int weight) {
        List<String> data = Arrays.asList("Close", "Clear", "Force");
        Map<Object, String> possibleValues = new LinkedHashMap<>();
        for (String value : data) {
            possibleValues.put(value, value);
        }
        return new SpinnerFieldViewModel
                .Builder()
                .title(context.getString(R.string.payments_details_param))
                .code(CODE_PAYMENT_FIELD)
                .key("Param")
                .hasHeader(true)
                .hasHint(false)
                .data(data.get(0))
                .weight(weight)
                .possibleValues(possibleValues)
                .build();
    }

    /**
     * Amount is required, numeric, capped at 11 characters and shaped by PriceFieldFormatter.
     */
    private BaseFieldViewModel amountField(int weight) {
        return new TextFieldViewModel.Builder()
                .title(context.getString(R.string.payments_details_amount))
                .key("Amount")
                .code(CODE_PAYMENT_FIELD)
                .weight(weight)
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .addValidator(new RequiredValidator(), view -> view.setErrorMessage(context.getString(R.string.validators_require)))
                .maxLength(11)
                .formatter(new PriceFieldFormatter())
                .build();
    }

    /**
     * The invoice number is hidden and has no validator, so it can be left empty.
     */
    private BaseFieldViewModel invNumField(int weight) {
        return new TextFieldViewModel.Builder()
                .code(CODE_PAYMENT_FIELD)
                .title(context.getString(R.string.payments_details_invNum))
                .key("InvNum")
                .hasHeader(false)
                .hidden(true)
                .weight(weight)
                .type(TextFieldViewModel.Type.Text)
                .maxLength(50).build();
    }

    /**
     * One flag sets editability, visibility and the code together: the listed RefId is editable,
     * visible and coded CODE_REF_ID, while the prepended one is read-only, hidden and coded
     * CODE_REF_ID_NOT_EDITABLE. Its value is read from preferences when the field is built.
     */
    private BaseFieldViewModel refIdField(boolean enabled, int weight) {
        return new TextFieldViewModel.Builder()
                .title(context.getString(R.string.payments_details_refId))
                .key("RefId")
                .enabled(enabled)
                .hidden(!enabled)
                .hasHeader(false)
                .weight(weight)
                .data(getLastRefId())
                .type(TextFieldViewModel.Type.Number)
                .code(enabled ? CODE_REF_ID : CODE_REF_ID_NOT_EDITABLE)
                .addValidator(new RequiredValidator(), view -> view.setErrorMessage(context.getString(R.string.validators_require)))
                .maxLength(50)
                .build();
    }

    /**
     * Points mirror the amount field (required, numeric, 11 characters) but have no price
     * formatter.
     */
    private BaseFieldViewModel pointsField(int weight) {
        return new TextFieldViewModel.Builder()
                .code(CODE_PAYMENT_FIELD)
                .title(context.getString(R.string.payments_details_points))
                .key("Points")
                .weight(weight)
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .addValidator(new RequiredValidator(), view -> view.setErrorMessage(context.getString(R.string.validators_require)))
                .maxLength(11)
                .build();
    }

    /**
     * The title is a literal string rather than a string resource, unlike the fields above.
     */
    private BaseFieldViewModel authCode(int weight) {
        return new TextFieldViewModel.Builder()
                .code(CODE_PAYMENT_FIELD)
                .title("Authentication Code")
                .key("AuthCode")
                .hasHeader(false)
                .weight(weight)
                .addValidator(new RequiredValidator(), view -> view.setErrorMessage(context.getString(R.string.validators_require)))
                .type(TextFieldViewModel.Type.Text)
                .maxLength(50).build();
    }

    /**
     * maxLength stops typing past four characters, and the second validator reports "Require 4
     * digits" when the length check fails.
     */
    private BaseFieldViewModel acntLast4(int weight) {
        return new TextFieldViewModel.Builder()
                .code(CODE_PAYMENT_FIELD)
                .title("Account last 4 digits")
                .key("AcntLast4")
                .hasHeader(false)
                .weight(weight)
                .type(TextFieldViewModel.Type.Number)
                .maxLength(4)
                .addValidator(new RequiredValidator(), view -> view.setErrorMessage(context.getString(R.string.validators_require)))
                .addValidator(new LengthValidator(4, 4), view -> view.setErrorMessage("Require 4 digits"))
                .build();
    }

    /**
     * Sets the value and refreshes the view of the first field with either ref code, and each list
     * holds just one. It reads transactionFields without a null check, so getTransactionFields
     * must run first. The stored preference is left unchanged.
     */
    public void updateRefId(int refId) {
        for (BaseFieldViewModel field : transactionFields) {
            if (field.code() == CODE_REF_ID_NOT_EDITABLE || field.code() == CODE_REF_ID) {
                field.setData(refId);
                field.updateView();
                break;
            }
        }
    }

    /**
     * An empty stored "REF_ID" gives 1; otherwise the text is parsed as an int, so a non-numeric
     * value throws NumberFormatException.
     */
    public int getLastRefId() {
        String refId = preferenceService.getString("REF_ID");
        if (refId.isEmpty()) {
            return 1;
        }
        return Integer.valueOf(refId);
    }

    /**
     * Uses an exact, case-sensitive match, whereas the field loop compares names ignoring case.
     */
    private boolean hasRefIdInPaymentField(PaymentField selectedField) {
        return selectedField.fields().contains("RefId");
    }

    /**
     * Returns null both for a null transaction type and for one absent from the list;
     * getTransactionFields dereferences the result without checking.
     */
    private PaymentField getTransactionFieldInFields(DejavooTransactionType transactionType, List<PaymentField> paymentFields) {
        if (transactionType == null) {
            return null;
        }
        for (PaymentField field : paymentFields) {
            if (field.type() == transactionType) {
                return field;
            }
        }
        return null;
    }

    /**
     * Pairs a transaction type with the ordered names of its inputs; the lists come from
     * Arrays.asList and so are fixed-size.
     */
    static class PaymentField {
        private DejavooTransactionType type;
        private List<String> fields;

        public PaymentField(DejavooTransactionType type, List<String> fields) {
            this.type = type;
            this.fields = fields;
        }

        public DejavooTransactionType type() {
            return type;
        }

        public List<String> fields() {
            return fields;
        }
    }

    /**
     * Resets and refreshes every field except the hidden read-only reference id, which keeps its
     * seeded value; an editable RefId is cleared like the rest. Before the first
     * getTransactionFields call it does nothing.
     */
    public void clear() {
        if (transactionFields != null) {
            for (BaseFieldViewModel field : transactionFields) {
                if (field.code() != CODE_REF_ID_NOT_EDITABLE) {
                    field.clear();
                    field.updateView();
                }
            }
        }
    }
}
