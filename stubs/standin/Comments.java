// The GraphQL server's comments (stand-in, see GraphQL.java): the comments of each page (uri), kept
// in table("comments") from the made-up ones of data/graphql/comments.json. A comment that a
// logged-in player writes is accepted at once; lists, threads, counts and searches are made from the
// stored comments, and each comment keeps who recommended and who flagged it. Commenters are the
// players of table("players") (Friends); a comment shows the name and location written with it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The comments and players maps are the server's shared tables, so every field reads the stored
 * comments as they are at call time. Each answer is built as fresh maps on each call; only the
 * agreement terms are read once, at construction.
 */
final class Comments implements GraphQL.Part {
    /**
     * Keyed by comment id. createComment parses every key with Long.parseLong, so every id in the
     * table, the seeded ones included, must be a decimal number.
     */
    private final Map<String, JsonObject> comments;
    private final Map<String, JsonObject> players;
    /**
     * Handed back unchanged by communityAgreementTerms.
     */
    private final JsonObject terms;

    Comments(StandIn server) throws Exception {
        comments = server.table("comments");
        players = server.table("players");
        JsonObject data = JsonParser.parseString(server.data("graphql/comments.json")).getAsJsonObject();
        terms = data.getAsJsonObject("agreementTerms");
        Instant now = Instant.now();
        for (JsonElement element : data.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            // Each seeded comment must carry minutesAgo and id. The relative age is swapped for an
            // absolute time measured from server start: minutesAgo 90 at 12:00Z becomes an
            // acceptedAt of 10:30Z. Later sorting compares these acceptedAt strings.
            comment.addProperty("acceptedAt", now.minus(comment.remove("minutesAgo").getAsLong(), ChronoUnit.MINUTES).toString());
            comments.put(comment.get("id").getAsString(), comment);
        }
    }

    @Override
    public void fields(GraphQL.Call call) {
        Map<String, Object> root = call.root;
        root.put("communityComments", (GraphQL.Field) args -> page(args.get("uri").getAsString(), args.getAsJsonObject("input"), false));
        // Same page logic as communityComments; the flag only changes each edge's node into a
        // nested thread tree.
        root.put("communityThreads", (GraphQL.Field) args -> page(args.get("uri").getAsString(), args.getAsJsonObject("input"), true));
        // The signal is true if any comment of the uri, replies included, is marked reporterReply.
        root.put("communityCommentsSummary", (GraphQL.Field) args -> Map.of("showReporterReplySignal",
            of(args.get("uri").getAsString()).stream().anyMatch(c -> flag(c, "reporterReply"))));
        root.put("anyWork", (GraphQL.Field) args -> asset(args.get("id").getAsString()));
        root.put("communitySearchComments", (GraphQL.Field) args -> search(args.getAsJsonObject("input")));
        root.put("communityBatchComments", (GraphQL.Field) args -> {
            List<Object> found = new ArrayList<>();
            // Ids with no stored comment are skipped without an error, and the result keeps the
            // order the ids were asked in.
            for (JsonElement id : args.getAsJsonArray("ids")) if (comments.containsKey(id.getAsString())) found.add(comment(comments.get(id.getAsString())));
            return found;
        });
        // Shared by two fields, so both answer identically. An unknown commentID gives null rather
        // than a Refusal. A missing or null repliesOnly counts as false, which puts the parent
        // first, ahead of its depth-first thread.
        GraphQL.Field threadComments = args -> {
            JsonObject input = args.getAsJsonObject("input");
            JsonObject parent = comments.get(input.get("commentID").getAsString());
            if (parent == null) return null;
            boolean repliesOnly = input.has("repliesOnly") && !input.get("repliesOnly").isJsonNull() && input.get("repliesOnly").getAsBoolean();
            List<Object> list = new ArrayList<>();
            if (!repliesOnly) list.add(comment(parent));
            for (JsonObject reply : thread(parent)) list.add(comment(reply));
            return Map.of("comments", list, "moreComments", List.of());
        };
        root.put("communityThreadComments", threadComments);
        root.put("communityThreadCommentTree", threadComments);
        root.put("communityThread", (GraphQL.Field) args -> {
            JsonObject comment = comments.get(args.getAsJsonObject("input").get("id").getAsString());
            return comment == null ? null : Map.of("node", threadNode(comment), "moreComments", List.of());
        });
        // Null for a caller with no user. isModerator and optedInToNotification are always false.
        root.put("communityProfile", (GraphQL.Field) args -> call.user() == null ? null : Map.of(
            "commenter", commenter(call.user()), "isModerator", false, "optedInToNotification", false));
        root.put("communityAgreementTerms", (GraphQL.Field) args -> terms);
        root.put("communityCommenterAgreement", (GraphQL.Field) args -> {
            String user = call.user();
            if (user == null) return null;
            // hasCommentedBefore scans the comments of every page, not just one uri.
            return Map.of("shouldPrompt", false, "hasCommentedBefore", comments.values().stream().anyMatch(c -> user.equals(text(c, "author"))));
        });
        root.put("communityRecommendedCommentIDs", (GraphQL.Field) args -> ids(call, args.get("uri").getAsString(), "recommendedBy"));
        root.put("communityFlaggedCommentIDs", (GraphQL.Field) args -> ids(call, args.get("uri").getAsString(), "flaggedBy"));
        root.put("createComment", (GraphQL.Field) args -> {
            // requireUser supplies the author id before anything is stored.
            String user = call.requireUser();
            JsonObject input = args.getAsJsonObject("input");
            JsonObject commenter = input.getAsJsonObject("commenter");
            JsonObject comment = new JsonObject();
            synchronized (comments) {
                // The new id is one above the largest numeric key: keys "3" and "17" give 18, and
                // an empty table gives 1. The lock keeps two concurrent creates from taking the
                // same id.
                long id = comments.keySet().stream().mapToLong(Long::parseLong).max().orElse(0) + 1;
                comment.addProperty("id", String.valueOf(id));
                comment.add("uri", input.get("uri"));
                comment.add("text", input.get("text"));
                if (input.has("replyToID") && !input.get("replyToID").isJsonNull()) {
                    JsonObject parent = comments.get(input.get("replyToID").getAsString());
                    // An unknown replyToID is refused before anything is put in the table.
                    if (parent == null) throw new GraphQL.Refusal("no comment " + input.get("replyToID").getAsString());
                    comment.add("replyToID", parent.get("id"));
                    // A reply takes its parent's uri, overwriting the one from the input, so it
                    // always lands on the parent's page.
                    comment.add("uri", parent.get("uri"));
                }
                comment.addProperty("author", user);
                // The name and location shown come from the input's commenter object, which must
                // be present, and not from the players table.
                comment.add("name", commenter.get("name"));
                comment.add("location", commenter.get("location"));
                comment.addProperty("acceptedAt", Instant.now().toString());
                comments.put(String.valueOf(id), comment);
            }
            return Map.of("comment", comment(comment));
        });
        root.put("createCommentRecommendation", (GraphQL.Field) args -> recommendation(call, args, true));
        root.put("deleteCommentRecommendation", (GraphQL.Field) args -> recommendation(call, args, false));
        root.put("createCommentFlag", (GraphQL.Field) args -> {
            String user = call.requireUser();
            JsonObject comment = stored(args.getAsJsonObject("input").get("commentID").getAsString());
            // Flagging twice leaves the user in flaggedBy only once, and no field here removes a
            // flag.
            mark(comment, "flaggedBy", user, true);
            // The flag's id joins comment id and user, for example "7-u1".
            return Map.of("commentFlag", Map.of("id", comment.get("id").getAsString() + "-" + user,
                "commentID", comment.get("id").getAsString(), "commenterID", user));
        });
    }

    /**
     * Mutations use this lookup and throw a Refusal for an unknown id, whereas the read fields
     * return null or skip the comment.
     */
    private JsonObject stored(String id) {
        JsonObject comment = comments.get(id);
        if (comment == null) throw new GraphQL.Refusal("no comment " + id);
        return comment;
    }

    private Map<String, Object> recommendation(GraphQL.Call call, JsonObject args, boolean recommend) {
        String user = call.requireUser();
        JsonObject comment = stored(args.getAsJsonObject("input").get("commentID").getAsString());
        // recommend true adds the user to recommendedBy and false removes them; either result
        // reports the comment with its new recommendedCount.
        mark(comment, "recommendedBy", user, recommend);
        return Map.of("commentRecommendation", Map.of("id", comment.get("id").getAsString() + "-" + user, "comment", comment(comment)));
    }

    /** Adds [user] to the comment's list [name] (recommendedBy, flaggedBy), or takes it out. */
    private static synchronized void mark(JsonObject comment, String name, String user, boolean on) {
        if (!comment.has(name)) comment.add(name, new JsonArray());
        JsonArray list = comment.getAsJsonArray(name);
        // Removing first keeps each user at most once, since JsonPrimitive compares by value.
        // Removing a user who is absent changes nothing. The method is static synchronized, so
        // marks on every comment share one class-wide lock.
        list.remove(new JsonPrimitive(user));
        if (on) list.add(user);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // A missing field and a JSON null both give null; numbers come back as their string form.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean flag(JsonObject object, String name) {
        // An absent field means false; a present one is read with getAsBoolean.
        return object.has(name) && object.get(name).getAsBoolean();
    }

    private static int count(JsonObject comment, String name) {
        // An absent list counts as 0.
        return comment.has(name) ? comment.getAsJsonArray(name).size() : 0;
    }

    /** The comments of a page, replies included. */
    private List<JsonObject> of(String uri) {
        // The uri must match exactly, and comments with no uri belong to no page.
        return comments.values().stream().filter(c -> uri.equals(text(c, "uri"))).collect(Collectors.toList());
    }

    private List<JsonObject> replies(JsonObject comment) {
        String id = text(comment, "id");
        // Only direct replies, oldest first by acceptedAt. Each call scans the whole table, so
        // building one comment costs a pass over all comments.
        return comments.values().stream().filter(c -> id.equals(text(c, "replyToID")))
            .sorted(Comparator.comparing(c -> text(c, "acceptedAt"))).collect(Collectors.toList());
    }

    /** A comment's replies and theirs, in the order of the thread. */
    private List<JsonObject> thread(JsonObject comment) {
        // Depth-first and pre-order, without the comment itself. If A has replies B (older) and C,
        // and B has a reply D, the result is B, D, C.
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject reply : replies(comment)) {
            all.add(reply);
            all.addAll(thread(reply));
        }
        return all;
    }

    private int depth(JsonObject comment) {
        String parent = text(comment, "replyToID");
        // A top-level comment has depth 1 and a reply to it has depth 2. A reply whose parent is
        // no longer stored counts as depth 1.
        return parent == null || !comments.containsKey(parent) ? 1 : depth(comments.get(parent)) + 1;
    }

    /** The player's details as a commenter; its avatar colours follow from its id. */
    private Map<String, Object> commenter(String regiId) {
        // An unknown player gives an empty object, so name, location and isReporter come out null,
        // null and false.
        JsonObject player = players.getOrDefault(regiId, new JsonObject());
        Map<String, Object> commenter = new HashMap<>();
        commenter.put("id", regiId);
        commenter.put("name", player.has("name") ? player.get("name") : player.get("gamesUsername"));
        commenter.put("location", player.get("location"));
        commenter.put("avatarURL", null);
        commenter.put("title", null);
        commenter.put("isReporter", flag(player, "isReporter"));
        // Masking with 0x7f7f7f keeps each RGB byte below 0x80, and the result is printed as six
        // hex digits. The id "a" hashes to 97, which gives "000061", used for both themes and the
        // thread line.
        String colour = String.format("%06x", regiId.hashCode() & 0x7f7f7f);
        commenter.put("avatarColor", Map.of("dark", colour, "light", colour));
        commenter.put("threadLineColor", Map.of("dark", colour, "light", colour));
        return commenter;
    }

    /** A stored comment as the graphqlComment fragment reads it. */
    private Map<String, Object> comment(JsonObject stored) {
        // The direct replies are computed once and feed replyCount, replyIDs and both visible
        // lists.
        List<JsonObject> replies = replies(stored);
        List<String> replyIds = replies.stream().map(r -> text(r, "id")).collect(Collectors.toList());
        Map<String, Object> comment = new HashMap<>();
        comment.put("__typename", "CommunityComment");
        comment.put("id", text(stored, "id"));
        comment.put("text", text(stored, "text"));
        comment.put("replyToID", text(stored, "replyToID"));
        comment.put("replyCount", replies.size());
        comment.put("replyIDs", replyIds);
        comment.put("recommendedCount", count(stored, "recommendedBy"));
        Map<String, Object> author = commenter(text(stored, "author"));
        // The author starts from the players table; a name or location written with the comment
        // then replaces those values.
        if (stored.has("name")) author.put("name", stored.get("name"));
        if (stored.has("location")) author.put("location", stored.get("location"));
        comment.put("author", author);
        comment.put("timesPick", flag(stored, "timesPick"));
        comment.put("reporterReply", flag(stored, "reporterReply"));
        comment.put("acceptedAt", text(stored, "acceptedAt"));
        comment.put("threadDepth", depth(stored));
        // ALL lists every direct reply id, and NYT_REPLIES only the ids of direct replies marked
        // reporterReply.
        comment.put("visible", Map.of("ALL", replyIds, "NYT_REPLIES",
            replies.stream().filter(r -> flag(r, "reporterReply")).map(r -> text(r, "id")).collect(Collectors.toList())));
        return comment;
    }

    /** A comment and its replies' threads, as a CommunityThreadNode. */
    private Map<String, Object> threadNode(JsonObject stored) {
        List<Object> replies = new ArrayList<>();
        // Recursion nests the whole reply tree under each node, in the oldest-first order of
        // replies.
        for (JsonObject reply : replies(stored)) replies.add(threadNode(reply));
        return Map.of("__typename", "CommunityThreadNode", "comment", comment(stored), "replies", replies);
    }

    /**
     * A page of a uri's comments (communityComments, or communityThreads when [threads]): the
     * view's top-level comments, newest first (oldest first when asc), the first ones after the
     * cursor, with their replies; and the page's summary.
     */
    private Map<String, Object> page(String uri, JsonObject input, boolean threads) {
        // A missing or null view means ALL. Any view name not matched below keeps every comment.
        String view = input.has("view") && !input.get("view").isJsonNull() ? input.get("view").getAsString() : "ALL";
        boolean asc = input.has("asc") && !input.get("asc").isJsonNull() && input.get("asc").getAsBoolean();
        Predicate<JsonObject> inView = switch (view) {
            case "READER_PICKS" -> c -> count(c, "recommendedBy") > 0;
            case "NYT_PICKS" -> c -> flag(c, "timesPick");
            // A top-level comment is in this view when at least one of its direct replies is a
            // reporter reply.
            case "NYT_REPLIES" -> c -> replies(c).stream().anyMatch(r -> flag(r, "reporterReply"));
            default -> c -> true;
        };
        Comparator<JsonObject> order = Comparator.comparing(c -> text(c, "acceptedAt"));
        // READER_PICKS ignores asc and always puts the most-recommended first.
        if (view.equals("READER_PICKS")) order = Comparator.comparing((JsonObject c) -> count(c, "recommendedBy")).reversed();
        else if (!asc) order = order.reversed();
        // Only comments with no replyToID are paged; their replies travel inside each node.
        List<JsonObject> top = of(uri).stream().filter(c -> text(c, "replyToID") == null).filter(inView).sorted(order).collect(Collectors.toList());
        int from = 0;
        if (input.has("after") && !input.get("after").isJsonNull()) {
            String after = input.get("after").getAsString();
            // The cursor is the id of the last edge already seen, and paging resumes just after
            // it. An unknown cursor leaves from at 0, so paging starts over from the beginning.
            for (int i = 0; i < top.size(); i++) if (text(top.get(i), "id").equals(after)) from = i + 1;
        }
        // With 30 top comments and first defaulting to 25, the first page holds 0 to 24 and
        // hasNextPage is true, since 25 is less than 30. After the 25th id, from is 25, the page
        // holds 25 to 29, and 50 is not less than 30.
        int first = input.has("first") && !input.get("first").isJsonNull() ? input.get("first").getAsInt() : 25;
        List<Object> edges = new ArrayList<>();
        for (JsonObject c : top.subList(from, Math.min(top.size(), from + first))) {
            // communityComments nodes carry the comment plus its whole thread, flattened
            // depth-first; communityThreads nodes carry nested trees.
            Object node = threads ? threadNode(c) : Map.of("comment", comment(c),
                "replies", thread(c).stream().map(r -> comment(r)).collect(Collectors.toList()));
            edges.add(Map.of("cursor", text(c, "id"), "node", node));
        }
        // The summary counts every comment of the uri, replies included, regardless of view or
        // cursor.
        List<JsonObject> all = of(uri);
        Map<String, Object> summary = new HashMap<>();
        summary.put("uri", uri);
        summary.put("assetID", uri);
        summary.put("commentsOpen", true);
        summary.put("defaultView", "ALL");
        summary.put("totalCount", all.size());
        summary.put("totalReadersPicks", (int) all.stream().filter(c -> count(c, "recommendedBy") > 0).count());
        summary.put("totalReporterReplies", (int) all.stream().filter(c -> flag(c, "reporterReply")).count());
        summary.put("totalTimesPicks", (int) all.stream().filter(c -> flag(c, "timesPick")).count());
        summary.put("prompt", null);
        Map<String, Object> page = new HashMap<>();
        page.put("edges", edges);
        page.put("pageInfo", Map.of("hasNextPage", from + first < top.size()));
        page.put("summary", summary);
        return page;
    }

    /** A page as an interactive asset whose comments are open. */
    private Map<String, Object> asset(String uri) {
        // approvedCommentsCount includes replies, and an unknown uri simply gives 0 with the same
        // open status.
        List<JsonObject> all = of(uri);
        return Map.of("__typename", "Interactive", "url", uri, "uri", uri,
            "commentProperties", Map.of("__typename", "CreativeWorkCommentProperties", "status", "ACCEPT_AND_DISPLAY", "approvedCommentsCount", all.size()),
            "curatedAssetComments", Map.of("__typename", "CuratedAssetComments", "reporterReplies", List.of()));
    }

    /** The comments of a page whose text holds the term, whatever its case: newest first, or as ordered. */
    private List<Object> search(JsonObject input) {
        // Matching is a lowercase substring test. Every match is returned at once, with no paging.
        String term = input.get("term").getAsString().toLowerCase();
        boolean replies = input.has("includeReplies") && !input.get("includeReplies").isJsonNull() && input.get("includeReplies").getAsBoolean();
        boolean asc = input.has("asc") && !input.get("asc").isJsonNull() && input.get("asc").getAsBoolean();
        // RECOMMENDED_COUNT sorts by number of recommendations, and anything else by acceptedAt;
        // either order is reversed unless asc is true.
        Comparator<JsonObject> order = input.has("orderBy") && !input.get("orderBy").isJsonNull() && input.get("orderBy").getAsString().equals("RECOMMENDED_COUNT")
            ? Comparator.comparing(c -> count(c, "recommendedBy")) : Comparator.comparing(c -> text(c, "acceptedAt"));
        if (!asc) order = order.reversed();
        return of(input.get("uri").getAsString()).stream()
            .filter(c -> replies || text(c, "replyToID") == null)
            .filter(c -> text(c, "text").toLowerCase().contains(term))
            .sorted(order).map(c -> comment(c)).collect(Collectors.toList());
    }

    /** The ids of a page's comments that the user has in the list [name] (recommendedBy, flaggedBy). */
    private List<String> ids(GraphQL.Call call, String uri, String name) {
        // A caller with no user gets an empty list rather than a Refusal.
        if (call.user() == null) return List.of();
        JsonPrimitive user = new JsonPrimitive(call.user());
        return of(uri).stream().filter(c -> c.has(name) && c.getAsJsonArray(name).contains(user))
            .map(c -> text(c, "id")).collect(Collectors.toList());
    }
}
