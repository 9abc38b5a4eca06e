/*
 * An immutable deep link target: an id, a title, a type and an optional subtype. The private
 * constructor is reached only through create, which returns null instead of an instance that fails
 * isValid. isValid decides validity from the type alone, requiring a non-empty id only for types
 * that point to specific content.
 */
package com.bradara.ucl.ui.helper.deeplink;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.validation.Validatable;

public class DeepLink implements Validatable {

    private final String id;
    /**
     * Gson maps this field from the JSON key alert, not title.
     */
    @SerializedName("alert")
    private final String title;
    private final Type type;
    private final SubType subType;

    private DeepLink(String id, String title, Type type, SubType subType) {
        this.type = type;
        this.subType = subType;
        this.id = id;
        this.title = title;
    }

    public static DeepLink create(Type type, String id) {
        return create(type, null, id);
    }

    /**
     * Builds the link and returns null when it is invalid. The title is always null on this path.
     */
    public static DeepLink create(Type type, SubType subType, String id) {
        DeepLink deepLink = new DeepLink(id, null, type, subType);
        if (deepLink.isValid()) {
            return deepLink;
        } else {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public SubType getSubType() {
        return subType;
    }

    @Override
    public boolean isValid() {
        // MATCH, ARTICLE, DRAW, VIDEO, PHOTO_GALLERY and BROWSER need a non-empty id, while PLAY,
        // STATISTICS and SETTINGS are valid without one. A null type is invalid, and the subtype
        // is never checked.
        boolean isValid = false;
        if (type != null) {
            switch (type) {
                case MATCH:
                case ARTICLE:
                case DRAW:
                case VIDEO:
                case PHOTO_GALLERY:
                case BROWSER:
                    isValid = !TextUtils.isEmpty(id);
                    break;
                case PLAY:
                case STATISTICS:
                case SETTINGS:
                    isValid = true;
                    break;
            }
        }
        return isValid;
    }

    public enum Type {
        MATCH,
        ARTICLE,
        DRAW,
        VIDEO,
        PHOTO_GALLERY,
        PLAY,
        STATISTICS,
        SETTINGS,
        BROWSER
    }

    public enum SubType {
        LINEUP_AVAILABLE,
        EVENT,
        FREE_HIGHLIGHTS_INT,
        POTW,
        GOTW,
        NOTIFICATIONS
    }
}
