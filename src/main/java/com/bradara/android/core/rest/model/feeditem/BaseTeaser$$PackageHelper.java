/*
 * Static getters and setters for BaseTeaser's id and competitionId. Each one reads or writes the
 * field directly with no checks, and throws NullPointerException if the teaser passed is null.
 */
package com.bradara.android.core.rest.model.feeditem;

/**
 * Field accessors for {@link BaseTeaser}.
 */
public class BaseTeaser$$PackageHelper {
    public static String accessBaseTeaser$FG$competitionId(BaseTeaser teaser) {
        return teaser.competitionId;
    }

    public static String accessBaseTeaser$FG$id(BaseTeaser teaser) {
        return teaser.id;
    }

    public static void accessBaseTeaser$FS$competitionId(BaseTeaser teaser, String competitionId) {
        teaser.competitionId = competitionId;
    }

    public static void accessBaseTeaser$FS$id(BaseTeaser teaser, String id) {
        teaser.id = id;
    }

}
