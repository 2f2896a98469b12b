// Stand-in for the games GraphQL server (samizdat-graphql.publisher.example/graphql/v2), which the
// app's Apollo operations reach (com.peltador.data's friends and leaderboards, android.comments,
// subauth.core's user details). An operation that a part registers by its name (operation(name, ...))
// is answered by that part; any other is run as a GraphQL server runs it: its document is parsed,
// each selected field is resolved from the root fields that the parts give (Friends, Comments) and
// the answer takes the shape of the document, its fragments and directives included. A field that
// no part gives answers null; a part's refusal is a GraphQL error. The requests carry the user's
// NYT-S cookie, whose session (the sign-in part's) names the player.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GraphQL {
    static final String HOST = "samizdat-graphql.publisher.example";

    /** A field whose value depends on its arguments. */
    interface Field { Object get(JsonObject args) throws Exception; }

    /** An operation's answer: its data, from the request (its cookies name the user) and its variables. */
    interface Operation { JsonObject data(StandIn.Request request, JsonObject variables) throws Exception; }

    /** A refusal, answered as the operation's GraphQL error with its message. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) { super(message); }
    }

    /** One request's operation: who asks, and the root fields that the parts give it. */
    static final class Call {
        final StandIn.Request request;
        final Map<String, Object> root = new HashMap<>();

        Call(StandIn.Request request) { this.request = request; }

        /** The regi id of the player whose session the request's NYT-S cookie names, or null. */
        String user() {
            return session(request.cookie("NYT-S"));
        }

        /** The user's regi id; an anonymous request is refused. */
        String requireUser() {
            String user = user();
            if (user == null) throw new Refusal("not logged in");
            return user;
        }
    }

    /** The regi id of the player whose session a NYT-S cookie names (the sign-in part's table "sessions": cookie to {regiId}), or null. */
    static String session(String cookie) {
        JsonObject session = cookie == null ? null : server.table("sessions").get(cookie);
        return session == null ? null : session.get("regiId").getAsString();
    }

    /** The root fields of a part, given to each call. */
    interface Part { void fields(Call call); }

    private static StandIn server;
    private static final List<Part> parts = new ArrayList<>();
    private static final Map<String, Operation> OPERATIONS = new ConcurrentHashMap<>();

    /** Answers the operation [name] with [operation], instead of running its document. */
    static void operation(String name, Operation operation) { OPERATIONS.put(name, operation); }

    static void register(StandIn standIn) {
        server = standIn;
        try {
            parts.add(new Friends(standIn));
            parts.add(new Comments(standIn));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in: GraphQL's data", e);
        }
        standIn.on(HOST, "POST", "/graphql/v2", GraphQL::answer);
    }

    private static StandIn.Response answer(StandIn.Request request) throws Exception {
        JsonObject body = request.json();
        JsonObject variables = body.has("variables") && body.get("variables").isJsonObject()
            ? body.getAsJsonObject("variables") : new JsonObject();
        String name = body.has("operationName") && !body.get("operationName").isJsonNull()
            ? body.get("operationName").getAsString() : null;
        JsonObject answer = new JsonObject();
        try {
            Operation registered = name == null ? null : OPERATIONS.get(name);
            if (registered != null) {
                answer.add("data", registered.data(request, variables));
            } else {
                Call call = new Call(request);
                for (Part part : parts) part.fields(call);
                Document document = new Document(body.get("query").getAsString(), variables);
                Selection operation = document.operations.get(name != null ? name : document.operations.keySet().iterator().next());
                if (operation == null) throw new Refusal("no operation " + name + " in the document");
                answer.add("data", document.complete(call.root, operation.selections));
            }
        } catch (Refusal refusal) {
            JsonObject error = new JsonObject();
            error.addProperty("message", refusal.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            answer.add("data", JsonNull.INSTANCE);
            answer.add("errors", errors);
        }
        return StandIn.Response.json(answer);
    }

    /**
     * A selection: a field (its response key, name, arguments and sub-selections), an inline
     * fragment (on a type) or a fragment spread (by name); one that a directive leaves out is not kept.
     */
    private record Selection(String key, String name, JsonObject args, List<Selection> selections, String on, String spread, boolean kept) {}

    /** A parsed document, its variables bound: its operations and fragments by name. */
    private static final class Document {
        private static final Pattern TOKEN = Pattern.compile("\\.\\.\\.|[{}()\\[\\]:!$=@]|\"(?:[^\"\\\\]|\\\\.)*\"|-?\\d[\\w.+-]*|\\w+");
        final Map<String, Selection> operations = new LinkedHashMap<>();
        final Map<String, Selection> fragments = new HashMap<>();
        private final List<String> tokens = new ArrayList<>();
        private final JsonObject variables;
        private int at;

        Document(String text, JsonObject variables) {
            this.variables = variables.deepCopy();
            Matcher m = TOKEN.matcher(text);
            while (m.find()) tokens.add(m.group());
            while (at < tokens.size()) {
                if (peek().equals("{")) {
                    operations.put("", new Selection(null, null, null, selections(), null, null, true));
                    continue;
                }
                String kind = next();
                String name = peek().matches("\\w+") ? next() : "";
                if (kind.equals("fragment")) {
                    expect("on");
                    String on = next();
                    fragments.put(name, new Selection(null, null, null, selections(), on, null, true));
                } else {
                    if (peek().equals("(")) variableDefinitions();
                    directives();
                    operations.put(name, new Selection(null, null, null, selections(), null, null, true));
                }
            }
        }

        private String peek() { return at < tokens.size() ? tokens.get(at) : ""; }

        private String next() { return tokens.get(at++); }

        private void expect(String token) {
            if (!next().equals(token)) throw new IllegalArgumentException("GraphQL: expected " + token + " at token " + at);
        }

        /** ($name: Type = default, ...): a default stands for a variable that the request leaves out. */
        private void variableDefinitions() {
            expect("(");
            while (!peek().equals(")")) {
                expect("$");
                String name = next();
                expect(":");
                for (int depth = 0; ; ) {
                    String t = next();
                    if (t.equals("[")) {
                        depth++;
                        continue;
                    }
                    if (t.equals("]")) depth--;
                    if (peek().equals("!")) next();
                    if (depth == 0) break;
                }
                if (peek().equals("=")) {
                    next();
                    JsonElement value = value();
                    if (!variables.has(name)) variables.add(name, value);
                }
            }
            expect(")");
        }

        /** @include(if:) and @skip(if:): whether the selection is kept. */
        private boolean directives() {
            boolean kept = true;
            while (peek().equals("@")) {
                next();
                String name = next();
                JsonObject args = peek().equals("(") ? arguments() : new JsonObject();
                boolean condition = args.has("if") && args.get("if").getAsBoolean();
                if (name.equals("include") && !condition || name.equals("skip") && condition) kept = false;
            }
            return kept;
        }

        private List<Selection> selections() {
            expect("{");
            List<Selection> list = new ArrayList<>();
            while (!peek().equals("}")) {
                if (peek().equals("...")) {
                    next();
                    if (peek().equals("on") || peek().equals("{") || peek().equals("@")) {
                        String on = null;
                        if (peek().equals("on")) {
                            next();
                            on = next();
                        }
                        boolean kept = directives();
                        list.add(new Selection(null, null, null, selections(), on, null, kept));
                    } else {
                        String spread = next();
                        list.add(new Selection(null, null, null, null, null, spread, directives()));
                    }
                    continue;
                }
                String key = next();
                String name = key;
                if (peek().equals(":")) {
                    next();
                    name = next();
                }
                JsonObject args = peek().equals("(") ? arguments() : new JsonObject();
                boolean kept = directives();
                list.add(new Selection(key, name, args, peek().equals("{") ? selections() : null, null, null, kept));
            }
            next();
            return list;
        }

        private JsonObject arguments() {
            expect("(");
            JsonObject args = new JsonObject();
            while (!peek().equals(")")) {
                String name = next();
                expect(":");
                args.add(name, value());
            }
            next();
            return args;
        }

        /** A value, its variables bound; an enum value stands as its name. */
        private JsonElement value() {
            String t = next();
            switch (t) {
                case "$": {
                    JsonElement value = variables.get(next());
                    return value == null ? JsonNull.INSTANCE : value;
                }
                case "[": {
                    JsonArray list = new JsonArray();
                    while (!peek().equals("]")) list.add(value());
                    next();
                    return list;
                }
                case "{": {
                    JsonObject object = new JsonObject();
                    while (!peek().equals("}")) {
                        String name = next();
                        expect(":");
                        object.add(name, value());
                    }
                    next();
                    return object;
                }
                case "null":
                    return JsonNull.INSTANCE;
                case "true":
                case "false":
                    return new JsonPrimitive(Boolean.parseBoolean(t));
                default:
                    return t.startsWith("\"") || Character.isDigit(t.charAt(0)) || t.startsWith("-")
                        ? JsonParser.parseString(t) : new JsonPrimitive(t);
            }
        }

        /** [value] in the shape of [selections]: lists item by item, objects field by field. */
        JsonElement complete(Object value, List<Selection> selections) throws Exception {
            if (value == null || value instanceof JsonNull) return JsonNull.INSTANCE;
            if (value instanceof JsonArray array) {
                List<Object> items = new ArrayList<>();
                array.forEach(items::add);
                value = items;
            }
            if (value instanceof Collection<?> items) {
                JsonArray list = new JsonArray();
                for (Object item : items) list.add(complete(item, selections));
                return list;
            }
            if (selections == null) return value instanceof JsonElement e ? e : StandIn.GSON.toJsonTree(value);
            JsonObject out = new JsonObject();
            collect(value, selections, out);
            return out;
        }

        private void collect(Object value, List<Selection> selections, JsonObject out) throws Exception {
            for (Selection s : selections) {
                if (!s.kept()) continue;
                if (s.name() == null) {
                    Selection fragment = s.spread() == null ? s : fragments.get(s.spread());
                    Object type = field(value, "__typename", null);
                    String typename = type instanceof JsonElement e ? e.getAsString() : (String) type;
                    if (fragment.on() == null || typename == null || fragment.on().equals(typename)) {
                        collect(value, fragment.selections(), out);
                    }
                } else {
                    JsonElement completed = complete(field(value, s.name(), s.args()), s.selections());
                    JsonElement before = out.get(s.key());
                    if (before != null && before.isJsonObject() && completed.isJsonObject()) {
                        completed.getAsJsonObject().entrySet().forEach(e -> before.getAsJsonObject().add(e.getKey(), e.getValue()));
                    } else {
                        out.add(s.key(), completed);
                    }
                }
            }
        }

        /** A field of an object (a map or a JSON object); a Field is asked with the arguments. */
        private static Object field(Object object, String name, JsonObject args) throws Exception {
            Object value = object instanceof Map<?, ?> map ? map.get(name)
                : object instanceof JsonObject json ? json.get(name) : null;
            return value instanceof Field f ? f.get(args == null ? new JsonObject() : args) : value;
        }
    }
}
