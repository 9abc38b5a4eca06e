package com.bradara.ucl.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bradara.ucl.R;

/**
 * Data Object for de/serialisation of the json format from the parse push notification
 */
public class ParseDataObject {

    /**
     * The unique id of the match
     */
    private String matchId;

    /**
     * Returns the id of the match
     *
     * @return The id of the match
     */
    public String getMatchId() {
        return matchId;
    }

    /**
     * Parses the data object from the Intent
     *
     * @param context    the application context
     * @param parseIntent the intent containing the notification data
     * @return the parsed ParseDataObject, or null if the extra is missing or its json format
     * does not match the data object
     */
    public static ParseDataObject parse(Context context, Intent parseIntent) {
        /* parse data json from parse and deserialize it */
        String parseData = parseIntent.getStringExtra(
                context.getApplicationContext().getString(R.string.push_data));

        // A missing or empty extra returns null without parsing, so callers cannot tell it apart
        // from malformed json.
        if (!TextUtils.isEmpty(parseData)) {
            try {
                Gson gson = new Gson();
                // Gson fills matchId from the json field of the same name, so the payload key must
                // match the field name.
                return gson.fromJson(parseData, ParseDataObject.class);
            } catch (JsonSyntaxException e) {
                // Syntax errors are logged and returned as null, the same result as a missing
                // extra.
                Log.e(ParseDataObject.class.getSimpleName(), "json format does not match " +
                        "ParseDataObject.class", e);
                return null;
            }
        }
        return null;
    }

}
