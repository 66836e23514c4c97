/*
 * Stores and reads app settings in one private SharedPreferences file named after the package.
 * Objects go through GsonUtilities as JSON strings, other values use the typed setters, and each
 * write is committed synchronously with commit. addressHost builds the server base address from a
 * stored URL or a stored server type, and addressHostApi extends that address.
 */
package com.welrador.denovo.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.utils.GsonUtilities;
import com.welrador.denovo.utils.PreferencesConst;

import java.lang.reflect.Type;
import java.util.Date;

import javax.inject.Inject;

public class SharedPreferenceService implements IPreferenceService {

	private Context context;

	@Inject
	public SharedPreferenceService(Context context) {
		this.context = context;
	}

	@Override
	public void saveData(String key, Object object) {
		// A null object deletes the key instead of writing any JSON for it.
		if (object == null) {
			remove(key);
		} else {
			String json = GsonUtilities.serialize(object);
			getPreferences().edit().putString(key, json).commit();
		}
	}

	@Override
	public void saveLong(String key, Long value) {
		getPreferences().edit().putLong(key, value).commit();
	}

	@Override
	public void saveBool(String key, Boolean value) {
		getPreferences().edit().putBoolean(key, value).commit();
	}

	@Override
	public void saveString(String key, String value) {
		getPreferences().edit().putString(key, value).commit();
	}

	@Override
	public void saveDate(String key, Date date) {
		getPreferences().edit().putLong(key, date.getTime()).commit();
	}


	@Override
	public void remove(String key) {
		getPreferences().edit().remove(key).commit();
	}

	@Override
	public <T> T getData(String key, Type type) {
		// A missing key reads as the empty string and yields null; deserialization errors are also
		// turned into null here, while the Class overload below lets them propagate.
		String json = getPreferences().getString(key, "");
		if (json.length() == 0) {
			return null;
		}

		try {
			return GsonUtilities.deserialize(json, type);
		} catch (Throwable error) {
			return null;
		}
	}

	@Override
	public <T> T getData(String key, Class<T> type) {
		String json = getPreferences().getString(key, "");
		if (json.length() == 0) {
			return null;
		}
		return GsonUtilities.deserialize(json, type);
	}

	@Override
	public Long getLong(String key) {
		return getLongDefault(key, 0l);
	}

	@Override
	public Long getLongDefault(String key, Long default_value) {
		// The contains check separates a stored 0 from a missing key, and only a missing key
		// returns default_value.
		if (getPreferences().contains(key)) {
			return getPreferences().getLong(key, 0);
		}

		return default_value;
	}

	@Override
	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	@Override
	public boolean getBoolean(String key, boolean default_value) {
		return getPreferences().getBoolean(key, default_value);
	}

	@Override
	public void saveInteger(String key, Integer value) {
		getPreferences().edit().putInt(key, value).commit();
	}

	@Override
	public Integer getInteger(String key, int defaultIntValue) {
		return getPreferences().getInt(key, defaultIntValue);
	}

	@Override
	public String getString(String key) {
		return getPreferences().getString(key, "");
	}

	@Override
	public Date getDate(String key) {
		// The stored value is the millisecond count written by saveDate; a missing key reads as
		// -1, and any value not above zero, the epoch included, gives null.
		long dateInSeconds = getPreferences().getLong(key, -1l);
		if (dateInSeconds > 0) {
			return new Date(dateInSeconds);
		}
		return null;
	}

	@Override
	public String addressHost() {
		// A stored "denovo:server_url" (e.g. "http://127.0.0.1:8089/") overrides the server type.
		String serverUrl = getString("denovo:server_url");
		if (serverUrl != null && !serverUrl.isEmpty()) return serverUrl;
		// The server type is read as JSON, as saveData writes it; when it is absent Production is
		// used.
		PreferencesConst.ServerType serverType = getData("denovo:server_type", PreferencesConst.ServerType.class);
		if (serverType == null) {
			serverType = PreferencesConst.ServerType.Production;
		}

		return serverType.getUrl();
	}

	@Override
	public String addressHostApi() {
		return addressHost() + "denovo/";
	}


	private SharedPreferences getPreferences() {
		// The preferences object is looked up again on every call rather than cached.
		String preferencesId = context.getPackageName();
		return context.getSharedPreferences(preferencesId, Context.MODE_PRIVATE);
	}
}
