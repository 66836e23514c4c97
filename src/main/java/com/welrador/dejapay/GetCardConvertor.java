/*
 * Converts a card-read request object into XML request text and parses the XML reply into a
 * response object. parseResponse walks pull-parser events once, remembering the name, text and
 * data attribute of the latest start tag. On each matching end tag it copies one of them into a
 * response builder. serialize builds an element tree whose root holds optional credentials and a
 * GetCard element, then renders it through toXml.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooGetCardRequest;
import com.welrador.dejapay.models.DejavooGetCardResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Converter for GetCard request/response.
 */
public class GetCardConvertor {

    public Object deserialize(String value) {
        return parseResponse(value);
    }

    /**
     * The cast selects the typed overload; without it this call would resolve back to itself. An
     * argument that is not a DejavooGetCardRequest throws ClassCastException.
     */
    public String serialize(Object dvmRequestObj) {
        return serialize((DejavooGetCardRequest) dvmRequestObj);
    }

    public DejavooGetCardResponse parseResponse(String xml) {
        DejavooGetCardResponse.Builder builder = DejavooGetCardResponse.builder();
        Map<String, String> paramsSet = new HashMap<>();

        // Removing whitespace between tags keeps indentation from becoming TEXT events that would
        // overwrite currentValue; a null xml throws here, outside the try.
        xml = xml.replaceAll(">\\s*<", "><");

        try {
            String currentName = "";
            String currentValue = "";
            String tagName;
            String currentData = null;

            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();

            parser.setInput(new ByteArrayInputStream(xml.getBytes()), null);

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        currentName = tagName;
                        // Resetting here means an empty element such as <Message></Message>, which
                        // fires no TEXT event, yields an empty string rather than the previous
                        // element's text.
                        currentValue = "";
                        // Track1, Track2 and Account carry their values in a data attribute rather
                        // than as text; for a self-closing Track2 element the end tag follows this
                        // start tag directly, so currentData still holds its attribute.
                        currentData = parser.getAttributeValue(null, "data");
                        break;
                    case XmlPullParser.TEXT:
                        currentValue = parser.getText();
                        paramsSet.put(currentName, currentValue);
                        break;
                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("RegisterId")) {
                            builder.setRegisterId(currentValue);
                        } else if (tagName.equalsIgnoreCase("Track1")) {
                            builder.setTrack1(currentData);
                        } else if (tagName.equalsIgnoreCase("Track2")) {
                            builder.setTrack2(currentData);
                        } else if (tagName.equalsIgnoreCase("Account")) {
                            builder.setAccount(currentData);
                        } else if (tagName.equalsIgnoreCase("Message")) {
                            builder.setMessage(currentValue);
                        } else if (tagName.equals("RespMSG")) {
                            // RespMSG is matched case-sensitively, unlike the tags above, and its
                            // text is URL-decoded, so Approved%20OK becomes Approved OK.
                            builder.setResponseMessage(URLDecoder.decode(currentValue, "UTF-8"));
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }

            return builder.build();
        } catch (XmlPullParserException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    public String serialize(DejavooGetCardRequest dvmRequestObject) {
        XmlElement root = new XmlElement("request");

        // Each of TPN, AuthKey and RegisterId is emitted only when non-empty, whereas the GetCard
        // element is always added.
        if (!BaseValidator.isNullOrEmpty(dvmRequestObject.getTpn())) {
            root.addChild(new XmlElement("TPN", BaseValidator.nullToEmpty(dvmRequestObject.getTpn())));
        }

        if (!BaseValidator.isNullOrEmpty(dvmRequestObject.getAuthenticationKey())) {
            root.addChild(new XmlElement("AuthKey", dvmRequestObject.getAuthenticationKey()));
        }

        if (!BaseValidator.isNullOrEmpty(dvmRequestObject.getRegisterId())) {
            root.addChild(new XmlElement("RegisterId", dvmRequestObject.getRegisterId()));
        }

        XmlElement getCard = new XmlElement("GetCard");
        if (!BaseValidator.isNullOrEmpty(dvmRequestObject.getPrompt())) {
            getCard.addAttribute("prompt", dvmRequestObject.getPrompt());
        }
        // A zero or negative timeout omits the attribute; a timeout of 30 is written as the
        // attribute value "30".
        if (dvmRequestObject.getTimeout() > 0) {
            getCard.addAttribute("timeout", String.valueOf(dvmRequestObject.getTimeout()));
        }
        root.addChild(getCard);

        return root.toXml();
    }
}
