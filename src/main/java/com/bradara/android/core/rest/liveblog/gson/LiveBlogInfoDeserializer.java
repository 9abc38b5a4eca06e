/*
 * Builds a LiveBlogInfo from one blog JSON object, reading its id and a list of name/value tags.
 * Each tag's name decides what its value fills: the three reporters, their three roles, the
 * match-reporter-active flag or the match id. Tags with unknown names or no name are skipped.
 * Reporter values are themselves JSON text, parsed with a fresh Gson and kept only if valid. Roles
 * are applied after all tags are read, so tag order does not matter. Input that is not a JSON
 * object gives null.
 */
package com.bradara.android.core.rest.liveblog.gson;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.liveblog.model.LiveBlogReporter;

import java.lang.reflect.Type;

public class LiveBlogInfoDeserializer implements JsonDeserializer<LiveBlogInfo> {

    public static final String ID_KEY = "id";
    public static final String TAGS_KEY = "tags";
    public static final String NAME_KEY = "name";
    public static final String VALUE_KEY = "value";

    public static final String HOME_TEAM_REPORTER_KEY = "homeTeamReporter";
    public static final String AWAY_TEAM_REPORTER_KEY = "awayTeamReporter";
    public static final String MATCH_REPORTER_KEY = "matchReporter";

    public static final String MATCH_REPORTER_ROLE = "matchReporterRole";
    public static final String HOME_TEAM_REPORTER_ROLE = "homeTeamReporterRole";
    public static final String AWAY_TEAM_REPORTER_ROLE = "awayTeamReporterRole";

    public static final String MATCH_REPORTER_ACTIVE = "matchReporterActive";
    public static final String MATCH_ID = "matchid";

    @Nullable
    @Override
    public LiveBlogInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (json != null && json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement id = jsonObject.get(ID_KEY);
            // The id is kept only when it is a non-empty primitive. For example, "" or a nested
            // object gives a null content identifier.
            String contentIdentifier = id != null && id.isJsonPrimitive() && !TextUtils.isEmpty(id.getAsString())
                    ? id.getAsString()
                    : null;

            LiveBlogReporter homeTeamReporter = null;
            LiveBlogReporter awayTeamReporter = null;
            LiveBlogReporter matchReporter = null;
            String homeTeamReporterRole = null;
            String awayTeamReporterRole = null;
            String matchReporterRole = null;
            // Defaults to false when no matchReporterActive tag is present.
            boolean isMatchReporterActive = false;
            String matchId = null;

            JsonArray tags = jsonObject.getAsJsonArray(TAGS_KEY);
            if (tags != null && tags.size() > 0) {

                for (JsonElement tag : tags) {
                    if (tag.getAsJsonObject() == null) {
                        continue;
                    }

                    JsonElement nameElement = tag.getAsJsonObject().get(NAME_KEY);

                    // A tag needs a non-empty primitive name before its value is looked at at all.
                    if (nameElement == null || !nameElement.isJsonPrimitive() || TextUtils.isEmpty(nameElement.getAsString())) {
                        continue;
                    }

                    // reporter values are expected as serialized JSON strings
                    JsonElement valueElement = tag.getAsJsonObject().get(VALUE_KEY);

                    // A later tag with the same name overwrites an earlier one. For example, two
                    // matchid tags leave the second value.
                    switch (nameElement.getAsString()) {
                        case MATCH_REPORTER_KEY:
                            matchReporter = getReporterFromNameValueElement(valueElement);
                            break;
                        case HOME_TEAM_REPORTER_KEY:
                            homeTeamReporter = getReporterFromNameValueElement(valueElement);
                            break;
                        case AWAY_TEAM_REPORTER_KEY:
                            awayTeamReporter = getReporterFromNameValueElement(valueElement);
                            break;
                        case HOME_TEAM_REPORTER_ROLE:
                            homeTeamReporterRole = getStringFromNameValueElement(valueElement);
                            break;
                        case AWAY_TEAM_REPORTER_ROLE:
                            awayTeamReporterRole = getStringFromNameValueElement(valueElement);
                            break;
                        case MATCH_REPORTER_ROLE:
                            matchReporterRole = getStringFromNameValueElement(valueElement);
                            break;
                        case MATCH_REPORTER_ACTIVE:
                            isMatchReporterActive = getBooleanFromNameValueElement(valueElement);
                            break;
                        case MATCH_ID:
                            matchId = getStringFromNameValueElement(valueElement);
                            break;
                        default:
                            break;
                    }
                }

            }

            // Roles are attached only after the loop, so a role tag may come before or after its
            // reporter tag. A role whose reporter is missing or invalid is dropped.
            if (homeTeamReporter != null && !TextUtils.isEmpty(homeTeamReporterRole)) {
                homeTeamReporter.setRole(homeTeamReporterRole);
            }

            if (awayTeamReporter != null && !TextUtils.isEmpty(awayTeamReporterRole)) {
                awayTeamReporter.setRole(awayTeamReporterRole);
            }

            if (matchReporter != null && !TextUtils.isEmpty(matchReporterRole)) {
                matchReporter.setRole(matchReporterRole);
            }

            return LiveBlogInfo.create(contentIdentifier, homeTeamReporter, awayTeamReporter, matchReporter, null, matchId, isMatchReporterActive);
        }

        return null;
    }

    /**
     * True only for a non-empty value that Gson reads as true. A string primitive is compared to
     * "true" ignoring case, so "TRUE" gives true and "yes" gives false.
     */
    private boolean getBooleanFromNameValueElement(JsonElement valueElement) {
        return valueElement != null && !TextUtils.isEmpty(valueElement.getAsString()) && valueElement.getAsBoolean();
    }

    /**
     * Attempt to parse the reporter from a serialized JSON string
     *
     * @param valueElement The element with the JSON
     * @return The {@link LiveBlogReporter} or null
     */
    @Nullable
    private LiveBlogReporter getReporterFromNameValueElement(@Nullable JsonElement valueElement) {
        // The tag value must be a non-empty string primitive whose text is JSON, not a nested JSON
        // object.
        if (valueElement == null || !valueElement.isJsonPrimitive()
                || TextUtils.isEmpty(valueElement.getAsString())) {
            return null;
        }

        String serializedReporter = valueElement.getAsString();
        LiveBlogReporter reporter = null;
        try {
            // A plain Gson is used, so LiveBlogReporter is read by reflection, without the custom
            // adapters registered elsewhere.
            Gson gson = new Gson();
            reporter = gson.fromJson(serializedReporter, LiveBlogReporter.class);
        } catch (JsonSyntaxException exception) {
            // discard as the message is either invalid or not a live blog reporter
        }

        // A reporter that parses but fails isValid() is treated the same as one that could not be
        // parsed.
        if (reporter != null && reporter.isValid()) {
            return reporter;
        }

        return null;
    }

    @Nullable
    private String getStringFromNameValueElement(JsonElement valueElement) {
        // Returns the raw string only for a non-empty primitive. Numbers and booleans come back in
        // string form, so a numeric matchid of 123 becomes "123".
        if (valueElement == null || !valueElement.isJsonPrimitive() || TextUtils.isEmpty(valueElement.getAsString())) {
            return null;
        }

        return valueElement.getAsString();
    }
}
