// Stand-in for Firebase Remote Config's server (remoteconfig.example, which the Remote Config
// stand-in in stubs/com/google/firebase/remoteconfig fetches from): each namespace's config
// document, {"entries": {key: value}}, is read from data/remoteconfig/<namespace>.json when first
// asked for and kept in the table "remoteconfig", which serves every fetch after it. A value set
// in the data file, or in the table while the server runs, reaches the app on its next fetch.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;

final class RemoteConfig {
    static final String HOST = "remoteconfig.example";

    static void register(StandIn server) {
        server.on(HOST, "GET", "/v1/namespaces/([\\w-]+)", r -> StandIn.Response.json(
            server.table("remoteconfig").computeIfAbsent(r.match.group(1), namespace -> document(server, namespace))));
    }

    /** The namespace's data file. */
    private static JsonObject document(StandIn server, String namespace) {
        try {
            return JsonParser.parseString(server.data("remoteconfig/" + namespace + ".json")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
