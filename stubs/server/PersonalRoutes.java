/*
 * The server stand-in's endpoints for the user's own data (see ApiServer): the alerts inbox and its
 * read marks, the feature toggles of a saved location and the calendar events sent for forecasts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

final class PersonalRoutes {
    private PersonalRoutes() {
    }

    static void register(ApiServer server) {
        // Read marks: the listed notifications of the profile's inbox are kept as read.
        server.route("POST profile/*/notifications/status", (s, r) -> {
            JsonObject inbox = inbox(s, r.segments[1]);
            if (inbox == null) {
                return ApiServer.Reply.error(404, "no notifications");
            }
            JsonObject body = r.body.getAsJsonObject();
            Set<String> ids = new HashSet<>();
            for (JsonElement id : body.getAsJsonArray("ids")) {
                ids.add(id.getAsString());
            }
            boolean read = "read".equals(body.get("status").getAsString());
            for (JsonElement item : inbox.getAsJsonArray("data")) {
                JsonObject notification = item.getAsJsonObject();
                if (ids.contains(notification.get("id").getAsString())) {
                    notification.addProperty(read ? "is_read" : "is_received", true);
                }
            }
            return ApiServer.Reply.ok(new JsonObject());
        });
        // Feature toggles: the features not marked disabled become the location's (or, with
        // apply_all, every location's) enabled features, in the order sent.
        server.route("POST profile/*/locations/*/toggle-features", (s, r) -> {
            JsonObject profile = Routes.profile(s, r.segments[1]);
            if (profile == null) {
                return ApiServer.Reply.error(404, "no profile " + r.segments[1]);
            }
            JsonObject body = r.body.getAsJsonObject();
            JsonArray enabled = new JsonArray();
            JsonArray order = new JsonArray();
            for (JsonElement toggle : body.getAsJsonArray("features")) {
                JsonObject item = toggle.getAsJsonObject();
                if (!item.get("disabled").getAsBoolean()) {
                    JsonObject feature = new JsonObject();
                    feature.add("feature_id", item.get("id"));
                    enabled.add(feature);
                    order.add(item.get("id"));
                }
            }
            boolean all = body.has("apply_all") && body.get("apply_all").getAsBoolean();
            boolean found = false;
            for (JsonElement element : profile.getAsJsonArray("locations")) {
                JsonObject location = element.getAsJsonObject();
                if (all || r.segments[3].equals(location.get("id").getAsString())) {
                    location.add("enabled_features", enabled.deepCopy());
                    location.add("feature_sorting_order", order.deepCopy());
                    found = true;
                }
            }
            return found ? ApiServer.Reply.ok(new JsonObject()) : ApiServer.Reply.error(404, "no location " + r.segments[3]);
        });
        // Calendar events: the events sent replace the profile's uploaded events.
        server.route("POST profile/*/events/sync", (s, r) -> {
            JsonObject events = new JsonObject();
            JsonArray list = new JsonArray();
            JsonObject body = r.body == null ? new JsonObject() : r.body.getAsJsonObject();
            if (body.has("events")) {
                for (JsonElement element : body.getAsJsonArray("events")) {
                    JsonObject event = element.getAsJsonObject().deepCopy();
                    if (!event.has("id")) {
                        event.addProperty("id", s.newId());
                    }
                    list.add(event);
                }
            }
            events.add("data", list);
            s.keep("profile/" + r.segments[1] + "/events", events);
            return ApiServer.Reply.ok(new JsonObject());
        });
    }

    /** The profile's inbox, copied from the data folder the first time it changes. */
    private static JsonObject inbox(ApiServer s, String profileId) throws IOException {
        String path = "profile/" + profileId + "/notifications";
        JsonElement kept = s.stored(path);
        if (kept == null) {
            JsonElement file = s.read(path);
            if (file == null) {
                return null;
            }
            kept = file.deepCopy();
            s.keep(path, kept);
        }
        return kept.getAsJsonObject();
    }
}
