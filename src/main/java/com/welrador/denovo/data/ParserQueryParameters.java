/*
 * Turns a model object into a map of query-string names to values by reflection. parse walks the
 * model's class and each superclass up to Object, and parseClass collects every declared field
 * carrying QueryParameter, keyed by the annotation's name. getValueStringForField renders one
 * field by its declared type and returns an empty string for a null value, a value breaking its
 * bounds, or an access failure. The field's OPTIONAL or REQUIRED type then decides whether that
 * empty string is sent.
 */
package com.welrador.denovo.data;

import android.util.Log;

import com.welrador.denovo.domain.annotations.QueryParameter;
import com.welrador.denovo.domain.annotations.QueryParameterType;

import java.lang.reflect.Field;
import java.security.InvalidParameterException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ParserQueryParameters {
	public static Map<String, String> parse(Object model) {
		Map<String, String> params = new HashMap<>();
		Class<?> clazz = model.getClass();

		// Subclass entries are gathered first, and later superclass maps overwrite them through
		// putAll, so when two levels use the same parameter name the superclass value wins.
		do {
			params.putAll(parseClass(model, clazz));
			clazz = clazz.getSuperclass();
		} while (clazz != null);

		return params;
	}

	private static Map<String, String> parseClass(Object model, Class<?> clazz) {
		Map<String, String> params = new HashMap<>();
		Field[] declaredFields = clazz.getDeclaredFields();

		for (Field field : declaredFields) {
			if (field.isAnnotationPresent(QueryParameter.class)) {
				QueryParameter queryParam = field.getAnnotation(QueryParameter.class);

				// An OPTIONAL field whose rendered value is empty, including a null or
				// out-of-bounds one, is left out, while a REQUIRED field is always put, possibly
				// as an empty string.
				if (queryParam.type() == QueryParameterType.OPTIONAL) {
					String value = getValueStringForField(field, model);
					if (!value.isEmpty())
						params.put(queryParam.name(), value);
				} else if (queryParam.type() == QueryParameterType.REQUIRED) {
					String value = getValueStringForField(field, model);
					params.put(queryParam.name(), value);
				}
			}
		}
		return params;
	}

	private static String getValueStringForField(Field field, Object model) {
		QueryParameter param = field.getAnnotation(QueryParameter.class);

		if (!field.isAccessible()) {
			field.setAccessible(true);
		}

		try {
			if (field.getType() == Boolean.class) {
				Boolean booleanValue = (Boolean) field.get(model);
				if (booleanValue == null) {
					return "";
				}
				return booleanValue ? "true" : "false";
			} else if (field.getType() == Integer.class) {
				Integer value = (Integer) field.get(model);
				if (value == null) {
					return "";
				}

				// For Integer fields minLength and maxLength bound the number itself, not its
				// digit count; a breach is thrown and caught below, which yields an empty string.
				if (value < param.minLength() || value > param.maxLength()) {
					throw new InvalidParameterException();
				}

				return String.valueOf(value);
			} else if (field.getType() == Double.class) {
				Double value = (Double) field.get(model);
				if (value == null) {
					return "";
				}

				DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
				// The pattern has no grouping separator and fixes two decimals, e.g. 1234.5 gives
				// "1234.50" and -0.456 gives "-0.46".
				decimalFormat.applyPattern("##0.00;-##0.00");
				return decimalFormat.format(value);
			} else if (field.getType() == String.class) {
				String value = (String) field.get(model);
				if (value == null) {
					return "";
				}

				if (value.length() < param.minLength() || value.length() > param.maxLength()) {
					throw new InvalidParameterException();
				}

				return value;
			} else if (field.getType() == Date.class) {
				Date date = (Date) field.get(model);
				if (date == null) {
					return "";
				}

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
				return sdf.format(date);
			} else {
				Object value = field.get(model);
				if (value == null) {
					return "";
				}

				// Any other type, such as an enum, is matched by comparing the value's toString
				// with the type's public field names ignoring case, and the matching field's own
				// QueryParameter name is sent; no match falls through to an empty string.
				String searchValue = value.toString();
				Field[] fields = field.getType().getFields();
				for (Field item : fields) {
					if (searchValue.equalsIgnoreCase(item.getName())) {
						param = item.getAnnotation(QueryParameter.class);
						return param.name();
					}
				}
			}
		} catch (final IllegalAccessException e) {
			Log.e("QueryModel", "Catch access exception", e);
		} catch (final InvalidParameterException e) {
			Log.e("QueryModel", "Catch invalid parameter exception", e);
		}

		return "";
	}
}
