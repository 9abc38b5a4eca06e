/*
 * Renders a match or matchday summary card: a coloured title and a body built from the summary's
 * paragraphs and list items. For a matchday summary, the status is overwritten from whether a live
 * match is running, and the title shows the round's short name or is hidden when there is no
 * round. Any other summary keeps its own status and gets a fixed live or normal title. Title
 * colours are chosen from the status afterwards, so the status has to be set before that step.
 */
package com.bradara.ucl.ui.card;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.feeditem.type.MatchSummary;
import com.bradara.android.core.rest.model.feeditem.type.MatchdaySummary;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.R;

public class SummaryCardViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.matchday_summary_title) public TextView title;
    @BindView(R.id.matchday_summary_text) public TextView text;

    public SummaryCardViewHolder(View view) {
        super(view);
    }

    public static SummaryCardViewHolder create(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_match_summary, viewGroup, false);
        return new SummaryCardViewHolder(view);
    }

    public void displayContent(MatchSummary summary) {
        if (summary instanceof MatchdaySummary) {
            MatchdaySummary matchdaySummary = (MatchdaySummary) summary;
            // This changes the summary model itself, so the LIVE or FINISHED status stays on the
            // object after the card is shown.
            if (MatchProvider.with(getContext()).isLiveMatchRunning()) {
                matchdaySummary.setStatus(MatchStatusModel.LIVE);
            } else {
                matchdaySummary.setStatus(MatchStatusModel.FINISHED);
            }
            // With no round the title is hidden, and the colour step below is skipped.
            if (matchdaySummary.getRound() != null) {
                title.setVisibility(View.VISIBLE);
                title.setText(matchdaySummary.getRound().getDisplayShortName());
            } else {
                title.setVisibility(View.GONE);
            }
        } else {
            title.setVisibility(View.VISIBLE);
            if (MatchStatusModel.LIVE.equals(summary.getStatus())) {
                title.setText(R.string.match_summary_card_title_live);
            } else {
                title.setText(R.string.match_summary_card_title);
            }
        }
        // Only a visible title is coloured. LIVE gives black text on the live colour, and any
        // other status gives white text on the default colour. For example, a matchday summary
        // shown while no live match runs gets FINISHED and white text.
        if (title.getVisibility() == View.VISIBLE) {
            if (MatchStatusModel.LIVE.equals(summary.getStatus())) {
                title.setBackgroundResource(R.color.draw_detail_live_color);
                title.setTextColor(Color.BLACK);
            } else {
                title.setBackgroundResource(R.color.default_general_color);
                title.setTextColor(Color.WHITE);
            }
        }
        // A new builder is used on each bind, so text from a summary bound earlier never carries
        // over.
        SpannableStringBuilder finishedMatchText = new SpannableStringBuilder();
        for (Article.BodyElement element : summary.getBody()) {
            // Only LIST and PARAGRAPH elements with non-empty content are kept. Each one is
            // converted by legacyStyleHtml and appended with no separator between elements.
            if ((Article.BodyElementType.LIST.equals(element.getType()) || Article.BodyElementType.PARAGRAPH.equals(element.getType())) && !TextUtils.isEmpty(element.getContent()))
                finishedMatchText.append(StringExtensionKt.legacyStyleHtml(element.getContent(), getContext()));
        }
        text.setText(finishedMatchText);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast requires the feed item's teaser to be a MatchSummary.
        displayContent((MatchSummary) feedItemTeaser.getTeaser());
    }
}
