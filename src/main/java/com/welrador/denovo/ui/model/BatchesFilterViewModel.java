/*
 * Builds the editable form behind a transaction-batch filter. The constructor registers one field
 * model per integer code, seeding each from the given TransactionBatchesFilter, and toFilter reads
 * the fields back into a new filter object. The date pair and the amount pair carry cross-field
 * validators: each compares its value against the partner field and calls updateView on the
 * partner when the partner is marked invalid. toString summarises only the filled fields, and
 * toByBatchFilter narrows a batches filter into a per-batch transaction filter.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.ui.model.formater.DateFieldFormatter;
import com.welrador.denovo.ui.model.formater.DoubleFieldValidator;
import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.model.formater.IntegerFieldFormatter;
import com.welrador.denovo.ui.model.formater.ListFieldFormatter;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.model.formater.RegexpFieldFormatter;
import com.welrador.denovo.ui.model.formater.RegexpFieldValidator;
import com.welrador.denovo.ui.model.formater.TextFieldFormatter;
import com.welrador.denovo.ui.model.mapper.TransactionStatusData;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.BaseFilterViewModel;
import com.welrador.denovo.ui.view.field.DateFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchesFilterViewModel extends BaseFilterViewModel {

    /**
     * Keys into the inherited fields map. toFilter switches on these same values, so a new field
     * needs both a code here and a case there.
     */
    public static final int CODE_MERCHANT_NAME = 100;
    public static final int CODE_TPN = 101;
    public static final int CODE_NUMBER = 102;
    public static final int CODE_BATCH_NUMBER = 103;
    public static final int CODE_APP_NAME = 104;
    public static final int CODE_CFG_NAME = 105;
    public static final int CODE_MIN_AMOUNT = 106;
    public static final int CODE_MAX_AMOUNT = 107;
    public static final int CODE_CARD_NUMBER = 108;
    public static final int CODE_CARD_HOLDER = 109;
    public static final int CODE_STATUS = 110;
    public static final int CODE_TO_DATE = 111;
    public static final int CODE_FROM_DATE = 112;

    public BatchesFilterViewModel(final @NonNull Context context,
                                  final @NonNull FragmentManager fragmentManager,
                                  TransactionBatchesFilter filter) {
        // Every field takes its initial value from the matching filter accessor, so an existing
        // filter is shown pre-filled.
        this.addField(CODE_MERCHANT_NAME, new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.Text)
                .title(context.getString(R.string.transactions_filter_merchantName))
                .formatter(new TextFieldFormatter())
                .maxLength(50)
                .data(filter.merchantName())
                .hasHeader(false)
                .hasClear(true)
                .build());
        this.addField(CODE_TPN, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_tpn))
                .type(TextFieldViewModel.Type.Text)
                .maxLength(12)
                .data(filter.tpn())
                .addValidator(new RegexpFieldValidator("^[a-zA-Z0-9]*$", true),
                        (view) -> view.setErrorMessage(context.getString(R.string.validators_invalid_generic)))
                .hasHeader(false)
                .hasClear(true)
                .build());
        // Number and batch number are Number-typed text fields, yet toFilter casts their data to
        // String.
        this.addField(CODE_NUMBER, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_number))
                .type(TextFieldViewModel.Type.Number)
                .maxLength(6)
                .data(filter.number())
                .hasHeader(false)
                .hasClear(true)
                .build());
        this.addField(CODE_BATCH_NUMBER, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_batchNumber))
                .type(TextFieldViewModel.Type.Number)
                .maxLength(6)
                .data(filter.batchNumber())
                .hasHeader(false)
                .hasClear(true)
                .build());
        this.addField(CODE_APP_NAME, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_applicationName))
                .type(TextFieldViewModel.Type.Text)
                .data(filter.appName())
                .hasHeader(false)
                .hasClear(true)
                .build());
        this.addField(CODE_CFG_NAME, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_configurationName))
                .type(TextFieldViewModel.Type.Text)
                .data(filter.cfgName())
                .hasHeader(false)
                .hasClear(true)
                .build());
        // From-date is registered before to-date, so the getField null checks let this validator
        // run even when its partner is not registered.
        this.addField(CODE_FROM_DATE, new DateFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_fromDate))
                .formatter(new DateFieldFormatter("MM/dd/yyyy"))
                .data(filter.fromDate())
                .hasHeader(false)
                .hasClear(true)
                .fragmentManager(fragmentManager)
                .addValidator(new IValidator<Date>() {
                    @Override
                    public boolean validate(Date data) {
                        // Valid by default: an empty from-date or an empty to-date places no range
                        // constraint.
                        boolean result = true;
                        if (data != null
                                && getField(CODE_TO_DATE) != null
                                && getField(CODE_TO_DATE).hasData())
                            result = ((Date)getField(CODE_TO_DATE).data()).compareTo(data) >= 0;
                        // Only after this side passes, a to-date still marked invalid gets
                        // updateView, so the partner's display is refreshed from this side too.
                        if (result
                                && getField(CODE_TO_DATE) != null
                                && !getField(CODE_TO_DATE).isValid())
                            getField(CODE_TO_DATE).updateView();
                        return result;
                    }
                },
                        view -> view.setErrorMessage(context.getString(R.string.validators_fromDate)))
                .build());
        this.addField(CODE_TO_DATE, new DateFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_toDate))
                .formatter(new DateFieldFormatter("MM/dd/yyyy"))
                .data(filter.toDate())
                .hasHeader(false)
                .hasClear(true)
                .fragmentManager(fragmentManager)
                .addValidator(new IValidator<Date>() {
                    @Override
                    public boolean validate(Date data) {
                        // Mirror of the from-date check with the roles swapped; equal dates pass
                        // on both sides.
                        boolean result = true;
                        if (data != null
                                && getField(CODE_FROM_DATE) != null
                                && getField(CODE_FROM_DATE).hasData())
                            result = data.compareTo(((Date)getField(CODE_FROM_DATE).data())) >= 0;
                        if (result
                                && getField(CODE_FROM_DATE) != null
                                && !getField(CODE_FROM_DATE).isValid())
                            getField(CODE_FROM_DATE).updateView();
                        return result;
                    }
                },
                        view -> view.setErrorMessage(context.getString(R.string.validators_toDate)))
                .build());
        // Two validators run on this field: a DoubleFieldValidator with bounds 0.01 and 99999.99,
        // then the cross-check against max amount. Both report the same generic error text.
        this.addField(CODE_MIN_AMOUNT, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_minAmount))
                .type(TextFieldViewModel.Type.Number)
                .maxLength(9)
                .data(filter.minAmount())
                .hasHeader(false)
                .hasClear(true)
                .formatter(new PriceFieldFormatter())
                .addValidator(new DoubleFieldValidator(0.01, 99999.99, true),
                        (view) -> view.setErrorMessage(context.getString(R.string.validators_invalid_generic)))
                .addValidator(new IValidator<Double>() {
                    @Override
                    public boolean validate(Double data) {
                        boolean result = true;
                        if (data != null
                                && getField(CODE_MAX_AMOUNT) != null
                                && getField(CODE_MAX_AMOUNT).hasData())
                            result = (Double)getField(CODE_MAX_AMOUNT).data() >= data;
                        // Same refresh step as the dates: once min passes, a max still marked
                        // invalid is asked to update its view.
                        if (result
                                && getField(CODE_MAX_AMOUNT) != null
                                && !getField(CODE_MAX_AMOUNT).isValid())
                            getField(CODE_MAX_AMOUNT).updateView();
                        return result;
                    }
                }, (view) -> view.setErrorMessage(context.getString(R.string.validators_invalid_generic)))
                .build());
        this.addField(CODE_MAX_AMOUNT, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_maxAmount))
                .maxLength(9)
                .type(TextFieldViewModel.Type.Number)
                .data(filter.maxAmount())
                .hasHeader(false)
                .hasClear(true)
                .formatter(new PriceFieldFormatter())
                .addValidator(new DoubleFieldValidator(0.01, 99999.99, true),
                        (view) -> view.setErrorMessage(context.getString(R.string.validators_invalid_generic)))
                .addValidator(new IValidator<Double>() {
                    @Override
                    public boolean validate(Double data) {
                        boolean result = true;
                        if (data != null
                                && getField(CODE_MIN_AMOUNT) != null
                                && getField(CODE_MIN_AMOUNT).hasData())
                            result = data >= (Double)getField(CODE_MIN_AMOUNT).data();
                        if (result
                                && getField(CODE_MIN_AMOUNT) != null
                                && !getField(CODE_MIN_AMOUNT).isValid())
                            getField(CODE_MIN_AMOUNT).updateView();
                        return result;
                    }
                }, (view) -> view.setErrorMessage(context.getString(R.string.validators_invalid_generic)))
                .build());
        // Up to four characters through IntegerFieldFormatter; toFilter reads the data back as an
        // Integer.
        this.addField(CODE_CARD_NUMBER, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_cardNumber))
                .type(TextFieldViewModel.Type.Number)
                .formatter(new IntegerFieldFormatter())
                .maxLength(4)
                .hasHeader(false)
                .hasClear(true)
                .data(filter.cardNumber())
                .build());
        this.addField(CODE_CARD_HOLDER, new TextFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_cardHolder))
                .type(TextFieldViewModel.Type.Text)
                .formatter(new RegexpFieldFormatter("[a-zA-Z0-9\\/\\.]*"))
                .maxLength(30)
                .hasHeader(false)
                .hasClear(true)
                .data(filter.cardHolder())
                .build());
        // The possible values and the list formatter each get their own valuesAsFieldMap result.
        // The status is stored as its getValue() result and converted back by
        // TransactionStatusData.fromObject in toFilter. This is the only field built with a
        // header.
        this.addField(CODE_STATUS, new SpinnerFieldViewModel.Builder()
                .title(context.getString(R.string.transactions_filter_status))
                .possibleValues(TransactionStatusData.valuesAsFieldMap(context))
                .formatter(new ListFieldFormatter(TransactionStatusData.valuesAsFieldMap(context)))
                .hasHeader(true)
                .hasClear(true)
                .data(filter.status() != null ? filter.status().getValue() : null)
                .build());
    }

    @Override
    public String toString() {
        // Builds one "title: value" line per field that has data, for example "TPN: A1B2", and
        // joins the lines with newlines.
        final List<String> r = new ArrayList<>();
        for (final BaseFieldViewModel f : fields()) {
            if (f.hasData())
                r.add(String.format("%s: %s", f.title(), f.value()));
        }
        return ListUtils.join(r, "\n");
    }

    /**
     * Starts from an empty filter and sets only the fields that hold data, so cleared fields stay
     * unset in the result.
     */
    public TransactionBatchesFilter toFilter() {
        TransactionBatchesFilter result = new TransactionBatchesFilter();
        for (final Integer code : this.fields.keySet()) {
            // Each cast assumes the data type the field was built for: String for text fields,
            // Double for amounts, Integer for card number and Date for dates.
            if (this.getField(code).hasData())
                switch (code) {
                case CODE_MERCHANT_NAME:
                    result.setMerchantName((String)this.getField(code).data());
                    break;
                case CODE_TPN:
                    result.setTpn((String)this.getField(code).data());
                    break;
                case CODE_NUMBER:
                    result.setNumber((String)this.getField(code).data());
                    break;
                case CODE_BATCH_NUMBER:
                    result.setBatchNumber((String)this.getField(code).data());
                    break;
                case CODE_APP_NAME:
                    result.setAppName((String)this.getField(code).data());
                    break;
                case CODE_CFG_NAME:
                    result.setCfgName((String)this.getField(code).data());
                    break;
                case CODE_MIN_AMOUNT:
                    result.setMinAmount((Double)this.getField(code).data());
                    break;
                case CODE_MAX_AMOUNT:
                    result.setMaxAmount((Double)this.getField(code).data());
                    break;
                case CODE_CARD_NUMBER:
                    result.setCardNumber((Integer)this.getField(code).data());
                    break;
                case CODE_CARD_HOLDER:
                    result.setCardHolder((String)this.getField(code).data());
                    break;
                case CODE_STATUS:
                    // Converts the spinner's stored value back into the status type.
                    result.setStatus(TransactionStatusData.fromObject(this.getField(code).data()));
                    break;
                case CODE_TO_DATE:
                    result.setToDate((Date)this.getField(code).data());
                    break;
                case CODE_FROM_DATE:
                    result.setFromDate((Date)this.getField(code).data());
                    break;
                }
        }
        return result;
    }

    /**
     * Copies only the criteria the per-batch filter takes, with batchId naming the batch. Merchant
     * name, TPN, batch number and application name are not carried over.
     */
    public static TransactionsByBatchFilter toByBatchFilter(int batchId, TransactionBatchesFilter filter) {
        TransactionsByBatchFilter result = new TransactionsByBatchFilter(batchId);
        result.setCfgName(filter.cfgName());
        result.setFromDate(filter.fromDate());
        result.setToDate(filter.toDate());
        result.setMinAmount(filter.minAmount());
        result.setMaxAmount(filter.maxAmount());
        result.setStatus(filter.status());
        result.setNumber(filter.number());
        result.setCardNumber(filter.cardNumber());
        result.setCardHolder(filter.cardHolder());
        return result;
    }
}
