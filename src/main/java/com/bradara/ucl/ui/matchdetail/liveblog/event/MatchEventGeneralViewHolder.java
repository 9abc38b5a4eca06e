/*
 * Renders one general live blog row, which can hold a phase banner, an HTML commentary card with
 * an optional image, and a publication time. Each display overload first calls resetViews, because
 * holders are reused across items and each post type turns on only the views it fills. displayText
 * and displayImage make the card visible only when their input is non-empty. onViewRecycled hides
 * and clears the image and calls cancelRequest when the holder is recycled.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.liveblog.model.ComposerPost;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.liveblog.model.MatchEventPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.liveblog.model.TumblrPost;
import com.bradara.ucl.rest.model.MatchEventType;
import com.bradara.ucl.ui.article.HtmlToSpannedConverter;
import com.bradara.ucl.ui.article.InternalLinkMovementMethod;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.ucl.ui.matchdetail.liveblog.CommentaryImageView;

import java.util.Arrays;
import java.util.Locale;

/**
 * The view fields stay package-private so that MatchEventGeneralViewHolder$$ViewBinder in this
 * package can assign and clear them by name.
 */
public class MatchEventGeneralViewHolder extends MatchEventViewHolder {

    // injected views
    CardView cardView;

    CommentaryImageView commentaryImageView;
    TextView commentaryView;
    TextView commentaryTimeView;

    RelativeLayout phaseLayout;
    ImageView phaseImageView;
    TextView phaseAdditionalTimeView;
    TextView phaseTextView;

    private MatchEventGeneralViewHolder(View itemView) {
        super(itemView);

        // commentaryView must already be non-null when super returns. The movement method is set
        // once here because it belongs to the view, not to any one post.
        commentaryView.setMovementMethod(InternalLinkMovementMethod.getInstance());
    }

    public static MatchEventGeneralViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_general, parent, false);
        return new MatchEventGeneralViewHolder(view);
    }

    @Override
    public void display(MatchEventPost item) {
        resetViews();

        // Only these four event types show the phase banner; all other events take the commentary
        // branch below.
        boolean hasPhaseEvent = Arrays.asList(MatchEventType.START_PHASE, MatchEventType.END_PHASE, MatchEventType.CHANGE_PHASE, MatchEventType.EXT_TIME).contains(item.getEventType());

        if (hasPhaseEvent) {
            phaseLayout.setVisibility(View.VISIBLE);
            phaseTextView.setText(item.getAutoText());

            // The value -1 means no icon. CHANGE_PHASE matches no case, so it keeps -1, and the
            // image stays as resetViews cleared it.
            int imageRes = -1;
            switch (item.getEventType()) {
                case START_PHASE:
                    imageRes = R.drawable.ic_timer_begin;
                    break;
                case END_PHASE:
                    // The end of the second half, the second half of extra time or penalties gets
                    // the end icon. The end of any other phase gets the half icon.
                    switch (item.getEventPhase()) {
                        case SECOND_HALF:
                        case EXTRA_TIME_SECOND_HALF:
                        case PENALTY:
                            imageRes = R.drawable.ic_timer_end;
                            break;
                        default:
                            imageRes = R.drawable.ic_timer_half;
                            break;
                    }
                    break;
                case EXTRA_TIME:
                    imageRes = R.drawable.ic_extra_time;
                    break;
                case EXT_TIME:
                    imageRes = R.drawable.ic_addional_time;
                    // The additional time label stays hidden, as resetViews left it, when the
                    // value is null or empty.
                    if (!TextUtils.isEmpty(item.getAdditionalTime())) {
                        phaseAdditionalTimeView.setText(item.getAdditionalTime());
                        phaseAdditionalTimeView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            if (imageRes != -1) {
                phaseImageView.setImageResource(imageRes);
            }

            // On a phase event the composer text sits on a grey card in white text. resetViews
            // restores the white card and black text for the next bind.
            if (item.hasComposerText()) {
                cardView.setCardBackgroundColor(getColor(R.color.general_grey));
                commentaryView.setTextColor(Color.WHITE);

                displayText(item.getComposerText());
            }
        } else {
            // Example: with no composer text and auto text Goal, the card shows the HTML
            // <p>Goal</p>. With composer text present, the combined text is shown instead.
            if (item.hasComposerText()) {
                displayText(item.getCombinedText());
            } else if (!TextUtils.isEmpty(item.getAutoText())) {
                // wrap the plain auto text in a paragraph
                displayText(String.format(Locale.ENGLISH, "<p>%s</p>", item.getAutoText()));
            }
        }
    }

    public void display(ComposerPost item) {
        resetViews();

        displayText(item.getText());
        displayPublicationDate(item);
    }

    public void display(TumblrPost item) {
        resetViews();

        displayText(item.getText());
        displayPublicationDate(item);

        // Only PHOTO Tumblr posts get an image, and its URL is chosen from the screen's pixel
        // width and height.
        if (item.getType() == TumblrPost.Type.PHOTO) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            String imageUrl = item.getBestFittingImageUrl(dm.widthPixels, dm.heightPixels);
            displayImage(imageUrl);
        }
    }

    public void display(EditorialPost item) {
        resetViews();

        // Photo editorial posts reach this overload. Each helper skips empty input, so a missing
        // image or text simply stays hidden.
        displayText(item.getComposerText());
        displayPublicationDate(item);
        displayImage(item.getImageUrl());
    }

    private void displayPublicationDate(PostsResponse.BasePost item) {
        // A post without a date leaves the time view blank and hidden, as resetViews set it.
        if (item.getPublicationDate() != null) {
            DateTimeHelper.displayPostTime(item.getPublicationDate(), commentaryTimeView);
        }
    }

    private void displayText(String text) {
        // Null or empty text leaves both the text and the card hidden, so a post with neither text
        // nor image shows no card.
        if (!TextUtils.isEmpty(text)) {
            // display text
            Spanned commentarySpanned = new HtmlToSpannedConverter(getContext(), text).convert(true);
            commentaryView.setText(commentarySpanned);
            commentaryView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
        }
    }

    private void displayImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            cardView.setVisibility(View.VISIBLE);
            commentaryImageView.setVisibility(View.VISIBLE);
            commentaryImageView.loadUrl(imageUrl);
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();

        // The image is cleared here as well as in resetViews, so a recycled holder shows no stale
        // picture before its next bind.
        commentaryImageView.setVisibility(View.GONE);
        commentaryImageView.setImageDrawable(null);
        commentaryImageView.cancelRequest();
    }

    /**
     * Covers every view that a display overload may change, so each bind starts from hidden views,
     * a white card and black text. phaseAdditionalTimeView keeps its old text but is hidden.
     */
    private void resetViews() {
        cardView.setVisibility(View.GONE);
        cardView.setCardBackgroundColor(Color.WHITE);
        commentaryView.setText(null);
        commentaryView.setTextColor(Color.BLACK);
        commentaryView.setVisibility(View.GONE);
        commentaryTimeView.setText(null);
        commentaryTimeView.setVisibility(View.GONE);
        phaseLayout.setVisibility(View.GONE);
        phaseTextView.setText(null);
        phaseAdditionalTimeView.setVisibility(View.GONE);
        phaseImageView.setImageDrawable(null);
        commentaryImageView.setVisibility(View.GONE);
        commentaryImageView.setImageDrawable(null);
    }
}
