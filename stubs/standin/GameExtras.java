// Stand-in for the rest of the games REST API that the app calls (api.puzzles.example): the bonus
// puzzles' weeks and starter set (BonusContentApi), the product list (ProductListNetworkAPI), the
// home's headline cards (HeadlineCardMessagingApi), the friends' invite link of the multiplayer
// service (FriendsTabNetworkAPI, multiplayer.example) and the home's crossplay card (GameNetworkAPI).
// Their contents are data/games files; a bonus week is the Wednesday drop of its date's week, and a
// user's invite code is kept in the table "invites" (key: the code; the document: user, code). The
// crossplay card is worked out from the GraphQL part's players (table "players") and the sign-in
// part's accounts (table "accounts").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

final class GameExtras {
    /** The first bonus drop, the starter set's. */
    static final LocalDate FIRST_DROP = LocalDate.of(2026, 8, 26);

    private final StandIn server;

    private GameExtras(StandIn server) { this.server = server; }

    static void register(StandIn server) {
        GameExtras extras = new GameExtras(server);
        server.on(GameApi.HOST, "GET", "/svc/games/bonus/week/v1/undated/starter\\.json", extras::starterSet);
        server.on(GameApi.HOST, "GET", "/svc/games/bonus/week/v1/(\\d{4}-\\d{2}-\\d{2})\\.json", extras::bonusWeek);
        server.on(GameApi.HOST, "GET", "/svc/games/packs/product_list\\.json", r -> extras.json("products.json"));
        server.on(GameApi.HOST, "GET", "/svc/crosswords/v3/iap/product_list_\\w+\\.json", r -> extras.json("products.json"));
        server.on(GameApi.HOST, "POST", "/svc/games/messaging/query", extras::headlineCards);
        server.on("multiplayer.example", "GET", "/invite-link", extras::inviteLink);
        server.on(GameApi.HOST, "GET", "/svc/games/mp/crossplay-card/v2", extras::crossplayCard);
    }

    private JsonObject data(String name) throws Exception {
        return JsonParser.parseString(server.data("games/" + name)).getAsJsonObject();
    }

    private StandIn.Response json(String name) throws Exception { return StandIn.Response.json(data(name)); }

    private JsonArray bonusPuzzles(JsonArray entries, LocalDate drop) {
        JsonArray puzzles = new JsonArray();
        for (int i = 0; i < entries.size(); i++) {
            JsonObject puzzle = entries.get(i).getAsJsonObject().deepCopy();
            String game = puzzle.get("game").getAsString(), variant = puzzle.get("variant").getAsString();
            if (!puzzle.has("slug")) puzzle.addProperty("slug", drop.toString());
            // A crossword is its variant's puzzle of the drop date, by GameApi's id (the app opens crosswords by an Int id).
            puzzle.addProperty("id", game.equals("crossword") ? GameApi.id(variant, drop) : 8_000_000_000L + drop.toEpochDay() * 10 + i);
            puzzle.addProperty("web_url", "/games/bonus/" + game + "/" + variant + "/" + puzzle.get("slug").getAsString());
            puzzle.addProperty("make_free", false);
            puzzles.add(puzzle);
        }
        return puzzles;
    }

    /** BonusContentApi.getBonusWeek: the puzzles of the drop of the date's week, with the drops around it. */
    private StandIn.Response bonusWeek(StandIn.Request request) throws Exception {
        LocalDate drop = LocalDate.parse(request.match.group(1)).with(TemporalAdjusters.previousOrSame(DayOfWeek.WEDNESDAY));
        if (drop.isBefore(FIRST_DROP) || drop.isAfter(LocalDate.now())) return StandIn.Response.status(404);
        JsonObject week = new JsonObject();
        week.addProperty("display_free", false);
        week.addProperty("drop_date", drop.toString());
        week.addProperty("prev_drop", drop.minusWeeks(1).isBefore(FIRST_DROP) ? null : drop.minusWeeks(1).toString());
        week.addProperty("next_drop", drop.plusWeeks(1).isAfter(LocalDate.now()) ? null : drop.plusWeeks(1).toString());
        week.addProperty("week_in_month", (drop.getDayOfMonth() - 1) / 7 + 1);
        week.add("puzzles", bonusPuzzles(data("bonus.json").getAsJsonArray("week"), drop));
        JsonObject response = new JsonObject();
        response.add("bonus_puzzles_week", week);
        return StandIn.Response.json(response);
    }

    private StandIn.Response starterSet(StandIn.Request request) throws Exception {
        JsonObject set = new JsonObject();
        set.addProperty("display_free", false);
        set.add("puzzles", bonusPuzzles(data("bonus.json").getAsJsonArray("starter"), FIRST_DROP));
        JsonObject response = new JsonObject();
        response.add("starter_set", set);
        return StandIn.Response.json(response);
    }

    /** HeadlineCardMessagingApi.getHeadlineCards: each asked location's cards (all of them whatever its debug ids). */
    private StandIn.Response headlineCards(StandIn.Request request) throws Exception {
        JsonObject cards = data("headlines.json");
        JsonArray locations = new JsonArray();
        for (JsonElement query : request.json().getAsJsonArray("query")) {
            String location = query.getAsJsonObject().get("location").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("location", location);
            answer.addProperty("success", cards.has(location));
            answer.add("messages", cards.has(location) ? cards.get(location) : new JsonArray());
            locations.add(answer);
        }
        JsonObject response = new JsonObject();
        response.add("locations", locations);
        return StandIn.Response.json(response);
    }

    /** FriendsTabNetworkAPI.getFriendInvitation: the user's invite code, made once. */
    private StandIn.Response inviteLink(StandIn.Request request) {
        String user = GameStates.user(request);
        String code = Long.toString(GameStates.userId(user) + 1_000_000L, 36).toUpperCase();
        JsonObject invite = new JsonObject();
        invite.addProperty("user", user);
        invite.addProperty("code", code);
        server.table("invites").putIfAbsent(code, invite);
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        return StandIn.Response.json(response);
    }

    /**
     * GameNetworkAPI.getCrossplayCardV2: the card of a logged-in player who has played no crossplay
     * game (nothing of the app starts one): new, with the friends that have a games username (their
     * name and avatar), else friendless. An anonymous request is refused.
     */
    private StandIn.Response crossplayCard(StandIn.Request request) {
        String regiId = GraphQL.session(request.cookie("NYT-S"));
        if (regiId == null) return StandIn.Response.status(403);
        JsonObject player = server.table("players").get(regiId);
        JsonArray friends = new JsonArray();
        if (player != null && player.has("friends")) for (JsonElement id : player.getAsJsonArray("friends")) {
            // An account's games username and avatar are the sign-in part's.
            JsonObject profile = server.table("accounts").getOrDefault(id.getAsString(), server.table("players").get(id.getAsString()));
            if (profile == null || !profile.has("gamesUsername") || profile.get("gamesUsername").isJsonNull()) continue;
            JsonObject friend = new JsonObject();
            friend.add("name", profile.get("gamesUsername"));
            friend.addProperty("avatar", profile.has("avatar") && !profile.get("avatar").isJsonNull() ? profile.get("avatar").getAsString() : "");
            friends.add(friend);
        }
        JsonObject data = new JsonObject();
        data.add("friends", friends);
        JsonObject card = new JsonObject();
        card.addProperty("card_state", friends.isEmpty() ? "NEW_FRIENDLESS" : "NEW_WITH_FRIENDS");
        card.add("data", data);
        return StandIn.Response.json(card);
    }
}
