/*
 * Gson deserializer that turns one feed item JSON object into a FeedItemTeaser. Eidos content
 * items are detected first and handed off whole. For every other item, the type, competition code,
 * subType, teaser and sub-cards are read separately and combined by FeedItemTeaser.create. The
 * teaser is parsed by the delegate registered for the item's type in deserializerDelegates, so
 * subclasses must register delegates through addDelegate before Gson uses this deserializer.
 * Sub-cards are FeedItemTeasers themselves and are deserialized through the same context, which is
 * how nesting is handled.
 */
package com.bradara.android.core.rest.feeditem;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.bradara.android.core.rest.feeditem.eidos.EidosContentFeedItemDeserializer;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser;
import com.bradara.android.core.rest.validation.Validator;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractFeedItemTeaserDeserializer implements JsonDeserializer<FeedItemTeaser> {
    public static final String TYPE_KEY = "type";
    public static final String SUB_CARDS_KEY = "subCards";
    public static final String TEASER_KEY = "teaser";
    public static final String COMPETITION_CODE_KEY = "competitionCode";
    public static final String SUBTYPE_KEY = "subType";

    /**
     * Holds one delegate per type; registering a second delegate for the same type replaces the
     * first. A type with no entry still yields a feed item, but its teaser is null.
     */
    public final Map<FeedItemTeaser.Type, AbstractDeserializerDelegate> deserializerDelegates = new HashMap<>();

    @Nullable
    private String parseCompetitionCode(@Nullable JsonObject json) {
        String competitionCode = null;
        // Only a JSON string is accepted. A number, object, array or null under "competitionCode"
        // leaves the code null.
        if (json != null && json.has(COMPETITION_CODE_KEY) && json.get(COMPETITION_CODE_KEY).isJsonPrimitive() && json.get(COMPETITION_CODE_KEY).getAsJsonPrimitive().isString()) {
            competitionCode = json.get(COMPETITION_CODE_KEY).getAsString();
        }
        return competitionCode;
    }

    /**
     * Returns both the mapped SubType and the raw text because the two are used differently: the
     * enum only steers the delegate, while the raw string is what FeedItemTeaser.create receives.
     * Either value may be null, but the pair itself never is.
     */
    @NonNull
    public static Pair<FeedItemTeaser.SubType, String> parseSubType(@Nullable JsonDeserializationContext deserializationContext,
                                                               @Nullable JsonObject json) {
        FeedItemTeaser.SubType subType = null;
        String rawSubType = null;
        // Unlike competitionCode, any JSON primitive qualifies here. A number is read in its
        // string form, so 5 becomes "5".
        if (deserializationContext != null && json != null && json.has(SUBTYPE_KEY) && json.get(SUBTYPE_KEY).isJsonPrimitive()) {
            final JsonElement subTypeElement = json.get(SUBTYPE_KEY);
            rawSubType = subTypeElement.getAsString();
            subType = deserializationContext.deserialize(subTypeElement, FeedItemTeaser.SubType.class);
        }

        return new Pair<>(subType, rawSubType);
    }

    @Nullable
    private List<FeedItemTeaser> parseSubcards(@Nullable JsonDeserializationContext deserializationContext,
                                               @Nullable JsonObject json) {
        if (deserializationContext != null && json != null && json.has(SUB_CARDS_KEY) && json.get(SUB_CARDS_KEY).isJsonArray()) {
            // TypeToken builds the List<FeedItemTeaser> type at runtime, so each element goes
            // through the context's adapter for FeedItemTeaser.
            final Type listType = TypeToken.getParameterized(List.class, FeedItemTeaser.class).getType();
            List<FeedItemTeaser> subCards = deserializationContext.deserialize(json.get(SUB_CARDS_KEY), listType);
            subCards = Validator.buildValidList(subCards);

            // Once invalid cards are removed, an empty list is reported as null. That is the same
            // result as a missing or non-array "subCards".
            return subCards.isEmpty() ? null : subCards;
        }

        return null;
    }

    @Nullable
    private BaseTeaser parseTeaser(@Nullable JsonDeserializationContext deserializationContext,
                                  @Nullable JsonObject json,
                                  @Nullable FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        // Without a type no delegate can be chosen, so the teaser is null, but deserialize still
        // creates the feed item.
        if (deserializationContext == null || json == null || type == null) {
            return null;
        }

        final AbstractDeserializerDelegate deserializerDelegate = deserializerDelegates.get(type);
        // A missing "teaser" key is passed on as null rather than short-circuited here. This lets
        // a delegate such as the live audio one still supply a fallback.
        final JsonElement teaserJson = json.has(TEASER_KEY) ? json.get(TEASER_KEY) : null;
        final BaseTeaser teaser;
        if (deserializerDelegate != null) {
            teaser = deserializerDelegate.parseNullableTeaser(deserializationContext, teaserJson, type, subType);
        } else {
            teaser = null;
        }

        return teaser;
    }

    @Nullable
    private FeedItemTeaser.Type parseType(@Nullable JsonDeserializationContext deserializationContext,
                                          @Nullable JsonObject json) {
        if (deserializationContext != null && json != null && json.has(TYPE_KEY)) {
            return deserializationContext.deserialize(json.get(TYPE_KEY), FeedItemTeaser.Type.class);
        }

        return null;
    }

    /**
     * Registers a SimpleDeserializerDelegate that maps the teaser straight onto clazz for each
     * listed type.
     */
    public final void addDelegate(@NonNull Class clazz, @NonNull FeedItemTeaser.Type... types) {
        addDelegate(new SimpleDeserializerDelegate(clazz, types));
    }

    /**
     * Shortcut for the photo gallery type, whose teaser is mapped onto PhotoGalleryTeaser with no
     * further handling.
     */
    public final void addGalleryDelegate() {
        addDelegate(PhotoGalleryTeaser.class, FeedItemTeaser.Type.PHOTO_GALLERY);
    }

    public final void addDelegate(@NonNull AbstractDeserializerDelegate deserializerDelegate) {
        final List<FeedItemTeaser.Type> supportedTypes = deserializerDelegate.getSupportedTypes();
        for (final FeedItemTeaser.Type supportedType : supportedTypes) {
            deserializerDelegates.put(supportedType, deserializerDelegate);
        }
    }

    @Override
    public final FeedItemTeaser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the item is not a JSON object, so an
        // array or primitive in the feed fails here.
        final JsonObject jsonObject = json.getAsJsonObject();

        // check if this item is an Eidos content item
        if (EidosContentFeedItemDeserializer.isEidosContentType(jsonObject)) {
            return EidosContentFeedItemDeserializer.deserialize(context, jsonObject);
        }

        // else deserialize a regular FeedItemTeaser
        final FeedItemTeaser.Type type = parseType(context, jsonObject);
        final String competitionCode = parseCompetitionCode(jsonObject);
        final Pair<FeedItemTeaser.SubType, String> subTypeStringPair = parseSubType(context, jsonObject);
        final FeedItemTeaser.SubType subType = subTypeStringPair.first;
        final String rawSubType = subTypeStringPair.second;
        // Type and subType must be read before this call, because parseTeaser needs the type to
        // choose the delegate and the subType to steer it. Sub-cards are parsed afterwards and do
        // not depend on the teaser.
        final BaseTeaser teaser = parseTeaser(context, jsonObject, type, subType);
        final List<FeedItemTeaser> subCards = parseSubcards(context, jsonObject);

        // A feed item is created even when the type or the teaser is null. Note that create
        // receives the raw subType string, not the enum.
        return FeedItemTeaser.create(type, teaser, rawSubType, competitionCode, subCards);
    }
}
