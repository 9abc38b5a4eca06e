/*
 * A match summary that also carries a Round and lets callers replace the inherited body elements.
 */
package com.bradara.ucl.rest.model;

import java.util.List;

public class MatchdaySummary extends MatchSummary {

    Round round;

    public Round getRound() {
        return round;
    }

    public void setBody(List<Article.BodyElement> body) {
        this.body = body;
    }
}
