/*
 * Converts user-choice prompts into request XML and parses the terminal's reply. The parser
 * removes whitespace between tags and reads RegisterId, UserChoice and Message, matched
 * case-insensitively, from the text at each closing element; malformed XML gives null.
 * Serialization builds an XmlElement tree holding TPN and AuthKey when set, plus a UserChoice
 * element with one Choice child per option.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooUserChoiceRequest;
import com.welrador.dejapay.models.DejavooUserChoiceResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UserChoiceConvertor
{
	/**
	 * Untyped wrapper; returns null when parsing fails.
	 */
	public Object deserialize(String xml) { return this.deserialize_2(xml); }

	public DejavooUserChoiceResponse deserialize_2(String xml)
	{
		DejavooUserChoiceResponse result = new DejavooUserChoiceResponse();
		Map<String, String> simple_elements_dic = new HashMap<String, String>();
		xml = xml.replaceAll(">\\s*<", "><");
		try
		{
			String text = "";
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new ByteArrayInputStream(xml.getBytes()), null);
			int eventType = parser.getEventType();
			String tabName = "";
			String elementName = "";
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				elementName = parser.getName();
				switch (eventType)
				{
					case XmlPullParser.START_TAG:
						tabName = elementName;
						text = "";
						break;
					case XmlPullParser.TEXT:
						text = parser.getText();
						simple_elements_dic.put(tabName, text);
						break;
					case XmlPullParser.END_TAG:
						// text holds the last TEXT event seen since the latest start tag (empty if
						// none), which is read when each element closes.
						if(elementName.equalsIgnoreCase("RegisterId"))
						{
							result.setRegisterId(text);
						}else if(elementName.equalsIgnoreCase("UserChoice"))
						{
							result.setUserChoice(text);
						}else if(elementName.equalsIgnoreCase("Message"))
						{
							result.setMessage(text);
						}
						break;
					default:
						break;
				}
				eventType = parser.next();
			}
		}catch (XmlPullParserException e)
		{
			return null;
		}catch (IOException e)
		{
			return null;
		}
		return result;
	}

	public String serialize(Object entity) { return this.serialize((DejavooUserChoiceRequest) entity); }

	/**
	 * getChoices must not be null. UserChoice is always written, and its count attribute equals
	 * the number of choices, so three choices give count=3 with three Choice children. An empty
	 * choice renders as a self-closing Choice tag.
	 */
	public String serialize(DejavooUserChoiceRequest entity)
	{
		XmlElement root = new XmlElement("request");

		if(!BaseValidator.isNullOrEmpty(entity.getTpn()))
			root.addChild(new XmlElement("TPN", BaseValidator.nullToEmpty(entity.getTpn())));
		if(!BaseValidator.isNullOrEmpty(entity.getAuthKey()))
			root.addChild(new XmlElement("AuthKey", entity.getAuthKey()));
		// Attributes are kept in a HashMap, so their order in the output is not fixed.
		XmlElement userChoice = new XmlElement("UserChoice");
		if(!BaseValidator.isNullOrEmpty(entity.getTitle()))
			userChoice.addAttribute("title", entity.getTitle());
		// The timeout is written in its String.valueOf form.
		if(entity.getTimeout() != null)
			userChoice.addAttribute("timeout", String.valueOf(entity.getTimeout()));
		userChoice.addAttribute("count", String.valueOf(entity.getChoices().size()));
		for (String choice : entity.getChoices())
		{
			userChoice.addChild(new XmlElement("Choice", choice));
		}
		root.addChild(userChoice);
		return root.toXml();
	}
}
