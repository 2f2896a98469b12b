/*
 * Writes a Cookie as a JSON object under the same three keys that CookieDeserializer reads,
 * handing the value to the Gson context as a CookieValue.
 */
package com.peltador.android.ecomm.lire;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cookie serializer
 */
public class CookieSerializer implements JsonSerializer<Cookie> {
    @Override
    public JsonElement serialize(Cookie cookie, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // addProperty stores a null name or cipher as JsonNull; whether it appears in the output
        // depends on the Gson serializeNulls setting.
        jsonObject.addProperty(Cookie.KEY_NAME, cookie.getName());
        jsonObject.addProperty(Cookie.KEY_CIPHERED_VALUE, cookie.getCipheredValue());
        jsonObject.add(Cookie.KEY_VALUE, context.serialize(cookie.getValue(), CookieValue.class));

        return jsonObject;
    }
}
