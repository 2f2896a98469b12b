// Stand-in for the hybrid games' web pages (www.peltador.com/games/...) and the bots' pages
// (www.publisher.example/interactive/<year>/upshot/<bot>.html). The games' own pages are not in
// the tree: each game and bot has a small page of its own, data/hybrid/<name>.html (a game's name
// is its path under /games, "create/wordle" as "create-wordle"); a game's dated page is its page,
// and the badges pages (a game's trophy case, /games/badges/<game>, and a badge's, /games/badges/detail)
// are the one page "badges".
// Each page holds the line //[-NYTHYBRIDCONFIG-] in a script, where the app puts its hybrid config.
// A web view asks for HTML (its Accept names text/html) and gets the page; the app's page service
// (PageService) gets it as JSON, {"content": the page}, which it hands to its web view.
package standin;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.NoSuchFileException;

final class HybridPages {
    static void register(StandIn server) {
        server.on("www.peltador.com", "GET", "/games/(create/wordle|[a-z-]+)(/[^/]*)?", r -> page(server, r, r.match.group(1).replace('/', '-')));
        server.on("www.publisher.example", "GET", "/interactive/\\d+/upshot/([a-z-]+)\\.html", r -> page(server, r, r.match.group(1)));
    }

    private static StandIn.Response page(StandIn server, StandIn.Request r, String name) throws Exception {
        String html;
        try {
            html = server.data("hybrid/" + name + ".html");
        } catch (NoSuchFileException none) {
            return StandIn.Response.status(404);
        }
        String accept = r.header("Accept");
        if (accept != null && accept.contains("text/html")) {
            return new StandIn.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject page = new JsonObject();
        page.addProperty("content", html);
        return StandIn.Response.json(page);
    }
}
