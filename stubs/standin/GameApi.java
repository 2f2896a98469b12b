// Stand-in for the games REST API (api.puzzles.example): the data layer's Retrofit interfaces
// (GameHomeApi, ...). Its puzzles are the made-up ones of data/games: each stream's file lists a
// few, which take the days in turn, so that every date up to today has one; a puzzle's id is its
// stream's base plus its date's day number.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;

final class GameApi {
    static final String HOST = "api.puzzles.example";
    /** The active puzzles of each game: today's and the past week's. */
    static final int ACTIVE_DAYS = 8;
    static final String[] CROSSWORDS = {"daily", "midi", "mini"};
    static final String[] OTHERS = {"spelling_bee", "wordle", "connections", "strands"};

    private final StandIn server;

    private GameApi(StandIn server) { this.server = server; }

    static void register(StandIn server) {
        GameApi api = new GameApi(server);
        server.on(HOST, "GET", "/svc/games/v1/puzzles/active.json", api::activePuzzles);
    }

    /** The id base of a stream's puzzles. */
    static int base(String stream) {
        return switch (stream) {
            case "daily" -> 1_000_000;
            case "midi" -> 2_000_000;
            case "mini" -> 3_000_000;
            case "spelling_bee" -> 4_000_000;
            case "wordle" -> 5_000_000;
            case "connections" -> 6_000_000;
            case "strands" -> 7_000_000;
            default -> throw new IllegalArgumentException("no stream " + stream);
        };
    }

    static int id(String stream, LocalDate date) { return base(stream) + (int) date.toEpochDay(); }

    /** The puzzles of a stream's data file, the crosswords' under "puzzles". */
    private JsonArray puzzles(String stream) throws Exception {
        boolean crossword = stream.equals("daily") || stream.equals("midi") || stream.equals("mini");
        JsonObject file = JsonParser.parseString(server.data("games/" + (crossword ? stream : "others") + ".json")).getAsJsonObject();
        return crossword ? file.getAsJsonArray("puzzles") : file.getAsJsonArray(stream);
    }

    /** The data file's entry that a stream's date takes. */
    JsonObject puzzle(String stream, LocalDate date) throws Exception {
        JsonArray all = puzzles(stream);
        return all.get((int) Math.floorMod(date.toEpochDay(), all.size())).getAsJsonObject();
    }

    /** GameHomeApi.getActivePuzzles: each game's puzzles from the asked date back a week, newest first. */
    private StandIn.Response activePuzzles(StandIn.Request request) throws Exception {
        LocalDate today = LocalDate.parse(request.query.getOrDefault("date", LocalDate.now().toString()));
        JsonObject active = new JsonObject();
        for (String stream : CROSSWORDS) active.add("crossword_" + stream, activeList(stream, today));
        for (String stream : OTHERS) active.add(stream, activeList(stream, today));
        return StandIn.Response.json(active);
    }

    private JsonArray activeList(String stream, LocalDate today) throws Exception {
        JsonArray list = new JsonArray();
        for (int back = 0; back < ACTIVE_DAYS; back++) {
            LocalDate date = today.minusDays(back);
            JsonObject puzzle = puzzle(stream, date);
            JsonObject entry = new JsonObject();
            entry.addProperty("puzzle_id", id(stream, date));
            entry.addProperty("print_date", date.toString());
            if (puzzle.has("title")) entry.add("title", puzzle.get("title"));
            entry.add("constructors", puzzle.get("constructors"));
            if (puzzle.has("word_count")) entry.add("word_count", puzzle.get("word_count"));
            list.add(entry);
        }
        return list;
    }
}
