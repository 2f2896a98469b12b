// Stand-in for the hybrid games' web pages (www.peltador.com/games/...), which the app fetches as
// the hybrid page service's JSON ({"content": the page}) and hands to its web view. The games' own
// pages are not in the tree: each is data/hybrid/page.html, titled with its path.
package standin;

import com.google.gson.JsonObject;

final class HybridPages {
    static void register(StandIn server) {
        server.on("www.peltador.com", "GET", "/games/.+", r -> {
            JsonObject page = new JsonObject();
            page.addProperty("content", String.format(server.data("hybrid/page.html"), r.path));
            return StandIn.Response.json(page);
        });
    }
}
