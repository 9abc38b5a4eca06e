/*
 * Turns a response object's items array into a LiveBlogsInfoResponse. Each object element is
 * parsed through LiveBlogInfoDeserializer, and only results that pass isValid() are kept.
 * Non-object elements, parse failures and invalid blogs are dropped, so the list handed to the
 * response may be empty but is never null.
 */
package com.bradara.android.core.rest.liveblog.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LiveBlogsInfoDeserializer implements JsonDeserializer<LiveBlogsInfoResponse> {

    public static final String ITEMS_KEY = "items";

    @Nullable
    @Override
    public LiveBlogsInfoResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject message = json.getAsJsonObject();
        JsonElement items = message.get(ITEMS_KEY);

        List<LiveBlogInfo> liveBlogInfoList = new ArrayList<>();

        // A missing or non-array items value gives a response with an empty list.
        if (items != null && items.isJsonArray()) {
            JsonArray listOfLiveBlogs = message.getAsJsonArray(ITEMS_KEY);

            for (JsonElement liveBlogItem : listOfLiveBlogs) {
                if (liveBlogItem == null || !liveBlogItem.isJsonObject()) {
                    continue;
                }

                LiveBlogInfo liveBlogInfo = getLiveblogInfoFromNameValueElement(liveBlogItem.getAsJsonObject());

                if (liveBlogInfo != null) {
                    liveBlogInfoList.add(liveBlogInfo);
                }
            }
        }

        return new LiveBlogsInfoResponse(liveBlogInfoList);
    }

    @Nullable
    private LiveBlogInfo getLiveblogInfoFromNameValueElement(@NonNull JsonObject liveBlogObject) {

        LiveBlogInfo liveBlogInfo = null;

        try {

            // A new GsonBuilder and Gson are built for every item, each with its own
            // LiveBlogInfoDeserializer.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(LiveBlogInfo.class, new LiveBlogInfoDeserializer());

            Gson gson = gsonBuilder.create();

            // Gson hands the object straight to LiveBlogInfoDeserializer, which may itself return
            // null.
            liveBlogInfo = gson.fromJson(liveBlogObject, LiveBlogInfo.class);

        } catch (JsonSyntaxException exception) {
            // discard as the message is either invalid or not a live blog info
        }

        if (liveBlogInfo != null && liveBlogInfo.isValid()) {
            return liveBlogInfo;
        }

        return null;
    }

}
