/*
 * Pairs a BaseTeaser with a Type and an optional SubType to form one feed entry. The constructor
 * is private, so the create overloads are the only way to build one. They return null instead of
 * an item when the type or teaser is null, or when the teaser implements Validatable and reports
 * itself invalid, so callers must check the result. listContainsPlaceholder scans a built list for
 * PlaceholderTeaser entries.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.validation.Validatable;

import java.util.List;

public class FeedItemTeaser {

    public enum Type {

        /* CONTENT */
        ARTICLE, PHOTO_GALLERY, VIDEO,

        MATCH, LINEUP, FORM_GUIDE, NEWS_HEADER,
        /* WIDGET */
        DRAW,
        LEADERBOARD,
        GOAL_OF_THE_WEEK, PLAYER_OF_THE_WEEK,
        LIVE_BLOG,

        GROUP_STANDINGS, INJURIES_AND_SUSPENSIONS, HEAD_TO_HEAD, LINK_HEADER,
        MATCH_INFO_HEADER, TEAM_FORM_GUIDE, TOP_SCORERS,

        STATISTICS_PREVIEW,

        MATCHDAY_SUMMARY, MATCH_SUMMARY, COMPETITION_WINNER,
        // Generic web reference teaser
        WEB_LINK,

        ALL_MATCHES, BAROMETER_EVOLUTION, SELFIE_STICKER_CARD
    }

    public enum SubType {
        PLAYER_OF_THE_WEEK, GOAL_OF_THE_WEEK,

        // video feed items
        FREE_HIGHLIGHTS_INT,

        // news headers
        SEASONAL_MESSAGE, APP_PROMOTIONS, DOMESTIC_ROUNDUP,

        // article types
        FEATURE, MATCH_REPORT, MATCH_REVIEW, NEWS_ARTICLE,
        SEASON_REVIEW, PLAYER_BAROMETER
    }

    /**
     * type and teaser are marked JsonRequired; subType may stay null, which is what the
     * two-argument create produces.
     */
    @JsonRequired
    private Type type;
    private SubType subType;
    @JsonRequired
    private BaseTeaser teaser;

    private FeedItemTeaser(Type type, BaseTeaser teaser, SubType subType) {
        this.type = type;
        this.teaser = teaser;
        this.subType = subType;
    }

    public static FeedItemTeaser create(Type type, BaseTeaser teaser) {
        return create(type, teaser, null);
    }

    /**
     * A teaser that does not implement Validatable only has to be non-null. For example,
     * create(ARTICLE, t, null) returns null when t is Validatable and t.isValid() is false, and
     * otherwise returns a new item.
     */
    public static FeedItemTeaser create (Type type, BaseTeaser teaser, SubType subType) {
        return type == null || teaser == null
                || (teaser instanceof Validatable
                        && !((Validatable) teaser).isValid())
                ? null : new FeedItemTeaser(type, teaser, subType);
    }

    public Type getType() {
        return type;
    }

    public SubType getSubType() {
        return subType;
    }

    public BaseTeaser getTeaser() {
        return teaser;
    }

    /**
     * A null or empty list gives false, and the scan stops at the first placeholder it finds. Each
     * element must be non-null, because getTeaser is called on every element it reaches.
     */
    public static boolean listContainsPlaceholder(List<FeedItemTeaser> feed) {
        if (feed != null) {
            for (FeedItemTeaser item : feed) {
                if (item.getTeaser() instanceof BaseTeaser.PlaceholderTeaser) {
                    return true;
                }
            }
        }
        return false;
    }
}
