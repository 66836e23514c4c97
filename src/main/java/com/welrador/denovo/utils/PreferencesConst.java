/*
 * Groups string key constants and an enum of server base URLs; callers pick a ServerType and read
 * its address with getUrl.
 */
package com.welrador.denovo.utils;

public class PreferencesConst {

	public static final String PREFS_SERVER_TYPE = "denovo:server_type";

	public static final String PREFS_POS_ID = "prefs::pos::ID";
	public static final String PREFS_POS_UNIQUE_ID = "prefs::posUID";

	public static final String PREFS_AUTHENTICATION_INVENTORY_EXPIRED = "inventory_authentication_expired";

	public static final String PREFS_REMOTE_LOGGER_EXPIRY_DATE = "prefs::remote_logger_expiry_date";

	public static final String GCM_REGISTRATION_TOKEN = "denovo:reg_token";
	public static final String GCM_SENT_TOKEN = "denovo:sent_token";

	public static final String PREFS_INVENTORY_TYPE_DISPLAY_AS_LIST = "prefs::inventoryTypeDisplayAsList";
	/**
	 * A format pattern rather than a ready key: String.format fills %s to give a separate key per
	 * value, so "abc" yields abc::prefs::inventoryConfigured.
	 */
	public static final String INVENTORY_CONFIGURED_KEY = "%s::prefs::inventoryConfigured";

    public static final String PREFS_AUTOLOGIN = "prefs:autologin";
	public static final String PREFS_USERNAME = "prefs:username";
	public static final String PREFS_PASSWORD = "prefs:password";

	public static final String PREFS_AUTHENTICATION = "authentication";
	public static final String PREFS_AUTHENTICATION_INVENTORY = "inventory_authentication";

	/**
	 * Each constant carries one base URL ending in a slash, fixed when the constant is
	 * constructed.
	 */
	public enum ServerType {
		Development("http://test.server.example/"),
		Stage("http://test2.server.example/"),
		Production("https://server.example/");

		private String url;

		ServerType(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}

	}
}
