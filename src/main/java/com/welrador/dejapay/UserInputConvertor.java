/*
 * Converts user-input prompts into request XML and parses the terminal's reply. Parsing removes
 * whitespace between tags, then reads RegisterId, UserInput and Message, matched
 * case-insensitively, from the text at each closing element; malformed XML or a read error gives
 * null. Serialization builds an XmlElement tree with RegisterId, AuthKey when set, and a UserInput
 * element that carries the prompt settings as attributes.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooUserInputRequest;
import com.welrador.dejapay.models.DejavooUserInputResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UserInputConvertor
{
	/**
	 * Untyped wrapper; returns null when parsing fails.
	 */
	public Object deserialize(String xml) { return this.deserialize_2(xml); }

	public DejavooUserInputResponse deserialize_2(String xml)
	{
		DejavooUserInputResponse result = new DejavooUserInputResponse();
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
						// Names are matched case-insensitively, unlike in the transaction response
						// parser.
						if(elementName.equalsIgnoreCase("RegisterId"))
						{
							result.setRegisterId(text);
						}else if(elementName.equalsIgnoreCase("UserInput"))
						{
							result.setUserInput(text);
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
			// A malformed document or read error discards the fields already read.
			return null;
		}catch (IOException e)
		{
			return null;
		}
		return result;
	}

	public String serialize(Object entity) { return this.serialize((DejavooUserInputRequest) entity); }

	public String serialize(DejavooUserInputRequest entity)
	{
		XmlElement root = new XmlElement("request");

		// RegisterId is always written; when it is unset its text is empty, so it renders as a
		// self-closing RegisterId tag.
		root.addChild(new XmlElement("RegisterId",BaseValidator.nullToEmpty(entity.getRegisterId())));
		if(!BaseValidator.isNullOrEmpty(entity.getAuthKey()))
			root.addChild(new XmlElement("AuthKey",entity.getAuthKey()));
		XmlElement userInput = new XmlElement("UserInput");
		if(!BaseValidator.isNullOrEmpty(entity.getTitle()))
			userInput.addAttribute("title", entity.getTitle());
		if(entity.getTimeout() != null)
			userInput.addAttribute("timeout", String.valueOf(entity.getTimeout()));
		if(entity.getInputLength() != null)
			userInput.addAttribute("maxlen", String.valueOf(entity.getInputLength()));
		// Writes the type's getValue text rather than its enum name.
		if(entity.getType() != null)
			userInput.addAttribute("type", entity.getType().getValue());
		if(!BaseValidator.isNullOrEmpty(entity.getMask()))
			userInput.addAttribute("mask", entity.getMask());
		// Written as yes or no; null leaves the attribute out.
		if(entity.getHide() != null)
			userInput.addAttribute("hide", entity.getHide() ? "yes" : "no");
		if(!BaseValidator.isNullOrEmpty(entity.getDefaultValue()))
			userInput.addAttribute("default", entity.getDefaultValue());
		// UserInput has no text or children, so it always self-closes with its attributes, for
		// example UserInput with title and maxlen attributes followed by a slash, in HashMap
		// order.
		root.addChild(userInput);
		return root.toXml();
	}
}
