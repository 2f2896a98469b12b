// Stand-in for the push messaging servers (push.publisher.example and its staging host): the
// subscription endpoint that the push library's PushSubscriptionAPI sends the device's subscription
// to. It keeps each device's subscription (token, app, tags, user, time zone) by its token in the
// table "push"; a subscription to no tag gets the device nothing, so it is dropped.
package standin;

import com.google.gson.JsonObject;

final class Push {
    static final String[] HOSTS = {"push.publisher.example", "push.stg.publisher.example"};

    static void register(StandIn server) {
        for (String host : HOSTS) server.on(host, "PUT", "/subscription", r -> subscribe(server, r.json()));
    }

    /** PushSubscriptionAPI.updateSubscription: the device's whole subscription, which replaces the one kept. */
    private static StandIn.Response subscribe(StandIn server, JsonObject subscription) {
        String token = subscription.has("token") ? subscription.get("token").getAsString() : "";
        if (token.isEmpty()) return StandIn.Response.status(400);
        if (subscription.has("tags") && !subscription.getAsJsonArray("tags").isEmpty()) {
            server.table("push").put(token, subscription);
        } else {
            server.table("push").remove(token);
        }
        return StandIn.Response.status(204);
    }
}
