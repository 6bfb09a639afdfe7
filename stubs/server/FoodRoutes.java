/*
 * The server stand-in's endpoints for hawker centres (see ApiServer): the centres a profile follows
 * for closure alerts. Follow adds the posted ids, unfollow removes them, sync replaces the list; the
 * list (profile/<id>/hawker-centres) then reads back with the centres' data from the data folder.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each route reads the profile's current list through followed, builds the new id set and passes
 * it to save, which rewrites the whole stored list and answers with an empty object. Ids are kept
 * as strings, without duplicates, in the order they were first posted.
 */
final class FoodRoutes {
    private FoodRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST profile/*/hawker-centres/follow", (s, r) -> {
            Set<String> ids = followed(s, r.segments[1]);
            ids.addAll(posted(r.body));
            return save(s, r.segments[1], ids);
        });
        server.route("POST profile/*/hawker-centres/unfollow", (s, r) -> {
            Set<String> ids = followed(s, r.segments[1]);
            ids.removeAll(posted(r.body));
            return save(s, r.segments[1], ids);
        });
        server.route("POST profile/*/hawker-centres/sync", (s, r) -> save(s, r.segments[1], posted(r.body)));
    }

    private static Set<String> posted(JsonElement body) {
        Set<String> ids = new LinkedHashSet<>();
        if (body != null && body.getAsJsonObject().has("hawker_centre_ids")) {
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("hawker_centre_ids")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static Set<String> followed(ApiServer s, String profileId) throws IOException {
        Set<String> ids = new LinkedHashSet<>();
        JsonElement list = s.read("profile/" + profileId + "/hawker-centres");
        if (list != null && list.getAsJsonObject().has("data")) {
            for (JsonElement centre : list.getAsJsonObject().getAsJsonArray("data")) {
                ids.add(centre.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids;
    }

    /** Keeps the followed centres, each with its data from datasource/hawker_centre where known. */
    private static ApiServer.Reply save(ApiServer s, String profileId, Set<String> ids) throws IOException {
        JsonElement source = s.file("datasource/hawker_centre");
        JsonArray data = new JsonArray();
        for (String id : ids) {
            JsonObject centre = null;
            if (source != null) {
                for (JsonElement known : source.getAsJsonObject().getAsJsonArray("data")) {
                    if (id.equals(known.getAsJsonObject().get("id").getAsString())) {
                        centre = known.getAsJsonObject().deepCopy();
                    }
                }
            }
            if (centre == null) {
                centre = new JsonObject();
                centre.addProperty("id", id);
            }
            data.add(centre);
        }
        JsonObject list = new JsonObject();
        list.add("data", data);
        s.keep("profile/" + profileId + "/hawker-centres", list);
        return ApiServer.Reply.ok(new JsonObject());
    }
}
