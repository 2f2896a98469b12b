// Stand-in for the bug-report service (bugreporting.publisher.example and its dev host), as the
// bug report form's EmailContractApi calls it: it hands out an upload address for each attachment,
// keeps what is uploaded there (its name, type and size: "bugreport-uploads") and keeps each report
// it receives, by its number, in the table "bugreports".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.concurrent.atomic.AtomicInteger;

final class BugReports {
    static final String[] HOSTS = {"bugreporting.publisher.example", "bugreporting-dev.publisher.example"};
    private static final AtomicInteger reports = new AtomicInteger();

    static void register(StandIn server) {
        for (String host : HOSTS) {
            server.on(host, "POST", "/createemailcontact", r -> {
                server.table("bugreports").put(String.valueOf(reports.incrementAndGet()), r.json());
                return StandIn.Response.status(200);
            });
            server.on(host, "POST", "/createpresigneds3url", r -> presign(r));
            server.on(host, "PUT", "/uploads/(.+)", r -> {
                JsonObject upload = new JsonObject();
                upload.addProperty("filename", r.match.group(1));
                upload.addProperty("contentType", r.header("Content-Type"));
                upload.addProperty("size", r.header("Content-Length"));
                server.table("bugreport-uploads").put(r.match.group(1), upload);
                return StandIn.Response.status(200);
            });
        }
    }

    /** An upload address on this host for each file name asked for, in the order asked. */
    private static StandIn.Response presign(StandIn.Request r) {
        JsonArray details = new JsonArray();
        for (JsonElement name : r.json().getAsJsonArray("filenames")) {
            JsonObject detail = new JsonObject();
            detail.addProperty("url", "https://" + r.host + "/uploads/" + name.getAsString());
            detail.addProperty("filename", name.getAsString());
            details.add(detail);
        }
        JsonObject answer = new JsonObject();
        answer.add("presigned_url_details", details);
        return StandIn.Response.json(answer);
    }
}
