/*
 * Builds a validated link to an app screen. The private constructor is only reached through
 * create, which returns the instance when isValid accepts it and null otherwise. A caller
 * therefore never gets a link without a type, or a content type without an id. The fields are set
 * once and only read afterwards.
 */
package com.bradara.android.core.ui.helper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;

/**
 * A link into one of the app's screens: its type, an optional subtype, the id of the content it
 * points at and the text shown for it.
 */
public class DeepLink implements Validatable {

    @Nullable
    private final String id;
    @Nullable
    private final String title;
    @Nullable
    private final Type type;
    @Nullable
    private final SubType subType;

    /**
     * Private so that every instance goes through create and its validity check.
     */
    private DeepLink(@Nullable String id, @Nullable String title, @Nullable Type type, @Nullable SubType subType) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.subType = subType;
    }

    /**
     * Returns null instead of an invalid link. For example, create(MATCH, null, "", null) gives
     * null because MATCH needs an id, while create(SETTINGS, null, null, null) returns the link.
     */
    @Nullable
    public static DeepLink create(Type type, @Nullable SubType subType, String id, @Nullable String title) {
        DeepLink deepLink = new DeepLink(id, title, type, subType);
        return deepLink.isValid() ? deepLink : null;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Type getType() {
        return type;
    }

    @Nullable
    public SubType getSubType() {
        return subType;
    }

    /**
     * A link needs a type; the types that point at content also need a non-empty id.
     */
    @Override
    public boolean isValid() {
        if (type == null) {
            return false;
        }
        // TextUtils.isEmpty treats null and "" alike, so both fail for the listed types. Every
        // other type, STATISTICS for one, passes whatever its id.
        switch (type) {
            case MATCH:
            case ARTICLE:
            case DRAW:
            case VIDEO:
            case PHOTO_GALLERY:
            case BROWSER:
                return !TextUtils.isEmpty(id);
            default:
                return true;
        }
    }

    public enum Type {
        MATCH,
        DRAW,
        ARTICLE,
        VIDEO,
        PHOTO_GALLERY,
        STATISTICS,
        SETTINGS,
        BROWSER,
        HOSPITALITY,
        USER_PROFILE,
        MATCHES_DRAWS,
        HISTORY,
        PLAYERS,
        PERFORMANCEZONE,
        UEL_DAILY_FANTASY,
        OPEN_LOGIN,
        SELECT_FAV_TEAM,
        IDP_PROFILE_COMPLETION,
        IDP_RESET_PASSWORD
    }

    /**
     * isValid never looks at the subtype, so null or any value is accepted with every type.
     */
    public enum SubType {
        LINEUP_AVAILABLE,
        EVENT,
        FREE_HIGHLIGHTS_INT,
        POTW,
        GOTW,
        NOTIFICATIONS,
        FEEDBACK,
        MAP
    }
}
