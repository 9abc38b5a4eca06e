/*
 * Renders a live-blog post that marks a match phase change, such as a kickoff, half time, added
 * time or a penalty shootout. display first clears every bound view through resetViews, then fills
 * the optional photo, the HTML commentary and the phase label with its icon, all from the same
 * PostWrapper. Holders are reused, so the reset has to come first or a previous post's image, text
 * or added-time label could stay on the row. onViewRecycled also stops and clears the photo when
 * the row is recycled.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.rest.liveblog.model.MatchEventPost;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;

public class MatchPhaseEventViewHolder extends BaseViewHolder {

    /**
     * Five views are injected by ButterKnife through MatchPhaseEventViewHolder_ViewBinding, which
     * assigns these public fields directly.
     */
    @BindView(R.id.commentary_photo_view)
    public AutoResizingImageView autoResizingImageView;
    @BindView(R.id.commentary_text_view)
    public TextView commentaryView;

    @BindView(R.id.match_event_phase_image)
    public ImageView phaseImageView;
    @BindView(R.id.match_event_phase_additional_time)
    public TextView phaseAdditionalTimeView;
    @BindView(R.id.match_event_phase_text)
    public TextView phaseTextView;

    public MatchPhaseEventViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Order matters: resetViews hides everything, and each later step re-shows its view only when
     * it has data, so an empty field stays hidden instead of keeping an old value.
     */
    public void display(@NonNull PostWrapper postWrapper) {
        resetViews();

        displayCommentaryImage(postWrapper.getImageUrl(getContext()));
        displayommentaryText(postWrapper.getText());
        showTimerIcon(postWrapper.getEventType(), postWrapper.getEventPhase(), postWrapper.getEventText(), postWrapper.getAdditionalTime());
    }

    @Override
    public void onViewRecycled() {
        // cancelRequest runs before the drawable is cleared and the view collapsed, so a recycled
        // row starts with no photo.
        autoResizingImageView.cancelRequest();
        autoResizingImageView.setImageDrawable(null);
        autoResizingImageView.setVisibility(View.GONE);
        super.onViewRecycled();
    }

    @NonNull
    public static MatchPhaseEventViewHolder create(@NonNull ViewGroup parent) {
        // The parent supplies the context and layout params; attachToRoot is false because the
        // caller adds the row itself.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MatchPhaseEventViewHolder(inflater.inflate(R.layout.item_match_phase_event, parent, false));
    }

    /**
     * Puts every view in its empty state: the phase text and phase image stay in place but blank,
     * while commentary, photo and added-time views are collapsed.
     */
    private void resetViews() {
        commentaryView.setText(null);
        commentaryView.setVisibility(View.GONE);

        phaseTextView.setText(null);
        phaseImageView.setImageDrawable(null);
        phaseAdditionalTimeView.setVisibility(View.GONE);

        autoResizingImageView.setVisibility(View.GONE);
        autoResizingImageView.setImageDrawable(null);
    }

    private void displayommentaryText(@Nullable String text) {
        // Null and "" both hide the commentary; non-empty text is turned into styled spans by
        // compactLegacyStyleHtml before it is shown.
        if (!TextUtils.isEmpty(text)) {
            Spanned spanned = StringExtensionKt.compactLegacyStyleHtml(text, getContext());
            commentaryView.setText(spanned);
            commentaryView.setVisibility(View.VISIBLE);
        } else {
            commentaryView.setVisibility(View.GONE);
        }
    }


    private void displayCommentaryImage(@Nullable String photoUrl) {
        // A null or empty URL keeps the photo gone; otherwise the view is made visible before
        // loadUrl is called.
        if (!TextUtils.isEmpty(photoUrl)) {
            autoResizingImageView.setVisibility(View.VISIBLE);
            autoResizingImageView.loadUrl(photoUrl);
        } else {
            autoResizingImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the phase label and picks an icon from the event type and phase. If the type, phase
     * or label is null nothing is set, so the row keeps the blank state from resetViews.
     * additionalTimeText may be null and is only used for EXT_TIME.
     */
    private void showTimerIcon(@Nullable EventTypeModel eventType, @Nullable MatchEventPost.Phase eventPhase, @Nullable String eventString, String additionalTimeText) {
        if (eventType == null || eventPhase == null || eventString == null) {
            return;
        }

        // -1 is a sentinel for no icon; combinations that never change it, such as CHANGE_PHASE
        // with a phase other than PENALTY, leave the image empty.
        int iconResId = -1;
        phaseTextView.setText(eventString);

        if (eventType == EventTypeModel.CHANGE_PHASE) {
            if (MatchEventPost.Phase.PENALTY.equals(eventPhase)) {
                iconResId = R.drawable.ic_penalty_shootout;
            }
        } else if (eventType == EventTypeModel.EXT_TIME) {
            iconResId = R.drawable.ic_addional_time;
            // For example "+3" is shown beside the added-time icon, while an empty string leaves
            // that label gone.
            if (!TextUtils.isEmpty(additionalTimeText)) {
                phaseAdditionalTimeView.setText(additionalTimeText);
                phaseAdditionalTimeView.setVisibility(View.VISIBLE);
            }

        } else {
            // Remaining types go through the switch; a type not listed there falls to default and
            // shows only the label.
            switch (eventType) {
                case START_PHASE:
                    iconResId = R.drawable.ic_timer_begin;
                    break;
                case END_PHASE:
                    // Ending a second half or the shootout shows the final whistle icon
                    if (MatchEventPost.Phase.SECOND_HALF.equals(eventPhase)
                            || MatchEventPost.Phase.EXTRA_TIME_SECOND_HALF.equals(eventPhase)
                            || MatchEventPost.Phase.PENALTY.equals(eventPhase)) {
                        iconResId = R.drawable.ic_timer_end;
                    } else {
                        iconResId = R.drawable.ic_timer_half;
                    }
                    break;
                case EXTRA_TIME:
                    iconResId = R.drawable.ic_extra_time;
                    break;
                default:
                    break;
            }
        }

        if (iconResId != -1) {
            phaseImageView.setImageResource(iconResId);
        }
    }
}
