/*
 * Builds the text request that fetches a range of stored transactions and parses the XML reply
 * into transaction records plus response-level status. parseResponse runs one pull-parser pass. A
 * Record start tag opens a record builder, end tags seen while it is open fill that record, and
 * the Record end tag adds the built record and clears it. End tags outside a record set the
 * response's failure flag, message and decoded response message. applyExtData and
 * parseIntOrDefault turn raw field text into the ext-data object and the verification-method
 * number.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooCardHolderVerificationMethod;
import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooResponseExtData;
import com.welrador.dejapay.models.DejavooTransactionRecord;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.dejapay.models.requests.DejavooResponseTransactionRecords;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Converter for transaction records.
 */
public class GetTransactionRecordsConvertor {

    /**
     * Returns the parseResponse result as Object, null on parse failure.
     */
    public Object deserialize(String value) {
        return parseResponse(value);
    }

    public DejavooResponseTransactionRecords parseResponse(String xml) {
        DejavooResponseTransactionRecords.Builder builder = DejavooResponseTransactionRecords.builder();

        Map<String, String> paramsSet = new HashMap<>();

        // Anything after the last </xmp> is dropped; adding 6, the length of </xmp>, keeps that
        // closing tag, and with no </xmp> the text is left whole.
        int endOfXmlIndex = xml.lastIndexOf("</xmp>");
        if(endOfXmlIndex != -1){
            xml = xml.substring(0, endOfXmlIndex + 6);
        }

        // Removing whitespace between tags keeps indentation from arriving as TEXT events that
        // would overwrite currentValue.
        xml = xml.replaceAll(">\\s*<", "><");

        try {
            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();

            parser.setInput(new ByteArrayInputStream(xml.getBytes()), null);

            int eventType = parser.getEventType();
            String currentName = "";
            String currentValue = "";
            DejavooTransactionRecord.Builder recordBuilder = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {

                String tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        currentName = tagName;
                        // Resetting the value lets an empty element, which fires no TEXT event,
                        // produce an empty string instead of the previous element's text.
                        currentValue = "";
                        if(tagName.equalsIgnoreCase("Record")){
                            // A new builder per Record keeps the fields of one record from leaking
                            // into the next.
                            recordBuilder = DejavooTransactionRecord.builder();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        currentValue = parser.getText();
                        paramsSet.put(currentName, currentValue);
                        break;
                    case XmlPullParser.END_TAG:
                        // recordBuilder is reset after a Record closes. Only tags inside a Record
                        // take this branch; the response-level branch below sees all other tags.
                        if(recordBuilder != null){
                            if(tagName.equalsIgnoreCase("Record")){
                                builder.addRecord(recordBuilder.build());
                                recordBuilder = null;
                            }
                            else if (tagName.equals("ResultCode"))
                            {
                                // A record succeeds only when its ResultCode is exactly 0; any
                                // other text, including empty, marks it failed.
                                if(currentValue.equalsIgnoreCase("0")){
                                    recordBuilder.setSuccess(true);
                                }
                                else {
                                    recordBuilder.setSuccess(false);
                                }
                            }
                            else if (tagName.equals("Message"))
                            {
                                recordBuilder.setMessage(currentValue);
                            }
                            else if (tagName.equals("InvNum"))
                            {
                                recordBuilder.setInvoiceId(currentValue);
                            }
                            else if (tagName.equals("ExtData"))
                            {
                                applyExtData(recordBuilder, currentValue);
                            }
                            else if (tagName.equals("Receipt"))
                            {

                            }
                            else if (tagName.equals("PNRef"))
                            {
                                recordBuilder.setPnRef(currentValue);
                            }
                            else if (tagName.equals("SN"))
                            {
                                recordBuilder.setSn(currentValue);
                            }
                            else if (tagName.equals("ApprovalCode"))
                            {
                                recordBuilder.setApprovalCode(currentValue);
                            }
                            else if (tagName.equals("RefId"))
                            {
                                recordBuilder.setRefId(currentValue);
                            }
                            else if (tagName.equals("RegisterId"))
                            {
                                recordBuilder.setRegisterId(currentValue);
                            }
                            else if (tagName.equals("RespMSG"))
                            {
                                // The response message is URL-decoded, so plus signs become spaces
                                // and %XX escapes become characters.
                                recordBuilder.setResponseMessage(URLDecoder.decode(currentValue, "UTF-8"));
                            }
                            else if (tagName.equals("Sign"))
                            {

                            }
                            else if (tagName.equals("CVMResult"))
                            {
                                // An empty or non-numeric CVMResult falls back to the number of
                                // Unknown before the enum lookup.
                                recordBuilder.setCvmResult(DejavooCardHolderVerificationMethod.fromNumber(parseIntOrDefault(currentValue, DejavooCardHolderVerificationMethod.Unknown.getNumber())));
                            }
                            else if (tagName.equals("Voided"))
                            {
                                // Only the text true, in any letter case, counts as voided.
                                if(currentValue.equalsIgnoreCase("true")){
                                    recordBuilder.setVoided(true);
                                }
                                else{
                                    recordBuilder.setVoided(false);
                                }

                            }
                            else if (tagName.equals("PaymentType"))
                            {
                                // The payment type is matched against enum constant names ignoring
                                // case; if none matches, the record's payment type is not set.
                                for (DejavooPaymentType paymentType : DejavooPaymentType.values()) {
                                    if (paymentType.name().equalsIgnoreCase(currentValue)) {
                                        recordBuilder.setPaymentType(paymentType);
                                        break;
                                    }
                                }
                            }
                            else if (tagName.equals("TransType"))
                            {
                                // The voucher flag is set independently of the type chosen below,
                                // so text that triggers it is still mapped to a transaction type.
                                if (BaseValidator.containsIgnoreCase(currentValue, "Voucher"))
                                    recordBuilder.setVoucher(true);
                                // Purchase Correction and any text beginning with Void,
                                // case-sensitively, map to Void, so Void Sale becomes Void; other
                                // text must equal an enum name ignoring case, or the type stays
                                // unset.
                                if (currentValue.equalsIgnoreCase("Purchase Correction") || currentValue.startsWith("Void"))
                                {
                                    recordBuilder.setTransactionType(DejavooTransactionType.Void);
                                }
                                else{
                                    for (DejavooTransactionType transactionType : DejavooTransactionType.values()) {
                                        if (transactionType.name().equalsIgnoreCase(currentValue)) {
                                            recordBuilder.setTransactionType(transactionType);
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                        else{

                            if (tagName.equals("ResultCode"))
                            {
                                // At response level only a nonzero code changes the builder,
                                // marking the whole response unsuccessful; 0 leaves success as the
                                // builder already has it.
                                if(currentValue.equalsIgnoreCase("0")){

                                }
                                else {
                                    builder.setSuccess(false);
                                }
                            }
                            else if (tagName.equals("Message"))
                            {
                                builder.setMessage(currentValue);
                            }
                            else if (tagName.equals("RespMSG"))
                            {
                                builder.setResponseMessage(URLDecoder.decode(currentValue, "UTF-8"));
                            }

                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            // A parse or read failure discards all records collected so far and returns null.
            return null;
        } catch (IOException e) {
            return null;
        }

        return builder.build();
    }

    /**
     * Splits ExtData on commas, then each item on =, trimming keys and values. An item without
     * exactly one = gets an empty value, so App=X, Tip=1.00, Flag gives App mapped to X, Tip to
     * 1.00 and Flag to an empty string, and a=b=c also gets an empty value. The linked map keeps
     * input order, and the App entry, or an empty string, is passed alongside the whole map.
     */
    private static void applyExtData(DejavooTransactionRecord.Builder builder, String currentValue) {
        try {
            Map<String, String> extDataDict = new LinkedHashMap<>();
            List<String> extDataList = new ArrayList<>(Arrays.asList(currentValue.split(",")));

            for (String extData : extDataList) {
                String[] parts = extData.split("=");
                String key = parts[0].trim();

                if (parts.length == 2) {
                    extDataDict.put(key, parts[1].trim());
                } else {
                    extDataDict.put(key, "");
                }
            }

            if (!extDataDict.containsKey("App")) {
                builder.setExtData(new DejavooResponseExtData("", extDataDict));
                return;
            }

            builder.setExtData(new DejavooResponseExtData(extDataDict.get("App"), extDataDict));

        } catch (Exception e) {
            // Any exception is printed and swallowed, so the record gets no ext data from this
            // call.
            e.printStackTrace();
        }
    }

    /**
     * Returns defaultValue for null, empty or unparsable text; text with surrounding spaces such
     * as " 2" is unparsable and also gives the default.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        if (value == null || value.isEmpty())
            return defaultValue;

        try
        {
            return Integer.valueOf(value);
        }
        catch (NumberFormatException nfe)
        {
            return defaultValue;
        }
    }

    /**
     * Fills a fixed request template with String.format: values go in verbatim, a null string
     * renders as the text null, and the payment type is written by its enum constant name;
     * fromTransNo and toTransNo bound the range of transactions requested.
     */
    public String serialize(String tpn, DejavooPaymentType dvmRequestObject,String registerId,String authKey,int fromTransNo, int toTransNo) {
        return String.format("<request>\n<PaymentType>%s</PaymentType>\n<TransType>Get</TransType>\n<RegisterId>%s</RegisterId>\n<AuthKey>%s</AuthKey>\n<FromTransNo>%d</FromTransNo>\n<ToTransNo>%d</ToTransNo>\n<TPN>%s</TPN>\n</request>",
                dvmRequestObject.name(),registerId,authKey, fromTransNo, toTransNo,tpn);
    }
}
