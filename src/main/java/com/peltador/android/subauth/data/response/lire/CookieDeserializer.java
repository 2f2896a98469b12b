/*
 * Builds a Cookie from a JSON object, reading name and cipheredValue as strings and passing the
 * value key to the context as a CookieValue. A missing key or a JsonParseException stops the
 * filling but still returns the Cookie with whatever was set before the failure.
 */
package com.peltador.android.subauth.data.response.lire;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import com.peltador.android.logging.NYTLogger;

public class CookieDeserializer implements JsonDeserializer<Cookie> {

    @Override
    public Cookie deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        Cookie cookie = new Cookie();

        // Sits outside the try, so input that is not an object fails here instead of yielding an
        // empty Cookie.
        JsonObject jObject = json.getAsJsonObject();

        try {
            // Order matters: a missing name key makes get return null, and the
            // NullPointerException then skips cipheredValue and value too.
            cookie.setName(jObject.get(Cookie.KEY_NAME).getAsString());
            cookie.setCipheredValue(jObject.get(Cookie.KEY_CIPHERED_VALUE).getAsString());
            CookieValue cookieValue = context.deserialize(jObject.get(Cookie.KEY_VALUE), CookieValue.class);
            cookie.setValue(cookieValue);
        } catch (JsonParseException e) {
            // Nothing
        } catch (NullPointerException e) {
            NYTLogger.error(e, "Incomplete cookie ");
        }

        return cookie;
    }

}
