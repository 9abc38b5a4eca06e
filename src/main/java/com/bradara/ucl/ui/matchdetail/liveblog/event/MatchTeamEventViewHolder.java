/*
 * Shows one team match event post as a card: commentary text, minute label and an icon for the
 * event type, with goal cards tinted. Each display call first resets the card to white with black
 * text, an empty commentary, no minute and a hidden icon. It then fills these from the post.
 * Commentary comes from composer text when there is any, otherwise from the auto text wrapped in a
 * paragraph, and is converted from HTML to spanned text. The event type picks the icon, and scored
 * goals and penalties also change the card and text colours. The widget fields and goalColor are
 * set by the generated binder, and onViewRecycled drops the icon bitmap.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.liveblog.model.MatchEventPost;
import com.bradara.ucl.rest.model.MatchEventSubType;
import com.bradara.ucl.rest.model.MatchEventType;
import com.bradara.ucl.ui.article.HtmlToSpannedConverter;
import com.bradara.ucl.ui.article.InternalLinkMovementMethod;

public abstract class MatchTeamEventViewHolder extends MatchEventViewHolder {
    CardView cardView;
    LinearLayout contentView;
    TextView commentaryView;
    TextView minuteView;
    ImageView typeImageView;
    /**
     * Background tint for scored goal and penalty cards; the binder sets it.
     */
    int goalColor;

    /**
     * commentaryView must already be non-null here, because it is dereferenced right after the
     * super call.
     */
    MatchTeamEventViewHolder(View itemView) {
        super(itemView);
        // The movement method lets links inside the converted HTML commentary respond to taps.
        commentaryView.setMovementMethod(InternalLinkMovementMethod.getInstance());
    }

    @Override
    public void onViewRecycled() {
        // Clears the icon so a recycled holder does not keep showing an old bitmap.
        typeImageView.setImageBitmap(null);
    }

    @Override
    public void display(MatchEventPost matchEventPost) {
        // The reset has to run first, because holders are reused and each branch below only sets
        // what its event needs.
        resetViews();
        if (matchEventPost.hasComposerText()) {
            HtmlToSpannedConverter converter = new HtmlToSpannedConverter(getContext(), matchEventPost.getCombinedText());
            Spanned spanned = converter.convert(true);
            commentaryView.setText(spanned);
        } else {
            // Auto text is plain, so it is wrapped in a paragraph tag to go through the same HTML
            // conversion as composer text.
            HtmlToSpannedConverter converter = new HtmlToSpannedConverter(getContext(), "<p>" + matchEventPost.getAutoText() + "</p>");
            Spanned spanned = converter.convert(true);
            commentaryView.setText(spanned);
        }

        // When the minute string is empty, the minute view stays blank from the reset.
        if (!TextUtils.isEmpty(matchEventPost.getMinuteDisplayString())) {
            minuteView.setText(matchEventPost.getMinuteDisplayString());
        }

        // Event types without a case here leave the icon hidden and the card white.
        switch (matchEventPost.getEventType()) {
            case GOAL:
            case PENALTY:
                setGoalState(matchEventPost.getEventType(), matchEventPost.getSubType());
                break;
            case YELLOW_CARD:
                displayTypeImage(R.drawable.ic_yellow_card);
                break;
            case RED_CARD:
                // A red card given for a second yellow shows the combined red and yellow icon. Any
                // other red card shows the plain red one.
                if (matchEventPost.getSubType() == MatchEventSubType.SECOND_YELLOW_CARD) {
                    displayTypeImage(R.drawable.ic_redyellow_card);
                } else {
                    displayTypeImage(R.drawable.ic_red_card);
                }
                break;
            case RED_YELLOW_CARD:
                displayTypeImage(R.drawable.ic_redyellow_card);
                break;
            case OFFSIDE:
                displayTypeImage(R.drawable.ic_offside);
                break;
            case SUBSTITUTION:
                displayTypeImage(R.drawable.ic_substitution);
                break;
            case CORNER:
                displayTypeImage(R.drawable.ic_corner);
                break;
        }
    }

    private void displayTypeImage(int resId) {
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(resId);
    }

    /**
     * Picks an icon for goals and penalties, and tints the card for every result except a missed
     * penalty. For example, GOAL with OWN_GOAL gives ic_own_goal and a tinted card. PENALTY with
     * MISS gives ic_penalty_missed and keeps the white card. PENALTY with any other subtype keeps
     * the default ic_penalty_scored.
     */
    private void setGoalState(MatchEventType type, MatchEventSubType subType) {
        int resId = R.drawable.ic_penalty_scored;

        if (type == MatchEventType.GOAL) {
            // Calling equals on the constant means a null subType is fine: it falls through to the
            // plain goal icon.
            if (MatchEventSubType.OWN_GOAL.equals(subType)) {
                resId = R.drawable.ic_own_goal;
            } else if (MatchEventSubType.PENALTY_GOAL.equals(subType)) {
                resId = R.drawable.ic_penalty_scored;
            } else {
                resId = R.drawable.ic_goal;
            }
        } else if (type == MatchEventType.PENALTY) {
            if (subType == MatchEventSubType.MISS) {
                resId = R.drawable.ic_penalty_missed;
            }
        } else {
            resId = -1;
        }

        if (resId != -1) {
            typeImageView.setImageResource(resId);
            typeImageView.setVisibility(View.VISIBLE);

            // A missed penalty shows its icon but keeps the white card and the black text from the
            // reset.
            if(resId != R.drawable.ic_penalty_missed) {
                cardView.setCardBackgroundColor(goalColor);
                commentaryView.setTextColor(Color.WHITE);
            }
        }
    }

    private void resetViews() {
        cardView.setCardBackgroundColor(Color.WHITE);
        commentaryView.setTextColor(Color.BLACK);
        // set multi-line placeholder text before clearing the text
        commentaryView.setText("\n\n\n");
        commentaryView.setText(null);
        typeImageView.setImageBitmap(null);
        typeImageView.setVisibility(View.GONE);
        // Only the reset checks minuteView for null.
        if (minuteView != null) {
            minuteView.setText(null);
        }
    }
}
