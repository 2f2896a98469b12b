/*
 * Turns one JSON object into a Cookie. It reads name and cipheredValue as strings and hands the
 * nested value object to the Gson context, which resolves CookieValue through whatever adapter is
 * registered.
 */
package com.peltador.android.ecomm.lire;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CookieDeserializer implements JsonDeserializer<Cookie> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CookieDeserializer.class);



    @Override
    public Cookie deserialize(final JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Fields are read in order and the same cookie is returned even if a field is missing, so
        // later fields can stay null.
        Cookie cookie = new Cookie();
        // getAsJsonObject is outside the try, so a non-object element throws straight to the
        // caller.
        final JsonObject cookieObj = json.getAsJsonObject();
        try {
            // If a key is absent, get returns null and getAsString throws NullPointerException,
            // which is logged below and swallowed. A JSON null instead yields JsonNull, whose
            // getAsString throws UnsupportedOperationException, and that is not caught here.
            cookie.setName(cookieObj.get(Cookie.KEY_NAME).getAsString());
            cookie.setCipheredValue(cookieObj.get(Cookie.KEY_CIPHERED_VALUE).getAsString());
            cookie.setValue(context.deserialize(cookieObj.get(Cookie.KEY_VALUE), CookieValue.class));
        } catch (JsonParseException e) {
            // Malformed nested value JSON still fails the whole parse, unlike a missing field,
            // which only leaves the cookie partly filled.
            throw e;
        } catch (NullPointerException npe) {
            LOGGER.error("Incomplete cookie ", npe);
        }
        return cookie;
    }
}
