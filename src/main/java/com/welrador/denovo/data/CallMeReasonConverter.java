/*
 * Gson deserializer registered for CallMeReasonEntity values; deserialize ignores the JSON
 * element, the target type and the context, and returns null for every input.
 */
package com.welrador.denovo.data;

import com.welrador.denovo.data.entity.CallMeReasonEntity;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CallMeReasonConverter implements JsonDeserializer<CallMeReasonEntity> {
    @Override
    public CallMeReasonEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return null;
    }
}
