package com.android.base.network.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a Double that the server may send as an empty or non-numeric string as 0.
 */
public class DoubleJsonSerializer implements JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
