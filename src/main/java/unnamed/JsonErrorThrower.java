package unnamed;

import com.google.gson.JsonIOException;

// Throws a JsonIOException whose message is the given prefix followed by the object's text
public final class JsonErrorThrower {

    public static void throwWithMessage(Object obj, String msg) {
        // A null obj throws NullPointerException here instead of the JSON error.
        throw new JsonIOException(new StringBuilder(msg).append(obj.toString()).toString());
    }

}
