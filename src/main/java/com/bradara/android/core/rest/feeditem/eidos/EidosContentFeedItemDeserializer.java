/*
 * Turns a feed JSON object of type EIDOS_CONTENT or SKILLS_GROUP_EIDOS into a FeedItemTeaser.
 * deserialize reads type and subType, then hands the teaser element to parseEidosContent, either
 * once for single content or once per array entry for a skills group. parseEidosContent
 * deserializes the element into EidosContentFeedItem through the Gson context, validates it, maps
 * its sys type string to a FeedItemTeaser.Type and builds the matching teaser. The mapType and
 * mapSubType helpers compare exact, case-sensitive strings and return null for anything else.
 */
package com.bradara.android.core.rest.feeditem.eidos;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.SkillsGroupTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EidosContentFeedItemDeserializer {

    public static final String EIDOS_CONTENT = "EIDOS_CONTENT";
    public static final String SKILLS_GROUP_EIDOS = "SKILLS_GROUP_EIDOS";
    /**
     * isEidosContentType checks membership in this list; a missing type gives null, which contains
     * reports as absent.
     */
    public static final List<String> EIDOS_CONTENT_TYPES = Arrays.asList(EIDOS_CONTENT,
            SKILLS_GROUP_EIDOS);

    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_VIDEO = "videostory";
    public static final String TYPE_GALLERY = "gallery";

    public static final String SUBTYPE_HIGHLIGHTS = "Highlights";

    /**
     * finalType and baseTeaser stay null when type is missing or unknown, context is null, or the
     * object has no teaser key, and both are passed to FeedItemTeaser.create unchanged.
     */
    @Nullable
    public static FeedItemTeaser deserialize(@Nullable JsonDeserializationContext context,
            @NonNull JsonObject jsonObject) {
        final String type = getType(jsonObject);
        final String subType = getSubType(jsonObject);
        FeedItemTeaser.Type finalType = null;
        BaseTeaser baseTeaser = null;
        if (type != null && context != null && jsonObject.has("teaser")) {
            final JsonElement teaserElement = jsonObject.get("teaser");
            switch (type) {
                case EIDOS_CONTENT:
                    final Pair<FeedItemTeaser.Type, ContentTeaser> eidosContentPair =
                            parseEidosContent(context, teaserElement, subType);
                    // A teaser that fails validation or maps to no known type yields null here,
                    // leaving both values null.
                    if (eidosContentPair != null) {
                        finalType = eidosContentPair.first;
                        baseTeaser = eidosContentPair.second;
                    }
                    break;
                case SKILLS_GROUP_EIDOS:
                    // The type is set before the array check, so a non-array teaser gives
                    // SKILLS_GROUP with a null teaser.
                    finalType = FeedItemTeaser.Type.SKILLS_GROUP;
                    if (teaserElement.isJsonArray()) {
                        final JsonArray array = teaserElement.getAsJsonArray();
                        final List<SkillsGroupTeaser.Item> items = new ArrayList<>(array.size());
                        for (JsonElement element : array) {
                            // The two-argument overload passes no subtype, so the outer subType
                            // never reaches group entries; entries that parse to null are skipped,
                            // so an array of three with one invalid entry gives two items.
                            final Pair<FeedItemTeaser.Type, ContentTeaser> pair =
                                    parseEidosContent(context, element);
                            if (pair != null) {
                                items.add(SkillsGroupTeaser.Item.create(pair.second, pair.first));
                            }
                        }
                        baseTeaser = SkillsGroupTeaser.create(items);
                    }
                    break;
                default:
                    break;
            }
        }

        return FeedItemTeaser.create(finalType, baseTeaser);
    }

    @Nullable
    public static String getSubType(@NonNull JsonObject jsonObject) {
        // getAsString on a numeric or boolean primitive returns its text form, while objects,
        // arrays and JSON null fail isJsonPrimitive and give null.
        if (jsonObject.has("subType") && jsonObject.get("subType").isJsonPrimitive()) {
            return jsonObject.get("subType").getAsString();
        }

        return null;
    }

    @Nullable
    public static String getType(@NonNull JsonObject jsonObject) {
        if (jsonObject.has("type") && jsonObject.get("type").isJsonPrimitive()) {
            return jsonObject.get("type").getAsString();
        }

        return null;
    }

    public static boolean isEidosContentType(@NonNull JsonObject jsonObject) {
        final String type = getType(jsonObject);
        return EIDOS_CONTENT_TYPES.contains(type);
    }

    /**
     * Only the exact text Highlights maps to FREE_HIGHLIGHTS_INT; highlights or any other string
     * gives null.
     */
    @Nullable
    public static FeedItemTeaser.SubType mapSubType(@Nullable String subTypeString) {
        FeedItemTeaser.SubType subType = null;
        if (subTypeString != null) {
            switch (subTypeString) {
                case SUBTYPE_HIGHLIGHTS:
                    subType = FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT;
                    break;
            }
        }

        return subType;
    }

    /**
     * Matches exactly article, gallery and videostory; for example, Video returns null, which
     * parseEidosContent treats as unsupported content.
     */
    @Nullable
    public static FeedItemTeaser.Type mapType(@Nullable String typeString) {
        FeedItemTeaser.Type type = null;
        if (typeString != null) {
            switch (typeString) {
                case TYPE_ARTICLE:
                    type = FeedItemTeaser.Type.ARTICLE;
                    break;
                case TYPE_GALLERY:
                    type = FeedItemTeaser.Type.PHOTO_GALLERY;
                    break;
                case TYPE_VIDEO:
                    type = FeedItemTeaser.Type.VIDEO;
                    break;
            }
        }

        return type;
    }

    @Nullable
    public static Pair<FeedItemTeaser.Type, ContentTeaser> parseEidosContent(
            @NonNull JsonDeserializationContext context, @NonNull JsonElement element) {
        return parseEidosContent(context, element, null);
    }

    @Nullable
    public static Pair<FeedItemTeaser.Type, ContentTeaser> parseEidosContent(
            @NonNull JsonDeserializationContext context, @NonNull JsonElement element,
            @Nullable String subTypeString) {
        Pair<FeedItemTeaser.Type, ContentTeaser> pair = null;

        final EidosContentFeedItem item = context.deserialize(element, EidosContentFeedItem.class);
        // validate first so a missing "sys" block is rejected instead of crashing
        final FeedItemTeaser.Type type = Validator.isValid(item) ? mapType(item.getTypeString()) : null;
        // A null type covers both a failed validation and an unknown sys type, and in either case
        // the method returns null.
        if (type != null) {
            ContentTeaser contentTeaser = null;
            switch (type) {
                case ARTICLE:
                    contentTeaser = ContentTeaser.fromEidosContent(item);
                    pair = new Pair<>(type, contentTeaser);
                    break;
                case PHOTO_GALLERY:
                    // Galleries are built by PhotoGalleryTeaser and stored in the ContentTeaser
                    // slot of the pair.
                    contentTeaser = PhotoGalleryTeaser.fromEidosContent(item);
                    pair = new Pair<>(type, contentTeaser);
                    break;
                // Only videos take the subtype string, set verbatim on the teaser; articles and
                // galleries ignore it.
                case VIDEO:
                    contentTeaser = ContentTeaser.fromEidosContent(item);
                    if (subTypeString != null) {
                        contentTeaser.setSubTypeAsString(subTypeString);
                    }
                    pair = new Pair<>(FeedItemTeaser.Type.VIDEO, contentTeaser);
                    break;
            }
        }

        return pair;
    }
}
