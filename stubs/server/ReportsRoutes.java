/*
 * Endpoints of the server stand-in (see ApiServer) for identity checks and reports.
 *
 * One-time codes: otp/send issues a six-digit code for the posted phone number and prints it on
 * this console (the tester types it in the app); otp/verify checks a code against the last one
 * issued for that number, once.
 *
 * Reports: a posted report is kept under its profile with an id, a case id, the status "Submitted"
 * and its times, its category's titles from the data folder's feedback-categories.json and the
 * values of its fields; the list and the single report read them back. Unless the app forces the
 * category, a report whose description names a keyword that the data folder's
 * feedback-recommendations.json gives to another category is answered with status 456 and that
 * category as a recommendation. Uploaded media are kept as records (the stand-in keeps no files).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * The routes read request values through string, which gives null for a missing key, a JSON null
 * or a body that is not an object, so each route checks for null before it uses a value.
 * findCategory reads the categories from the data folder again on each request; both report filing
 * and the recommendation check call it, and a sub-category comes back as a copy that carries its
 * parent. Report ids and media ids come from the server's one shared counter, so id 7 gives the
 * case id C-000007. The list route gets the stored keys sorted by length and then by text, which
 * for numeric ids is the order they were filed in, and reverses that order so the newest report
 * comes first.
 */
final class ReportsRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ReportsRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST otp/send", (s, r) -> {
            String phone = string(r.body, "phone");
            if (phone == null || phone.isEmpty()) {
                return failure(422, "invalid_phone", "A mobile number is needed.");
            }
            String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
            JsonObject issued = new JsonObject();
            issued.addProperty("code", code);
            s.keep("otp/" + phone, issued);
            System.out.println("[server] one-time code for " + phone + ": " + code);
            return ApiServer.Reply.ok(new JsonObject());
        });
        server.route("POST otp/verify", (s, r) -> {
            String phone = string(r.body, "phone");
            String otp = string(r.body, "otp");
            JsonElement issued = phone == null ? null : s.stored("otp/" + phone);
            if (issued == null || otp == null || !otp.equals(issued.getAsJsonObject().get("code").getAsString())) {
                return failure(400, "otp_mismatch", "The code does not match.");
            }
            s.forget("otp/" + phone);
            JsonObject verified = new JsonObject();
            verified.addProperty("verified_type", "otp");
            return ApiServer.Reply.ok(verified);
        });
        server.route("POST profile/*/feedbacks/upload", (s, r) -> {
            JsonObject media = new JsonObject();
            String id = s.newId();
            media.addProperty("id", id);
            media.addProperty("is_sent", true);
            // The stand-in keeps no files: the links name the record, they serve nothing.
            media.addProperty("url", s.baseUrl() + "app/v7/media/" + id);
            media.addProperty("thumbnail_url", s.baseUrl() + "app/v7/media/" + id + "/thumbnail");
            if (r.body != null && r.body.isJsonObject() && r.body.getAsJsonObject().has("size")) {
                media.add("size", r.body.getAsJsonObject().get("size"));
            }
            s.keep("media/" + id, media);
            return ApiServer.Reply.ok(media);
        });
        server.route("POST profile/*/feedbacks", (s, r) -> {
            String profileId = r.segments[1];
            JsonObject request = r.body == null ? new JsonObject() : r.body.getAsJsonObject();
            String categoryId = string(request, "category_id");
            JsonObject category = categoryId == null ? null : findCategory(s, categoryId);
            if (category == null) {
                return failure(422, "invalid_category", "Choose a category for the report.");
            }
            JsonObject fields = request.has("fields") && request.get("fields").isJsonObject()
                    ? request.getAsJsonObject("fields") : new JsonObject();
            boolean force = request.has("force") && request.get("force").getAsBoolean();
            if (!force) {
                JsonObject recommend = recommendation(s, category, fields);
                if (recommend != null) {
                    return new ApiServer.Reply(456, recommend.toString());
                }
            }
            JsonObject report = report(s, profileId, request, category, fields);
            s.keep("profile/" + profileId + "/feedbacks/" + report.get("id").getAsString(), report);
            return ApiServer.Reply.ok(report);
        });
        server.route("GET profile/*/feedbacks", (s, r) -> {
            JsonArray reports = s.storedUnder("profile/" + r.segments[1] + "/feedbacks/");
            JsonArray newestFirst = new JsonArray();
            for (int i = reports.size() - 1; i >= 0; i--) {
                newestFirst.add(reports.get(i));
            }
            JsonObject list = new JsonObject();
            list.add("data", newestFirst);
            list.addProperty("total_count", newestFirst.size());
            return ApiServer.Reply.ok(list);
        });
        server.route("GET profile/*/feedbacks/*", (s, r) -> {
            JsonElement report = s.stored(r.path);
            return report == null ? ApiServer.Reply.error(404, "no report " + r.segments[3]) : ApiServer.Reply.ok(report);
        });
    }

    /** A failed answer whose body the app reads as a BackendError. */
    private static ApiServer.Reply failure(int status, String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("type", type);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new ApiServer.Reply(status, body.toString());
    }

    private static JsonObject report(ApiServer s, String profileId, JsonObject request, JsonObject category,
            JsonObject fields) {
        String id = s.newId();
        String now = OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        JsonObject report = new JsonObject();
        report.addProperty("id", id);
        report.addProperty("case_id", String.format(Locale.ROOT, "C-%06d", Integer.parseInt(id)));
        report.addProperty("profile_id", profileId);
        report.addProperty("status", "Submitted");
        report.add("category_id", category.get("id"));
        report.add("category_title", category.get("title"));
        if (category.has("parent_category")) {
            report.add("parent_category_title", category.getAsJsonObject("parent_category").get("title"));
        }
        report.add("email", request.get("email"));
        report.add("full_name", request.get("full_name"));
        report.add("phone_number", request.get("phone_number"));
        report.addProperty("created_at", now);
        report.addProperty("updated_at", now);
        JsonArray media = new JsonArray();
        for (JsonElement field : category.has("fields") ? category.getAsJsonArray("fields") : new JsonArray()) {
            JsonObject definition = field.getAsJsonObject();
            String fieldId = string(definition, "id");
            String type = string(definition, "type");
            String value = fieldId == null ? null : string(fields, fieldId);
            if (value == null || value.isEmpty() || type == null) {
                continue;
            }
            switch (type) {
                case "datetime":
                    report.addProperty("issued_at", value);
                    break;
                case "longtext":
                    report.addProperty("description", value);
                    break;
                case "map":
                    JsonElement point = parse(value);
                    if (point != null && point.isJsonObject()) {
                        report.add("coordinate", point);
                    }
                    break;
                case "media":
                    JsonElement ids = parse(value);
                    if (ids != null && ids.isJsonArray()) {
                        for (JsonElement mediaId : ids.getAsJsonArray()) {
                            JsonElement kept = mediaId.isJsonNull() ? null : s.stored("media/" + mediaId.getAsString());
                            if (kept != null) {
                                media.add(kept);
                            }
                        }
                    }
                    break;
                case "text":
                    if (!report.has("address") && fieldId.contains("address")) {
                        report.addProperty("address", value);
                    }
                    break;
                default:
                    break;
            }
        }
        if (!report.has("issued_at")) {
            report.addProperty("issued_at", now);
        }
        report.add("media", media);
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            values.add(entry.getKey(), entry.getValue());
        }
        report.add("fields", values);
        return report;
    }

    /**
     * The category the data folder's keywords point to when the report's text names one of them
     * and the report was filed under another category; null when none applies.
     */
    private static JsonObject recommendation(ApiServer s, JsonObject category, JsonObject fields) throws IOException {
        JsonElement rules = s.file("feedback-recommendations");
        if (rules == null || !rules.isJsonArray()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                text.append(' ').append(entry.getValue().getAsString().toLowerCase(Locale.ROOT));
            }
        }
        for (JsonElement rule : rules.getAsJsonArray()) {
            JsonObject r = rule.getAsJsonObject();
            String target = string(r, "category_id");
            if (target == null || target.equals(string(category, "id"))) {
                continue;
            }
            for (JsonElement keyword : r.getAsJsonArray("keywords")) {
                if (text.indexOf(keyword.getAsString().toLowerCase(Locale.ROOT)) >= 0) {
                    JsonObject recommended = findCategory(s, target);
                    if (recommended == null) {
                        return null;
                    }
                    JsonObject recommend = new JsonObject();
                    recommend.add("current_category_id", category.get("id"));
                    recommend.add("current_title", category.get("title"));
                    if (category.has("parent_category")) {
                        recommend.add("current_parent_title", category.getAsJsonObject("parent_category").get("title"));
                    }
                    recommend.add("recommend_category", recommended);
                    return recommend;
                }
            }
        }
        return null;
    }

    /** The category with this id in the data folder, a sub-category carrying its parent's id and title. */
    private static JsonObject findCategory(ApiServer s, String id) throws IOException {
        JsonElement file = s.file("feedback-categories");
        if (file == null || !file.isJsonObject() || !file.getAsJsonObject().has("data")) {
            return null;
        }
        for (JsonElement element : file.getAsJsonObject().getAsJsonArray("data")) {
            JsonObject category = element.getAsJsonObject();
            if (id.equals(string(category, "id"))) {
                return category;
            }
            if (category.has("sub_categories")) {
                for (JsonElement sub : category.getAsJsonArray("sub_categories")) {
                    if (id.equals(string(sub.getAsJsonObject(), "id"))) {
                        JsonObject found = sub.getAsJsonObject().deepCopy();
                        JsonObject parent = new JsonObject();
                        parent.add("id", category.get("id"));
                        parent.add("title", category.get("title"));
                        found.add("parent_category", parent);
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static JsonElement parse(String json) {
        try {
            return com.google.gson.JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonElement object, String key) {
        if (object == null || !object.isJsonObject()) {
            return null;
        }
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
