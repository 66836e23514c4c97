/*
 * Prints an X report and can also turn receipt markup into HTML. buildUseCaseObservable loads the
 * payments for the shop's current inventory and has the "ReportX" report service render them into
 * a receipt string. It sends that string to the printer and emits a DejavooTransactionResponse
 * shaped like an accepted zero-amount cash sale carrying the receipt. convertReceiptToHtml parses
 * the receipt's tag markup with an XmlPullParser, turning line and alignment tags into styled divs
 * plus an optional signature image. wrapStyle then adds the CSS that lays those divs out.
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
import java.io.InputStream;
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

public class PrintXReportUseCase extends ObservableUseCase<DejavooTransactionResponse> {

    private final IInventoryRepository inventoryRepository;
    private final IPrinterDevice printer;
    final IInventoryReportService reportService;
    final IShopService shopService;
    final ILoggerService logger;

    @Inject
    public PrintXReportUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread,
                               @Named("InventoryDB") IInventoryRepository inventoryRepository, IPrinterDevice printer,
                               @Named("ReportX") IInventoryReportService reportService, IShopService shopService, ILoggerService logger) {
        super(executor, postExecutionThread);

        this.inventoryRepository = inventoryRepository;
        this.printer = printer;
        this.reportService = reportService;
        this.shopService = shopService;
        this.logger = logger;
    }

    @Override
    protected Observable<DejavooTransactionResponse> buildUseCaseObservable() {
        PrintXReportUseCase self = this;

        // The inventory id is read when the chain is built; the inventory itself is read again
        // inside the lambda when payments arrive.
        return inventoryRepository.getPayments(shopService.getInventory().getId())
                .flatMap(payments -> {
                    String report = self.reportService.getReport(self.shopService.getInventory(), payments);
                    // Printing happens as a side effect inside flatMap, before the response is
                    // emitted. If printReceipt throws, the stream ends in an error and no response
                    // is emitted.
                    self.printer.printReceipt(report);

                    return Observable.just(getResponseFromReceipt(report));
                });
    }

    /**
     * Every field uses fixed values: ref id "0", Cash, Sale, zero amounts. Both the merchant and
     * the customer receipt are the same report text.
     */
    private DejavooTransactionResponse getResponseFromReceipt(String report) {
        DejavooTransactionResponse response = new DejavooTransactionResponse();
        response.setReferenceId("0");
        response.setPaymentType(DejavooPaymentType.Cash);
        response.setTransactionType(DejavooTransactionType.Sale);

        Map<String, String> ext = new HashMap<>();
        ext.put("TotalAmt", "0.0");
        // String.valueOf(0f) gives "0.0", the same text as the TotalAmt entry.
        ext.put("Tip", String.valueOf(0f));

        response.setExtData("", ext);

        Map<DejavooTransactionResponse.ReceiptType, String> receipts = new HashMap<>();
        receipts.put(DejavooTransactionResponse.ReceiptType.Merchant, report);
        receipts.put(DejavooTransactionResponse.ReceiptType.Customer, report);

        response.setRawReceipts(receipts);

        // If encoding fails, the error is only logged and both receipt fields in the raw packet
        // stay empty. Java always supports UTF-8, so that branch is not expected to run.
        String urlEncoded = "";

        try {
            // URL-encoding keeps the receipt's angle brackets and newlines from breaking the XML
            // packet; for example "<L>" becomes "%3CL%3E".
            urlEncoded = URLEncoder.encode(report, "UTF-8");
        } catch (UnsupportedEncodingException err) {
            logger.e(err, "Receipt url encoded failed");
        }

        // %f uses a fixed US locale and six decimals. For example, 0f becomes "0.000000",
        // unlike the literal Tip=0.00.
        response.setPacketRaw(String.format(Locale.US, "<xmp>\n" +
                "<response>\n" +
                "<RefId>%s</RefId>\n" +
                "<RegisterId>1</RegisterId>\n" +
                "<ResultCode>0</ResultCode>\n" +
                "<Message>Accept</Message>\n" +
                "<PaymentType>Cash</PaymentType>\n" +
                "<TransType>Sale</TransType>\n" +
                "<ExtData>Amount=%f,InvNum=2,BatchNum=1,Tip=0.00,TotalAmt=%f</ExtData>\n" +
                "<Receipt>Merchant=%sCustomer=%s</Receipt>\n" +
                "</response>\n" +
                "</xmp>", "0", 0f, 0f, urlEncoded, urlEncoded));

        return response;
    }

    /**
     * Returns HTML for the receipt markup, or "" if parsing fails. The signature argument is
     * base64 bitmap data, inserted for an IMG whose src contains "sig-".
     */
    String convertReceiptToHtml(String report, String signature) {
        StringBuilder dom = new StringBuilder();
        Map<String, String> values = new HashMap<>();
        // Strips whitespace between adjacent tags so the parser reports no whitespace text there.
        // For example "</L>\n  <R>" becomes "</L><R>".
        String cleaned = report.replaceAll(">\\s*<", "><");
        List<TagElement> stack = new ArrayList<>();
        // The signature line arrives as bare text in the report. Wrapping it in C tags makes it
        // render as a centered div.
        cleaned = cleaned.replace("X____________________", "<C>X____________________</C>");

        dom.append("<div class='rc'>");

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();

            String value = "";
            String name = "";
            String tag = "";
            int eventType;
            TagElement element = null;

            // getBytes uses the platform default charset. Passing null as the encoding to setInput
            // lets the parser work out the encoding itself.
            InputStream stream = new ByteArrayInputStream(cleaned.getBytes());
            parser.setInput(stream, null);

            eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName returns null for text events; the name is only used on the start-tag and
                // end-tag branches.
                name = parser.getName();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        HashMap<String, String> attrs = new HashMap<>();

                        for (int n = 0; n < parser.getAttributeCount(); n++)
                            attrs.put(parser.getAttributeName(n), parser.getAttributeValue(n));

                        // element always points at the most recently opened tag, even after that
                        // tag has closed. Text that follows an end tag is therefore stored on the
                        // last opened element.
                        element = new TagElement(name, attrs);
                        stack.add(element);
                        tag = name;
                        value = "";
                        break;
                    case XmlPullParser.TEXT:
                        value = parser.getText();
                        // value is cleared at each start tag. An R, L or C end tag with no text of
                        // its own therefore prints nothing.
                        values.put(tag, value);
                        element.setValue(value);
                        break;
                    case XmlPullParser.END_TAG:
                        // Tag names are compared without regard to case. BR emits a spacer div,
                        // and R, L and C wrap value, the text seen since the latest start tag, in
                        // a right, left or centered div.
                        if (name.equalsIgnoreCase("BR")) {
                            dom.append("<div class='rc-br'></div>");
                        } else if (name.equalsIgnoreCase("R")) {
                            dom.append(String.format("<div class='rc-right'>%s</div>", value));
                        } else if (name.equalsIgnoreCase("L")) {
                            dom.append(String.format("<div class='rc-left'>%s</div>", value));
                        } else if (name.equalsIgnoreCase("C")) {
                            dom.append(String.format("<div class='rc-center'>%s</div>", value));
                        } else if (name.equalsIgnoreCase("SEP")) {
                            // separators produce no output
                        } else if (name.equalsIgnoreCase("IMG")) {
                            // For a self-closing IMG, the latest opened element is the IMG itself,
                            // so its src attribute is read here.
                            String src = element.getAttribute("src", "");

                            // The signature is embedded only when src is non-empty and contains
                            // "sig-" and signature is non-empty; otherwise the IMG produces no
                            // output.
                            if (!StringUtils.isEmptyOrNull(src) && src.contains("sig-") && !StringUtils.isEmptyOrNull(signature)) {
                                dom.append(String.format("<div class='rc-center'><img src='data:image/bmp;base64,%s' /></div>", signature));
                            }
                        }

                        // Pops one entry per end tag, which keeps the stack in step with the tag
                        // nesting.
                        stack.remove(stack.size() - 1);
                        break;
                    default:
                        break;
                }

                eventType = parser.next();
            }

            dom.append("</div>");
            // The closing div and the style wrapper are added only when parsing reaches the end of
            // the document.
            return wrapStyle(dom.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        // On either an IO or a parser failure, the partial output is dropped and "" is returned.
        return "";
    }

    /**
     * Adds the CSS for the receipt markup: a 196px-wide monospace block in which left and right
     * cells float so they can share a line. A BR right after a cell shrinks to 2px high, and a
     * table-display parent centers the whole receipt.
     */
    String wrapStyle(String dom) {

        return "<HEAD><STYLE type=\"text/css\">" +
                ".rc {font-family: 'Courier New', monospace; font-size: 13px; width: 196px;}\n" +
                " .rc-br {height: 1em; clear: both; }\n" +
                " .rc-left + .rc-br, .rc-right + .rc-br, .rc-center + .rc-br {height: 2px;}\n" +
                " .rc-left {max-width: 150px; text-align: left; float: left;}\n" +
                " .rc-right {max-width: 150px; text-align: right; float: right;}\n" +
                " .rc-center {text-align: center;}\n" +
                " .rc img {max-width: 192px;}\n" +
                " .parent {display: table; margin: 0 auto; text-align: center;}" +
                String.format("</STYLE></HEAD><BODY><div class=\"parent\">%s</div></BODY>", dom);
    }

    /**
     * Holds one parsed tag's name, its attributes and the last text seen for it. value stays null
     * until a TEXT event sets it.
     */
    private static class TagElement {
        private String value;
        private String name;
        private Map<String, String> attributes;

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
         * defaultValue is returned only when the key is absent; a key present with a null value
         * returns null.
         */
        public String getAttribute(String key, String defaultValue) {
            if (attributes.containsKey(key))
                return attributes.get(key);

            return defaultValue;
        }
    }
}
