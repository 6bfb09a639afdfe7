/*
 * The server stand-in's endpoints for home's suggestion cards (see ApiServer): each accept or dismiss
 * the app posts (suggestion-action) is kept for the profile under profile/<id>/suggestion-actions, and
 * a suggestion acted on is left out of that profile's list (profile/<id>/suggestions) from then on.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST profile/*/suggestion-action", (s, r) -> {
            if (r.body == null || !r.body.isJsonObject() || !r.body.getAsJsonObject().has("id")) {
                return ApiServer.Reply.error(400, "id and action needed");
            }
            actions(s, r.segments[1]).add(r.body);
            return ApiServer.Reply.ok(r.body);
        });
        server.route("GET profile/*/suggestions", (s, r) -> {
            JsonElement served = s.read(r.path);
            if (served == null || !served.getAsJsonObject().has("data")) {
                return null;
            }
            Set<String> actedOn = new HashSet<>();
            for (JsonElement action : actions(s, r.segments[1])) {
                actedOn.add(action.getAsJsonObject().get("id").getAsString());
            }
            JsonArray left = new JsonArray();
            for (JsonElement suggestion : served.getAsJsonObject().getAsJsonArray("data")) {
                if (!actedOn.contains(suggestion.getAsJsonObject().get("id").getAsString())) {
                    left.add(suggestion);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", left);
            return ApiServer.Reply.ok(answer);
        });
    }

    private static JsonArray actions(ApiServer s, String profileId) {
        String path = "profile/" + profileId + "/suggestion-actions";
        if (s.stored(path) == null) {
            s.keep(path, new JsonArray());
        }
        return s.stored(path).getAsJsonArray();
    }
}
