package unnamed;

import com.google.gson.JsonIOException;

// Throws a JsonIOException whose message is the given prefix followed by the object's text
public final class JsonErrorThrower {

    public static void throwWithMessage(Object value, String msg) {
        // A null value throws NullPointerException here instead of the JSON error.
        throw new JsonIOException(new StringBuilder(msg).append(value.toString()).toString());
    }

}
