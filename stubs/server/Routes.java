/*
 * The endpoints of the server stand-in (see ApiServer) that do more than read a data file or keep a
 * posted body: they create records with ids and keep them where the app reads them back.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;

final class Routes {
    private Routes() {
    }

    static void register(ApiServer server) {
        // Every datasource call: the asked sections of the data folder's datasource/ files.
        server.route("GET datasource", (s, r) -> ApiServer.Reply.ok(s.dataSource(r.query)));
        // A new profile: the posted feature ids are enabled, the posted places become its locations.
        server.route("POST profile", (s, r) -> {
            String id = s.newId();
            JsonObject body = r.body == null ? new JsonObject() : r.body.getAsJsonObject();
            JsonObject profile = new JsonObject();
            profile.addProperty("id", id);
            JsonArray features = new JsonArray();
            if (body.has("feature_ids")) {
                for (JsonElement featureId : body.getAsJsonArray("feature_ids")) {
                    JsonObject feature = new JsonObject();
                    feature.add("feature_id", featureId);
                    features.add(feature);
                }
            }
            profile.add("enabled_features", features);
            JsonArray locations = new JsonArray();
            if (body.has("locations")) {
                for (JsonElement place : body.getAsJsonArray("locations")) {
                    locations.add(location(s, id, place.getAsJsonObject()));
                }
            }
            profile.add("locations", locations);
            s.keep("profile/" + id, profile);
            // The profile belongs to the device that asked for it: its next registration reads it.
            JsonElement device = s.stored("devices/me");
            if (device != null) {
                device.getAsJsonObject().addProperty("profile_id", id);
            }
            return ApiServer.Reply.ok(profile);
        });
        server.route("GET profile/*", (s, r) -> {
            JsonElement profile = profile(s, r.segments[1]);
            return profile == null ? ApiServer.Reply.error(404, "no profile " + r.segments[1]) : ApiServer.Reply.ok(profile);
        });
        // Profile settings (DND, suggestions, ...): merged into the stored profile.
        server.route("PUT profile/*", (s, r) -> {
            JsonObject profile = profile(s, r.segments[1]);
            if (profile == null) {
                return ApiServer.Reply.error(404, "no profile " + r.segments[1]);
            }
            if (r.body != null) {
                for (String key : r.body.getAsJsonObject().keySet()) {
                    profile.add(key, r.body.getAsJsonObject().get(key));
                }
            }
            return ApiServer.Reply.ok(profile);
        });
        server.route("POST profile/*/locations", (s, r) -> {
            JsonObject profile = profile(s, r.segments[1]);
            if (profile == null) {
                return ApiServer.Reply.error(404, "no profile " + r.segments[1]);
            }
            JsonObject location = location(s, r.segments[1], r.body.getAsJsonObject());
            profile.getAsJsonArray("locations").add(location);
            return ApiServer.Reply.ok(location);
        });
        server.route("GET profile/*/locations/*", (s, r) -> {
            JsonObject location = findLocation(s, r.segments[1], r.segments[3]);
            return location == null ? ApiServer.Reply.error(404, "no location " + r.segments[3]) : ApiServer.Reply.ok(location);
        });
        server.route("PUT profile/*/locations/*", (s, r) -> {
            JsonObject location = findLocation(s, r.segments[1], r.segments[3]);
            if (location == null) {
                return ApiServer.Reply.error(404, "no location " + r.segments[3]);
            }
            for (String key : r.body.getAsJsonObject().keySet()) {
                location.add(key, r.body.getAsJsonObject().get(key));
            }
            return ApiServer.Reply.ok(location);
        });
        server.route("DELETE profile/*/locations/*", (s, r) -> {
            JsonObject profile = profile(s, r.segments[1]);
            JsonObject location = findLocation(s, r.segments[1], r.segments[3]);
            if (profile == null || location == null) {
                return ApiServer.Reply.error(404, "no location " + r.segments[3]);
            }
            profile.getAsJsonArray("locations").remove(location);
            return new ApiServer.Reply(200, "{}");
        });
        // Devices: the registered device is kept under devices/me.
        server.route("POST devices/register", (s, r) -> device(s, r.body));
        server.route("PUT devices/me", (s, r) -> device(s, r.body));
        PersonalRoutes.register(server);
        ReportsRoutes.register(server);
        WeatherRoutes.register(server);
        FoodRoutes.register(server);
        HomeRoutes.register(server);
    }

    private static ApiServer.Reply device(ApiServer s, JsonElement body) throws IOException {
        JsonObject device = body == null ? new JsonObject() : body.getAsJsonObject().deepCopy();
        // A device the data folder knows (devices/me.json) is a returning one: it keeps its profile.
        JsonElement known = s.stored("devices/me") != null ? s.stored("devices/me") : s.file("devices/me");
        String id = known != null && known.getAsJsonObject().has("id")
                ? known.getAsJsonObject().get("id").getAsString() : s.newId();
        device.addProperty("id", id);
        if (known != null && known.getAsJsonObject().has("profile_id")) {
            device.add("profile_id", known.getAsJsonObject().get("profile_id"));
        }
        s.keep("devices/me", device);
        return ApiServer.Reply.ok(device);
    }

    static JsonObject profile(ApiServer s, String profileId) throws IOException {
        JsonElement profile = s.stored("profile/" + profileId);
        if (profile == null && s.file("profile") != null) {
            // A profile not made here (a returning user's) starts as the data folder's profile.json.
            profile = s.file("profile");
            profile.getAsJsonObject().addProperty("id", profileId);
            for (JsonElement location : profile.getAsJsonObject().getAsJsonArray("locations")) {
                location.getAsJsonObject().addProperty("profile_id", profileId);
            }
            s.keep("profile/" + profileId, profile);
        }
        return profile == null ? null : profile.getAsJsonObject();
    }

    private static JsonObject location(ApiServer s, String profileId, JsonObject place) {
        JsonObject location = place.deepCopy();
        location.addProperty("id", s.newId());
        location.addProperty("profile_id", profileId);
        if (!location.has("enabled_features")) {
            location.add("enabled_features", new JsonArray());
        }
        return location;
    }

    private static JsonObject findLocation(ApiServer s, String profileId, String locationId) throws IOException {
        JsonObject profile = profile(s, profileId);
        if (profile == null) {
            return null;
        }
        for (JsonElement location : profile.getAsJsonArray("locations")) {
            if (locationId.equals(location.getAsJsonObject().get("id").getAsString())) {
                return location.getAsJsonObject();
            }
        }
        return null;
    }
}
