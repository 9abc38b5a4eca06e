package com.bradara.android.core.rest.model;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

/**
 * Bundles the information of an article about one match (its report, review or background): the
 * match is named by its id.
 */
public class MatchArticleTeaser extends ContentTeaser {

    @Nullable
    public BaseTeaser match;

    @Nullable
    public BaseTeaser getMatch() {
        return match;
    }
}
