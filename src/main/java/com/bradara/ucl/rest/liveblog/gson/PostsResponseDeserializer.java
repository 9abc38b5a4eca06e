/*
 * Builds a PostsResponse from the liveblog JSON. It first reads the pagination block to decide
 * whether another page exists, then walks the items array and skips sticky or malformed items.
 * Each part of an item is parsed into a typed post chosen by its datasource, and the parts of one
 * item are then merged. A match event absorbs composer text, a photo absorbs composer text, other
 * editorial media keep the composer text as a following post, and a lone composer becomes a text
 * post. Part types that are never merged are added in part order, ahead of the merged result of
 * the same item.
 */
package com.bradara.ucl.rest.liveblog.gson;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.bradara.ucl.rest.liveblog.model.ComposerPost;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.liveblog.model.MatchEventPost;
import com.bradara.ucl.rest.liveblog.model.PostType;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PostsResponseDeserializer implements JsonDeserializer<PostsResponse> {
    /**
     * Keys read by this class. The root holds items and pagination.nextUrl. Each item holds id,
     * date, isSticky and a parts array. Each part holds datasource, data and resourceId.
     */
    private static final String POST_TYPE_KEY = "datasource";

    private static final String POST_RESOURCE_ID_KEY = "resourceId";

    private static final String POST_BODY_KEY = "data";

    private static final String PAGINATION_KEY = "pagination";

    private static final String NEXT_URL_KEY = "nextUrl";

    private static final String DATE_KEY = "date";

    private static final String PARTS_KEY = "parts";

    private static final String ITEMS_KEY = "items";

    private static final String ID_KEY = "id";

    private static final String IS_STICKY_KEY = "isSticky";

    @Override
    public PostsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject response = json.getAsJsonObject();

        List<PostsResponse.BasePost> posts = new ArrayList<>();
        // Computed independently of the items, so a response with no usable items can still report
        // a next page.
        boolean hasNextPage = hasNextPage(response);
        JsonElement arrayElement = response.get(ITEMS_KEY);
        // A missing or non-array items value yields an empty post list rather than an exception.
        if (arrayElement != null && arrayElement.isJsonArray()) {
            final JsonArray array = response.getAsJsonArray(ITEMS_KEY);
            for (JsonElement item : array) {
                if (item == null || !item.isJsonObject()) {
                    continue;
                }

                final JsonObject object = item.getAsJsonObject();
                final JsonElement parts = object.get(PARTS_KEY);
                final JsonElement id = object.get(ID_KEY);
                // Items flagged sticky, or lacking an id or a parts array, contribute nothing to
                // the list.
                if (!isSticky(object) && parts != null && parts.isJsonArray() && id != null) {
                    String itemId = id.getAsString();
                    JsonArray postArray = parts.getAsJsonArray();
                    // This item date later overwrites the publication date of every part, so all
                    // parts of one item share it.
                    Date publicationDate = parsePublicationDate(object, context);

                    // If the original splitted post has a MatchEventPost, merge the composer
                    // text into this MatchEventPost
                    // Otherwise, send text/media as separate items.
                    // If original post has a photo and composer text, merge the composer text
                    // into the photo post
                    MatchEventPost matchEventPost = null;
                    // For match event and editorial parts only the last one seen in the parts
                    // array is kept. Composer parts are joined instead.
                    ComposerPost composerPost = null;
                    EditorialPost editorialPost = null;

                    for (final JsonElement element : postArray) {
                        final PostsResponse.BasePost part = parsePost(itemId, publicationDate, element, context);
                        if (part != null) {
                            if (part instanceof MatchEventPost) {
                                matchEventPost = (MatchEventPost) part;
                            } else if (part instanceof ComposerPost) {
                                if (composerPost != null) {
                                    // Texts are joined with two breaks and keep the first part's
                                    // id, so "A" then "B" give "A</br></br>B". When the join
                                    // yields empty text, create returns null and the earlier
                                    // composer is kept.
                                    ComposerPost composed = ComposerPost.create(composerPost, (ComposerPost) part);
                                    composerPost = composed != null ? composed : composerPost;
                                } else {
                                    composerPost = (ComposerPost) part;
                                }
                            } else if (part instanceof EditorialPost) {
                                editorialPost = (EditorialPost) part;
                            } else {
                                // Social, Tumblr, promo or match info posts
                                posts.add(part);
                            }
                        }
                    }

                    // Precedence is match event, then editorial, then composer. When a match event
                    // exists, an editorial part of the same item is dropped entirely.
                    if (matchEventPost != null) {
                        if (composerPost != null) {
                            matchEventPost.setComposerText(composerPost.getText());
                        }
                        posts.add(matchEventPost);
                    } else if (editorialPost != null) {
                        if (composerPost != null) {
                            // A photo takes the composer text inline. An article or video is
                            // followed by the composer as its own post.
                            if (editorialPost.getType() == EditorialPost.MediaType.PHOTO) {
                                // Media post with no media title
                                editorialPost.setComposerText(composerPost.getText());
                                posts.add(editorialPost);
                            } else {
                                // Media post with media title
                                posts.add(editorialPost);
                                posts.add(composerPost);
                            }
                        } else {
                            // media post without composer text
                            posts.add(editorialPost);
                        }
                    } else if (composerPost != null) {
                        // Text post
                        posts.add(composerPost);
                    }
                }
            }
        }

        return PostsResponse.create(posts, hasNextPage);
    }

    /**
     * Needs both datasource and data. The datasource is mapped to a PostType, whose data class is
     * used to deserialize the body. A datasource with no matching constant gives a null type and
     * so no post. The id and date are filled in from the part or its parent before validation, so
     * isValid sees them.
     */
    private static PostsResponse.BasePost parsePost(String parentId,
            Date parentPublicationDate,
            JsonElement element,
            JsonDeserializationContext context) {
        PostsResponse.BasePost post = null;

        if (element != null && element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(POST_TYPE_KEY) && object.has(POST_BODY_KEY)) { //type of post check
                PostType type = context.deserialize(object.get(POST_TYPE_KEY), PostType.class);
                JsonElement body = object.get(POST_BODY_KEY);
                if (type != null && body != null) {
                    post = context.deserialize(body, type.getDataClass());
                }
            }

            if (post != null) {
                JsonElement resourceIdElement = object.get(POST_RESOURCE_ID_KEY);
                // A JSON null or empty resourceId is treated as absent, and the parent item id is
                // used instead.
                if (resourceIdElement != null && resourceIdElement.isJsonPrimitive() && !TextUtils.isEmpty(
                        resourceIdElement.getAsString())) {
                    post.setId(resourceIdElement.getAsString());
                } else {
                    // We fallback to the parent id if no resource id is provided for the given post.
                    post.setId(parentId);
                }

                if (parentPublicationDate != null) {
                    post.setPublicationDate(parentPublicationDate);
                }
            }
        }

        // Invalid posts become null and the caller skips them. For example, composer text made
        // only of script or tweet markup cleans down to empty and fails validation.
        return post != null && post.isValid() ? post : null;
    }

    /**
     * True only when pagination is an object whose nextUrl exists and is not JSON null.
     * {"nextUrl": ""} counts as a next page, while {"nextUrl": null} does not.
     */
    private static boolean hasNextPage(JsonObject object) {
        JsonElement paginationElement = object.get(PAGINATION_KEY);
        return paginationElement != null && paginationElement.isJsonObject() && ((JsonObject) paginationElement).has(NEXT_URL_KEY)
               && !paginationElement.getAsJsonObject().get(NEXT_URL_KEY).isJsonNull();
    }

    /**
     * Only a JSON boolean true counts. A string "true", a number or a missing key all read as not
     * sticky.
     */
    private static boolean isSticky(JsonObject object) {
        JsonElement element = object.get(IS_STICKY_KEY);

        if (element != null && element.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = element.getAsJsonPrimitive();
            return jsonPrimitive.isBoolean() && jsonPrimitive.getAsBoolean();
        }

        return false;
    }

    /**
     * Returns null when the date key is missing or its value deserializes to null. Callers then
     * leave each part's own date untouched.
     */
    private static Date parsePublicationDate(JsonObject object, JsonDeserializationContext context) {
        final JsonElement date = object.get(DATE_KEY);
        if (date != null) {
            final Date deserialized = context.deserialize(date, Date.class);
            if (deserialized != null) {
                return deserialized;
            }
        }

        return null;
    }
}
