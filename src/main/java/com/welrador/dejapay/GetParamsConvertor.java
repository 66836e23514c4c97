/*
 * Builds the XML request that asks for terminal parameters and parses the reply into a response
 * holding a list of parameter entries. parseResponse tracks whether the parser is inside a
 * GetParam element. Its start tag records the attribute naming the file, each start tag within it
 * becomes one Param, and its end tag stops collection. RegisterId text is taken wherever that
 * element closes, and both Object-typed methods forward to the typed overloads.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooGetParamsRequest;
import com.welrador.dejapay.models.DejavooGetParamsResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Converter for transaction params.
 */
public class GetParamsConvertor {

    public Object deserialize(String value) {
        return parseResponse(value);
    }

    /**
     * The cast routes to the typed overload instead of back into this method; other argument types
     * throw ClassCastException.
     */
    public String serialize(Object dvmRequestObj) {
        return serialize((DejavooGetParamsRequest)dvmRequestObj);
    }

    public DejavooGetParamsResponse parseResponse(String xml) {

        DejavooGetParamsResponse response = new DejavooGetParamsResponse();

        Map<String, String> paramsSet = new HashMap<>();

        // Stripping inter-tag whitespace stops indentation from arriving as TEXT events that would
        // replace currentValue.
        xml = xml.replaceAll(">\\s*<", "><");

        try {
            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();

            parser.setInput(new ByteArrayInputStream(xml.getBytes()), null);

            List<DejavooGetParamsResponse.Param> params = new ArrayList<>();

            int eventType = parser.getEventType();
            String currentName = "";
            String currentValue = "";
            String file = "";
            boolean parsingParams = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        currentName = tagName;
                        currentValue = "";
                        if(tagName.equalsIgnoreCase("GetParam")){
                            parsingParams = true;
                            // The file name comes from the Param attribute and is copied into
                            // every entry collected until the matching end tag; it is null when
                            // that attribute is absent.
                            file = parser.getAttributeValue(null, "Param");
                        }
                        else // Every element nested inside GetParam describes one parameter through its attributes
                            if(parsingParams){
                                DejavooGetParamsResponse.Param genericParam = new DejavooGetParamsResponse.Param();

                                genericParam.setFile(file);
                                genericParam.setName(tagName);
                                // Missing perm or value attributes leave null in the entry; for
                                // <Tip perm="r" value="1"/> inside GetParam the entry gets name
                                // Tip, perm r and value 1.
                                genericParam.setPerm(parser.getAttributeValue(null, "perm"));
                                genericParam.setValue(parser.getAttributeValue(null, "value"));

                                params.add(genericParam);

                        }
                        break;
                    case XmlPullParser.TEXT:
                        currentValue = parser.getText();
                        paramsSet.put(currentName, currentValue);
                        break;

                    case XmlPullParser.END_TAG:
                        if(tagName.equalsIgnoreCase("RegisterId")){
                            response.setRegisterId(currentValue);
                        }
                        else
                            if(tagName.equalsIgnoreCase("GetParam")){
                                // Clearing the flag keeps elements after GetParam from being
                                // collected as parameters.
                                parsingParams = false;
                            }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
            response.setParameters(params);

        } catch (XmlPullParserException e) {
            // Any parse or read failure discards the collected parameters and returns null.
            return null;
        } catch (IOException e) {
            return null;
        }

        return response;
    }

    public String serialize(DejavooGetParamsRequest dvmRequestObject) {
        XmlElement root = new XmlElement("request");
        // RegisterId is always written, with an empty value when the request has none; AuthKey is
        // added only when non-empty.
        root.addChild(new XmlElement("RegisterId", BaseValidator.nullToEmpty(dvmRequestObject.getRegisterId())));

        if (!BaseValidator.isNullOrEmpty(dvmRequestObject.getAuthKey())) {
            root.addChild(new XmlElement("AuthKey",dvmRequestObject.getAuthKey()));
        }

        // GetParam is always added; its File and params attributes appear only when their values
        // are non-empty.
        XmlElement getParamElement = new XmlElement("GetParam");

        if (!BaseValidator.isNullOrEmpty(dvmRequestObject.getFile())) {
            getParamElement.addAttribute("File", dvmRequestObject.getFile());
        }

        if (!BaseValidator.isNullOrEmpty(dvmRequestObject.getParams())) {
            getParamElement.addAttribute("params", dvmRequestObject.getParams());
        }

        root.addChild(getParamElement);

        return root.toXml();
    }
}
