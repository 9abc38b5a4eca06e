/*
 * Renders one general liveblog post as a row: optional HTML text in a card, an author header
 * pushed toward the home or away side, an optional image, and either a VAR check marker or a
 * publication time. display first resets every view to a hidden default, then each helper switches
 * on only the views its data needs, so a reused holder keeps nothing from an earlier post. The
 * card is shown whenever text or an image is shown. onViewRecycled cancels the image request and
 * clears the image and author views.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogReporter;
import com.bradara.android.core.rest.liveblog.model.MatchEventPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.ui.article.InternalLinkMovementMethod;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorView;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorViewModel;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorViewModelImpl;

public class MatchEventGeneralViewHolder extends MatchEventViewHolder {

    /**
     * These fields must be filled by the time the constructor body runs, because commentaryView is
     * used right after super(itemView).
     */
    @BindView(R.id.commentary_photo_view)
    public AutoResizingImageView autoResizingImageView;
    @BindView(R.id.commentary_text_view)
    public TextView commentaryView;
    @BindView(R.id.commentary_date_text_view)
    public TextView commentaryTimeView;
    @BindView(R.id.author_info_view)
    public TumblrAuthorView authorInfoView;
    @BindView(R.id.cardView)
    public CardView cardView;
    @BindView(R.id.away_space_view)
    public View awaySpaceView;
    @BindView(R.id.home_space_view)
    public View homeSpaceView;
    @BindView(R.id.commentary_var_icon)
    public ImageView varIconView;
    @BindView(R.id.commentary_var_event_minute)
    public TextView varEventMinute;

    public MatchEventGeneralViewHolder(@NonNull View itemView) {
        super(itemView);
        // Routes taps on links inside the HTML commentary to the internal link handler; set once
        // here because the holder is reused for many posts.
        commentaryView.setMovementMethod(InternalLinkMovementMethod.getInstance());
    }

    @NonNull
    public static MatchEventGeneralViewHolder create(@NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_match_event_general, parent, false);
        return new MatchEventGeneralViewHolder(view);
    }

    @Override
    public void display(@NonNull PostWrapper item) {
        // Clears everything an earlier bind may have set, so the steps below only ever need to
        // turn views on.
        resetViews();

        if (!TextUtils.isEmpty(item.getText())) {
            displayText(item.getText());
        }

        // The header is placed by the post's team type; a null team type leaves both spacers
        // hidden.
        if (item.getLiveBlogReporter() != null) {
            displayTumblrAuthor(item.getLiveBlogReporter(), item.getTeamType());
        }

        // The URL is resolved with the context; a null or empty result leaves the image hidden.
        final String imageUrl = item.getImageUrl(getContext());
        if (!TextUtils.isEmpty(imageUrl)) {
            displayImage(imageUrl);
        }

        // A post counts as an event only when type, phase and event text are all present; for
        // example a VAR_CHECK post with no phase is treated as plain commentary and gets a
        // timestamp instead.
        boolean isEvent = (item.getEventType() != null && item.getEventPhase() != null && item.getEventText() != null);
        if (isEvent) {
            // For a VAR check the event text replaces any post text already set in commentaryView
            // above.
            displayEvent(item.getEventType(), item.getEventPhase(), item.getEventText(),
                    item.getAdditionalTime(), item.getMinuteDisplayString(), !TextUtils.isEmpty(item.getText()));
        }

        if (!isEvent) {
            // Only non-event posts show the publication time; away-team posts align it to the end
            // edge, all others to the start.
            displayPublicationDate(item, TeamType.AWAY.equals(item.getTeamType()));
        }
    }

    @Override
    public void onViewRecycled() {
        // Stops the pending image request before clearing the drawable, so the reused row starts
        // without the old image.
        autoResizingImageView.cancelRequest();
        autoResizingImageView.setImageDrawable(null);
        autoResizingImageView.setVisibility(View.GONE);
        authorInfoView.resetViews();
        super.onViewRecycled();
    }

    private void resetViews() {
        // Resets colours and gravity as well as visibility, because styling applied to these
        // shared views would otherwise carry over to the next post.
        cardView.setVisibility(View.GONE);
        cardView.setCardBackgroundColor(Color.WHITE);

        commentaryView.setText(null);
        commentaryView.setTextColor(Color.BLACK);
        commentaryView.setGravity(Gravity.START);
        commentaryView.setVisibility(View.GONE);

        commentaryTimeView.setText(null);
        commentaryTimeView.setVisibility(View.GONE);

        autoResizingImageView.setVisibility(View.GONE);
        autoResizingImageView.setImageDrawable(null);

        authorInfoView.setVisibility(View.GONE);
        authorInfoView.resetViews();

        awaySpaceView.setVisibility(View.GONE);
        homeSpaceView.setVisibility(View.GONE);

        varIconView.setVisibility(View.GONE);
        varEventMinute.setVisibility(View.GONE);
    }

    private void displayText(@Nullable String messageText) {
        if (!TextUtils.isEmpty(messageText)) {
            // Converts the legacy HTML into styled text using the context; showing text also
            // reveals the card that holds it.
            final Spanned messageSpanned = StringExtensionKt.compactLegacyStyleHtml(messageText, getContext());
            commentaryView.setText(messageSpanned);
            commentaryView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
        }
    }

    private void displayTumblrAuthor(@NonNull LiveBlogReporter blogReporter, @Nullable TeamType teamType) {
        // The branches cover null, HOME and AWAY; any other team type leaves the spacers hidden,
        // as resetViews left them.
        if (teamType == null) {
            homeSpaceView.setVisibility(View.GONE);
            awaySpaceView.setVisibility(View.GONE);
        } else if (teamType.equals(TeamType.HOME)) {
            homeSpaceView.setVisibility(View.VISIBLE);
            awaySpaceView.setVisibility(View.GONE);
        } else if (teamType.equals(TeamType.AWAY)) {
            homeSpaceView.setVisibility(View.GONE);
            awaySpaceView.setVisibility(View.VISIBLE);
        }

        authorInfoView.setVisibility(View.VISIBLE);
        // The same team type, possibly null, is passed on to the view model.
        TumblrAuthorViewModel viewModel = TumblrAuthorViewModelImpl.create(blogReporter, teamType);
        authorInfoView.bind(viewModel);
    }

    private void displayImage(@Nullable String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // Showing an image also reveals the card, so an image-only post still gets one.
            cardView.setVisibility(View.VISIBLE);
            autoResizingImageView.setVisibility(View.VISIBLE);
            autoResizingImageView.loadUrl(imageUrl);
        }
    }

    private void displayPublicationDate(PostsResponse.BasePost post, boolean isArrowsTheOtherWay) {
        // With no date the time view keeps the empty, hidden state from resetViews; otherwise only
        // its gravity is set here and DateTimeHelper writes the time into it.
        if (post.getPublicationDate() != null) {
            if (isArrowsTheOtherWay) {
                commentaryTimeView.setGravity(Gravity.END);
            } else {
                commentaryTimeView.setGravity(Gravity.START);
            }

            DateTimeHelper.displayPostTime(post.getPublicationDate(), commentaryTimeView);
        }
    }

    private void displayEvent(@NonNull EventTypeModel eventType, @NonNull MatchEventPost.Phase phase, @NonNull String eventText, @Nullable String addiTime, @Nullable String parsedEventMinute, boolean addBlackLine) {
        // Only VAR_CHECK draws anything here: the VAR icon, the event text centred in
        // commentaryView, and the minute label when a minute string exists. Other event types show
        // neither marker nor timestamp.
        if (EventTypeModel.VAR_CHECK.equals(eventType)) {
            varIconView.setVisibility(View.VISIBLE);
            commentaryView.setGravity(Gravity.CENTER);
            displayText(eventText);
            if (!TextUtils.isEmpty(parsedEventMinute)) {
                varEventMinute.setVisibility(View.VISIBLE);
                varEventMinute.setText(parsedEventMinute);
            }
        }
    }

}
