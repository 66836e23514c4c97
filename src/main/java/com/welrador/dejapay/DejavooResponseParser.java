/*
 * Turns an XML reply into a printout response and builds single XML elements for outgoing text.
 * parse walks the document with a pull parser and remembers the name of the latest start tag and
 * the text seen after it. When a RespMSG, Message or RegisterId element closes, that remembered
 * text is copied into the matching response field.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooPrintoutResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

final class DejavooResponseParser {

    public static DejavooPrintoutResponse parse(String input) {
        DejavooPrintoutResponse response = new DejavooPrintoutResponse();
        Map<String, String> data = new HashMap<>();

        // Whitespace between tags is removed first, so indentation does not arrive as extra text
        // events that would replace the remembered value.
        String unformattedXML = input.replaceAll(">\\s*<", "><");

        try {
            String key = "";
            String value = "";
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new ByteArrayInputStream(unformattedXML.getBytes()), null);
            int eventType = xpp.getEventType();
            String tagName = "";

            while (eventType != XmlPullParser.END_DOCUMENT) {
                tagName = xpp.getName();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        key = tagName;
                        // Reset here so an element with no text closes with an empty value rather
                        // than the previous element's text.
                        value = "";
                        break;
                    case XmlPullParser.TEXT:
                        value = xpp.getText();
                        data.put(key, value);
                        break;
                    case XmlPullParser.END_TAG:
                        if (tagName.equals("RespMSG")) {
                            response.setResponseMessage(value);
                        } else if (tagName.equals("Message")) {
                            response.setMessage(value);
                            // The match ignores case, so "SUCCESS" gives Succeded and any other
                            // text gives Failed; if no Message element appears, the result code is
                            // never set.
                            if(value.equalsIgnoreCase("Success")){
                                response.setResultCode(DejavooPrintoutResponse.ResultCode.Succeded);
                            } else {
                                response.setResultCode(DejavooPrintoutResponse.ResultCode.Failed);
                            }
                        } else if (tagName.equals("RegisterId")) {
                            response.setRegisterId(value);
                        }
                        break;
                }
                eventType = xpp.next();
            }
        } catch (XmlPullParserException e) {
            // A malformed document or a read failure yields null rather than a partly filled
            // response, so callers must check for null.
            return null;
        } catch (IOException e) {
            return null;
        }
        return response;
    }

    /**
     * Returns "" for null or empty strings; other values use their string form, so toXmlElement(5,
     * "Amount") gives "<Amount>5</Amount>" followed by a newline.
     */
    static <T> String toXmlElement(T value, String elementName) {
        if (value == null) return "";
        if (value instanceof String) {
            String sValue = (String)value;
            if (!isNullOrEmpty(sValue)) return "<" + elementName + ">" + sValue + "</" + elementName + ">" + "\n";
        } else {
            return "<" + elementName + ">" + value + "</" + elementName + ">" + "\n";
        }
        return "";
    }
    private static boolean isNullOrEmpty(String value){
        return (value == null) || (value.isEmpty());
    }

}
