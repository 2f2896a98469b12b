/*
 * Writes a Cookie as a JSON object under the same three keys that CookieDeserializer reads.
 */
package com.peltador.android.subauth.data.response.lire;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CookieSerializer implements JsonSerializer<Cookie> {

    @Override
    public JsonElement serialize(Cookie cookie, Type typeOfT, JsonSerializationContext context) {
        JsonObject cookieJson = new JsonObject();

        // A null name or ciphered value becomes a JSON null property here.
        cookieJson.addProperty(Cookie.KEY_NAME, cookie.getName());
        cookieJson.addProperty(Cookie.KEY_CIPHERED_VALUE, cookie.getCipheredValue());
        // The value goes through whatever adapter the context's Gson has for CookieValue.
        cookieJson.add(Cookie.KEY_VALUE, context.serialize(cookie.getValue(), CookieValue.class));
        return cookieJson;
    }

}
