/*
 * Feed item for a matchday summary that adds a round teaser to the inherited match summary data
 * and lets callers replace the inherited body list.
 */
package com.bradara.android.core.rest.model.feeditem.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class MatchdaySummary extends MatchSummary {
    public RoundTeaser round;

    public MatchdaySummary() {
    }

    /**
     * Passes the raw field through Validator.validOrNull, so callers must be ready for a null
     * result.
     */
    @Nullable
    public RoundTeaser getRound() {
        return Validator.validOrNull(round);
    }

    public void setBody(@NonNull List<Article.BodyElement> bodyElements){
        this.body = bodyElements;
    }
}
