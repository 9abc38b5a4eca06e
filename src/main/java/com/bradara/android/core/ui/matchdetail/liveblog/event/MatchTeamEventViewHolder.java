/*
 * Base row for live-blog events credited to one team, such as goals, penalties, cards,
 * substitutions, corners and offsides. display resets all views and, when the post carries both an
 * event type and event text, sets the type icon, minute and HTML commentary; the photo and
 * reporter byline are added independently of that. Goals and scored penalties also recolour the
 * card and the commentary text, and resetViews restores white and the default colour so the
 * highlight does not carry over to a reused row. Subclasses supply the itemView and a TeamType,
 * which is passed on to the author view model.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.ui.article.InternalLinkMovementMethod;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorView;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorViewModel;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorViewModelImpl;

public abstract class MatchTeamEventViewHolder extends MatchEventViewHolder {

    @BindView(R.id.match_event_content_view)
    public ConstraintLayout contentView;
    @BindView(R.id.cardView)
    public CardView cardView;
    @BindView(R.id.commentary_text_view)
    public TextView commentaryView;
    @BindView(R.id.match_event_minute_view)
    public TextView minuteView;
    @BindView(R.id.match_event_type_image_view)
    public ImageView typeImageView;
    @BindView(R.id.commentary_photo_view)
    public AutoResizingImageView photoView;
    @BindView(R.id.author_info_view)
    public TumblrAuthorView authorInfoView;

    /**
     * The three colours are resolved once per holder from theme attributes, each call also given a
     * default colour resource.
     */
    @ColorInt
    public final int commentaryColor;
    @ColorInt
    public final int commentaryGoalColor;
    @ColorInt
    public final int goalBackgroundColor;
    /**
     * Which side the event belongs to; here it is only used to build the reporter's author view
     * model.
     */
    @NonNull
    public final TeamType teamType;

    public MatchTeamEventViewHolder(@NonNull View itemView, @NonNull TeamType teamType) {
        super(itemView);
        // commentaryView is dereferenced right after super returns, so the views must already be
        // bound by then. The movement method lets links in the HTML commentary respond to taps.
        commentaryView.setMovementMethod(InternalLinkMovementMethod.getInstance());
        goalBackgroundColor = ThemeHelper.getColorAttributeInt(itemView.getContext(), R.attr.core_goal_color, R.color.default_general_light_color);
        commentaryColor = ThemeHelper.getColorAttributeInt(itemView.getContext(), R.attr.core_match_commentary_text_color, android.R.color.black);
        commentaryGoalColor = ThemeHelper.getColorAttributeInt(itemView.getContext(), R.attr.core_match_score_text_color, android.R.color.black);
        this.teamType = teamType;
    }

    @Override
    public void display(@NonNull PostWrapper postWrapper) {
        resetViews();
        // Without both a type and event text, the icon, minute and commentary stay empty while the
        // photo and author below can still appear.
        if (postWrapper.getEventType() != null && postWrapper.getEventText() != null) {
            display(postWrapper.getEventType(), postWrapper.getSubType(), postWrapper.getMinuteDisplayString(), postWrapper.getEventText(), postWrapper.getText());
        }

        String photoUrl = postWrapper.getImageUrl(getContext());
        if (!TextUtils.isEmpty(photoUrl)) {
            photoView.setVisibility(View.VISIBLE);
            photoView.loadUrl(photoUrl);
        }

        // The byline appears only when the post has a reporter; otherwise it stays gone from
        // resetViews.
        if (postWrapper.getLiveBlogReporter() != null) {
            TumblrAuthorViewModel authorViewModel = TumblrAuthorViewModelImpl.create(postWrapper.getLiveBlogReporter(), teamType);
            authorInfoView.setVisibility(View.VISIBLE);
            authorInfoView.bind(authorViewModel);
        }
    }

    @Override
    public void onViewRecycled() {
        // Clears the type icon, photo and author view before handing on to the base class.
        typeImageView.setImageBitmap(null);
        photoView.cancelRequest();
        photoView.setImageDrawable(null);
        photoView.setVisibility(View.GONE);
        authorInfoView.resetViews();
        authorInfoView.setVisibility(View.GONE);
        super.onViewRecycled();
    }

    private void resetViews() {
        // White background and commentaryColor undo any goal highlight that setGoalState applied
        // to this holder earlier.
        cardView.setCardBackgroundColor(Color.WHITE);
        commentaryView.setTextColor(commentaryColor);
        commentaryView.setText("\n\n\n");
        commentaryView.setText(null);

        typeImageView.setImageBitmap(null);
        typeImageView.setVisibility(View.GONE);

        minuteView.setText(null);

        photoView.setVisibility(View.GONE);
        photoView.setImageDrawable(null);

        authorInfoView.setVisibility(View.GONE);
        authorInfoView.resetViews();
    }

    /**
     * PENALTY and GOAL share setGoalState, which also decides on highlighting; the other listed
     * types only set an icon, and any other type leaves the icon gone. The event text becomes a
     * paragraph with the post text appended after a break, e.g. "Goal!" and "Great finish" give
     * "<p>Goal!</p><br>Great finish"; with no post text only "<p>Goal!</p>" is rendered.
     */
    public void display(@NonNull EventTypeModel eventType, @Nullable EventSubTypeModel eventSubType, @Nullable String minuteDisplayString, @NonNull String eventString, @Nullable String postText) {
        switch (eventType) {
            case PENALTY:
            case GOAL:
                setGoalState(eventType, eventSubType);
                break;
            case YELLOW_CARD:
                displayTypeImage(R.drawable.ic_yellow_card);
                break;
            case RED_CARD:
                displayTypeImage(R.drawable.ic_red_card);
                break;
            case RED_YELLOW_CARD:
                displayTypeImage(R.drawable.ic_redyellow_card);
                break;
            case SUBSTITUTION:
                displayTypeImage(R.drawable.ic_event_substitution);
                break;
            case CORNER:
                displayTypeImage(R.drawable.ic_corner);
                break;
            case OFFSIDE:
                displayTypeImage(R.drawable.ic_offside);
                break;
            default:
                break;
        }
        // A null or empty minute leaves the text cleared by resetViews.
        if (!TextUtils.isEmpty(minuteDisplayString)) {
            minuteView.setText(minuteDisplayString);
        }

        if (!TextUtils.isEmpty(postText)) {
            Spanned spanned = StringExtensionKt.compactLegacyStyleHtml("<p>" + eventString + "</p><br>" + postText, getContext());
            commentaryView.setText(spanned);
        } else {
            Spanned spanned = StringExtensionKt.compactLegacyStyleHtml("<p>" + eventString + "</p>", getContext());
            commentaryView.setText(spanned);
        }
    }

    private void displayTypeImage(@DrawableRes int resId) {
        typeImageView.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(resId);
    }

    /**
     * A null subtype falls through to the plain goal icon for GOAL or the scored icon for PENALTY,
     * since equals is called on the constants. Only PENALTY with MISS skips the highlight; e.g.
     * GOAL with OWN_GOAL still gets the goal background and text colour. resId stays -1 only for
     * types this method is never called with.
     */
    private void setGoalState(EventTypeModel eventType, EventSubTypeModel eventSubType) {
        int resId = -1;
        if (eventType == EventTypeModel.GOAL) {
            if (EventSubTypeModel.OWN_GOAL.equals(eventSubType)) {
                resId = R.drawable.ic_own_goal;
            } else if (EventSubTypeModel.PENALTY_GOAL.equals(eventSubType)) {
                resId = R.drawable.ic_penalty_scored;
            } else {
                resId = R.drawable.ic_goal;
            }
        } else if (eventType == EventTypeModel.PENALTY) {
            if (eventSubType == EventSubTypeModel.MISS) {
                resId = R.drawable.ic_penalty_missed;
            } else {
                resId = R.drawable.ic_penalty_scored;
            }
        }

        if (resId != -1) {
            typeImageView.setImageResource(resId);
            typeImageView.setVisibility(View.VISIBLE);

            if (resId != R.drawable.ic_penalty_missed) {
                cardView.setCardBackgroundColor(goalBackgroundColor);
                commentaryView.setTextColor(commentaryGoalColor);
            }
        }

    }
}
