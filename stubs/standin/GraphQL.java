// Stand-in for the GraphQL server that the app's Apollo clients post their operations to
// (samizdat-graphql.publisher.example/graphql/v2). Each operation is answered by the part that
// registered its name (operation(name, ...)), as {"data": ...}, and a refusal as a GraphQL error;
// an operation that no part serves answers 404, as a path that no part serves does.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GraphQL {
    static final String HOST = "samizdat-graphql.publisher.example";

    /** An operation's answer: its data, from the request (its cookies name the user) and its variables. */
    interface Operation { JsonObject data(StandIn.Request request, JsonObject variables) throws Exception; }

    /** A refusal of an operation, answered as a GraphQL error with its message. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) { super(message); }
    }

    private static final Map<String, Operation> OPERATIONS = new ConcurrentHashMap<>();

    static void operation(String name, Operation operation) { OPERATIONS.put(name, operation); }

    static void register(StandIn server) {
        server.on(HOST, "POST", "/graphql/v2", GraphQL::answer);
    }

    private static StandIn.Response answer(StandIn.Request request) throws Exception {
        JsonObject body = request.json();
        JsonElement name = body.get("operationName");
        JsonElement variables = body.get("variables");
        Operation operation = name == null || name.isJsonNull() ? null : OPERATIONS.get(name.getAsString());
        if (operation == null) return StandIn.Response.status(404);
        JsonObject answer = new JsonObject();
        try {
            answer.add("data", operation.data(request, variables != null && variables.isJsonObject() ? variables.getAsJsonObject() : new JsonObject()));
        } catch (Refusal refusal) {
            JsonObject error = new JsonObject();
            error.addProperty("message", refusal.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            answer.add("errors", errors);
            answer.add("data", null);
        }
        return StandIn.Response.json(answer);
    }
}
