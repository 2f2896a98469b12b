// The GraphQL server's players (stand-in, see GraphQL.java): each player's friends and blocked
// players, kept in table("players") from data/graphql/players.json (made-up players with their
// profiles, and the friends of the sign-in part's accounts, whose profiles are its own); friendships
// that the app makes, removes, blocks and unblocks change them. A leaderboard gives the user and each
// friend with the result of the asked date's puzzle, from the latest of the game states that the
// game API stores (table("states"), by the user's NYT-S cookie), else from the data file's results,
// dated back from the day it is asked. An invitation code names the player whose invite link made it
// (table("invites")).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Friends implements GraphQL.Part {
    /** The leaderboards' games: the field of gameScores, and the game of their states. */
    private static final Map<String, String> GAMES = Map.of(
        "crosswordMini", "crossword_mini", "crosswordMidi", "crossword_midi",
        "wordle", "wordle", "connections", "connections", "spellingBee", "spelling_bee");

    /** The day a leaderboard is asked is New York's, where the day's puzzles come out. */
    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");

    private final Map<String, JsonObject> players;
    private final Map<String, JsonObject> states;
    private final Map<String, JsonObject> invites;
    private final Map<String, JsonObject> accounts;
    /** The data file's results of each player: each game's, from today back, a day an entry. */
    private final Map<String, JsonObject> results = new HashMap<>();

    Friends(StandIn server) throws Exception {
        players = server.table("players");
        states = server.table("states");
        invites = server.table("invites");
        accounts = server.table("accounts");
        JsonObject data = JsonParser.parseString(server.data("graphql/players.json")).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("players")) {
            JsonObject player = element.getAsJsonObject();
            String regiId = player.get("regiId").getAsString();
            JsonElement made = player.remove("results");
            if (made != null) results.put(regiId, made.getAsJsonObject());
            players.put(regiId, player);
        }
    }

    @Override
    public void fields(GraphQL.Call call) {
        Map<String, Object> root = call.root;
        root.put("user", (GraphQL.Field) args -> call.user() == null ? null : node(call.user()));
        root.put("relationshipFromInviteCode", (GraphQL.Field) args -> {
            String user = call.requireUser();
            JsonObject invite = invites.get(args.get("inviteCode").getAsString());
            String friend = invite == null ? null : GraphQL.session(invite.get("user").getAsString());
            if (friend == null) return null;
            Map<String, Object> relationship = new HashMap<>();
            relationship.put("blocked", has(user, "blocked", friend) || has(friend, "blocked", user));
            relationship.put("relationshipStatus", has(user, "friends", friend) ? "FRIEND" : null);
            relationship.put("node", node(friend));
            return relationship;
        });
        root.put("makeFriendsRelationship", (GraphQL.Field) args -> {
            String user = call.requireUser();
            String first = args.get("firstPlayerRegi").getAsString(), second = args.get("secondPlayerRegi").getAsString();
            if (!first.equals(user)) return outcome("a friendship is made by one of its players");
            if (first.equals(second) || !known(second)) return outcome("no such player");
            if (has(first, "blocked", second) || has(second, "blocked", first)) return outcome("blocked");
            add(first, "friends", second);
            add(second, "friends", first);
            Map<String, Object> outcome = outcome(null);
            outcome.put("newRelationship", Map.of("node", node(second)));
            return outcome;
        });
        root.put("unfriendRelationship", (GraphQL.Field) args -> {
            String user = call.requireUser(), other = args.get("connectionRegi").getAsString();
            if (!has(user, "friends", other)) return outcome("not a friend");
            remove(user, "friends", other);
            remove(other, "friends", user);
            return outcome(null);
        });
        root.put("blockRelationship", (GraphQL.Field) args -> {
            String user = call.requireUser(), other = args.get("connectionRegi").getAsString();
            if (!known(other) || other.equals(user)) return outcome("no such player");
            remove(user, "friends", other);
            remove(other, "friends", user);
            if (!has(user, "blocked", other)) add(user, "blocked", other);
            return outcome(null);
        });
        root.put("unblockRelationship", (GraphQL.Field) args -> {
            String user = call.requireUser(), other = args.get("connectionRegi").getAsString();
            if (!has(user, "blocked", other)) return outcome("not blocked");
            remove(user, "blocked", other);
            return outcome(null);
        });
    }

    /** A made-up player of the data file, or an account of the sign-in part. */
    private boolean known(String regiId) { return players.containsKey(regiId) || accounts.containsKey(regiId); }

    /** A player's record; one that signed in and has none yet gets an empty one. */
    private JsonObject player(String regiId) {
        return players.computeIfAbsent(regiId, id -> {
            JsonObject player = new JsonObject();
            player.addProperty("regiId", id);
            return player;
        });
    }

    private JsonArray list(String regiId, String name) {
        JsonObject player = player(regiId);
        if (!player.has(name)) player.add(name, new JsonArray());
        return player.getAsJsonArray(name);
    }

    private boolean has(String regiId, String list, String other) {
        return list(regiId, list).contains(new com.google.gson.JsonPrimitive(other));
    }

    private void add(String regiId, String list, String other) {
        if (!has(regiId, list, other)) list(regiId, list).add(other);
    }

    private void remove(String regiId, String list, String other) {
        list(regiId, list).remove(new com.google.gson.JsonPrimitive(other));
    }

    /** A mutation's outcome: success, or the error that refused it. */
    private static Map<String, Object> outcome(String error) {
        Map<String, Object> outcome = new HashMap<>();
        outcome.put("success", error == null);
        outcome.put("error", error);
        return outcome;
    }

    /** The data file's result of a player's game [back] days before today, or null. */
    private JsonObject made(String regiId, String game, long back) {
        JsonObject games = results.get(regiId);
        JsonArray days = games == null ? null : games.getAsJsonArray(game);
        return days == null || back < 0 || back >= days.size() || days.get((int) back).isJsonNull() ? null : days.get((int) back).getAsJsonObject();
    }

    /** A player as the friends queries read it. */
    private Map<String, Object> node(String regiId) {
        // An account's games username and avatar are the sign-in part's.
        JsonObject player = accounts.containsKey(regiId) ? accounts.get(regiId) : player(regiId);
        Map<String, Object> node = new HashMap<>();
        node.put("regiId", regiId);
        node.put("profile", player.has("gamesUsername") ? Map.of("gamesUsername", player.get("gamesUsername")) : Map.of());
        node.put("setting", Map.of("games", Map.of("avatar", player.has("avatar") ? Map.of("value", player.get("avatar")) : Map.of())));
        node.put("gameScores", (GraphQL.Field) args -> scores(regiId,
            args.has("printDate") && !args.get("printDate").isJsonNull() ? args.get("printDate").getAsString() : LocalDate.now(NEW_YORK).toString()));
        node.put("friends", (GraphQL.Field) args -> connection(list(regiId, "friends"), "FRIEND", args));
        node.put("blocked", (GraphQL.Field) args -> connection(list(regiId, "blocked"), null, args));
        return node;
    }

    /** The first players of [regiIds], as a connection's edges and page. */
    private Map<String, Object> connection(JsonArray regiIds, String status, JsonObject args) {
        int first = args.has("first") ? args.get("first").getAsInt() : regiIds.size();
        List<Object> edges = new ArrayList<>();
        for (int i = 0; i < Math.min(first, regiIds.size()); i++) {
            String regiId = regiIds.get(i).getAsString();
            Map<String, Object> edge = new HashMap<>();
            edge.put("cursor", regiId);
            edge.put("relationshipStatus", status);
            edge.put("node", node(regiId));
            edges.add(edge);
        }
        Map<String, Object> page = new HashMap<>();
        page.put("hasPreviousPage", false);
        page.put("hasNextPage", first < regiIds.size());
        page.put("startCursor", regiIds.isEmpty() ? null : regiIds.get(0).getAsString());
        page.put("endCursor", edges.isEmpty() ? null : ((Map<?, ?>) edges.get(edges.size() - 1)).get("cursor"));
        Map<String, Object> connection = new HashMap<>();
        connection.put("edges", edges);
        connection.put("pageInfo", page);
        return connection;
    }

    /**
     * The player's result of each game's puzzle of [date]: from its latest stored state of that
     * date (a crossword's first solve time and gold star, solved without help; the other games'
     * results as their states give them), else from the data file's results of that day.
     */
    private Map<String, Object> scores(String regiId, String date) {
        Map<String, Object> scores = new HashMap<>();
        long back = ChronoUnit.DAYS.between(LocalDate.parse(date), LocalDate.now(NEW_YORK));
        GAMES.forEach((field, game) -> {
            JsonObject data = states.values().stream()
                .filter(s -> game.equals(s.get("game").getAsString()) && date.equals(s.get("print_date").getAsString()))
                .filter(s -> regiId.equals(GraphQL.session(s.get("user").getAsString())))
                .max(Comparator.comparingLong(s -> s.get("timestamp").getAsLong()))
                .map(s -> s.getAsJsonObject("game_data")).orElseGet(() -> made(regiId, game, back));
            if (data == null) return;
            if (game.startsWith("crossword_")) {
                if (!data.has("firstSolve") || data.get("firstSolve").isJsonNull()) return;
                JsonObject result = new JsonObject();
                result.add("solveTimeSeconds", data.get("firstSolve"));
                result.addProperty("isGoldStar", data.has("star") && data.get("star").getAsString().equalsIgnoreCase("gold"));
                scores.put(field, result);
            } else {
                scores.put(field, data);
            }
        });
        return scores;
    }
}
