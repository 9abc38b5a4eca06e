/*
 * Turns a JSON string into an EditorialPost.EditorialDate using the SimpleDateFormat passed to the
 * constructor, and returns null when the text cannot be parsed.
 */
package com.bradara.ucl.rest.liveblog.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Used by GSON to deserialize dates received from editorial posts (articles, photos, videos).
 */
public class EditorialDateDeserializer implements JsonDeserializer<EditorialPost.EditorialDate> {
    final SimpleDateFormat simpleDateFormat;

    public EditorialDateDeserializer(SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    @Override
    public EditorialPost.EditorialDate deserialize(JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        String jsonDate = json.getAsString();
        EditorialPost.EditorialDate date = null;

        try {
            // SimpleDateFormat keeps parse state inside the instance, so calls are serialized on
            // it. Every deserializer or caller sharing the same instance must lock on that
            // instance too.
            synchronized (simpleDateFormat) {
                date = new EditorialPost.EditorialDate(simpleDateFormat.parse(jsonDate).getTime());
            }
        } catch (ParseException e) {
            // Unparseable dates yield null
        }

        return date;
    }
}
