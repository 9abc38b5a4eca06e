/*
 * Converts one page of live blog posts into a PostsResponse, together with whether a next page
 * exists and the meta last-update date. Each non-sticky item that has an id and a parts array
 * becomes a PostWrapper. Each of its parts is typed by its datasource value through PostType,
 * deserialized into that type's data class, given an id and the post's date, and validated. Media
 * manager, Tumblr, photo editorial, composer and match event parts are grouped in the wrapper.
 * Other parts are added as separate items, and the wrapper is added after them only if it is
 * valid.
 */
package com.bradara.android.core.rest.liveblog.gson;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.bradara.android.core.rest.liveblog.model.ComposerPost;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.liveblog.model.MatchEventPost;
import com.bradara.android.core.rest.liveblog.model.MediaManagerPost;
import com.bradara.android.core.rest.liveblog.model.PostType;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.liveblog.model.TumblrPost;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class PostsResponseDeserializer implements JsonDeserializer<PostsResponse> {

    public static final String PAGINATION_KEY = "pagination";
    public static final String META_KEY = "meta";
    public static final String NEXT_URL_KEY = "nextUrl";
    public static final String LAST_UPDATED_AT_KEY = "lastUpdatedAt";
    public static final String ITEMS_KEY = "items";
    public static final String PARTS_KEY = "parts";
    public static final String ID_KEY = "id";
    public static final String IS_STICKY_KEY = "isSticky";
    public static final String POST_TYPE_KEY = "datasource";
    public static final String POST_BODY_KEY = "data";
    public static final String POST_RESOURCE_ID_KEY = "resourceId";
    public static final String DATE_KEY = "date";

    /**
     * A next page exists only when pagination.nextUrl is present and not JSON null. For example,
     * "nextUrl": null, or no pagination object at all, gives false.
     */
    public static boolean hasNextPage(JsonObject message) {
        JsonElement paginationEl = message.get(PAGINATION_KEY);

        if (paginationEl != null && paginationEl.isJsonObject() &&
                paginationEl.getAsJsonObject().has(NEXT_URL_KEY)) {
            return !paginationEl.getAsJsonObject().get(NEXT_URL_KEY).isJsonNull();
        }
        return false;
    }

    /**
     * Only a JSON boolean true counts as sticky. The string "true" or a number is read as not
     * sticky.
     */
    public static boolean isSticky(JsonObject post) {
        JsonElement element = post.get(IS_STICKY_KEY);
        if (element != null && element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            return primitive.isBoolean() && primitive.getAsBoolean();
        }
        return false;
    }

    /**
     * Parsing goes through the context, so the date uses the outer Gson's date format. A missing
     * meta object or a missing key gives null.
     */
    @Nullable
    public static Date lastUpdatedAt(JsonObject message, JsonDeserializationContext context) {
        final JsonElement metaEl = message.get(META_KEY);

        if (metaEl != null && metaEl.isJsonObject() && metaEl.getAsJsonObject().has(LAST_UPDATED_AT_KEY)) {

            return context.deserialize(metaEl.getAsJsonObject().get(LAST_UPDATED_AT_KEY), Date.class);
        }
        return null;
    }

    /**
     * Returns null unless the part is an object holding both datasource and data, the datasource
     * maps to a PostType, and the resulting post passes isValid().
     */
    @Nullable
    public static PostsResponse.BasePost parsePost(String postId, @Nullable Date fallbackPublicationDate, JsonElement e, JsonDeserializationContext context) {
        PostsResponse.BasePost parsedCell = null;
        if (e != null && e.isJsonObject()) {
            final JsonObject part = e.getAsJsonObject();

            if (part.has(POST_TYPE_KEY) && part.has(POST_BODY_KEY)) {
                // The PostType decides the concrete class through getDataClass(). A datasource
                // that deserializes to a null PostType drops the part.
                PostType type = context.deserialize(part.get(POST_TYPE_KEY), PostType.class);
                JsonElement dataBody = part.get(POST_BODY_KEY);

                if (type != null && dataBody != null) {
                    parsedCell = context.deserialize(dataBody, type.getDataClass());
                }
            }

            if (parsedCell != null) {
                JsonElement resourceIdEl = part.get(POST_RESOURCE_ID_KEY);
                if (resourceIdEl != null && resourceIdEl.isJsonPrimitive() && !TextUtils.isEmpty(resourceIdEl.getAsString())) {

                    // A part with a resource id gets a composite id, so several parts of one post
                    // stay distinct. For example, post p1 with resource r7 becomes p1#r7.
                    parsedCell.setId(postId + "#" + resourceIdEl.getAsString());
                } else {

                    parsedCell.setId(postId);
                }

                // The post-level date is set on the part after its data has been read. When that
                // date is null, the part is left as deserialized.
                if (fallbackPublicationDate != null) {

                    parsedCell.setPublicationDate(fallbackPublicationDate);
                }
            }

        }

        // Validation runs after the id and date are set, so isValid() sees them.
        return parsedCell != null && parsedCell.isValid() ? parsedCell : null;
    }

    @Nullable
    public static Date parsePublicationDate(JsonObject post, JsonDeserializationContext context) {
        JsonElement publicationDateEl = post.get(DATE_KEY);

        if (publicationDateEl != null) {
            Date publicationDate = context.deserialize(publicationDateEl, Date.class);

            if (publicationDate != null) {
                return publicationDate;
            }
        }

        return null;
    }

    @Override
    public PostsResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject message = json.getAsJsonObject();

        List<PostsResponse.BasePost> parsedItems = new ArrayList<>();

        // Pagination and meta are read independently of the items, even when the items array is
        // missing.
        final boolean hasNextPage = hasNextPage(message);

        final Date maybeLastUpdatedAt = lastUpdatedAt(message, context);

        final JsonElement itemsEl = message.get(ITEMS_KEY);
        if (itemsEl != null && itemsEl.isJsonArray()) {
            final JsonArray items = message.getAsJsonArray(ITEMS_KEY);

            for (JsonElement item : items) {
                if (item == null || !item.isJsonObject()) {
                    continue;
                }

                JsonObject post = item.getAsJsonObject();
                JsonElement parts = post.get(PARTS_KEY);
                JsonElement postIdEl = post.get(ID_KEY);

                // Sticky posts, posts without a parts array and posts without an id are skipped
                // entirely.
                if (!isSticky(post) && parts != null && parts.isJsonArray() && postIdEl != null) {
                    // getAsString turns a numeric id into its string form, which then prefixes
                    // every part id.
                    final String id = postIdEl.getAsString();
                    final Date maybePublicationDate = parsePublicationDate(post, context);
                    // All grouped parts of one post share a single wrapper keyed by the post id.
                    final PostWrapper cell = new PostWrapper(id);
                    final JsonArray partsArray = parts.getAsJsonArray();
                    for (JsonElement part : partsArray) {
                        final PostsResponse.BasePost parsedPost = parsePost(id, maybePublicationDate, part, context);
                        if (parsedPost != null) {

                            if (parsedPost instanceof MediaManagerPost) {

                                cell.add((MediaManagerPost) parsedPost);
                            } else if (parsedPost instanceof TumblrPost) {

                                cell.add((TumblrPost) parsedPost);
                            } else if (parsedPost instanceof EditorialPost && ((EditorialPost) parsedPost).getType().equals(EditorialPost.MediaType.PHOTO)) {

                                cell.add((EditorialPost) parsedPost);
                            } else if (parsedPost instanceof ComposerPost) {

                                cell.add((ComposerPost) parsedPost);
                            } else if (parsedPost instanceof MatchEventPost) {

                                cell.add((MatchEventPost) parsedPost);
                            } else {

                                // Ungrouped parts go straight into the page list, ahead of the
                                // wrapper for their post. For example, parts [A ungrouped, B
                                // grouped] give items [A, wrapper(B)].
                                parsedItems.add(parsedPost);
                            }
                        } else {

                            Timber.v("Failed to parse post: %s", part.toString());
                        }
                    }
                    // The wrapper is dropped when its own isValid() is false, whatever ungrouped
                    // parts were already added.
                    if (cell.isValid()) {

                        parsedItems.add(cell);
                    }
                }
            }
        }

        return PostsResponse.create(parsedItems, hasNextPage, maybeLastUpdatedAt);
    }
}
