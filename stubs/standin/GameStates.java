// Stand-in for the games REST API's game states (api.puzzles.example): GamesStateApi's posted
// and read states, StreakNetworkAPI's archive streaks, GameNetworkAPI's player stats, puzzle
// progress and the hybrid games' latest states. Each state that the app posts is kept in the
// table "states" (key: user, game, puzzle id; the document: user, game, puzzle_id, print_date,
// timestamp, game_data), where the newer of two states of a puzzle stays; a crossword's first solve
// is worked out here, as the app sends none: its cells holding every answer, and kept from then on.
// Every answer is worked out from that table. A user is the NYT-S cookie that the request carries ("anonymous" without).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Registers four routes on the games host whose handlers share one keyed table. Posting merges
 * each state under a lock on this object, and for a crossword works out its first solve and star
 * before storing; it then answers with the kept states and the player's stats. Reads look states
 * up by the same user, game and puzzle-id key. Player stats scan the user's stored states and
 * count streaks from dates solved on their print day, measured against GameApi.today().
 */
final class GameStates {
    static final String TABLE = "states";

    private final StandIn server;
    private final GameApi games;

    private GameStates(StandIn server) {
        this.server = server;
        this.games = new GameApi(server);
    }

    static void register(StandIn server) {
        GameStates states = new GameStates(server);
        server.on(GameApi.HOST, "POST", "/svc/games/states", states::post);
        server.on(GameApi.HOST, "GET", "/svc/games/state/([\\w-]+)/latests", states::latests);
        server.on(GameApi.HOST, "GET", "/svc/games/player", r -> {
            JsonObject player = new JsonObject();
            player.add("player", states.player(user(r)));
            return StandIn.Response.json(player);
        });
        server.on(GameApi.HOST, "GET", "/svc/games/v1/puzzles/progress.json", states::progress);
    }

    static String user(StandIn.Request request) {
        String cookie = request.cookie("NYT-S");
        return cookie == null || cookie.isBlank() ? "anonymous" : cookie;
    }

    /** The number that the API gives a user. */
    static long userId(String user) { return user.equals("anonymous") ? 0 : Math.abs((long) user.hashCode()); }

    private static String key(String user, String game, String puzzleId) { return user + " " + game + " " + puzzleId; }

    /** A user's stored states of one game. */
    List<JsonObject> states(String user, String game) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject state : server.table(TABLE).values()) {
            if (state.get("user").getAsString().equals(user) && state.get("game").getAsString().equals(game)) list.add(state);
        }
        return list;
    }

    /** GamesStateApi.postCrosswordStates: stores each state, unless the stored one is newer, and answers with it. */
    private StandIn.Response post(StandIn.Request request) throws Exception {
        String user = user(request);
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement element : request.json().getAsJsonArray("states")) {
            JsonObject posted = element.getAsJsonObject();
            String game = posted.get("game").getAsString();
            String puzzleId = posted.get("puzzle_id").getAsString();
            String key = key(user, game, puzzleId);
            synchronized (this) {
                JsonObject stored = server.table(TABLE).get(key);
                if (stored == null || stored.get("timestamp").getAsLong() <= posted.get("timestamp").getAsLong()) {
                    JsonObject before = stored == null ? null : stored.getAsJsonObject("game_data");
                    stored = new JsonObject();
                    stored.addProperty("user", user);
                    stored.addProperty("game", game);
                    stored.addProperty("puzzle_id", puzzleId);
                    stored.add("print_date", posted.get("print_date"));
                    stored.add("timestamp", posted.get("timestamp"));
                    JsonObject data = posted.getAsJsonObject("game_data").deepCopy();
                    if (game.startsWith("crossword_")) {
                        firstSolve(data, before, puzzleId);
                        data.addProperty("star", star(data));
                    }
                    stored.add("game_data", data);
                    server.table(TABLE).put(key, stored);
                }
                kept.add(stored);
            }
        }
        JsonObject player = player(user);
        JsonArray answers = new JsonArray();
        for (JsonObject state : kept) {
            JsonObject answer = new JsonObject();
            answer.add("player", player);
            answer.add("state", view(state));
            answers.add(answer);
        }
        JsonObject response = new JsonObject();
        response.add("states", answers);
        return StandIn.Response.json(response);
    }

    /**
     * A crossword's first solve: the stored state's, else, once the posted cells hold every answer,
     * its play time then, with its aids (a checked cell; a revealed one or a reset clock).
     */
    private void firstSolve(JsonObject data, JsonObject before, String puzzleId) throws Exception {
        if (before != null && solved(before)) {
            for (String name : List.of("firstSolve", "firstSolveDate", "firstSolveUsedAid", "firstSolveRevealedOrReset")) data.add(name, before.get(name));
            return;
        }
        GameApi.Crossword crossword = puzzleId.matches("\\d+") ? games.crossword(Integer.parseInt(puzzleId)) : null;
        JsonObject cells = data.has("cells") ? data.getAsJsonObject("cells") : new JsonObject();
        if (crossword == null || solved(data)) return;
        for (int i = 0; i < crossword.width * crossword.height; i++) {
            if (!crossword.block(i) && !(cells.has(String.valueOf(i)) && cells.get(String.valueOf(i)).getAsString().equalsIgnoreCase(crossword.answer(i)))) return;
        }
        data.add("firstSolve", data.get("playTimeSeconds"));
        data.addProperty("firstSolveDate", ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        data.addProperty("firstSolveUsedAid", data.has("checked") && !data.getAsJsonArray("checked").isEmpty());
        data.addProperty("firstSolveRevealedOrReset", data.has("revealed") && !data.getAsJsonArray("revealed").isEmpty() || bool(data, "isTimerReset"));
    }

    /** A crossword's star: Gold when it was first solved with no check or reveal, Blue when with one, none before its solve. */
    private static String star(JsonObject data) {
        if (!solved(data)) return "";
        boolean aided = bool(data, "firstSolveUsedAid") || bool(data, "firstSolveRevealedOrReset");
        return aided ? "Blue" : "Gold";
    }

    private static boolean bool(JsonObject o, String name) { return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean(); }

    private static boolean solved(JsonObject data) { return data.has("firstSolve") && !data.get("firstSolve").isJsonNull(); }

    private static JsonObject view(JsonObject state) {
        JsonObject view = new JsonObject();
        for (String name : List.of("game_data", "print_date", "puzzle_id", "timestamp")) view.add(name, state.get(name));
        return view;
    }

    /**
     * The latest states of a game's puzzles (GamesStateApi, and GameNetworkAPI's for the hybrid
     * games), with the archive streaks of those puzzles (StreakNetworkAPI, which asks the same path).
     */
    private StandIn.Response latests(StandIn.Request request) {
        String user = user(request);
        String game = request.match.group(1);
        JsonArray found = new JsonArray();
        TreeSet<LocalDate> solvedDates = new TreeSet<>();
        for (String id : request.query.getOrDefault("puzzle_ids", "").split(",")) {
            JsonObject state = server.table(TABLE).get(key(user, game, id.trim()));
            if (state == null) continue;
            found.add(view(state));
            if (solved(state.getAsJsonObject("game_data"))) solvedDates.add(LocalDate.parse(state.get("print_date").getAsString()));
        }
        JsonObject streaks = new JsonObject();
        streaks.add("horizontal", ranges(solvedDates, 1));
        streaks.add("vertical", ranges(solvedDates, 7));
        JsonObject response = new JsonObject();
        response.add("states", found);
        response.addProperty("user_id", userId(user));
        response.add("crossword_archive_streaks", streaks);
        if (!"true".equals(request.query.get("omitPlayer"))) response.add("player", player(user));
        return StandIn.Response.json(response);
    }

    /** The runs of two or more dates, each [step] days after the one before, as [start, end] pairs. */
    private static JsonArray ranges(TreeSet<LocalDate> dates, int step) {
        JsonArray ranges = new JsonArray();
        TreeSet<LocalDate> left = new TreeSet<>(dates);
        while (!left.isEmpty()) {
            LocalDate start = left.pollFirst(), end = start;
            while (left.remove(end.plusDays(step))) end = end.plusDays(step);
            if (!end.equals(start)) {
                JsonArray range = new JsonArray();
                range.add(start.toString());
                range.add(end.toString());
                ranges.add(range);
            }
        }
        return ranges;
    }

    /** A player as GameNetworkAPI.getPlayerStats and the posted states' answers give it: the stats of their stored states. */
    JsonObject player(String user) {
        long lastUpdated = 0;
        for (JsonObject state : server.table(TABLE).values()) {
            if (state.get("user").getAsString().equals(user)) lastUpdated = Math.max(lastUpdated, state.get("timestamp").getAsLong());
        }
        JsonObject stats = new JsonObject();
        stats.add("crossword_daily", dailyStats(states(user, "crossword_daily")));
        stats.add("crossword_midi", miniOrMidiStats(states(user, "crossword_midi"), true));
        stats.add("crossword_mini", miniOrMidiStats(states(user, "crossword_mini"), false));
        JsonObject player = new JsonObject();
        player.addProperty("last_updated", lastUpdated);
        player.add("stats", stats);
        return player;
    }

    /** The dates whose puzzles were solved on their own day, which is what a streak counts. */
    private static TreeSet<LocalDate> solvedOnTheDay(List<JsonObject> states) {
        TreeSet<LocalDate> dates = new TreeSet<>();
        for (JsonObject state : states) {
            JsonObject data = state.getAsJsonObject("game_data");
            String printDate = state.get("print_date").getAsString();
            String solveDate = data.has("firstSolveDate") && !data.get("firstSolveDate").isJsonNull() ? data.get("firstSolveDate").getAsString() : "";
            if (solved(data) && !solveDate.isEmpty() && GameApi.day(ZonedDateTime.parse(solveDate)).toString().equals(printDate)) dates.add(LocalDate.parse(printDate));
        }
        return dates;
    }

    /** current (the run that ends today or yesterday), its startDate, and longest. */
    private static JsonObject streak(TreeSet<LocalDate> dates) {
        int longest = 0, run = 0;
        LocalDate previous = null, start = null;
        for (LocalDate date : dates) {
            run = previous != null && previous.plusDays(1).equals(date) ? run + 1 : 1;
            if (run == 1) start = date;
            longest = Math.max(longest, run);
            previous = date;
        }
        boolean current = previous != null && !previous.isBefore(GameApi.today().minusDays(1));
        JsonObject streak = new JsonObject();
        streak.addProperty("current", current ? run : 0);
        streak.addProperty("startDate", current ? start.toString() : "");
        streak.addProperty("longest", longest);
        return streak;
    }

    private static long solveTime(JsonObject state) { return state.getAsJsonObject("game_data").get("firstSolve").getAsLong(); }

    private static JsonObject miniOrMidiStats(List<JsonObject> states, boolean midi) {
        List<JsonObject> solved = states.stream().filter(s -> solved(s.getAsJsonObject("game_data"))).toList();
        JsonObject stats = new JsonObject();
        stats.addProperty("puzzlesSolved", solved.size());
        stats.add("streaks", streak(solvedOnTheDay(states)));
        if (midi) {
            stats.addProperty("puzzlesStarted", states.size());
            stats.addProperty("solveRate", states.isEmpty() ? 0f : (float) solved.size() / states.size());
        } else {
            solved.stream().min((a, b) -> Long.compare(solveTime(a), solveTime(b))).ifPresent(best -> {
                stats.addProperty("bestTimeSeconds", solveTime(best));
                stats.add("bestDate", best.get("print_date"));
            });
        }
        return stats;
    }

    private static JsonObject dailyStats(List<JsonObject> states) {
        List<JsonObject> solved = states.stream().filter(s -> solved(s.getAsJsonObject("game_data"))).toList();
        TreeSet<LocalDate> onTheDay = solvedOnTheDay(states);
        LocalDate weekStart = GameApi.today().minusDays(GameApi.today().getDayOfWeek().getValue() - 1);
        Map<DayOfWeek, JsonObject> days = new TreeMap<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            List<JsonObject> ofDay = solved.stream().filter(s -> LocalDate.parse(s.get("print_date").getAsString()).getDayOfWeek() == day).toList();
            if (ofDay.isEmpty()) continue;
            JsonObject best = ofDay.stream().min((a, b) -> Long.compare(solveTime(a), solveTime(b))).get();
            JsonObject bestTime = new JsonObject();
            bestTime.addProperty("timeSeconds", solveTime(best));
            bestTime.add("date", best.get("print_date"));
            JsonObject stats = new JsonObject();
            stats.addProperty("thisWeeksTime", ofDay.stream()
                .filter(s -> !LocalDate.parse(s.get("print_date").getAsString()).isBefore(weekStart)).mapToLong(GameStates::solveTime).findFirst().orElse(0));
            stats.addProperty("avgTimeSeconds", (long) ofDay.stream().mapToLong(GameStates::solveTime).average().orElse(0));
            stats.add("best", bestTime);
            stats.addProperty("totalSolves", ofDay.size());
            // The vertical streak: this day of the week solved on its day, week after week, to the last one.
            LocalDate last = GameApi.today().minusDays((GameApi.today().getDayOfWeek().getValue() - day.getValue() + 7) % 7);
            int weeks = 0;
            while (onTheDay.contains(last.minusWeeks(weeks))) weeks++;
            JsonObject vertical = new JsonObject();
            vertical.addProperty("current", weeks);
            vertical.addProperty("startDate", weeks > 0 ? last.minusWeeks(weeks - 1).toString() : "");
            stats.add("verticalStreak", vertical);
            days.put(day, stats);
        }
        JsonObject dailyStats = new JsonObject();
        days.forEach((day, stats) -> dailyStats.add(day.name(), stats));
        JsonObject streak = streak(onTheDay);
        streak.remove("startDate");
        JsonObject stats = new JsonObject();
        stats.addProperty("puzzlesSolved", solved.size());
        stats.addProperty("solveRate", states.isEmpty() ? 0f : (float) solved.size() / states.size());
        stats.add("dailyStats", dailyStats);
        stats.add("dailyStreaks", streak);
        return stats;
    }

    /**
     * GameNetworkAPI.getGamesPuzzleProgresses: the progress of the hybrid games' puzzles that the
     * query names, from their stored states.
     */
    private StandIn.Response progress(StandIn.Request request) {
        String user = user(request);
        JsonObject results = new JsonObject();
        for (String game : List.of("spelling_bee", "wordle", "connections", "strands")) {
            JsonArray list = new JsonArray();
            String ids = request.query.get(game);
            if (ids != null) for (String id : ids.split(",")) {
                JsonObject state = server.table(TABLE).get(key(user, game.equals("wordle") ? "wordleV2" : game, id.trim()));
                if (state != null) list.add(progressOf(game, state));
            }
            results.add(game, list);
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", "OK");
        response.add("results", results);
        return StandIn.Response.json(response);
    }

    private static JsonObject progressOf(String game, JsonObject state) {
        JsonObject data = state.getAsJsonObject("game_data");
        JsonObject p = new JsonObject();
        p.addProperty("puzzle_id", Integer.parseInt(state.get("puzzle_id").getAsString()));
        p.addProperty("last_modified", String.valueOf(state.get("timestamp").getAsLong()));
        switch (game) {
            case "spelling_bee" -> {
                p.add("rank", data.has("rank") ? data.get("rank") : new com.google.gson.JsonPrimitive(""));
                p.addProperty("is_revealed", bool(data, "isRevealed"));
            }
            case "wordle" -> {
                p.addProperty("guesses", data.has("currentRowIndex") ? data.get("currentRowIndex").getAsInt() : 0);
                p.addProperty("win", data.has("status") && data.get("status").getAsString().equalsIgnoreCase("WIN"));
            }
            case "connections" -> {
                p.add("print_date", state.get("print_date"));
                p.addProperty("puzzle_complete", bool(data, "puzzleComplete"));
                p.addProperty("solved_categories", data.has("solvedCategories") ? data.getAsJsonArray("solvedCategories").size() : 0);
                p.addProperty("mistakes", data.has("mistakes") ? data.get("mistakes").getAsInt() : 0);
            }
            default -> {
                int found = 0;
                if (data.has("history")) for (JsonElement h : data.getAsJsonArray("history")) {
                    if (!"HINT".equals(h.getAsJsonObject().get("t").getAsString())) found++;
                }
                p.addProperty("is_solved", bool(data, "isSolved"));
                p.addProperty("hint_words_found", data.has("otherWordsFound") && data.getAsJsonArray("otherWordsFound").size() > 0);
                p.addProperty("found_words_count", found);
            }
        }
        return p;
    }
}
