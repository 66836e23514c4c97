/*
 * Converts transaction requests into the XML text sent to a payment terminal and parses the
 * terminal's XML reply into a response object. Serialization appends one element per field that is
 * set, wraps them in a request element and escapes text values. Deserialization cuts the reply
 * after the last closing xmp tag, removes whitespace between tags, then walks pull-parser events
 * and applies each closing element's text to the response. ExtData and TransReport text is split
 * into key/value maps, and Receipt text into per-copy receipts. The App value from ExtData is kept
 * in an instance field and used when TransReport is parsed, so it carries over to later calls on
 * the same instance.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionCardData;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.dejapay.models.IDejavooPrintoutItem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TransactionConvertor
{
	/**
	 * App value from the most recent ExtData element, starting empty; it is never reset between
	 * deserialize calls and tags the TransReport map.
	 */
	private String appName;
	/**
	 * Decodes the Sign and msg payloads on input and encodes signature and tethering message bytes
	 * on output.
	 */
	private final Base64Coder base64Coder;

	public TransactionConvertor()
	{
		this.appName = "";
		this.base64Coder = new Base64Coder();
	}

	/**
	 * Untyped entry point; an argument that is not a transaction request fails the cast with
	 * ClassCastException.
	 */
	public String serialize(Object aTransaction)
	{
		return this.serialize((DejavooTransactionRequest) aTransaction);
	}

	/**
	 * Untyped wrapper that shares deserialize_2's null result on parse failure.
	 */
	public Object deserialize(String xml)
	{
		return this.deserialize_2(xml);
	}

	/**
	 * Returns null on malformed XML or a read error; otherwise a response whose fields are set
	 * only for elements that appear. Other elements are ignored, apart from having their text
	 * recorded by tag name.
	 */
	public DejavooTransactionResponse deserialize_2(String xml)
	{
		DejavooTransactionResponse result = new DejavooTransactionResponse();
		Map<String, String> simple_elements_dic = new HashMap<String, String>();

		// Drops anything after the last closing xmp tag; the 6 is that tag's length, so the tag
		// itself is kept. Without the tag the text is used whole.
		int index = xml.lastIndexOf("</xmp>");
		if(index != -1)
			xml = xml.substring(0, index + 6);

		// Removes whitespace-only gaps between tags so indentation never reaches text or the
		// recorded map.
		xml = xml.replaceAll(">\\s*<", "><");
		try
		{
			String text = "";
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			// Bytes use the platform default charset, and the null encoding leaves detection to
			// the parser.
			parser.setInput(new ByteArrayInputStream(xml.getBytes()), null);
			// The stored raw packet is the trimmed, whitespace-collapsed text, not the input
			// exactly as received.
			result.setPacketRaw(xml);
			int eventType = parser.getEventType();
			String tabName = "";
			String elementName = "";
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				elementName = parser.getName();
				switch (eventType)
				{
					// Each start tag clears text, so an element with no content closes with empty
					// text, and a parent closes with the text of its last child.
					case XmlPullParser.START_TAG:
						tabName = elementName;
						text = "";
						break;
					case XmlPullParser.TEXT:
						text = parser.getText();
						// Keeps the latest text under the most recent start tag's name; the error
						// and code branches read this map rather than text.
						simple_elements_dic.put(tabName, text);
						break;
					case XmlPullParser.END_TAG:
						if (elementName.equals("ResultCode"))
						{
							// Only the text 0 counts as success; any other value, including empty,
							// is Failed.
							if (text.equalsIgnoreCase("0"))
								result.setResultCode(DejavooTransactionResponse.ResultCode.Succeded);
							else
								result.setResultCode(DejavooTransactionResponse.ResultCode.Failed);
						}else if (elementName.equals("Message"))
						{
							result.setMessage(text);
						}else if(elementName.equals("InvNum"))
						{
							result.setInvoiceNumber(text);
						}else if(elementName.equals("ExtData"))
						{
							// Keeps the App value so that a later TransReport is stored under it.
							this.appName = parseExtData(result, text);
						}else if(elementName.equals("TransReport"))
						{
							parseTransReport(this.appName, result, text);
						}else if(elementName.equals("Receipt"))
						{
							parseReceipt(result, text);
						}else if(elementName.equals("PNRef"))
						{
							result.setPnReference(text);
						}else if(elementName.equals("AuthCode"))
						{
							result.setAuthenticationCode(text);
						}else if(elementName.equals("RefId"))
						{
							result.setReferenceId(text);
						}else if(elementName.equals("RegisterId"))
						{
							result.setRegisterId(text);
						}else if(elementName.equals("RespMSG"))
						{
							// The message arrives URL-encoded; decoding turns + into a space and
							// %xx sequences into UTF-8 characters.
							result.setResponseMessage(URLDecoder.decode(text, "UTF-8"));
						}else if(elementName.equals("hostname"))
						{
							result.setTetheringHost(text);
						}else if(elementName.equals("port"))
						{
							// A non-numeric port throws NumberFormatException, which is not caught
							// here and reaches the caller.
							result.setTetheringPort(Integer.parseInt(text));
						}else if(elementName.equals("security"))
						{
							result.setTetheringSecurity(text);
						}else if(elementName.equals("protocol"))
						{
							result.setTetheringProtocol(text);
						}else if(elementName.equals("SignatureTimeout"))
						{
							// Non-numeric text gives 120.
							result.setSignatureTimeout(parseSignatureTimeout(text, 120.0));
						}else if(elementName.equals("SignatureRequired"))
						{
							// Only the text true, in any letter case, gives true; empty text gives
							// false.
							result.setSignatureRequired(text == null ? Boolean.FALSE : text.equalsIgnoreCase("true"));
						}else if(elementName.equals("EMVData"))
						{
							result.setEmvData(text);
						}else if(elementName.equals("Sign"))
						{
							result.setSign(this.base64Coder.decode(text));
						}else if(elementName.equals("msg"))
						{
							result.setTetheringMessage(this.base64Coder.decode(text));
						}else if(elementName.equals("error"))
						{
							// Looks the value up by tag name in the recorded map; if no error text
							// has been recorded, the error stays unset.
							if (simple_elements_dic.containsKey(elementName))
								result.setError(URLDecoder.decode(simple_elements_dic.get(elementName), "UTF-8"));
						}else if(elementName.equals("code"))
						{
							if (simple_elements_dic.containsKey(elementName))
								result.setErrorCode(simple_elements_dic.get(elementName));
						}else if(elementName.equals("Voided"))
						{
							// Only true, in any case, marks the transaction voided; any other text
							// clears the flag.
							if(text.equalsIgnoreCase("true"))
								result.setVoided(true);
							else
								result.setVoided(false);
						}else if(elementName.equals("PaymentType"))
						{
							// Matches enum constant names case-insensitively; an unknown name
							// leaves the payment type unset.
							for (DejavooPaymentType type : DejavooPaymentType.values())
							{
								if(type.name().equalsIgnoreCase(text))
								{
									result.setPaymentType(type);
									break;
								}
							}

						}else if(elementName.equals("TransType"))
						{
							// The voucher flag is set on its own, and the text still goes on to
							// the type lookup below.
							if(BaseValidator.containsIgnoreCase(text, "Voucher"))
								result.setVoucher(true);
							// Purchase Correction and any text starting with Void, such as Void
							// Sale, map to Void. Any other text is matched case-insensitively to
							// an enum name and leaves the type unset if nothing matches.
							if(text.equalsIgnoreCase("Purchase Correction") || text.startsWith("Void"))
								result.setTransactionType(DejavooTransactionType.Void);
							else
							{
								for (DejavooTransactionType type : DejavooTransactionType.values())
								{
									if (type.name().equalsIgnoreCase(text))
									{
										result.setTransactionType(type);
										break;
									}
									
								}
							}

						}
						break;
					default:
						break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e)
		{
			// A parse or read error discards the partial result.
			return null;
		} catch (IOException e)
		{
			return null;
		}
		return result;
	}
	
	/**
	 * Splits comma-separated key=value pairs into a map, trimming both sides, and stores it on the
	 * result under the app name. A pair with no equals sign or with more than one keeps its key
	 * with an empty value, so A=1,B,C=x=y gives A=1, B empty and C empty. An empty report yields
	 * one entry with an empty key. Exceptions are printed and the report is left unset.
	 */
	private static void parseTransReport(String appName, DejavooTransactionResponse result, String report)
    {
		try
		{
            // Entries keep report order; a repeated key overwrites its value but keeps its first
            // position.
            Map<String, String> extDataDict = new LinkedHashMap<String, String>();
            List<String> splittedExtData = new ArrayList<String>(Arrays.asList(report.split(",")));
            for (String s : splittedExtData)
            {
                String[] splittedElement = s.split("=");
                if (splittedElement.length > 0 && splittedElement[0] != null)
                {
                    String key = splittedElement[0].trim();
                    if (splittedElement.length == 2)
                    {
                        if (splittedElement[1] != null)
                            extDataDict.put(key, splittedElement[1].trim());
                    }else
                    {
                        extDataDict.put(key, "");
                    }
                }
            }
            result.setTransReport(appName, extDataDict);
        }catch (Exception e)
		{
            e.printStackTrace();
        }
    }
	
	/**
	 * Builds the request element with children in a fixed order. Each optional field becomes an
	 * element only when it is set, but SignCapable is always written.
	 */
	public String serialize(DejavooTransactionRequest transaction)
	{
		String temp = "";
		if(transaction.getPaymentType() != null)
			temp = "<PaymentType>" + transaction.getPaymentType().name() + "</PaymentType>" + "\n";
		
		if(transaction.getTransactionType() != null)
		{
            // The three EBT voucher types are sent as Sale, Return or Void plus an EBT_Voucher
            // flag; every other type is sent under its enum name.
            switch (transaction.getTransactionType())
            {
                case EBTVoucher:
                    temp += "<TransType>Sale</TransType>" + "\n";
                    temp += "<EBT_Voucher>Yes</EBT_Voucher>" + "\n";
                    break;
                case EBTVoucherReturn:
                    temp += "<TransType>Return</TransType>" + "\n";
                    temp += "<EBT_Voucher>Yes</EBT_Voucher>" + "\n";
                    break;
                case EBTVoucherVoid:
                    temp += "<TransType>Void</TransType>" + "\n";
                    temp += "<EBT_Voucher>Yes</EBT_Voucher>" + "\n";
                    break;
                default:
                    temp += "<TransType>" + transaction.getTransactionType().name() + "</TransType>" + "\n";
                    break;
            }
		}

		// formatElement returns nothing for null or empty strings, so unset fields add no element.
		temp += formatElement(transaction.getAuthenticationKey(), "AuthKey");
		// If the value is a Float it is written with exactly two decimals, for example 5.5 becomes
		// 5.50.
		temp += formatElement(transaction.getAmount(), "Amount");
		temp += formatElement(transaction.getTip(), "Tip");
		temp += formatElement(transaction.getPoints(), "Points");
		temp += formatElement(transaction.getInvoiceNumber(), "InvNum");
		temp += formatElement(transaction.getReferenceId(), "RefId");
		temp += formatElement(transaction.getAuthenticationCode(), "AuthCode");
		temp += formatElement(transaction.getClerkId(), "ClerkId");
		temp += formatElement(transaction.getTableNumber(), "TableNum");
		temp += formatElement(transaction.getTickerNumber(), "TicketNum");
		temp += formatElement(transaction.getAcntLast4(), "AcntLast4");
		temp += formatElement(transaction.getRegisterId(), "RegisterId");
		temp += formatElement(transaction.getParameter(), "Param");
		temp += formatElement(transaction.getToken(), "Token");
		temp += formatElement(transaction.getTpn(), "TPN");
		temp += formatElement(transaction.getTransNum(), "TransNum");

		if(transaction.getPrinter() != null && transaction.getPrinter().size() > 0)
		{
			String itemsStr = "";
			// Each item's data() text goes in as it is, without escaping, one item per line,
			// inside ItemList within ExtReceiptData.
			for(IDejavooPrintoutItem item : transaction.getPrinter())
			{
				itemsStr += item.data() + "\n";
			}
			temp += "<ExtReceiptData>" + "<ItemList>" + itemsStr + "</ItemList>" + "\n" + "</ExtReceiptData>" + "\n";
		}

		if(transaction.getFrequency() != null)
			temp += formatElement(transaction.getFrequency().name(), "Frequency");
		if(transaction.getReceiptType() != null)
			temp += "<GetReceipt>" + transaction.getReceiptType().name() + "</GetReceipt>" + "\n";

		if(transaction.getPrintReceipt() != null)
			temp += "<PrintReceipt>" + transaction.getPrintReceipt().name() + "</PrintReceipt>" + "\n";

		// Always written, as true or false.
		temp += "<SignCapable>" + (transaction.isSignatureCapable() ? "true" : "false") + "</SignCapable>" + "\n";

		// Only a bypass adds SigCapture No; otherwise the element is left out.
		if(transaction.isBypassSignature())
			temp += "<SigCapture>No</SigCapture>" + "\n";

		if(transaction.getCardData() != null)
		{
            DejavooTransactionCardData card = transaction.getCardData();
            Map <String, String> cardForm = new HashMap<String, String>();
            // Card fields are collected in a HashMap and flattened into one comma-separated
            // key=value string, so their order inside CardData is not fixed.
            cardForm.put("EntType", card.getEntType().getValue());
            // Manual entry sends PAN, ExpDate, AVS, ZIP, CVV and CardPresent when each is set;
            // every other entry type sends both tracks, empty when null.
            switch (card.getEntType())
            {
                case Manual:
                    if (card.getPAN() != null)
                        cardForm.put("PAN", card.getPAN());
                    if (card.getExpiryDate() != null)
                        cardForm.put("ExpDate", String.valueOf(card.getExpiryDate()));
                    if (card.getAVS() != null)
                        cardForm.put("AVS", nullToEmpty(card.getAVS()));
                    if (card.getZIP() != null)
                        cardForm.put("ZIP", nullToEmpty(card.getZIP()));
                    if (card.getCVV() != null)
                        cardForm.put("CVV", nullToEmpty(card.getCVV()));
                    // The Boolean maps to 1 or 0; null leaves CardPresent out.
                    if (card.getCardPresent() != null)
                    {
                        if (card.getCardPresent())
                            cardForm.put("CardPresent", "1");
                        else
                            cardForm.put("CardPresent", "0");
                    }
                    break;
                default:
                    cardForm.put("Track1", nullToEmpty(card.getTrack1()));
                    cardForm.put("Track2", nullToEmpty(card.getTrack2()));
                    break;
            }
            String cardTemplate = "";
            for (Map.Entry<String, String> item : cardForm.entrySet())
            {
                cardTemplate += item.getKey() + "=" + item.getValue() + ",";
            }
			// Removes the trailing comma, so entries a=1 and b=2 give a=1,b=2. EntType is always
			// present, so the string is never empty here. The whole string is escaped as one text
			// value.
			temp += "<CardData>" + escapeXml(cardTemplate.substring(0, cardTemplate.length()-1)) + "</CardData>" + "\n";
		}

		if(transaction.getSignature() != null)
		{
			// An encoding that comes back empty adds no Sign element.
			String signatureStr = this.base64Coder.encode(transaction.getSignature());
			if(!isBlank(signatureStr))
				temp += "<Sign>" + signatureStr + "</Sign>" + "\n";
		}

		if(transaction.getTetheringMessage() != null)
		{
			// Unlike Sign, the encoded tethering message has its newlines removed so it stays on
			// one line.
			String signatureStr = this.base64Coder.encode(transaction.getTetheringMessage()).replace("\n", "");
			if(!isBlank(signatureStr))
				temp += "<msg>"+ signatureStr +"</msg>" + "\n";
		}

		if(transaction.getCustomFields() != null)
		{
            // Fields become numbered pairs Cust1/Cust1Value, Cust2/Cust2Value in the map's
            // iteration order. The counter still advances when a blank key or value is skipped.
            int customFieldCount = 1;
            for (Map.Entry<String, String> field : transaction.getCustomFields().entrySet())
            {
                temp += formatElement(field.getKey(), String.format("Cust%d", customFieldCount));
                temp += formatElement(field.getValue(), String.format("Cust%dValue", customFieldCount));
                customFieldCount++;
            }
		}

		if(transaction.getCustomOptions() != null)
		{
            // Each option becomes an element named after its key, which is used without escaping;
            // an empty value drops the element.
            for (Map.Entry<String, String> field : transaction.getCustomOptions().entrySet())
            {
                temp += formatElement(field.getValue(), field.getKey());
            }
		}
		return "<request>" + temp + "</request>";
	}

	/**
	 * Renders one element followed by a newline, or returns an empty string for null or empty
	 * strings. Strings are escaped. A Float always shows two decimals with a dot, so 12.5f gives
	 * 12.50 and 3.456f gives 3.46. Other types, such as Integer or Double, use escaped
	 * String.valueOf, so a Double 12.5 stays 12.5.
	 */
	private static <T> String formatElement(T value, String elementName)
	{
		if(value == null) return "";
		if(value instanceof String)
		{
			String strValue = (String)value;
			if(isBlank(strValue)) return "";
			return "<" + elementName + ">" + escapeXml(strValue) + "</" + elementName + ">" + "\n";
		}
		if(value instanceof Float)
		{
			DecimalFormat df = new DecimalFormat("0.##");
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);
            // A locale may use a comma as its decimal separator, so it is replaced with a dot; the
            // pattern 0.## produces no grouping separators.
            String valueStr = df.format(value).replace(",", ".");
			return "<" + elementName + ">" + valueStr + "</" + elementName + ">" + "\n";
		}

		return "<" + elementName + ">" + escapeXml(String.valueOf(value)) + "</" + elementName + ">" + "\n";
	}

	/**
	 * Replaces the five XML special characters with entity references, so a<b&c becomes
	 * a&lt;b&amp;c. Callers here pass only non-null strings.
	 */
	private static String escapeXml(String value)
	{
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

	/**
	 * Splits ExtData into a map the same way TransReport is split, stores the map under its App
	 * value and returns that value for the TransReport that follows. With no App key it stores the
	 * map under an empty name and returns empty. If an exception occurs, it is printed and empty
	 * is returned.
	 */
	private static String parseExtData(DejavooTransactionResponse result, String extData)
	{
		try
		{
			Map<String, String> extDataDict = new LinkedHashMap<String, String>();
			List<String> splittedExtData = new ArrayList<String>(Arrays.asList(extData.split(",")));
			for (String s : splittedExtData)
			{
				String[] splittedElement = s.split("=");
				if(splittedElement.length > 0 && splittedElement[0] != null)
				{
					String key = splittedElement[0].trim();
					if(splittedElement.length == 2)
					{
						if(splittedElement[1] != null)
							extDataDict.put(key, splittedElement[1].trim());
					} else
					{
						extDataDict.put(key, "");
					}
				}
			}
			// For example App=Credit,Batch=2 stores both entries and returns Credit.
			if(extDataDict.containsKey("App"))
			{
				result.setExtData(extDataDict.get("App"), extDataDict);
				return extDataDict.get("App");
			}
			else
			{
				result.setExtData("", extDataDict);
				return "";
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Splits the receipt text into a merchant copy and a customer copy, each starting at its
	 * Merchant= or Customer= marker, and URL-decodes each one. Only the first occurrence of each
	 * marker is located.
	 */
	private void parseReceipt(DejavooTransactionResponse result, String receipt)
	{
		// Positions in descending order, so the later receipt is cut off first
		Map<Integer, String> list = new TreeMap<Integer, String>(new Comparator<Integer>()
		{
			@Override
			public int compare(Integer o1, Integer o2) {
				return o2.compareTo(o1);
			}
		});
		Map<DejavooTransactionResponse.ReceiptType, String> receipts = new HashMap<DejavooTransactionResponse.ReceiptType, String>();
		String receiptType = "Customer=";
		int index = receipt.indexOf(receiptType);
		if(index != -1)
			list.put(index, receiptType);
		receiptType = "Merchant=";
		index = receipt.indexOf(receiptType);
		if(index != -1)
			list.put(index, receiptType);

		// Each copy runs from its marker to the end of the text that remains, and that tail is
		// then cut off. For example, with Customer=AMerchant=B, position 9 yields Merchant=B and
		// leaves Customer=A, and position 0 then yields Customer=A.
		for (Integer item : list.keySet())
		{
			String receiptItem = receipt.substring(item);
			receiptType = list.get(item);
			receipt = receipt.replace(receiptItem, "");

			if(receiptType.equals("Merchant="))
			{
				try {
					// The marker is removed before decoding; a malformed % escape throws
					// IllegalArgumentException, which is not caught here.
					receipts.put(DejavooTransactionResponse.ReceiptType.Merchant, URLDecoder.decode(receiptItem.replace(receiptType, ""), "UTF-8"));
				} catch (UnsupportedEncodingException ignored) {}

			}else if(receiptType.equals("Customer="))
			{
				try
				{
					receipts.put(DejavooTransactionResponse.ReceiptType.Customer, URLDecoder.decode(receiptItem.replace(receiptType, ""), "UTF-8"));
				} catch (UnsupportedEncodingException ignored) {}

			}
		}
		// With neither marker present, an empty map is stored.
		result.setRawReceipts(new HashMap<DejavooTransactionResponse.ReceiptType, String>(receipts));
	}

	/**
	 * Blank means null or zero length; text made only of spaces is not blank.
	 */
	private static boolean isBlank(String string)
	{
		return string == null || string.isEmpty();
	}

	/**
	 * Parses the timeout text; a NumberFormatException is printed and 120 is returned.
	 */
	private static Double parseSignatureTimeout(String value, double def)
	{
		try
		{
			return Double.parseDouble(value);
		}catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return (double)120;
	}

	private static String nullToEmpty(String value)
	{
		return value == null ? "" : value;
	}
}
