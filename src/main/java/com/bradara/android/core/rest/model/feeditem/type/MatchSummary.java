package com.bradara.android.core.rest.model.feeditem.type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed teaser summing up a match (or, as MatchdaySummary, a matchday): its status and the text body.
 */
public class MatchSummary extends BaseTeaser {

    public MatchStatusModel status;

    public List<Article.BodyElement> body;

    @Nullable
    public MatchStatusModel getStatus() {
        return status;
    }

    public void setStatus(MatchStatusModel status) {
        this.status = status;
    }

    @NonNull
    public List<Article.BodyElement> getBody() {
        return body != null ? body : new ArrayList<>();
    }
}
