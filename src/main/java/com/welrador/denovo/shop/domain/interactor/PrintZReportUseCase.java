/*
 * Reads the current inventory's payments and turns them into a Z report through the injected
 * report builder. It prints the report and then emits a cash-sale response with zero amounts whose
 * receipts hold the report text. buildUseCaseObservable drives that path and hands the report
 * string to getResponseFromReceipt, which also packs it URL-encoded into a raw XML packet.
 * convertReceiptToHtml parses receipt markup with an XmlPullParser and maps closing tags to div
 * elements, and wrapStyle adds the CSS that lays those divs out as a narrow receipt column.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ObservableUseCase;
import com.welrador.denovo.shop.domain.IInventoryReportService;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.StringUtils;
import com.welrador.lib.peripherals.IPrinterDevice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import rx.Observable;

public class PrintZReportUseCase extends ObservableUseCase<DejavooTransactionResponse> {
    private final IInventoryRepository inventoryRepository;
    private final IPrinterDevice printer;
    final IInventoryReportService reportService;
    final IShopService shopService;
    final ILoggerService logger;

    @Inject
    public PrintZReportUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               @Named("InventoryDB") IInventoryRepository inventoryRepository,
                               IPrinterDevice printer,
                               @Named("ReportZ") IInventoryReportService reportZBuilder, IShopService shopService, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.inventoryRepository = inventoryRepository;
        this.printer = printer;
        this.reportService = reportZBuilder;
        this.shopService = shopService;
        this.logger = logger;
    }

    @Override
    protected Observable<DejavooTransactionResponse> buildUseCaseObservable() {
        // Each payment list the repository emits yields one printed report and one response.
        // getInventory() is read once for the id and again inside flatMap, when the payments
        // arrive. The receipt prints before the response is emitted. An exception thrown by
        // getReport or printReceipt reaches subscribers as onError instead of a response.
        return inventoryRepository.getPayments(shopService.getInventory().getId())
                .flatMap(payments -> {
                    String report = reportService.getReport(shopService.getInventory(), payments);
                    printer.printReceipt(report);
                    return Observable.just(getResponseFromReceipt(report));
                });
    }

    /**
     * Builds a response shaped like an accepted cash sale: reference "0", ExtData TotalAmt "0.0"
     * and Tip "0.0" (String.valueOf(0.0f)), and the same report stored as both the merchant and
     * the customer receipt.
     */
    private DejavooTransactionResponse getResponseFromReceipt(String receipt) {
        DejavooTransactionResponse response = new DejavooTransactionResponse();
        response.setReferenceId("0");
        response.setPaymentType(DejavooPaymentType.Cash);
        response.setTransactionType(DejavooTransactionType.Sale);
        Map<String, String> data = new HashMap<>();
        data.put("TotalAmt", "0.0");
        data.put("Tip", String.valueOf(0.0f));
        response.setExtData("", data);

        Map<DejavooTransactionResponse.ReceiptType, String> receipts = new HashMap<>();
        receipts.put(DejavooTransactionResponse.ReceiptType.Merchant, receipt);
        receipts.put(DejavooTransactionResponse.ReceiptType.Customer, receipt);
        response.setRawReceipts(receipts);

        // Stays empty if encoding fails, and the packet then carries empty Merchant= and Customer=
        // parts. UTF-8 is a charset every Java platform must support.
        String encodedReceipt = "";
        try {
            encodedReceipt = URLEncoder.encode(receipt, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            logger.e(ex, "Receipt url encoded failed");
        }
        // %f formats the float zero with six decimals in Locale.US, so ExtData holds
        // "Amount=0.000000" while Tip stays the literal "0.00".
        // Both receipts are URL-encoded and joined with no delimiter.
        response.setPacketRaw(String.format(Locale.US, "<xmp>\n<response>\n" +
                        "<RefId>%s</RefId>\n" +
                        "<RegisterId>1</RegisterId>\n" +
                        "<ResultCode>0</ResultCode>\n" +
                        "<Message>Accept</Message>\n" +
                        "<PaymentType>Cash</PaymentType>\n" +
                        "<TransType>Sale</TransType>\n" +
                        "<ExtData>Amount=%f,InvNum=2,BatchNum=1,Tip=0.00,TotalAmt=%f</ExtData>\n" +
                        "<Receipt>Merchant=%sCustomer=%s</Receipt>\n" +
                        "</response>\n</xmp>", "0", 0.0f, 0.0f,
                encodedReceipt, encodedReceipt));
        return response;
    }

    /**
     * Builds the HTML in one pass: START_TAG records the element, TEXT stores its text in
     * tagValue, and END_TAG appends a div chosen by the closing tag's name. For example,
     * "<L>Total</L><R>5.00</R><BR/>" becomes an rc-left div with Total, an rc-right div with 5.00,
     * and an rc-br div. Only text seen since the last closing tag is used, so in "<C><B>x</B></C>"
     * the B close clears "x" and C renders empty.
     */
    String convertReceiptToHtml(String receiptRaw, String signBase64) {
        StringBuilder content = new StringBuilder();
        Map<String, String> tags = new HashMap<>();
        // Removes whitespace between adjacent tags so indentation produces no TEXT events, which
        // would otherwise replace tagValue and the value of the element opened last.
        receiptRaw = receiptRaw.replaceAll(">\\s*<", "><");
        List<TagElement> elementStack = new ArrayList<>();

        // Wraps the signature line in a C tag so it renders as a centered div, e.g.
        // "X____________________" becomes "<C>X____________________</C>".
        String receipt = receiptRaw.replace("X____________________","<C>X____________________</C>");
        content.append("<div class='rc'>");

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();

            ByteArrayInputStream xmlStream = new ByteArrayInputStream(receipt.getBytes());
            xpp.setInput(xmlStream, null);

            String tagName = "";
            String tagValue = "";
            TagElement tagElement = null;
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        Map<String, String> attributes = new HashMap<>();
                        for (int i = 0; i < xpp.getAttributeCount(); i++) {
                            attributes.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
                        }
                        tagName = name;
                        tagElement = new TagElement(tagName, attributes);
                        // Pushed here and popped on every END_TAG, so the list mirrors the
                        // elements currently open, while tagElement points at the element opened
                        // last.
                        elementStack.add(tagElement);
                        break;
                    // tagValue is cleared when an element closes, so an element with no text of
                    // its own renders empty.
                    case XmlPullParser.TEXT:
                        tagValue = xpp.getText();
                        tags.put(tagName, tagValue);
                        tagElement.setValue(tagValue);
                        break;
                    case XmlPullParser.END_TAG:
                        // Tag names match ignoring case. A closing tag not in this chain adds
                        // nothing but still clears tagValue below.
                        if(name.equalsIgnoreCase("BR")) {
                            content.append("<div class='rc-br'></div>");
                        } else if(name.equalsIgnoreCase("R")) {
                            content.append(String.format("<div class='rc-right'>%s</div>", tagValue));
                        } else if(name.equalsIgnoreCase("L")) {
                            content.append(String.format("<div class='rc-left'>%s</div>", tagValue));
                        } else if(name.equalsIgnoreCase("C")) {
                            content.append(String.format("<div class='rc-center'>%s</div>", tagValue));
                        } else if (name.equalsIgnoreCase("SEP")) {
                            // separators produce no output
                        } else if (name.equalsIgnoreCase("IMG")){
                            // tagElement is the element opened last, which for an empty IMG tag is
                            // the IMG itself. The image is emitted only when its src contains
                            // "sig-" and a signature is given. The signature data, not the src, is
                            // embedded as a BMP data URI.
                            String src = tagElement.getAttribute("src", "");
                            if (!StringUtils.isEmptyOrNull(src) && src.contains("sig-") && !StringUtils.isEmptyOrNull(signBase64)) {
                                content.append(String.format("<div class='rc-center'><img src='data:image/bmp;base64,%s' /></div>", signBase64));
                            }
                        }
                        tagValue = "";
                        elementStack.remove(elementStack.size() - 1);
                        break;
                }
                eventType = xpp.next();
            }
            // Closes the outer rc div before the content is wrapped in the styled page.
            return wrapStyle(content.append("</div>").toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        // A parse or read error prints the stack trace, drops all content built so far and returns
        // an empty string.
        return "";
    }

    /**
     * Prepends a fixed stylesheet: a 196px monospace column, L and R lines floated left and right
     * at up to 150px each, and a BR shrunk to 2px when it follows one of those lines. Only the
     * closing part goes through String.format, with content passed as the argument, so percent
     * signs in the receipt are copied unchanged.
     */
    String wrapStyle(String content) {
        return "<HEAD>"
                + "<STYLE type=\"text/css\">"
                + ".rc {font-family: 'Courier New', monospace; font-size: 13px; width: 196px;}\n"
                + " .rc-br {height: 1em; clear: both; }\n"
                + " .rc-left + .rc-br, .rc-right + .rc-br, .rc-center + .rc-br {height: 2px;}\n"
                + " .rc-left {max-width: 150px; text-align: left; float: left;}\n"
                + " .rc-right {max-width: 150px; text-align: right; float: right;}\n"
                + " .rc-center {text-align: center;}\n"
                + " .rc img {max-width: 192px;}\n"
                + " .parent {display: table; margin: 0 auto; text-align: center;}"
                + String.format("</STYLE>"
                + "</HEAD>"
                + "<BODY><div class=\"parent\">%s</div></BODY>", content);
    }

    private static class TagElement {
        private String name;
        private Map<String, String> attributes;
        private String value;

        public TagElement(String name, Map<String, String> attributes) {
            this.name = name;
            this.attributes = attributes;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getAttributes() {
            return attributes;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Falls back to the default only when the key is absent. A key that is present with a null
         * value returns null.
         */
        public String getAttribute(String key, String defaultValue) {
            return this.attributes.containsKey(key) ? this.attributes.get(key) : defaultValue;
        }
    }
}
