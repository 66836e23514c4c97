/*
 * Holds one lazily built Gson shared by every static helper here, configured with custom Date and
 * CallMeReasonEntity adapters and null serialization. Each serialize or deserialize call goes
 * through getGson, so the instance is created on first use.
 */
package com.welrador.denovo.utils;

import com.welrador.denovo.data.CallMeReasonConverter;
import com.welrador.denovo.data.DateConverter;
import com.welrador.denovo.data.entity.CallMeReasonEntity;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GsonUtilities {

	private static Gson gson;

	public static Gson getGson() {
		if (gson == null) {
			initGson();
		}
		return gson;
	}

	private static void initGson() {
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(Date.class, new DateConverter());
		builder.registerTypeAdapter(CallMeReasonEntity.class, new CallMeReasonConverter());

		// Null fields are written as JSON null instead of being left out.
		builder.serializeNulls();

		// Both strategies return false for every field and class, so they exclude nothing beyond
		// Gson's own defaults.
		builder.addSerializationExclusionStrategy(new ExclusionStrategy(){
			public boolean shouldSkipField(FieldAttributes f){
				return false;
			}

			public boolean shouldSkipClass(Class<?> clazz){
				return false;
			}

		}).addDeserializationExclusionStrategy(new ExclusionStrategy(){
			public boolean shouldSkipField(FieldAttributes f){
				return false;
			}

			public boolean shouldSkipClass(Class<?> clazz){
				return false;
			}
		});

		gson = builder.create();
	}

	public static String serialize(Object object) {
		return getGson().toJson(object);
	}

	public static <T> T deserialize(String json, Class<T> clazz) {
		return getGson().fromJson(json, clazz);
	}

	public static <T> List<T> deserializeList(String json, Class<T> clazz) {
		JsonParser parser = new JsonParser();
		// Throws IllegalStateException when the top-level JSON is not an array.
		JsonArray jsonArray = parser.parse(json).getAsJsonArray();

		List<T> items = new ArrayList<>();

		for (JsonElement jsonElement : jsonArray) {
			// Each element is read with the concrete class, which yields real T objects without
			// needing a TypeToken for List<T>.
			T item = getGson().fromJson(jsonElement, clazz);
			items.add(item);
		}
		return items;
	}

	/**
	 * Takes a Type so that generic targets such as a parameterized list can be read.
	 */
	public static <T> T deserialize(String json, Type type) {
		return getGson().fromJson(json, type);
	}

	public static <T> T deserialize(JsonElement jsonElement, Type type) {
		return getGson().fromJson(jsonElement, type);
	}
}
