/*
 * Builds a small XML element tree and renders it as a string. Each element holds a tag, optional
 * text, children and attributes. toXml prefers text over children, so an element with non-empty
 * text leaves its children out, and one with neither self-closes. Text and attribute values are
 * escaped, while tags and attribute names are written as given.
 */
package com.welrador.dejapay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XmlElement
{
	private String tag;
	private String text;
	private List<XmlElement> children;
	private Map<String, String> attributes;

	public XmlElement(String tag)
	{
		this(tag, "");
	}

	/**
	 * A null Integer becomes empty text, so the element self-closes unless it has children.
	 */
	public XmlElement(String tag, Integer text)
	{
		this(tag, text != null ? String.valueOf(text) : "");
	}

	public XmlElement(String tag, String text)
	{
		this.tag = tag;
		this.text = text;
		this.children = new ArrayList<XmlElement>();
		this.attributes = new HashMap<String, String>();
	}

	public void setText(String text)
	{
        this.text = text;
    }

	public void addChild(XmlElement element)
	{
		this.children.add(element);
	}

	public void addAttribute(String key, String value)
	{
		this.attributes.put(key, value);
	}

	/**
	 * Attributes follow HashMap order. For example, tag a with attribute k=x&y and no text renders
	 * as a self-closing a tag with k="x&amp;y".
	 */
	public String toXml()
	{
		String temp = "<" + this.tag;

		for (Map.Entry<String, String> attribute : this.attributes.entrySet())
		{
			temp += " " + attribute.getKey() + "=\"" + escapeXml(attribute.getValue()) + "\"";
		}

		if (!BaseValidator.isNullOrEmpty(this.text))
			temp += ">" + escapeXml(this.text) + "</" + this.tag + ">";
		else if (this.children.size() > 0)
		{
			temp += ">";
			for (XmlElement child : children)
			{
				temp += child.toXml();
			}
			temp += "</" + this.tag + ">";
		}else
		{
			temp += "/>";
		}
		return temp;
	}

	/**
	 * Null becomes an empty string, so a null attribute value renders as empty quotes.
	 */
	private static String escapeXml(String value)
	{
		if (value == null) return "";
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c); break;
			}
		}
		return sb.toString();
	}
}
