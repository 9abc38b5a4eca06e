/*
 * Turns a JSON date string into an EditorialDate holding epoch milliseconds, parsed with the
 * SimpleDateFormat given at construction.
 */
package com.bradara.android.core.rest.liveblog.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class EditorialDateDeserializer implements JsonDeserializer<EditorialPost.EditorialDate> {

    public final SimpleDateFormat simpleDateFormat;

    public EditorialDateDeserializer(SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    @Override
    public EditorialPost.EditorialDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String date = json.getAsString();
        try {
            // SimpleDateFormat is not thread-safe, so each parse locks on the shared instance.
            synchronized (simpleDateFormat) {
                return new EditorialPost.EditorialDate(simpleDateFormat.parse(date).getTime());
            }
        } catch (ParseException e) {
            // An unparseable string gives null rather than an exception, so the date field is
            // simply left null.
            return null;
        }
    }
}
