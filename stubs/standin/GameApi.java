// Stand-in for the games REST API's puzzles (api.puzzles.example): the paths of the data layer's
// GameHomeApi, GameNetworkAPI's puzzles and archives and PuzzleOracleNetworkApi that the app calls. Its puzzles are the made-up ones of data/games: each stream's file lists
// a few, which take the days in turn, so that every date from FIRST to today (the day of New York's
// puzzles, see today()) has one; a puzzle's id
// is its stream's base plus its date's day number. A crossword's numbers, clue cells and answers
// are worked out from its grid.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

final class GameApi {
    static final String HOST = "api.puzzles.example";
    /** The active puzzles of each game: today's and the past week's. */
    static final int ACTIVE_DAYS = 8;
    static final LocalDate FIRST = LocalDate.of(2014, 1, 1);
    static final String[] CROSSWORDS = {"daily", "midi", "mini"};
    static final String[] OTHERS = {"spelling_bee", "wordle", "connections", "strands"};
    private static final String DATE = "(\\d{4}-\\d{2}-\\d{2})";

    private final StandIn server;

    /** The date of today's puzzles. */
    static LocalDate today() { return day(ZonedDateTime.now()); }

    /**
     * The date of the puzzles out at [time]: New York's, the next day's from the evening before (at
     * 22:00, at 18:00 before a Sunday or Monday), as the app's publishing rule (CrosswordFamilyPublishingRule) has it.
     */
    static LocalDate day(ZonedDateTime time) {
        ZonedDateTime there = time.withZoneSameInstant(ZoneId.of("America/New_York"));
        LocalDate day = there.toLocalDate();
        DayOfWeek next = day.plusDays(1).getDayOfWeek();
        int cutoff = next == DayOfWeek.SUNDAY || next == DayOfWeek.MONDAY ? 18 : 22;
        return there.getHour() >= cutoff ? day.plusDays(1) : day;
    }

    GameApi(StandIn server) { this.server = server; }

    static void register(StandIn server) {
        GameApi api = new GameApi(server);
        server.on(HOST, "GET", "/svc/games/v1/puzzles/active.json", api::activePuzzles);
        server.on(HOST, "GET", "/svc/crosswords/v2/puzzle/mini\\.json",
            r -> api.v2(api.crossword("mini", today())));
        server.on(HOST, "GET", "/svc/crosswords/v2/puzzle/(daily|midi|mini)-" + DATE + "\\.json",
            r -> api.v2(api.crossword(r.match.group(1), LocalDate.parse(r.match.group(2)))));
        server.on(HOST, "GET", "/svc/crosswords/v2/puzzle/(\\d+)\\.json", r -> api.v2(api.crossword(Integer.parseInt(r.match.group(1)))));
        server.on(HOST, "GET", "/svc/crosswords/v2/oracle/(daily|midi|mini)\\.json", r -> {
            JsonObject current = new JsonObject();
            current.addProperty("print_date", today().toString());
            JsonObject results = new JsonObject();
            results.add("current", current);
            JsonObject oracle = new JsonObject();
            oracle.add("results", results);
            return StandIn.Response.json(oracle);
        });
        server.on(HOST, "GET", "/svc/games/v1/archive/(crossword_daily|crossword_midi|crossword_mini|wordle|connections|strands)/" + DATE + "/" + DATE,
            r -> api.archive(r.match.group(1).replace("crossword_", ""), LocalDate.parse(r.match.group(2)), LocalDate.parse(r.match.group(3))));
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

    /** The date of a puzzle id, whatever its stream. */
    static LocalDate date(int id) { return LocalDate.ofEpochDay(id % 1_000_000); }

    static boolean published(LocalDate date) { return !date.isBefore(FIRST) && !date.isAfter(today()); }

    /** The puzzles of a stream's data file, the crosswords' under "puzzles". */
    private JsonObject file(String stream) throws Exception {
        boolean crossword = List.of(CROSSWORDS).contains(stream);
        return JsonParser.parseString(server.data("games/" + (crossword ? stream : "others") + ".json")).getAsJsonObject();
    }

    /** The data file's entry that a stream's date takes. */
    JsonObject puzzle(String stream, LocalDate date) throws Exception {
        JsonObject file = file(stream);
        JsonArray all = file.has("puzzles") ? file.getAsJsonArray("puzzles") : file.getAsJsonArray(stream);
        return all.get(Math.floorMod(date.toEpochDay(), all.size())).getAsJsonObject();
    }

    /** A stream's crossword of a date, or null when none is published that day. */
    Crossword crossword(String stream, LocalDate date) throws Exception {
        return published(date) ? new Crossword(stream, date, puzzle(stream, date), file(stream).get("editor").getAsString()) : null;
    }

    Crossword crossword(int id) throws Exception {
        for (String stream : CROSSWORDS) if (id / 1_000_000 == base(stream) / 1_000_000) return crossword(stream, date(id));
        return null;
    }

    /** GameHomeApi.getActivePuzzles: each game's puzzles from the asked date back a week, newest first. */
    private StandIn.Response activePuzzles(StandIn.Request request) throws Exception {
        LocalDate today = LocalDate.parse(request.query.getOrDefault("date", today().toString()));
        JsonObject active = new JsonObject();
        for (String stream : CROSSWORDS) active.add("crossword_" + stream, list(stream, today.minusDays(ACTIVE_DAYS - 1), today, true));
        for (String stream : OTHERS) active.add(stream, list(stream, today.minusDays(ACTIVE_DAYS - 1), today, true));
        return StandIn.Response.json(active);
    }

    /** The archive of a game: its puzzles from start to end, oldest first. */
    private StandIn.Response archive(String stream, LocalDate start, LocalDate end) throws Exception {
        return StandIn.Response.json(list(stream, start, end, false));
    }

    private JsonArray list(String stream, LocalDate start, LocalDate end, boolean active) throws Exception {
        JsonArray list = new JsonArray();
        // The active lists run newest first, the archives oldest first.
        for (long day = 0; day <= end.toEpochDay() - start.toEpochDay(); day++) {
            LocalDate date = active ? end.minusDays(day) : start.plusDays(day);
            if (!published(date)) continue;
            JsonObject puzzle = puzzle(stream, date);
            JsonObject entry = new JsonObject();
            entry.addProperty(active ? "puzzle_id" : "id", id(stream, date));
            entry.addProperty("print_date", date.toString());
            if (active) {
                if (puzzle.has("title")) entry.add("title", puzzle.get("title"));
                entry.add("constructors", puzzle.get("constructors"));
            }
            if (puzzle.has("word_count")) entry.add("word_count", puzzle.get("word_count"));
            if (!active && stream.equals("wordle")) {
                entry.add("solution", puzzle.get("solution"));
                entry.addProperty("days_since_launch", date.toEpochDay() - FIRST.toEpochDay());
                entry.add("editor", file(stream).get("editor"));
            }
            list.add(entry);
        }
        return list;
    }

    /** GameNetworkAPI's form of a crossword (the v2 game). */
    private StandIn.Response v2(Crossword c) {
        if (c == null) return StandIn.Response.status(404);
        JsonObject meta = new JsonObject();
        meta.addProperty("formatType", "Normal");
        meta.addProperty("publishType", Character.toUpperCase(c.stream.charAt(0)) + c.stream.substring(1));
        meta.addProperty("title", c.entry.get("title").getAsString());
        meta.addProperty("printDate", c.date.toString());
        meta.addProperty("printDotw", c.date.getDayOfWeek().getValue());
        meta.addProperty("editor", c.editor);
        meta.addProperty("copyright", String.valueOf(c.date.getYear()));
        meta.addProperty("height", c.height);
        meta.addProperty("width", c.width);
        List<String> constructors = new ArrayList<>();
        c.entry.getAsJsonArray("constructors").forEach(n -> constructors.add(n.getAsString()));
        meta.addProperty("author", String.join(" and ", constructors));
        JsonArray layout = new JsonArray();
        JsonArray answers = new JsonArray();
        for (int i = 0; i < c.width * c.height; i++) {
            layout.add(c.block(i) ? 0 : 1);
            answers.add(c.block(i) ? "" : c.answer(i));
        }
        JsonArray across = new JsonArray();
        JsonArray down = new JsonArray();
        for (Crossword.Entry e : c.entries()) {
            JsonObject clue = new JsonObject();
            clue.addProperty("clueNum", e.number());
            clue.addProperty("clueStart", e.cells().get(0));
            clue.addProperty("clueEnd", e.cells().get(e.cells().size() - 1));
            clue.addProperty("value", c.clue(e));
            JsonArray list = e.across() ? across : down;
            clue.addProperty("index", list.size());
            list.add(clue);
        }
        JsonObject clues = new JsonObject();
        clues.add("A", across);
        clues.add("D", down);
        JsonObject data = new JsonObject();
        data.add("clueListOrder", StandIn.GSON.toJsonTree(List.of("Across", "Down")));
        data.add("clues", clues);
        data.add("answers", answers);
        data.add("layout", layout);
        JsonObject result = new JsonObject();
        result.addProperty("puzzle_id", c.id);
        result.addProperty("version", 0);
        result.add("puzzle_meta", meta);
        result.add("puzzle_data", data);
        JsonObject game = new JsonObject();
        game.addProperty("status", "OK");
        JsonArray results = new JsonArray();
        results.add(result);
        game.add("results", results);
        return StandIn.Response.json(game);
    }

    /** A crossword of the data files on its date: its grid ("." a block), numbered as crosswords are. */
    static final class Crossword {
        record Entry(boolean across, int number, List<Integer> cells) {}

        final String stream, editor;
        final LocalDate date;
        final int id, width, height;
        final JsonObject entry;
        private final List<String> rows = new ArrayList<>();

        Crossword(String stream, LocalDate date, JsonObject entry, String editor) {
            this.stream = stream;
            this.date = date;
            this.id = id(stream, date);
            this.entry = entry;
            this.editor = editor;
            entry.getAsJsonArray("rows").forEach(row -> rows.add(row.getAsString()));
            height = rows.size();
            width = rows.get(0).length();
        }

        boolean block(int index) { return block(index / width, index % width); }

        boolean block(int row, int col) {
            return row < 0 || col < 0 || row >= height || col >= width || rows.get(row).charAt(col) == '.';
        }

        String answer(int index) { return String.valueOf(rows.get(index / width).charAt(index % width)); }

        /** Each entry of two or more cells, across and down, numbered in reading order. */
        List<Entry> entries() {
            List<Entry> entries = new ArrayList<>();
            int number = 0;
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    if (block(row, col)) continue;
                    boolean across = block(row, col - 1) && !block(row, col + 1);
                    boolean down = block(row - 1, col) && !block(row + 1, col);
                    if (across || down) number++;
                    if (across) entries.add(new Entry(true, number, run(row, col, 0, 1)));
                    if (down) entries.add(new Entry(false, number, run(row, col, 1, 0)));
                }
            }
            return entries;
        }

        private List<Integer> run(int row, int col, int dr, int dc) {
            List<Integer> cells = new ArrayList<>();
            for (; !block(row, col); row += dr, col += dc) cells.add(row * width + col);
            return cells;
        }

        String clue(Entry e) {
            JsonObject clues = entry.getAsJsonObject(e.across() ? "across" : "down");
            if (!clues.has(String.valueOf(e.number()))) throw new IllegalStateException(stream + " " + date + ": no clue " + e.number() + (e.across() ? " across" : " down"));
            return clues.get(String.valueOf(e.number())).getAsString();
        }
    }
}
