/*
 * Records a cash sale by building a response shaped like a Dejavoo terminal reply, printing its
 * receipts and saving it as a payment. buildUseCaseObservable drives the flow.
 * getResponseFromRefId fills the response from the cart, using generateReceipt and prepareItemName
 * for the receipt text. Each stored receipt is then printed, and the response goes to the payment
 * repository before being wrapped in a SendCashTransactionResult. The receipt text uses a small
 * tag language (L, R, C, BR, SEP, IMG). convertReceiptToHtml turns that language into styled HTML
 * through wrapStyle, keeping a TagElement for each started tag while it parses.
 */
package com.welrador.denovo.pos.interactor;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.pos.SendCashTransactionQuery;
import com.welrador.denovo.pos.SendCashTransactionResult;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.utils.StringUtils;
import com.welrador.lib.peripherals.IPrinterDevice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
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

public class SendCashTransactionUseCase extends ExtendUseCase<SendCashTransactionQuery, SendCashTransactionResult> {
    private final ILoggerService logger;
    private final IPaymentRepository paymentRepository;
    private final IUserService userService;
    private final IPrinterDevice printerDevice;
    private final IDateTimeFormat dateTimeFormat;
    private final IPriceFormat priceFormat;

    /**
     * The fullDate qualifier picks which IDateTimeFormat binding formats the cart timestamp on the
     * receipt. The executors and error handler are passed to ExtendUseCase.
     */
    @Inject
    public SendCashTransactionUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      IErrorHandlerService errorHandler,
                                      ILoggerService logger,
                                      IPaymentRepository paymentRepository,
                                      IUserService userService,
                                      IPrinterDevice printerDevice,
                                      @Named("fullDate") IDateTimeFormat dateTimeFormat,
                                      IPriceFormat priceFormat) {
        super(threadExecutor, postExecutionThread, errorHandler);
        this.logger = logger;
        this.paymentRepository = paymentRepository;
        this.userService = userService;
        this.printerDevice = printerDevice;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
    }

    @Override
    protected Observable<SendCashTransactionResult> buildUseCaseObservable(SendCashTransactionQuery query) {
        // The response is built and printed inside create, so none of it runs until the observable
        // is subscribed, and printing finishes before onNext passes the response on.
        return Observable.<DejavooTransactionResponse>create(subscriber -> {
            DejavooTransactionResponse response = getResponseFromRefId(query.getCart(), query.getReferenceId());
            // getResponseFromRefId stores the same tag markup under both receipt types, so the
            // printer gets markup from generateReceipt rather than HTML from convertReceiptToHtml.
            // Each print happens only if hasReceipt reports that type.
            if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)) {
                String html = response.getRawReceipts().get(DejavooTransactionResponse.ReceiptType.Merchant);
                printerDevice.printReceipt(html);
            }
            if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
                String html = response.getRawReceipts().get(DejavooTransactionResponse.ReceiptType.Customer);
                printerDevice.printReceipt(html);
            }
            // One response is emitted. The chain after create stores it as a PaymentDejavoo
            // stamped with the current time, discards what addPayment emits and passes the same
            // response on. So the result appears only once addPayment emits, and an error there
            // reaches the subscriber after the receipts have already printed.
            subscriber.onNext(response);
            subscriber.onCompleted();
        }).flatMap(response -> paymentRepository.addPayment(new PaymentDejavoo(response, new Date())).flatMap((added) -> Observable.just(response))).map(SendCashTransactionResult::new);
    }

    /**
     * Builds an accepted cash Sale response locally; nothing is sent to a terminal here. Example:
     * refId "A7" and a total of 12.5 give TotalAmt "12.5" and Tip "0.0" in the ext data. The
     * packet gets Amount=12.500000 and TotalAmt=12.500000, because %f prints six decimals, and
     * Locale.US keeps the decimal separator a dot.
     */
    private DejavooTransactionResponse getResponseFromRefId(ShopCart cart, String refId) {
        float priceAmount = cart.getTotalAmount();

        DejavooTransactionResponse response = new DejavooTransactionResponse();
        response.setReferenceId(refId);
        response.setPaymentType(DejavooPaymentType.Cash);
        response.setTransactionType(DejavooTransactionType.Sale);

        Map<String, String> extData = new HashMap<>();
        extData.put("TotalAmt", String.valueOf(priceAmount));
        extData.put("Tip", String.valueOf(0f));
        response.setExtData("", extData);

        String rawReceipt = generateReceipt(cart);
        // Merchant and customer copies are the identical string built once from the cart.
        Map<DejavooTransactionResponse.ReceiptType, String> rawReceipts = new HashMap<>();
        rawReceipts.put(DejavooTransactionResponse.ReceiptType.Merchant, rawReceipt);
        rawReceipts.put(DejavooTransactionResponse.ReceiptType.Customer, rawReceipt);
        response.setRawReceipts(rawReceipts);

        // URL-encoding turns the receipt's < and > into %3C and %3E, so its tags are not read as
        // elements of the packet XML. If encoding fails, the error is logged and the packet
        // carries empty Merchant= and Customer= values instead of failing the sale.
        String encodedReceipt = "";
        try {
            encodedReceipt = URLEncoder.encode(rawReceipt, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.e(e, "Receipt url encoded failed");
        }
        // RegisterId, InvNum, BatchNum, ResultCode 0 and Message Accept are fixed text. Only the
        // reference id, amounts and encoded receipts vary.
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
                "</xmp>", refId, priceAmount, priceAmount, encodedReceipt, encodedReceipt));

        return response;
    }

    /**
     * Produces tag markup, not HTML. L and R place text at the left and right of one line, C
     * centers it, and BR ends the line. Example: an item named Tea with quantity 2 adds
     * <L>Tea</L><BR/><L>2x </L><R>price</R><BR/>, where the price text comes from priceFormat.
     */
    private String generateReceipt(ShopCart cart) {
        StringBuilder result = new StringBuilder();

        result.append("<L>" + prepareItemName(cart.getInventory().getName()) + "</L>");
        result.append("<BR/>");
        result.append("<L>" + dateTimeFormat.toString(cart.getDatetime()) + "</L>");
        result.append("<BR/><BR/>");
        for (ShopCartItem item : cart.getItems()) {
            result.append("<L>" + prepareItemName(item.getName()) + "</L>");
            result.append("<BR/>");
            result.append("<L>" + item.getQuantity() + "x </L>");
            // Item lines show each item's price with tax, while the Total line below prints
            // cart.getTotalAmount(), so the two come from different values.
            result.append("<R>" + priceFormat.toString(item.getPriceWithTax().doubleValue()) + "</R>");
            result.append("<BR/>");
        }
        result.append("<BR/>");
        result.append("<C>--------------</C>");
        result.append("<BR/>");
        result.append("<L>" + "Total" + "</L>");
        result.append("<R>" + priceFormat.toString(cart.getTotalAmount()) + "</R>");
        result.append("<BR/><BR/>");

        return result.toString();
    }

    /**
     * Ampersands become spaces because a bare & is not legal in XML text and would make the parser
     * in convertReceiptToHtml fail. The result then goes to substringWithLength with start 0 and
     * length 30. A null name throws NullPointerException.
     */
    private String prepareItemName(String name) {
        return StringUtils.substringWithLength(name.replace("&", " "), 0, 30);
    }

    /**
     * Parses the tag markup as XML and appends one div per closing tag, using the text seen since
     * the latest start tag. Example: <L>Total</L><R>5.00</R><BR/> becomes an rc-left div holding
     * Total, an rc-right div holding 5.00 and an empty rc-br div. An IOException or parse error is
     * printed and yields an empty string rather than partial HTML.
     */
    String convertReceiptToHtml(String rawReceipt, String signatureBase64) {
        StringBuilder result = new StringBuilder();

        Map<String, String> tags = new HashMap<>();
        // Blank runs between tags are removed so they are not reported as text and stored on the
        // last started element.
        String xml = rawReceipt.replaceAll(">\\s*<", "><");
        List<TagElement> tagElements = new ArrayList<>();
        // The X-and-underscores signature line is wrapped in C so it renders centered.
        String rawReceiptWithSeparator = xml.replace("X____________________", "<C>X____________________</C>");

        result.append("<div class='rc'>");

        String responseText = "";
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();

            InputStream stream = new ByteArrayInputStream(rawReceiptWithSeparator.getBytes());
            xpp.setInput(stream, null);

            int eventType = xpp.getEventType();
            String currentElementName = "";
            TagElement currentElement = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        Map<String, String> attributes = new HashMap<>();
                        for (int i = 0; i < xpp.getAttributeCount(); i++) {
                            attributes.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
                        }
                        currentElement = new TagElement(name, attributes);
                        tagElements.add(currentElement);

                        currentElementName = name;
                        // Text is reset at every start tag, so an element without text, such as
                        // BR, ends with an empty string.
                        responseText = "";
                        break;
                    case XmlPullParser.TEXT:
                        responseText = xpp.getText();
                        tags.put(currentElementName, responseText);
                        currentElement.setValue(responseText);

                        break;
                    case XmlPullParser.END_TAG:
                        if (name.equalsIgnoreCase("BR")) {
                            result.append("<div class='rc-br'></div>");
                        }
                        else if (name.equalsIgnoreCase("R")) {
                            result.append(String.format("<div class='rc-right'>%s</div>", responseText));
                        }
                        else if (name.equalsIgnoreCase("L")) {
                            result.append(String.format("<div class='rc-left'>%s</div>", responseText));
                        }
                        else if (name.equalsIgnoreCase("C")) {
                            result.append(String.format("<div class='rc-center'>%s</div>", responseText));
                        }
                        else if (name.equalsIgnoreCase("SEP")) {
                            // separator tags produce no output
                        }
                        else if (name.equalsIgnoreCase("IMG")) {
                            // currentElement is the latest started element, which for a
                            // self-closed IMG is the IMG itself. The signature image is added only
                            // when its src contains sig- and a non-empty signature was supplied.
                            String id = currentElement.getAttribute("src", "");
                            if (!StringUtils.isEmptyOrNull(id) && id.contains("sig-") && !StringUtils.isEmptyOrNull(signatureBase64)) {
                                result.append(String.format("<div class='rc-center'><img src='data:image/bmp;base64,%s' /></div>", signatureBase64));
                            }
                        }

                        // tagElements works as a stack of started tags, and each end tag removes
                        // the most recent one.
                        tagElements.remove(tagElements.size() - 1);
                        break;
                }
                eventType = xpp.next();
            }

            result.append("</div>");

            return wrapStyle(result.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Puts the receipt in a 196px-wide monospace block centered by the parent div. Left and right
     * parts float, and rc-br clears them to end a line. A break right after a text part is 2px
     * tall, while a break standing alone gives a 1em blank line. Only the tail is a format
     * pattern, so rawHtml enters through %s and a % inside it is not read as a format code.
     */
    String wrapStyle(String rawHtml) {
        String style = "<HEAD><STYLE type=\"text/css\">" +
                ".rc {font-family: 'Courier New', monospace; font-size: 13px; width: 196px;}\n" +
                " .rc-br {height: 1em; clear: both; }\n" +
                " .rc-left + .rc-br, .rc-right + .rc-br, .rc-center + .rc-br {height: 2px;}\n" +
                " .rc-left {max-width: 150px; text-align: left; float: left;}\n" +
                " .rc-right {max-width: 150px; text-align: right; float: right;}\n" +
                " .rc-center {text-align: center;}\n" +
                " .rc img {max-width: 192px;}\n" +
                " .parent {display: table; margin: 0 auto; text-align: center;}" +
                String.format("</STYLE>" +
                        "</HEAD>" +
                        "<BODY><div class=\"parent\">%s</div></BODY>",
                        rawHtml);

        return style;
    }

    /**
     * Holds one parsed start tag: its name, its attributes and the last text seen inside it.
     * getAttribute returns the supplied default when the key is absent.
     */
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

        public String getAttribute(String key, String defValue) {
            if (attributes.containsKey(key)) {
                return attributes.get(key);
            }
            return defValue;
        }
    }
}
