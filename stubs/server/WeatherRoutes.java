/*
 * The server stand-in's endpoints for the weather and hazard screens (see ApiServer): the city search
 * of a trip, the address search of the map search and the trips sent for regional-hazard alerts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class WeatherRoutes {
    private WeatherRoutes() {
    }

    static void register(ApiServer server) {
        // City search: the data folder's cities whose city or country name holds the search text.
        server.route("GET onemap/cities", (s, r) -> {
            JsonElement file = s.read("onemap/cities");
            if (file == null) {
                return ApiServer.Reply.error(404, "no cities");
            }
            String search = r.query.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement element : file.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject city = element.getAsJsonObject();
                String name = city.get("city_name").getAsString() + " "
                        + (city.has("country_name") ? city.get("country_name").getAsString() : "");
                if (name.toLowerCase(Locale.ROOT).contains(search)) {
                    found.add(city);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("data", found);
            reply.addProperty("total_count", found.size());
            return ApiServer.Reply.ok(reply);
        });
        // Address search: the data folder's places whose address, building or road holds the search
        // text, in OneMap's answer (found, pages, results).
        server.route("GET onemap/search", (s, r) -> {
            JsonElement file = s.read("onemap/search");
            if (file == null) {
                return ApiServer.Reply.error(404, "no places");
            }
            String search = r.query.getOrDefault("searchVal", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement element : file.getAsJsonObject().getAsJsonArray("results")) {
                JsonObject place = element.getAsJsonObject();
                String text = (place.get("ADDRESS").getAsString() + " " + place.get("BUILDING").getAsString() + " "
                        + place.get("ROAD_NAME").getAsString()).toLowerCase(Locale.ROOT);
                if (!search.isEmpty() && text.contains(search)) {
                    found.add(place);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("found", found.size());
            reply.addProperty("totalNumPages", 1);
            reply.addProperty("pageNum", 1);
            reply.add("results", found);
            return ApiServer.Reply.ok(reply);
        });
        // Trips: the list sent replaces the profile's trips (each trip keeps or gets an id).
        server.route("POST profile/*/trips/sync", (s, r) -> {
            JsonArray list = new JsonArray();
            JsonObject body = r.body == null ? new JsonObject() : r.body.getAsJsonObject();
            if (body.has("trips")) {
                for (JsonElement element : body.getAsJsonArray("trips")) {
                    JsonObject trip = element.getAsJsonObject().deepCopy();
                    if (!trip.has("id")) {
                        trip.addProperty("id", s.newId());
                    }
                    list.add(trip);
                }
            }
            JsonObject trips = new JsonObject();
            trips.add("data", list);
            s.keep("profile/" + r.segments[1] + "/trips", trips);
            return ApiServer.Reply.ok(new JsonObject());
        });
    }
}
