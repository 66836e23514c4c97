package com.welrador.denovo.ui.view.field;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.PaymentTip;
import com.welrador.denovo.ui.model.formater.IFieldFormatter;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

/**
 * Free-entry tip of the payment screen: a dollar amount typed like a price, kept as a custom money
 * PaymentTip (index -1), so data() is read the same way as a chosen preset. Shown with the text
 * field's layout and view.
 */
public class TipFieldViewModel extends TextFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_text_with_header;
        }
    };

    protected TipFieldViewModel(Builder builder) {
        super(builder);
    }

    public static class Builder extends TextFieldViewModel.Builder {

        public Builder() {
            type(Type.NumberDecimal);
            formatter(new TipFieldFormatter());
        }

        @Override
        public TipFieldViewModel build() {
            return new TipFieldViewModel(this);
        }
    }

    /**
     * Formats and parses like a price; the parsed amount becomes a custom money tip, and empty or
     * unreadable text gives no tip.
     */
    static class TipFieldFormatter implements IFieldFormatter<PaymentTip> {
        private final PriceFieldFormatter priceFormatter = new PriceFieldFormatter();

        @Override
        public String transformText(String oldText, String newText) {
            return priceFormatter.transformText(oldText, newText);
        }

        @Override
        public String format(PaymentTip tip) {
            return tip == null ? "" : priceFormatter.format(tip.getValue());
        }

        @Override
        public PaymentTip parse(String text) {
            Double value = priceFormatter.parse(text);
            if (value == null) {
                return null;
            }
            return new PaymentTip("Custom tip", PaymentTip.Type.Money, value, -1);
        }
    }
}
